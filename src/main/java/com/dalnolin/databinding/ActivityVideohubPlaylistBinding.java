/*
 * Gives typed access to a layout's FrameLayout container and its Toolbar, plus static entry points
 * that create the binding. The inflate overloads reach inflateInternal with
 * activity_videohub_playlist, and the bind overloads reach the library's bind with the same id.
 * The short forms add DataBindingUtil's default component before they delegate. The two views are
 * passed in by the subclass that maps them.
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

public abstract class ActivityVideohubPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The views come in already located and cast by the subclass, so these final fields are set
   * exactly once.
   */
  public ActivityVideohubPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVideohubPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideohubPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideohubPlaylistBinding>inflateInternal(inflater, R.layout.activity_videohub_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideohubPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideohubPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, so the caller gets a detached root to add
    // wherever it needs.
    return ViewDataBinding.<ActivityVideohubPlaylistBinding>inflateInternal(inflater, R.layout.activity_videohub_playlist, null, false, component);
  }

  public static ActivityVideohubPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideohubPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast expects that view to be the root
    // of activity_videohub_playlist.
    return (ActivityVideohubPlaylistBinding)bind(component, view, R.layout.activity_videohub_playlist);
  }
}
