/*
 * Gives typed access to an app bar layout: the AppBarLayout itself and the binding of a toolbar
 * layout included inside it. The inflate overloads reach inflateInternal with R.layout.app_bar,
 * and the bind overloads reach the library's bind with the same id. Both add DataBindingUtil's
 * default component when the caller passes none.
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

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final com.dalnolin.databinding.ToolbarBinding toolbar;

  /**
   * appbar is a plain view, while toolbar is a full child binding, so the toolbar's views are
   * reached through its own fields.
   */
  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      com.dalnolin.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the library builds.
    return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent to supply layout params.
    return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, null, false, component);
  }

  public static AppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view that is the root of R.layout.app_bar.
    return (AppBarBinding)bind(component, view, R.layout.app_bar);
  }
}
