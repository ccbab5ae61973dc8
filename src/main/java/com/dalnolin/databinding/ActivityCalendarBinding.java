/*
 * Abstract data-binding class for the activity_calendar layout. appbarLayout and emptyViewLayout
 * are not plain views but bindings of included layouts, so their children are reached through
 * those bindings. inflate and bind hand off to ViewDataBinding with R.layout.activity_calendar,
 * taking DataBindingUtil's default component unless one is passed to a deprecated overload.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  /**
   * Binding of the included app_bar layout.
   */
  @NonNull
  public final AppBarBinding appbarLayout;

  /**
   * Binding of the included view_empty layout.
   */
  @NonNull
  public final ViewEmptyBinding emptyViewLayout;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadow;

  /**
   * The concrete subclass passes 2 for _localFieldCount, one for each included binding.
   */
  public ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appbarLayout, ViewEmptyBinding emptyViewLayout,
      CoordinatorLayout mainLayout, ProgressBar progressView, RecyclerView recyclerView, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.mainLayout = mainLayout;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal creates.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_calendar.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
