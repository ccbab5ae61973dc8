/*
 * Abstract data binding for fragment_schedule_team. It holds a progress bar, the schedule
 * RecyclerView, a shadow view and the binding of the included app bar. All inflate and bind
 * overloads funnel into ViewDataBinding's inflateInternal or bind with this layout's ID, and those
 * calls return the concrete instance. Overloads without a component pass DataBindingUtil's
 * default.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;

public abstract class FragmentScheduleTeamBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final View shadow;

  /**
   * This is the binding of an included app_bar layout, not a view. The concrete class tracks it as
   * a child binding.
   */
  @NonNull
  public final AppBarBinding toolbarLayout;

  public FragmentScheduleTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView scheduleList, View shadow, AppBarBinding toolbarLayout) {
    // _localFieldCount tells the base class how many observed slots to reserve. The concrete
    // subclass passes 1, for this included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.scheduleList = scheduleList;
    this.shadow = shadow;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentScheduleTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component used is whatever DataBindingUtil holds as its default at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<FragmentScheduleTeamBinding>inflateInternal(inflater, R.layout.fragment_schedule_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentScheduleTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout unattached and without layout params from any
    // parent.
    return ViewDataBinding.<FragmentScheduleTeamBinding>inflateInternal(inflater, R.layout.fragment_schedule_team, null, false, component);
  }

  public static FragmentScheduleTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentScheduleTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for view. The cast holds because the layout ID decides
    // which binding class is created.
    return (FragmentScheduleTeamBinding)bind(component, view, R.layout.fragment_schedule_team);
  }
}
