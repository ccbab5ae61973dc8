/*
 * Declares the views of the bettings list layout (R.layout.fragment_bettings) as a data-binding
 * base class. It holds the included empty view as a ViewEmptyBinding, a banner ImageView and a
 * RecyclerView. The constructor stores whatever a concrete subclass passes it. Each static inflate
 * and bind overload passes R.layout.fragment_bettings to a ViewDataBinding helper, either with a
 * given component or the default one.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;

public abstract class FragmentBettingsBinding extends ViewDataBinding {
  @NonNull
  public final ViewEmptyBinding emptyViewLayout;

  @NonNull
  public final ImageView fanDuelBanner;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * emptyViewLayout is a nested binding object, not a view, so its widgets are reached through its
   * own fields.
   */
  public FragmentBettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEmptyBinding emptyViewLayout, ImageView fanDuelBanner, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.fanDuelBanner = fanDuelBanner;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentBettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component taken from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it only when attachToParent is true, and
    // returns the binding for the new root.
    return ViewDataBinding.<FragmentBettingsBinding>inflateInternal(inflater, R.layout.fragment_bettings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBettingsBinding>inflateInternal(inflater, R.layout.fragment_bettings, null, false, component);
  }

  public static FragmentBettingsBinding bind(@NonNull View view) {
    // view must be the root of a fragment_bettings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by the base class is cast to this type.
    return (FragmentBettingsBinding)bind(component, view, R.layout.fragment_bettings);
  }
}
