/*
 * Declares the single TextureView field of the view_advertising_video layout, assigned once in the
 * constructor. It also offers the static inflate and bind entry points for that layout. The
 * overloads that omit a component fetch DataBindingUtil.getDefaultComponent() and hand off to the
 * deprecated overloads. Those call ViewDataBinding with R.layout.view_advertising_video and cast
 * what comes back.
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

public abstract class ViewAdvertisingVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.view.TextureView textureView;

  /**
   * _localFieldCount passes through to ViewDataBinding unchanged; the subclass shown passes 0.
   */
  public ViewAdvertisingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textureView = textureView;
  }

  @NonNull
  public static ViewAdvertisingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdvertisingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdvertisingVideoBinding>inflateInternal(inflater, R.layout.view_advertising_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdvertisingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdvertisingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and has no container layout parameters.
    return ViewDataBinding.<ViewAdvertisingVideoBinding>inflateInternal(inflater, R.layout.view_advertising_video, null, false, component);
  }

  public static ViewAdvertisingVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAdvertisingVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; view should be that layout's root.
    return (ViewAdvertisingVideoBinding)bind(component, view, R.layout.view_advertising_video);
  }
}
