/*
 * Wraps the stories screen layout, whose root is a PullBackLayout, and gives typed access to its
 * frame and pager children. inflate never lets the inflater attach the view; it adds the view to
 * the parent itself when asked, then binds it. bind builds the object only when both children are
 * found by id, and otherwise throws an exception that names the missing id.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnolin.R;

import ooo.oxo.library.widget.PullBackLayout;

@SuppressWarnings("unchecked")
public final class ActivityStoriesBinding implements ViewBinding {
  @NonNull
  private final PullBackLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final PullBackLayout puller;

  @NonNull
  public final ViewPager storiesPager;

  private ActivityStoriesBinding(@NonNull PullBackLayout rootView, @NonNull FrameLayout frame,
      @NonNull PullBackLayout puller, @NonNull ViewPager storiesPager) {
    this.rootView = rootView;
    this.frame = frame;
    this.puller = puller;
    this.storiesPager = storiesPager;
  }

  @Override
  @NonNull
  public PullBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because addView is called directly afterwards, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id that was looked up last, so a break out of this block reports exactly
    // that one; if frame is absent, the message names R.id.frame.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // puller is the root view itself rather than a child, so getRoot() and puller return the
      // same object.
      PullBackLayout puller = (PullBackLayout) rootView;

      id = R.id.stories_pager;
      ViewPager storiesPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (storiesPager == null) {
        break missingId;
      }

      return new ActivityStoriesBinding((PullBackLayout) rootView, frame, puller, storiesPager);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
