/*
 * Exposes the title and value TextViews of the item_player_info layout as final fields. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Both use the default DataBindingComponent unless one is passed
 * in.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ItemPlayerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * A subclass passes the two TextViews after mapping the layout. The local field count is how
   * many observable slots ViewDataBinding should track.
   */
  public ItemPlayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ItemPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.item_player_info and returns its binding. A null component supplies
    // no custom adapters.
    return ViewDataBinding.<ItemPlayerInfoBinding>inflateInternal(inflater, R.layout.item_player_info, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static ItemPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerInfoBinding>inflateInternal(inflater, R.layout.item_player_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_player_info layout for the cast below to hold.
   */
  public static ItemPlayerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlayerInfoBinding)bind(component, view, R.layout.item_player_info);
  }
}
