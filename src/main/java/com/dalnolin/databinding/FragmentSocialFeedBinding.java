/*
 * Gives typed access to the views of the fragment_social_feed layout, a VideoPlayerRecyclerView
 * inside a SwipeRefreshLayout. The binding is created either by inflating the layout or by
 * attaching to a view that is already inflated. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads pass the layout id to ViewDataBinding, which builds the binding.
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

public abstract class FragmentSocialFeedBinding extends ViewDataBinding {
  @NonNull
  public final com.dalnolin.app.widget.VideoPlayerRecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  /**
   * Receives views that were already located in the inflated tree. _localFieldCount is the number
   * of observable fields the binding watches and goes unchanged to ViewDataBinding.
   */
  public FragmentSocialFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalnolin.app.widget.VideoPlayerRecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentSocialFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point. root supplies layout params, and the inflated view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialFeedBinding>inflateInternal(inflater, R.layout.fragment_social_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSocialFeedBinding>inflateInternal(inflater, R.layout.fragment_social_feed, null, false, component);
  }

  public static FragmentSocialFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_social_feed layout, because the layout id
    // passed here decides which binding comes back for the cast.
    return (FragmentSocialFeedBinding)bind(component, view, R.layout.fragment_social_feed);
  }
}
