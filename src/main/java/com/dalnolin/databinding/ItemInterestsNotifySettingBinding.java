/*
 * Abstract data-binding holder for the item_interests_notify_setting layout, which exposes its two
 * text views and its switch as final fields. Every inflate and bind overload passes the work to
 * the androidx.databinding helpers, which build the concrete subclass and return it as this type.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * call their deprecated twin.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ItemInterestsNotifySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwitchCompat switchWidget;

  @NonNull
  public final TextView title;

  /**
   * The view fields are set only here and never reassigned, so a holder always points at the views
   * it was built with; the local field count goes straight to ViewDataBinding.
   */
  public ItemInterestsNotifySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subTitle, SwitchCompat switchWidget, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.switchWidget = switchWidget;
    this.title = title;
  }

  @NonNull
  public static ItemInterestsNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterestsNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the matching binding object. With attachToRoot
    // false, root still supplies layout params, but the view is not added to it.
    return ViewDataBinding.<ItemInterestsNotifySettingBinding>inflateInternal(inflater, R.layout.item_interests_notify_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestsNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterestsNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params; the
    // caller must attach it.
    return ViewDataBinding.<ItemInterestsNotifySettingBinding>inflateInternal(inflater, R.layout.item_interests_notify_setting, null, false, component);
  }

  public static ItemInterestsNotifySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestsNotifySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, and the cast
    // narrows the general result to this type.
    return (ItemInterestsNotifySettingBinding)bind(component, view, R.layout.item_interests_notify_setting);
  }
}
