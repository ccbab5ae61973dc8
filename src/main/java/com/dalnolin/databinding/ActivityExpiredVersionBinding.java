/*
 * Exposes the updateNow view of the activity_expired_version layout and creates or looks up
 * instances of this binding type. Every inflate overload ends in inflateInternal with that layout
 * id. The bind overloads return the binding for a view that was already inflated. A concrete
 * subclass finds the view and fills the field.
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
import com.dalnolin.app.widget.TextView;

public abstract class ActivityExpiredVersionBinding extends ViewDataBinding {
  /**
   * Typed with the app's own TextView class from its widget package, not android.widget.TextView,
   * so the subclass's cast must use that same type.
   */
  @NonNull
  public final TextView updateNow;

  public ActivityExpiredVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView updateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateNow = updateNow;
  }

  @NonNull
  public static ActivityExpiredVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpiredVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_expired_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpiredVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpiredVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached, so the caller must add the root to a
    // hierarchy or use it as the content view.
    return inflateInternal(inflater, R.layout.activity_expired_version, null, false, component);
  }

  public static ActivityExpiredVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpiredVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpiredVersionBinding)bind(component, view, R.layout.activity_expired_version);
  }
}
