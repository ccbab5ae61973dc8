/*
 * Gives typed access to the single RecyclerView of the fragment_standings_page layout, named
 * listView. The binding is created by inflating that layout or by binding its already inflated
 * root. The overloads without a component use DataBindingUtil's default component and forward to
 * the overloads that take one. Those overloads pass R.layout.fragment_standings_page to
 * ViewDataBinding to build the binding.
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

public abstract class FragmentStandingsPageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  /**
   * Stores the already located RecyclerView. _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentStandingsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentStandingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path. The inflated view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStandingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStandingsPageBinding>inflateInternal(inflater, R.layout.fragment_standings_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStandingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStandingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentStandingsPageBinding>inflateInternal(inflater, R.layout.fragment_standings_page, null, false, component);
  }

  public static FragmentStandingsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandingsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_standings_page layout, or the returned binding will not
    // match this type.
    return (FragmentStandingsPageBinding)bind(component, view, R.layout.fragment_standings_page);
  }
}
