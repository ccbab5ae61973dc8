/*
 * Declares the data binding for the play-by-play layout: a root FrameLayout, a progress bar, a
 * RecyclerView, and two included layouts exposed as their own binding types. Callers reach the
 * views inside an included layout through its nested binding. The static inflate and bind methods
 * pass the layout id to the data binding runtime, and the overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;

public abstract class FragmentPlayByPlayBinding extends ViewDataBinding {
  /**
   * Binding for the included empty view layout; its views are reached through this object rather
   * than as direct fields.
   */
  @NonNull
  public final ViewEmptyBinding emptyViewLayout;

  @NonNull
  public final FrameLayout fragmentPlaybyplayMain;

  /**
   * Binding for the included new-events indicator layout; like the empty view, it is bound and
   * invalidated together with this binding.
   */
  @NonNull
  public final NewEventsIndicatorBinding newEventsIndicator;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete implementation supplies views and nested bindings it has already mapped, together
   * with the count of observed local fields.
   */
  public FragmentPlayByPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEmptyBinding emptyViewLayout, FrameLayout fragmentPlaybyplayMain,
      NewEventsIndicatorBinding newEventsIndicator, ProgressBar progressView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.fragmentPlaybyplayMain = fragmentPlaybyplayMain;
    this.newEventsIndicator = newEventsIndicator;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPlayByPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Forwards root and attachToParent unchanged with the default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayByPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayByPlayBinding>inflateInternal(inflater, R.layout.fragment_play_by_play, root, attachToParent, component);
  }

  @NonNull
  public static FragmentPlayByPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayByPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.<FragmentPlayByPlayBinding>inflateInternal(inflater, R.layout.fragment_play_by_play, null, false, component);
  }

  public static FragmentPlayByPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayByPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding from the layout id; the cast narrows the result to this
    // type.
    return (FragmentPlayByPlayBinding)bind(component, view, R.layout.fragment_play_by_play);
  }
}
