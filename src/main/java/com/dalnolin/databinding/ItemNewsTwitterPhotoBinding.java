/*
 * Declares the typed fields of the item_news_twitter_photo layout and the static ways to obtain
 * them through the data binding framework. Besides plain views it holds actionButtons, the binding
 * of an included layout, so callers reach the included views through that nested object. Every
 * inflate and bind overload passes this layout's id to ViewDataBinding, and the concrete subclass
 * supplies the resolved views to the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.LinkView;

public abstract class ItemNewsTwitterPhotoBinding extends ViewDataBinding {
  /**
   * The nested binding for the included layout. Its own views and pending work belong to that
   * object, and the subclass passes invalidation and execution on to it.
   */
  @NonNull
  public final LayoutTwittetInfoBinding actionButtons;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinkView link;

  @NonNull
  public final TextView tweetTextView;

  /**
   * Filled from slot 0 in the subclass, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout twitterPhotoFrameLayout;

  @NonNull
  public final View twitterSpacer;

  public ItemNewsTwitterPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTwittetInfoBinding actionButtons, ImageView backgroundImageView,
      CardView cardView, TextView dateTextView, LinkView link, TextView tweetTextView,
      LinearLayout twitterPhotoFrameLayout, View twitterSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.backgroundImageView = backgroundImageView;
    this.cardView = cardView;
    this.dateTextView = dateTextView;
    this.link = link;
    this.tweetTextView = tweetTextView;
    this.twitterPhotoFrameLayout = twitterPhotoFrameLayout;
    this.twitterSpacer = twitterSpacer;
  }

  @NonNull
  public static ItemNewsTwitterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsTwitterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and view lookup happen together. The generic type fixes the return type, so the
    // layout id must resolve to a subclass of this class.
    return ViewDataBinding.<ItemNewsTwitterPhotoBinding>inflateInternal(inflater, R.layout.item_news_twitter_photo, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNewsTwitterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsTwitterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsTwitterPhotoBinding>inflateInternal(inflater, R.layout.item_news_twitter_photo, null, false, component);
  }

  public static ItemNewsTwitterPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsTwitterPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_news_twitter_photo inflation. The layout id selects the
    // binding class, and the cast assumes that class extends this one.
    return (ItemNewsTwitterPhotoBinding)bind(component, view, R.layout.item_news_twitter_photo);
  }
}
