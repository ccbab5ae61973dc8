/*
 * Binds the views of the view_boxscore_show layout, whose root is a LinearLayout, to typed fields.
 * The inflate overloads build the view tree and then hand its root to bind. bind looks up each
 * child by id and builds the binding only when every lookup succeeds. Otherwise it throws with the
 * resource name of the first id that was not found.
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

public final class ViewBoxscoreShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout showLayout;

  @NonNull
  public final TextView showTitle;

  private ViewBoxscoreShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout showLayout, @NonNull TextView showTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.showLayout = showLayout;
    this.showTitle = showTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxscoreShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxscoreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false returns the inflated root rather than the parent, and any attaching is done on the
    // next line.
    View root = inflater.inflate(R.layout.view_boxscore_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxscoreShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // showLayout is not a child lookup: it is the root itself, cast to LinearLayout. So
      // showLayout and getRoot() refer to the same view, and a root of another type fails here
      // with ClassCastException.
      LinearLayout showLayout = (LinearLayout) rootView;

      id = R.id.show_title;
      TextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      return new ViewBoxscoreShowBinding((LinearLayout) rootView, arrow, showLayout, showTitle);
    }
    // Every lookup assigns its id before the check, so id still holds the id that was missing. For
    // example, if arrow is found but show_title is not, the message names show_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
