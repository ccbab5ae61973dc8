/*
 * Exposes the views of layout_score_item_control as public final fields: two TextViews and the
 * LinearLayout that holds them. It also offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory without a component argument resolves
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. Each deprecated
 * overload names R.layout.layout_score_item_control when it calls into ViewDataBinding.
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

public abstract class LayoutScoreItemControlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bettingButton;

  @NonNull
  public final android.widget.LinearLayout buttonsLayout;

  @NonNull
  public final android.widget.TextView threadButton;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   * The three views are stored exactly as the subclass hands them over.
   */
  public LayoutScoreItemControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bettingButton,
      android.widget.LinearLayout buttonsLayout,
      android.widget.TextView threadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bettingButton = bettingButton;
    this.buttonsLayout = buttonsLayout;
    this.threadButton = threadButton;
  }

  @NonNull
  public static LayoutScoreItemControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScoreItemControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters to the inflated root even if
    // attachToRoot is false. Only attachToRoot true makes the inflater add the tree to root.
    return ViewDataBinding.<LayoutScoreItemControlBinding>inflateInternal(inflater, R.layout.layout_score_item_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScoreItemControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScoreItemControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutScoreItemControlBinding>inflateInternal(inflater, R.layout.layout_score_item_control, null, false, component);
  }

  public static LayoutScoreItemControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScoreItemControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutScoreItemControlBinding)bind(component, view, R.layout.layout_score_item_control);
  }
}
