/*
 * Holds direct references to the LinearLayout root and ten child views of the item_team_standings
 * layout, all found by id. inflate always inflates without attaching, adds the root to parent
 * itself if asked, and then passes the root to bind. bind looks up each required view in turn. It
 * either returns a complete binding or throws an exception naming the first id it could not find,
 * so a caller never receives a binding with a null field.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ItemTeamStandingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView gb;

  @NonNull
  public final LinearLayout headerAway;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView pct;

  @NonNull
  public final TextView strk;

  @NonNull
  public final View teamColor;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamMarket;

  @NonNull
  public final TextView wl;

  private ItemTeamStandingsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView gb, @NonNull LinearLayout headerAway, @NonNull TextView number,
      @NonNull TextView pct, @NonNull TextView strk, @NonNull View teamColor,
      @NonNull ImageView teamLogo, @NonNull TextView teamMarket, @NonNull TextView wl) {
    this.rootView = rootView;
    this.divider = divider;
    this.gb = gb;
    this.headerAway = headerAway;
    this.number = number;
    this.pct = pct;
    this.strk = strk;
    this.teamColor = teamColor;
    this.teamLogo = teamLogo;
    this.teamMarket = teamMarket;
    this.wl = wl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false defers attaching;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_team_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamStandingsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the missing
    // view.
    int id;
    // Breaking out of the labelled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gb;
      TextView gb = ViewBindings.findChildViewById(rootView, id);
      if (gb == null) {
        break missingId;
      }

      id = R.id.header_away;
      LinearLayout headerAway = ViewBindings.findChildViewById(rootView, id);
      if (headerAway == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pct;
      TextView pct = ViewBindings.findChildViewById(rootView, id);
      if (pct == null) {
        break missingId;
      }

      id = R.id.strk;
      TextView strk = ViewBindings.findChildViewById(rootView, id);
      if (strk == null) {
        break missingId;
      }

      id = R.id.team_color;
      View teamColor = ViewBindings.findChildViewById(rootView, id);
      if (teamColor == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.team_market;
      TextView teamMarket = ViewBindings.findChildViewById(rootView, id);
      if (teamMarket == null) {
        break missingId;
      }

      id = R.id.wl;
      TextView wl = ViewBindings.findChildViewById(rootView, id);
      if (wl == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another class with matching child
      // ids throws ClassCastException here.
      return new ItemTeamStandingsBinding((LinearLayout) rootView, divider, gb, headerAway, number,
          pct, strk, teamColor, teamLogo, teamMarket, wl);
    }
    // getResourceName gives a package:type/entry name such as "com.dalnolin:id/gb" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // If strk is absent, id is R.id.strk when the block exits, and the message ends with that id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
