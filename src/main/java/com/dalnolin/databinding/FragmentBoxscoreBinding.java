/*
 * Declares the views of the box score layout (R.layout.fragment_boxscore) as a data-binding base
 * class. These cover an app bar, a BlurView, a RadioGroup content filter, a frame, a progress bar
 * and a RecyclerView. It also holds two nested bindings, the empty view and the team selector,
 * which are reached through their own binding objects rather than as raw views. A concrete
 * subclass supplies all of these through the constructor. Every static factory forwards
 * R.layout.fragment_boxscore to a ViewDataBinding helper with either the default component or the
 * one given.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.google.android.material.appbar.AppBarLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentBoxscoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BlurView blur;

  @NonNull
  public final RadioGroup contentFilter;

  @NonNull
  public final ViewEmptyBinding emptyViewLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ItemTeamSelectorBinding selectorLayout;

  /**
   * Stores each argument as is; the caller's argument order decides which view ends up in which
   * field.
   */
  public FragmentBoxscoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BlurView blur, RadioGroup contentFilter,
      ViewEmptyBinding emptyViewLayout, FrameLayout frame, ProgressBar progressView,
      RecyclerView recyclerView, ItemTeamSelectorBinding selectorLayout) {
    // _localFieldCount is passed straight to the base class, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.blur = blur;
    this.contentFilter = contentFilter;
    this.emptyViewLayout = emptyViewLayout;
    this.frame = frame;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.selectorLayout = selectorLayout;
  }

  @NonNull
  public static FragmentBoxscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_boxscore and attaches it to parent only if attachToParent is true.
    return ViewDataBinding.<FragmentBoxscoreBinding>inflateInternal(inflater, R.layout.fragment_boxscore, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBoxscoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller has to give layout params when adding the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoxscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentBoxscoreBinding>inflateInternal(inflater, R.layout.fragment_boxscore, null, false, component);
  }

  public static FragmentBoxscoreBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_boxscore layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxscoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general binding result to the box score type.
    return (FragmentBoxscoreBinding)bind(component, view, R.layout.fragment_boxscore);
  }
}
