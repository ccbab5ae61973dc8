/*
 * Gives the data binding for activity_splashcreen, a layout that exposes no views by id, so the
 * class carries no fields. It offers only the static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which give
 * R.layout.activity_splashcreen to ViewDataBinding.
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

public abstract class ActivitySplashcreenBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, which keeps the root view and the local field count.
   */
  public ActivitySplashcreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySplashcreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashcreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashcreenBinding>inflateInternal(inflater, R.layout.activity_splashcreen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root to a view tree.
   */
  @NonNull
  public static ActivitySplashcreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashcreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashcreenBinding>inflateInternal(inflater, R.layout.activity_splashcreen, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_splashcreen.
   */
  public static ActivitySplashcreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashcreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashcreenBinding)bind(component, view, R.layout.activity_splashcreen);
  }
}
