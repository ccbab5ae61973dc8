/*
 * Holds the two views of the fragment_team_news layout, a RecyclerView and a SwipeRefreshLayout,
 * and offers static factories that inflate that layout or wrap an existing view. Every overload
 * that lacks a component uses DataBindingUtil's default one and forwards to the overload that
 * takes it. Those call inflateInternal or bind with R.layout.fragment_team_news.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnolin.R;

public abstract class FragmentTeamNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The fields are final and set once here. _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentTeamNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentTeamNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and its binding in one call, and adds it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentTeamNewsBinding>inflateInternal(inflater, R.layout.fragment_team_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentTeamNewsBinding>inflateInternal(inflater, R.layout.fragment_team_news, null, false, component);
  }

  public static FragmentTeamNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind match the existing view to the binding for this layout.
    return (FragmentTeamNewsBinding)bind(component, view, R.layout.fragment_team_news);
  }
}
