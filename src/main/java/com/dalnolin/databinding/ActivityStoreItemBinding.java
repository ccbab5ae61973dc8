/*
 * Holds typed references to the eight views of the store item screen and offers static ways to
 * inflate that layout or attach to a view that already exists. Each inflate and bind variant
 * without a component argument fetches DataBindingUtil's default component. It then forwards to
 * its deprecated counterpart, which hands R.layout.activity_store_item to the ViewDataBinding
 * methods and casts the result. The constructor only stores the views it receives;
 * ActivityStoreItemBindingImpl locates them and passes them in.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView faqButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public ActivityStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView buy, TextView description, ImageView faqButton, ImageView image,
      TextView price, TextView title, Toolbar toolbar) {
    // The base constructor must run before any field is assigned; _localFieldCount is the number
    // of observed fields to track, and ActivityStoreItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buy = buy;
    this.description = description;
    this.faqButton = faqButton;
    this.image = image;
    this.price = price;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsolete.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for it; the cast narrows that generic result to this type.
    return (ActivityStoreItemBinding)ViewDataBinding.<ActivityStoreItemBinding>inflateInternal(inflater, R.layout.activity_store_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsolete.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view comes back detached and the caller must add it.
    return (ActivityStoreItemBinding)ViewDataBinding.<ActivityStoreItemBinding>inflateInternal(inflater, R.layout.activity_store_item, null, false, bindingComponent);
  }

  public static ActivityStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is obsolete.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStoreItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The binding is looked up by this layout id, so the view must have been inflated from
    // activity_store_item for the cast to hold.
    return (ActivityStoreItemBinding)bind(bindingComponent, view, R.layout.activity_store_item);
  }
}
