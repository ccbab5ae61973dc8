/*
 * Declares the abstract data binding for the teams dialog layout. It holds three views and offers
 * static inflate and bind entry points that all pass R.layout.dialog_fragment_teams to
 * ViewDataBinding. The overloads that take no component just supply DataBindingUtil's default
 * component and then delegate to their deprecated twins, so each pair behaves the same.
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

public abstract class DialogFragmentTeamsBinding extends ViewDataBinding {
  @NonNull
  public final View handler;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Only assigns the fields. The views arrive already resolved by the subclass constructor.
   */
  public DialogFragmentTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View handler, RecyclerView listView, ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handler = handler;
    this.listView = listView;
    this.progressView = progressView;
  }

  @NonNull
  public static DialogFragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it, and returns the binding the
    // library builds for it, cast to this type.
    return ViewDataBinding.<DialogFragmentTeamsBinding>inflateInternal(inflater, R.layout.dialog_fragment_teams, parent, attachToParent, component);
  }

  @NonNull
  public static DialogFragmentTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTeamsBinding>inflateInternal(inflater, R.layout.dialog_fragment_teams, null, false, component);
  }

  public static DialogFragmentTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast narrows
    // the result to this type.
    return (DialogFragmentTeamsBinding)bind(component, view, R.layout.dialog_fragment_teams);
  }
}
