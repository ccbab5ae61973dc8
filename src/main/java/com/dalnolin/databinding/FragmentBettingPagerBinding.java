/*
 * Binds the betting pager layout (R.layout.fragment_betting_pager) through view binding. It
 * exposes a FrameLayout root, a RadioGroup filter holding the feed and history radio buttons, a
 * BlurView and a FrameLayout container. inflate always leads to bind. bind looks up the five
 * children by ID in a fixed order, and the first one missing ends the lookup with a
 * NullPointerException that names its resource. No state is kept beyond the final view references.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentBettingPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup bettingFilter;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton feed;

  @NonNull
  public final RadioButton history;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private FragmentBettingPagerBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup bettingFilter, @NonNull BlurView blurView, @NonNull FrameLayout container,
      @NonNull RadioButton feed, @NonNull RadioButton history) {
    this.rootView = rootView;
    this.bettingFilter = bettingFilter;
    this.blurView = blurView;
    this.container = container;
    this.feed = feed;
    this.history = history;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBettingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBettingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only provides layout params; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_betting_pager, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBettingPagerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report exactly which ID failed.
    int id;
    // A break from any failed lookup skips the return and falls through to the exception.
    missingId: {
      id = R.id.betting_filter;
      // findChildViewById searches below the root, so the root view itself never matches one of
      // these IDs.
      RadioGroup bettingFilter = ViewBindings.findChildViewById(rootView, id);
      if (bettingFilter == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The feed and history buttons are looked up on their own even though they sit inside
      // bettingFilter, so each needs its own ID in the layout.
      id = R.id.feed;
      RadioButton feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.history;
      RadioButton history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast.
      return new FragmentBettingPagerBinding((FrameLayout) rootView, bettingFilter, blurView,
          container, feed, history);
    }
    // getResourceName returns the form package:type/entry, for example
    // com.dalnolin:id/blur_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the ID that was last
    // tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
