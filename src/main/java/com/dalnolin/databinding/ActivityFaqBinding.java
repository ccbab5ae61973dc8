/*
 * Declares the seven views of the activity_faq layout that callers reach by id, and the factory
 * methods that produce this binding. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the overload that takes one. That overload
 * passes R.layout.activity_faq to inflateInternal. bind looks up the binding for a view already
 * inflated from that layout, and the concrete subclass fills the fields.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView howToEarn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow field-name order, not the slot order used by the subclass, so each argument
   * must be matched by name when the layout changes.
   */
  public ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, View divider, TextView faq, TextView howToEarn, ProgressBar progress,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.divider = divider;
    this.faq = faq;
    this.howToEarn = howToEarn;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup selects the binding for activity_faq. The result is cast
    // down from the base ViewDataBinding type.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
