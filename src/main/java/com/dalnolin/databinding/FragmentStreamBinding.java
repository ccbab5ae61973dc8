/*
 * Exposes the views of the fragment_stream layout: a background image, the main FrameLayout, a
 * progress bar and a VideoPlayerRecyclerView. Two further fields are child bindings of included
 * layouts rather than plain views, namely the empty view and the new events indicator. Overloads
 * without a component use DataBindingUtil's default component and forward to overloads that take
 * one explicitly. Those overloads pass R.layout.fragment_stream to ViewDataBinding, which inflates
 * or binds the layout and returns the binding.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class FragmentStreamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundImageView;

  /**
   * A nested binding rather than a view. Its own fields give access to the views of the included
   * layout.
   */
  @NonNull
  public final com.dalnolin.databinding.ViewEmptyBinding emptyViewLayout;

  @NonNull
  public final android.widget.FrameLayout fragmentStreamMain;

  /**
   * Also a nested binding for an included layout, so its views are reached through this object.
   */
  @NonNull
  public final com.dalnolin.databinding.NewEventsIndicatorBinding newEventsIndicator;

  @NonNull
  public final android.widget.ProgressBar progressView;

  @NonNull
  public final com.dalnolin.app.widget.VideoPlayerRecyclerView recyclerView;

  /**
   * All six references arrive already located, including the two nested bindings, and are stored
   * as final fields. _localFieldCount passes unchanged to ViewDataBinding.
   */
  public FragmentStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backgroundImageView,
      com.dalnolin.databinding.ViewEmptyBinding emptyViewLayout,
      android.widget.FrameLayout fragmentStreamMain,
      com.dalnolin.databinding.NewEventsIndicatorBinding newEventsIndicator,
      android.widget.ProgressBar progressView,
      com.dalnolin.app.widget.VideoPlayerRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.emptyViewLayout = emptyViewLayout;
    this.fragmentStreamMain = fragmentStreamMain;
    this.newEventsIndicator = newEventsIndicator;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root gives layout params and receives the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamBinding>inflateInternal(inflater, R.layout.fragment_stream, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root in a container.
    return ViewDataBinding.<FragmentStreamBinding>inflateInternal(inflater, R.layout.fragment_stream, null, false, component);
  }

  public static FragmentStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_stream layout.
    return (FragmentStreamBinding)bind(component, view, R.layout.fragment_stream);
  }
}
