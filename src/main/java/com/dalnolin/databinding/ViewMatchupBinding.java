/*
 * Binds the view_matchup layout, a LinearLayout root that shows home and away score views,
 * progress frames and name labels. The inflate overloads build the tree and pass its root to bind.
 * bind checks eight child ids in a fixed order and takes one more field from the root itself. Any
 * id that is not found ends binding with an exception naming it.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

public final class ViewMatchupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The score and name fields use the app's TextView widget, not android.widget.TextView.
   */
  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final FrameLayout awayTeamScoreProgress;

  /**
   * The two score views are kept as plain View, so no widget type is required of them.
   */
  @NonNull
  public final View awayTeamScoreView;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final FrameLayout homeTeamScoreProgress;

  @NonNull
  public final View homeTeamScoreView;

  /**
   * itemTeamStats is the root itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemTeamStats;

  @NonNull
  public final TextView scoreNameAway;

  @NonNull
  public final TextView scoreNameHome;

  private ViewMatchupBinding(@NonNull LinearLayout rootView, @NonNull TextView awayTeamScore,
      @NonNull FrameLayout awayTeamScoreProgress, @NonNull View awayTeamScoreView,
      @NonNull TextView homeTeamScore, @NonNull FrameLayout homeTeamScoreProgress,
      @NonNull View homeTeamScoreView, @NonNull LinearLayout itemTeamStats,
      @NonNull TextView scoreNameAway, @NonNull TextView scoreNameHome) {
    this.rootView = rootView;
    this.awayTeamScore = awayTeamScore;
    this.awayTeamScoreProgress = awayTeamScoreProgress;
    this.awayTeamScoreView = awayTeamScoreView;
    this.homeTeamScore = homeTeamScore;
    this.homeTeamScoreProgress = homeTeamScoreProgress;
    this.homeTeamScoreView = homeTeamScoreView;
    this.itemTeamStats = itemTeamStats;
    this.scoreNameAway = scoreNameAway;
    this.scoreNameHome = scoreNameHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done separately so the inflated root is
    // what gets bound.
    View root = inflater.inflate(R.layout.view_matchup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run from away to home, then the names. For example, if awayTeamScore is found but
    // awayTeamScoreProgress is not, binding stops there and the message names
    // awayTeamScoreProgress, even if later ids are also missing.
    missingId: {
      id = R.id.awayTeamScore;
      TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.awayTeamScoreProgress;
      FrameLayout awayTeamScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScoreProgress == null) {
        break missingId;
      }

      id = R.id.awayTeamScoreView;
      View awayTeamScoreView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScoreView == null) {
        break missingId;
      }

      id = R.id.homeTeamScore;
      TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.homeTeamScoreProgress;
      FrameLayout homeTeamScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScoreProgress == null) {
        break missingId;
      }

      id = R.id.homeTeamScoreView;
      View homeTeamScoreView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScoreView == null) {
        break missingId;
      }

      // This step has no lookup and no break, so it cannot be the reported id. A root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout itemTeamStats = (LinearLayout) rootView;

      id = R.id.scoreNameAway;
      TextView scoreNameAway = ViewBindings.findChildViewById(rootView, id);
      if (scoreNameAway == null) {
        break missingId;
      }

      id = R.id.scoreNameHome;
      TextView scoreNameHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreNameHome == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemTeamStats.
      return new ViewMatchupBinding((LinearLayout) rootView, awayTeamScore, awayTeamScoreProgress,
          awayTeamScoreView, homeTeamScore, homeTeamScoreProgress, homeTeamScoreView, itemTeamStats,
          scoreNameAway, scoreNameHome);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
