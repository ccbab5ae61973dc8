/*
 * Abstract data-binding class for the view_empty layout that exposes its root LinearLayout, an
 * icon and a text view. Each inflate and bind overload passes the layout id and a binding
 * component to ViewDataBinding. The overloads without a component fill in DataBindingUtil's
 * default component. The concrete views are supplied by a subclass constructor.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives the number of observable
   * local fields the subclass tracks.
   */
  public ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, ImageView leagueIcon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.leagueIcon = leagueIcon;
    this.textView = textView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component all resolve to the default component from DataBindingUtil,
    // so callers only pick a component explicitly through the deprecated Object overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_empty and attaches it to root only when attachToRoot is true. The
    // result's runtime type is whatever data binding maps this layout to.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    // With no parent and no attaching, the root view comes back detached, and its layout params
    // are not taken from a parent.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one; the layout id
    // tells data binding which binding type to build.
    return ViewDataBinding.<ViewEmptyBinding>bind(component, view, R.layout.view_empty);
  }
}
