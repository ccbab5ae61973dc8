/*
 * Binding type for the layout_twittet_info layout with no view fields of its own; the root is
 * reached through the base class. The shorter inflate and bind overloads look up
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those hand
 * R.layout.layout_twittet_info to ViewDataBinding, which inflates the layout or maps an existing
 * view, and then cast the result.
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

public abstract class LayoutTwittetInfoBinding extends ViewDataBinding {
  /**
   * Only the root is bound, so the constructor has nothing to store beyond what ViewDataBinding
   * keeps.
   */
  public LayoutTwittetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTwittetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTwittetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTwittetInfoBinding>inflateInternal(inflater, R.layout.layout_twittet_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTwittetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTwittetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTwittetInfoBinding>inflateInternal(inflater, R.layout.layout_twittet_info, null, false, component);
  }

  public static LayoutTwittetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTwittetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a layout_twittet_info layout, since that id is what
    // the library uses to choose the binding.
    return (LayoutTwittetInfoBinding)bind(component, view, R.layout.layout_twittet_info);
  }
}
