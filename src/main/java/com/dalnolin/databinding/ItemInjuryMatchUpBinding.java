/*
 * Binds the injury match-up row: bind finds two required TextViews under a LinearLayout root and
 * wraps them, and the inflate overloads inflate item_injury_match_up before delegating to bind.
 * The first id not found is reported by name in a NullPointerException.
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

/**
 * A view binding class for the views in item_injury_match_up.xml.
 */
public final class ItemInjuryMatchUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView injury;

  @NonNull
  public final TextView playerName;

  private ItemInjuryMatchUpBinding(@NonNull LinearLayout rootView, @NonNull TextView injury,
      @NonNull TextView playerName) {
    this.rootView = rootView;
    this.injury = injury;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInjuryMatchUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInjuryMatchUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does so on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_injury_match_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInjuryMatchUpBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report the view that was missing; later lookups
    // are skipped.
    missingId: {
      id = R.id.injury;
      TextView injury = ViewBindings.findChildViewById(rootView, id);
      if (injury == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new ItemInjuryMatchUpBinding((LinearLayout) rootView, injury, playerName);
    }
    // The numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
