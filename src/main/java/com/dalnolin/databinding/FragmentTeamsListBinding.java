/*
 * Exposes the views of the fragment_teams_list layout: a RecyclerView, a ProgressBar and a plain
 * view named shadow. The binding is created by inflating that layout or by binding its already
 * inflated root. Overloads without a component use DataBindingUtil's default component and forward
 * to those that take one. Those overloads hand R.layout.fragment_teams_list to ViewDataBinding to
 * build the binding.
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

public abstract class FragmentTeamsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final android.widget.ProgressBar progressView;

  @NonNull
  public final android.view.View shadow;

  /**
   * The three views arrive already located and are stored as final fields. _localFieldCount passes
   * unchanged to ViewDataBinding.
   */
  public FragmentTeamsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listView,
      android.widget.ProgressBar progressView,
      android.view.View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.progressView = progressView;
    this.shadow = shadow;
  }

  @NonNull
  public static FragmentTeamsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamsListBinding>inflateInternal(inflater, R.layout.fragment_teams_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentTeamsListBinding>inflateInternal(inflater, R.layout.fragment_teams_list, null, false, component);
  }

  public static FragmentTeamsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_teams_list layout.
    return (FragmentTeamsListBinding)bind(component, view, R.layout.fragment_teams_list);
  }
}
