/*
 * Holds the pic, price and title views of item_store for AndroidX data binding and offers static
 * ways to get one. Calls without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those pass R.layout.item_store to ViewDataBinding to
 * inflate a layout or wrap an existing view. The concrete subclass then supplies the three views
 * to the protected constructor, which sets the final fields once.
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

/**
 * Generated binding for R.layout.item_store: the item's picture, price and title.
 */
public abstract class ItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView pic;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Protected, so only subclasses and code in this package can create an instance directly; other
   * callers use inflate or bind.
   */
  protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView pic,
      android.widget.TextView price,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards. root only provides layout params unless
    // attachToRoot adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, null, false, component);
  }

  public static ItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_store, because the result of the library bind is cast to
    // this type.
    return (ItemStoreBinding)bind(component, view, R.layout.item_store);
  }
}
