/*
 * Declares the data-binding holder for the league stats page layout: a progress bar, a list, and
 * the nested empty-state binding. Every static inflate and bind overload reduces to one of two
 * library entry points. inflateInternal inflates the layout resource and maps it, and
 * ViewDataBinding.bind wraps an existing view. The shorter overloads fill in DataBindingUtil's
 * default component before delegating.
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

public abstract class FragmentLeagueStatsPageBinding extends ViewDataBinding {
  @NonNull
  public final com.dalnolin.databinding.ViewEmptyBinding emptyViewLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking.
   */
  public FragmentLeagueStatsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalnolin.databinding.ViewEmptyBinding emptyViewLayout,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLeagueStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if any, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeagueStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeagueStatsPageBinding>inflateInternal(inflater, R.layout.fragment_league_stats_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeagueStatsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeagueStatsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentLeagueStatsPageBinding>inflateInternal(inflater, R.layout.fragment_league_stats_page, null, false, component);
  }

  public static FragmentLeagueStatsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeagueStatsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast holds only when view is
    // the root of fragment_league_stats_page.
    return (FragmentLeagueStatsPageBinding)bind(component, view, R.layout.fragment_league_stats_page);
  }
}
