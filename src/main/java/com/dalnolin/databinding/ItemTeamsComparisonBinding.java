/*
 * Wraps the LinearLayout root of item_teams_comparison together with five child views found by id:
 * a label, plus a home and an away container, each with its own value text. Every inflation goes
 * through bind. bind returns a binding only when all five views exist; otherwise it throws with
 * the resource name of the first missing id. Lookups follow field order, so a layout that lacks
 * both away and label reports away.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ItemTeamsComparisonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout away;

  @NonNull
  public final TextView awayTeamValue;

  @NonNull
  public final FrameLayout home;

  @NonNull
  public final TextView homeTeamValue;

  @NonNull
  public final TextView label;

  private ItemTeamsComparisonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout away,
      @NonNull TextView awayTeamValue, @NonNull FrameLayout home, @NonNull TextView homeTeamValue,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.away = away;
    this.awayTeamValue = awayTeamValue;
    this.home = home;
    this.homeTeamValue = homeTeamValue;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamsComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamsComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent still supplies layout params while attaching is done by hand below; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_teams_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamsComparisonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view, and the code after the block
    // turns that id into the exception message.
    missingId: {
      id = R.id.away;
      FrameLayout away = ViewBindings.findChildViewById(rootView, id);
      if (away == null) {
        break missingId;
      }

      id = R.id.awayTeamValue;
      TextView awayTeamValue = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamValue == null) {
        break missingId;
      }

      id = R.id.home;
      FrameLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.homeTeamValue;
      TextView homeTeamValue = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamValue == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the root view of this layout rather than
      // one of its children.
      return new ItemTeamsComparisonBinding((LinearLayout) rootView, away, awayTeamValue, home,
          homeTeamValue, label);
    }
    // The message carries the full resource name, for example "com.dalnolin:id/label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
