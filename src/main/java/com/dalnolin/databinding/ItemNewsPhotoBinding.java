/*
 * Declares the typed view fields of the item_news_photo layout for the data binding framework,
 * along with the static entry points that create them. Each inflate or bind overload delegates to
 * ViewDataBinding, either directly or through the default component, and the framework then builds
 * a concrete subclass such as ItemNewsPhotoBindingImpl that fills these fields. The class has no
 * variables or logic of its own. Field values are set once in the constructor and never
 * reassigned.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ItemNewsPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RelativeLayout gradient;

  @NonNull
  public final ImageView gradientBackground;

  @NonNull
  public final TextView teamLogoImageView;

  @NonNull
  public final TextView tweetTextView;

  @NonNull
  public final LinearLayout twitLayout;

  @NonNull
  public final FrameLayout twitterPhotoFrameLayout;

  /**
   * The concrete subclass calls this with views it has already resolved from the layout;
   * _localFieldCount tells the base class how many observable local fields it must track.
   */
  public ItemNewsPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageView, TextView dateTextView, RelativeLayout gradient,
      ImageView gradientBackground, TextView teamLogoImageView, TextView tweetTextView,
      LinearLayout twitLayout, FrameLayout twitterPhotoFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.dateTextView = dateTextView;
    this.gradient = gradient;
    this.gradientBackground = gradientBackground;
    this.teamLogoImageView = teamLogoImageView;
    this.tweetTextView = tweetTextView;
    this.twitLayout = twitLayout;
    this.twitterPhotoFrameLayout = twitterPhotoFrameLayout;
  }

  @NonNull
  public static ItemNewsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and view lookup happen in one step. The generic parameter fixes the return type,
    // so the layout id must resolve to a subclass of this class.
    return ViewDataBinding.<ItemNewsPhotoBinding>inflateInternal(inflater, R.layout.item_news_photo, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNewsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsPhotoBinding>inflateInternal(inflater, R.layout.item_news_photo, null, false, component);
  }

  public static ItemNewsPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_news_photo. The layout id lets the framework pick
    // the matching binding class, and the cast assumes that class extends this one.
    return (ItemNewsPhotoBinding)bind(component, view, R.layout.item_news_photo);
  }
}
