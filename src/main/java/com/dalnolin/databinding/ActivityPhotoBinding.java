/*
 * Gives typed access to the activity_photo layout: a zoomable ImageViewTouch, a ProgressBar and
 * the included toolbar. The toolbar is exposed as a nested ToolbarBinding rather than as a view,
 * so its own views are reached through that object. The static inflate and bind overloads without
 * a component supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass R.layout.activity_photo to ViewDataBinding.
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

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final it.sephiroth.android.library.imagezoom.ImageViewTouch image;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Binding of the included toolbar layout, created and linked to this one by the subclass
   * constructor.
   */
  @NonNull
  public final com.dalnolin.databinding.ToolbarBinding toolbarLayout;

  /**
   * Parameter order is image, progressBar, toolbarLayout. The subclass maps these from slots 2, 3
   * and 1.
   */
  public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      it.sephiroth.android.library.imagezoom.ImageViewTouch image,
      android.widget.ProgressBar progressBar,
      com.dalnolin.databinding.ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_photo, and its included toolbar along with it.
   */
  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
