/*
 * Declares the teams screen binding, which holds the nested AppBarBinding of the included app bar,
 * the root CoordinatorLayout and the main FrameLayout. The non-deprecated inflate and bind
 * overloads fetch DataBindingUtil's default component and forward to deprecated overloads. Those
 * pass R.layout.activity_teams to ViewDataBinding. ActivityTeamsBindingImpl locates the views and
 * passes them to the constructor, which stores them after the base constructor runs.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

@SuppressWarnings("unchecked")
public abstract class ActivityTeamsBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; ActivityTeamsBindingImpl passes invalidation, the lifecycle
   * owner and pending checks on to it.
   */
  @NonNull
  public final AppBarBinding appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout mainLayout;

  public ActivityTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appbarLayout, CoordinatorLayout coordinatorLayout, FrameLayout mainLayout) {
    // The subclass passes 1 for _localFieldCount; that single observed slot belongs to
    // appbarLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsolete.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_teams, attaches it to root only when attachToRoot is true,
    // and the cast narrows the returned binding.
    return (ActivityTeamsBinding)ViewDataBinding.<ActivityTeamsBinding>inflateInternal(inflater, R.layout.activity_teams, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsolete.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the new view comes back detached.
    return (ActivityTeamsBinding)ViewDataBinding.<ActivityTeamsBinding>inflateInternal(inflater, R.layout.activity_teams, null, false, bindingComponent);
  }

  public static ActivityTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsolete.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityTeamsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from activity_teams for the returned binding to be of this
    // type.
    return (ActivityTeamsBinding)bind(bindingComponent, view, R.layout.activity_teams);
  }
}
