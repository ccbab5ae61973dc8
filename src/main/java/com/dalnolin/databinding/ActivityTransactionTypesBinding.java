/*
 * Exposes a layout holding a RecyclerView, a SwipeRefreshLayout and a Toolbar as typed final
 * fields, and offers static ways to get an instance. Each inflate overload ends in inflateInternal
 * with activity_transaction_types, and each bind overload ends in the library's bind with the same
 * id. The overloads without a component fill in DataBindingUtil's default component. The concrete
 * subclass supplies the views through the constructor.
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

public abstract class ActivityTransactionTypesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already found and cast and are stored once.
   */
  public ActivityTransactionTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTransactionTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; the overloads that take a component are deprecated,
    // so this is the form to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionTypesBinding>inflateInternal(inflater, R.layout.activity_transaction_types, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityTransactionTypesBinding>inflateInternal(inflater, R.layout.activity_transaction_types, null, false, component);
  }

  public static ActivityTransactionTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_transaction_types, because the
    // library picks the binding class from that layout id.
    return (ActivityTransactionTypesBinding)bind(component, view, R.layout.activity_transaction_types);
  }
}
