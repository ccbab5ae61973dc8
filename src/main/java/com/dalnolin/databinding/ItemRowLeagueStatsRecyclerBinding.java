/*
 * Binds the item_row_league_stats_recycler layout through the data binding library and exposes its
 * single RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in the base bind with it. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and those without a parent inflate unattached with a
 * null parent.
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

public abstract class ItemRowLeagueStatsRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The concrete subclass passes in the recycler view it mapped from the inflated tree.
   * _localFieldCount counts its observable fields and goes directly to the base.
   */
  public ItemRowLeagueStatsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemRowLeagueStatsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowLeagueStatsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, yet the binding returned still wraps the
    // inflated layout.
    return ViewDataBinding.<ItemRowLeagueStatsRecyclerBinding>inflateInternal(inflater, R.layout.item_row_league_stats_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowLeagueStatsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowLeagueStatsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowLeagueStatsRecyclerBinding>inflateInternal(inflater, R.layout.item_row_league_stats_recycler, null, false, component);
  }

  public static ItemRowLeagueStatsRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowLeagueStatsRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id makes the base build the binding class for
    // item_row_league_stats_recycler.
    return (ItemRowLeagueStatsRecyclerBinding)bind(component, view, R.layout.item_row_league_stats_recycler);
  }
}
