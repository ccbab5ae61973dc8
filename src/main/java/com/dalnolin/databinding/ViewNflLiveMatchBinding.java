/*
 * Binds the view_nfl_live_match layout, whose root is a ConstraintLayout, to typed fields: a frame
 * container, an NFLEventsGraphView, and a nested binding for an included live-match layout.
 * inflate creates the root without attaching it, optionally adds it to a parent, then hands it to
 * bind, which finds the three children in order and fails on the first one missing.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.live.NFLEventsGraphView;

public final class ViewNflLiveMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout eventsContainer;

  @NonNull
  public final NFLEventsGraphView eventsLayout;

  @NonNull
  public final ViewLiveMatchBinding liveMatchView;

  private ViewNflLiveMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout eventsContainer, @NonNull NFLEventsGraphView eventsLayout,
      @NonNull ViewLiveMatchBinding liveMatchView) {
    this.rootView = rootView;
    this.eventsContainer = eventsContainer;
    this.eventsLayout = eventsLayout;
    this.liveMatchView = liveMatchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNflLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNflLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately by addView, so bind always receives the inflated root. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_nfl_live_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNflLiveMatchBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing required view.
    int id;
    missingId: {
      id = R.id.eventsContainer;
      FrameLayout eventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsContainer == null) {
        break missingId;
      }

      id = R.id.eventsLayout;
      NFLEventsGraphView eventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsLayout == null) {
        break missingId;
      }

      id = R.id.liveMatchView;
      View liveMatchView = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchView == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, which resolves the views
      // inside it.
      ViewLiveMatchBinding binding_liveMatchView = ViewLiveMatchBinding.bind(liveMatchView);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException even after all three children were found.
      return new ViewNflLiveMatchBinding((ConstraintLayout) rootView, eventsContainer, eventsLayout,
          binding_liveMatchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
