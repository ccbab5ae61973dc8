/*
 * Declares typed fields for the layout_link layout's preview image and its two text views as a
 * ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, keyed by R.layout.layout_link. The forms without a component use DataBindingUtil's default
 * component. The layout's root is not exposed as a field here; LayoutLinkBindingImpl keeps it
 * itself.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class LayoutLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewLink;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView urlLink;

  /**
   * A subclass must pass the three views in this order, matched to its array slots.
   */
  public LayoutLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewLink, TextView textLink, TextView urlLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewLink = previewLink;
    this.textLink = textLink;
    this.urlLink = urlLink;
  }

  @NonNull
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime performs the attach itself when attachToRoot is true.
    return ViewDataBinding.<LayoutLinkBinding>inflateInternal(inflater, R.layout.layout_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached view with no parent layout params.
    return ViewDataBinding.<LayoutLinkBinding>inflateInternal(inflater, R.layout.layout_link, null, false, component);
  }

  public static LayoutLinkBinding bind(@NonNull View view) {
    // Expects a view inflated from layout_link.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding by R.layout.layout_link, so the cast to this type holds.
    return (LayoutLinkBinding)bind(component, view, R.layout.layout_link);
  }
}
