/*
 * Exposes the new_events_indicator layout as two public final views: its FrameLayout and a plain
 * View used as background. Both are set once in the constructor. Static factories either inflate
 * R.layout.new_events_indicator or bind an already inflated view. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and go through the deprecated overloads,
 * which call ViewDataBinding and cast the result.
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

public abstract class NewEventsIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout newEventsIndicator;

  @NonNull
  public final android.view.View newEventsIndicatorBackground;

  /**
   * The subclass passes the layout's root as newEventsIndicator, so that field and the root given
   * to ViewDataBinding are the same view.
   */
  public NewEventsIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout newEventsIndicator,
      android.view.View newEventsIndicatorBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newEventsIndicator = newEventsIndicator;
    this.newEventsIndicatorBackground = newEventsIndicatorBackground;
  }

  @NonNull
  public static NewEventsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewEventsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewEventsIndicatorBinding>inflateInternal(inflater, R.layout.new_events_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static NewEventsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewEventsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no layout parameters
    // from a container.
    return ViewDataBinding.<NewEventsIndicatorBinding>inflateInternal(inflater, R.layout.new_events_indicator, null, false, component);
  }

  public static NewEventsIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewEventsIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view.
    return (NewEventsIndicatorBinding)bind(component, view, R.layout.new_events_indicator);
  }
}
