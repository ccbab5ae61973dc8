/*
 * Wraps the item_mlb_players layout: a LinearLayout root holding two TextViews, one for the away
 * side and one for the home side. Both inflate overloads end in bind, which looks up each child by
 * id and returns a binding holding all three views, or throws at the first one that is absent. The
 * fields are final, so callers read them directly once the binding exists.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ItemMlbPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamPlayer;

  @NonNull
  public final TextView homeTeamPlayer;

  private ItemMlbPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeamPlayer, @NonNull TextView homeTeamPlayer) {
    this.rootView = rootView;
    this.awayTeamPlayer = awayTeamPlayer;
    this.homeTeamPlayer = homeTeamPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMlbPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMlbPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, which is what
    // bind needs; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_mlb_players, parent, false);
    // Attaching by hand after inflation keeps the returned view the same in both cases; parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMlbPlayersBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    missingId: {
      id = R.id.awayTeamPlayer;
      TextView awayTeamPlayer = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamPlayer == null) {
        break missingId;
      }

      id = R.id.homeTeamPlayer;
      TextView homeTeamPlayer = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamPlayer == null) {
        break missingId;
      }

      return new ItemMlbPlayersBinding((LinearLayout) rootView, awayTeamPlayer, homeTeamPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
