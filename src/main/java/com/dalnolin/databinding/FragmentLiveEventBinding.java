/*
 * Declares the data-binding holder for the live event screen layout. It exposes the app bar,
 * toolbar, cover image, the name, collapsed name and collapsed description texts, an info row, and
 * a feed container. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_live_event resource. Every bind overload ends in the base bind with the same id and
 * casts the result. The variants without a component argument fill in DataBindingUtil's default
 * component before delegating.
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

public abstract class FragmentLiveEventBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.ImageView eventCover;

  @NonNull
  public final android.widget.TextView eventDescriptionCollapse;

  @NonNull
  public final android.widget.LinearLayout eventInfo;

  @NonNull
  public final android.widget.TextView eventName;

  @NonNull
  public final android.widget.TextView eventNameCollapse;

  /**
   * This field is mapped from the resource id feed_container; the field name drops the underscore.
   */
  @NonNull
  public final android.widget.FrameLayout feedContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The eight view arguments arrive in the order the subclass reads them from slots 1 to 8, so the
   * positions here must match that order.
   */
  public FragmentLiveEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.ImageView eventCover,
      android.widget.TextView eventDescriptionCollapse,
      android.widget.LinearLayout eventInfo,
      android.widget.TextView eventName,
      android.widget.TextView eventNameCollapse,
      android.widget.FrameLayout feedContainer,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.eventCover = eventCover;
    this.eventDescriptionCollapse = eventDescriptionCollapse;
    this.eventInfo = eventInfo;
    this.eventName = eventName;
    this.eventNameCollapse = eventNameCollapse;
    this.feedContainer = feedContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params come from root when it is given; attachToRoot decides whether the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveEventBinding>inflateInternal(inflater, R.layout.fragment_live_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no container for layout params.
    return ViewDataBinding.<FragmentLiveEventBinding>inflateInternal(inflater, R.layout.fragment_live_event, null, false, component);
  }

  public static FragmentLiveEventBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_live_event tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_live_event.
    return (FragmentLiveEventBinding)bind(component, view, R.layout.fragment_live_event);
  }
}
