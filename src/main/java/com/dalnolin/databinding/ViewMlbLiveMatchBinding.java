/*
 * Gives typed access to a live-match layout: labels using the app's own TextView class, a
 * PitchesView, three plain View fields and an embedded section exposed through its own
 * ViewLiveMatchBinding. Either inflate overload inflates the layout unattached, optionally adds it
 * to the parent, and passes the root to bind. bind resolves each child by id in a fixed order,
 * wraps the embedded section in a nested binding, and either returns an immutable instance or
 * throws naming the first missing id.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.live.PitchesView;
import com.dalnolin.app.widget.TextView;

public final class ViewMlbLiveMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextView here is the app's widget class from the import, not android.widget.TextView, so the
   * layout must use that class for these ids or the generic lookup's cast fails.
   */
  @NonNull
  public final TextView ballsStrikesOuts;

  @NonNull
  public final TextView batter;

  /**
   * Typed only as View, so callers get no widget-specific methods on the three base fields.
   */
  @NonNull
  public final View firstBase;

  /**
   * Holds a nested binding over the view found at liveMatchView, not the view itself.
   */
  @NonNull
  public final ViewLiveMatchBinding liveMatchView;

  @NonNull
  public final TextView pitcher;

  @NonNull
  public final RelativeLayout pitchesLayout;

  @NonNull
  public final PitchesView pitchesView;

  @NonNull
  public final LinearLayout rightSide;

  @NonNull
  public final View secondBase;

  @NonNull
  public final View thirdBase;

  private ViewMlbLiveMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ballsStrikesOuts, @NonNull TextView batter, @NonNull View firstBase,
      @NonNull ViewLiveMatchBinding liveMatchView, @NonNull TextView pitcher,
      @NonNull RelativeLayout pitchesLayout, @NonNull PitchesView pitchesView,
      @NonNull LinearLayout rightSide, @NonNull View secondBase, @NonNull View thirdBase) {
    this.rootView = rootView;
    this.ballsStrikesOuts = ballsStrikesOuts;
    this.batter = batter;
    this.firstBase = firstBase;
    this.liveMatchView = liveMatchView;
    this.pitcher = pitcher;
    this.pitchesLayout = pitchesLayout;
    this.pitchesView = pitchesView;
    this.rightSide = rightSide;
    this.secondBase = secondBase;
    this.thirdBase = thirdBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMlbLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMlbLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_mlb_live_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMlbLiveMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ballsStrikesOuts;
      TextView ballsStrikesOuts = ViewBindings.findChildViewById(rootView, id);
      if (ballsStrikesOuts == null) {
        break missingId;
      }

      id = R.id.batter;
      TextView batter = ViewBindings.findChildViewById(rootView, id);
      if (batter == null) {
        break missingId;
      }

      id = R.id.firstBase;
      View firstBase = ViewBindings.findChildViewById(rootView, id);
      if (firstBase == null) {
        break missingId;
      }

      // The included section is found like any other child, then handed to
      // ViewLiveMatchBinding.bind so that binding works on this subtree.
      id = R.id.liveMatchView;
      View liveMatchView = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything that bind throws surfaces before pitcher
      // and later ids are checked.
      ViewLiveMatchBinding binding_liveMatchView = ViewLiveMatchBinding.bind(liveMatchView);

      id = R.id.pitcher;
      TextView pitcher = ViewBindings.findChildViewById(rootView, id);
      if (pitcher == null) {
        break missingId;
      }

      id = R.id.pitchesLayout;
      RelativeLayout pitchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pitchesLayout == null) {
        break missingId;
      }

      id = R.id.pitchesView;
      PitchesView pitchesView = ViewBindings.findChildViewById(rootView, id);
      if (pitchesView == null) {
        break missingId;
      }

      id = R.id.rightSide;
      LinearLayout rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.secondBase;
      View secondBase = ViewBindings.findChildViewById(rootView, id);
      if (secondBase == null) {
        break missingId;
      }

      id = R.id.thirdBase;
      View thirdBase = ViewBindings.findChildViewById(rootView, id);
      if (thirdBase == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the id checks above do not verify the root's
      // type, so a different root fails here only after all children were found.
      return new ViewMlbLiveMatchBinding((ConstraintLayout) rootView, ballsStrikesOuts, batter,
          firstBase, binding_liveMatchView, pitcher, pitchesLayout, pitchesView, rightSide,
          secondBase, thirdBase);
    }
    // id still holds the lookup that failed, e.g. R.id.rightSide if every earlier view exists but
    // rightSide does not, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
