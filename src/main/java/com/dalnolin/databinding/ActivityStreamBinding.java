/*
 * Declares the stream screen binding: non-null references to ten views of activity_stream, plus
 * the LayoutCommentsBinding for the included comments layout. The non-deprecated inflate and bind
 * overloads fetch DataBindingUtil's default component and forward to deprecated overloads. Those
 * pass R.layout.activity_stream to ViewDataBinding and cast the result. ActivityStreamBindingImpl
 * locates each view and hands it to the constructor, which stores them after the base constructor
 * has run.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.live.ToolbarMatchView;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import eightbitlab.com.blurview.BlurView;

@SuppressWarnings("unchecked")
public abstract class ActivityStreamBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  /**
   * A nested binding for an included layout, not a view; ActivityStreamBindingImpl passes
   * invalidation, the lifecycle owner and pending-binding checks on to it.
   */
  @NonNull
  public final LayoutCommentsBinding comments;

  @NonNull
  public final ProgressBar initProgressBar;

  @NonNull
  public final FrameLayout liveMatchContainer;

  @NonNull
  public final FrameLayout pagerFrame;

  /**
   * The subclass fills this from slot 0, which is the layout's root view.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarFrame;

  @NonNull
  public final ToolbarMatchView toolbarScore;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, LayoutCommentsBinding comments, ProgressBar initProgressBar,
      FrameLayout liveMatchContainer, FrameLayout pagerFrame,
      SlidingUpPanelLayout slidingUpPanelLayout, TabLayout tabLayout, Toolbar toolbar,
      FrameLayout toolbarFrame, ToolbarMatchView toolbarScore, ViewPager2 viewPager) {
    // The subclass passes 1 for _localFieldCount, which reserves the single observed slot that
    // tracks changes reported by comments.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.comments = comments;
    this.initProgressBar = initProgressBar;
    this.liveMatchContainer = liveMatchContainer;
    this.pagerFrame = pagerFrame;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarFrame = toolbarFrame;
    this.toolbarScore = toolbarScore;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsolete.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_stream, attaches it to root only when attachToRoot is
    // true, and returns its binding, narrowed here by the cast.
    return (ActivityStreamBinding)ViewDataBinding.<ActivityStreamBinding>inflateInternal(inflater, R.layout.activity_stream, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsolete.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated view is returned detached and the caller must add it.
    return (ActivityStreamBinding)ViewDataBinding.<ActivityStreamBinding>inflateInternal(inflater, R.layout.activity_stream, null, false, bindingComponent);
  }

  public static ActivityStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsolete.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStreamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding is looked up by layout id, so the view must come from activity_stream for the
    // cast to hold.
    return (ActivityStreamBinding)bind(bindingComponent, view, R.layout.activity_stream);
  }
}
