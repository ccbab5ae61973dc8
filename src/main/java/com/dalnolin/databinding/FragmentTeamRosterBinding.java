/*
 * Exposes the views of the fragment_team_roster layout: a RecyclerView for the roster, its
 * SwipeRefreshLayout and the nested binding of an included empty-state layout. The binding is
 * created by inflating the layout or by binding an already inflated root. Overloads without a
 * component use DataBindingUtil's default component. Those that take a component hand
 * R.layout.fragment_team_roster to ViewDataBinding.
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

public abstract class FragmentTeamRosterBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout. Its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final com.dalnolin.databinding.ViewEmptyBinding emptyViewLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rosterList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  /**
   * Stores the located views and the nested binding. _localFieldCount tells ViewDataBinding how
   * many fields to watch, and the implementation passes 1 for the nested binding.
   */
  public FragmentTeamRosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalnolin.databinding.ViewEmptyBinding emptyViewLayout,
      androidx.recyclerview.widget.RecyclerView rosterList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.rosterList = rosterList;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentTeamRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamRosterBinding>inflateInternal(inflater, R.layout.fragment_team_roster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentTeamRosterBinding>inflateInternal(inflater, R.layout.fragment_team_roster, null, false, component);
  }

  public static FragmentTeamRosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamRosterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_team_roster layout for this cast to hold.
    return (FragmentTeamRosterBinding)bind(component, view, R.layout.fragment_team_roster);
  }
}
