/*
 * Abstract data-binding class for item_videohub_playlist, holding four final views: a
 * ConstraintLayout container, a date text, an image and a title. Its factories follow the usual
 * data-binding pattern. inflate calls ViewDataBinding.inflateInternal with the layout id, with or
 * without a parent and attach flag, and bind calls the base static bind for that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete instance comes from
 * the library, and the constructor only stores the views it is handed.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ItemVideohubPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The implementation passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  public ItemVideohubPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView date, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemVideohubPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideohubPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout params apply but the view
    // stays detached.
    return ViewDataBinding.<ItemVideohubPlaylistBinding>inflateInternal(inflater, R.layout.item_videohub_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideohubPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideohubPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root receives no parent layout params.
    return ViewDataBinding.<ItemVideohubPlaylistBinding>inflateInternal(inflater, R.layout.item_videohub_playlist, null, false, component);
  }

  public static ItemVideohubPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideohubPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_videohub_playlist, the layout id passed to the
    // base bind.
    return (ItemVideohubPlaylistBinding)bind(component, view, R.layout.item_videohub_playlist);
  }
}
