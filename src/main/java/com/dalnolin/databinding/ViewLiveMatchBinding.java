/*
 * Binds the view_live_match layout, a LinearLayout root that holds five required children. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the children one id at
 * a time, builds the binding only when all five are found, and otherwise throws naming the first
 * missing id.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

public final class ViewLiveMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field uses the app's own TextView widget class, while dateMatch and statusMatch use
   * android.widget.TextView, hence the fully qualified names.
   */
  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final android.widget.TextView dateMatch;

  /**
   * handler is kept as a plain View, so no widget type is required of it.
   */
  @NonNull
  public final View handler;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final android.widget.TextView statusMatch;

  private ViewLiveMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView commentsCount,
      @NonNull android.widget.TextView dateMatch, @NonNull View handler,
      @NonNull ConstraintLayout liveLayout, @NonNull android.widget.TextView statusMatch) {
    this.rootView = rootView;
    this.commentsCount = commentsCount;
    this.dateMatch = dateMatch;
    this.handler = handler;
    this.liveLayout = liveLayout;
    this.statusMatch = statusMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the flag below, so the inflated root, not the parent, is returned
    // for binding.
    View root = inflater.inflate(R.layout.view_live_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentsCount;
      // The target type is inferred from the assignment, so this lookup expects the app's TextView
      // class at this id.
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.dateMatch;
      android.widget.TextView dateMatch = ViewBindings.findChildViewById(rootView, id);
      if (dateMatch == null) {
        break missingId;
      }

      id = R.id.handler;
      View handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      // The ConstraintLayout is a child of the root, unlike the root-backed fields in the sibling
      // bindings.
      id = R.id.liveLayout;
      ConstraintLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.statusMatch;
      android.widget.TextView statusMatch = ViewBindings.findChildViewById(rootView, id);
      if (statusMatch == null) {
        break missingId;
      }

      // All five checks passed, so every field is non-null as its annotation states.
      return new ViewLiveMatchBinding((LinearLayout) rootView, commentsCount, dateMatch, handler,
          liveLayout, statusMatch);
    }
    // id keeps the last value assigned before the break. For example, if commentsCount and
    // dateMatch are found but handler is not, the message names handler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
