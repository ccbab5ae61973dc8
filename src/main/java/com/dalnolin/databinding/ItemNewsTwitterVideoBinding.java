/*
 * Exposes the views of the item_news_twitter_video layout as typed final fields. These include a
 * TextureView for playback, a background image and a play icon inside a CardView, the tweet text
 * and link, and the included action-buttons layout as a LayoutTwittetInfoBinding. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a tree that
 * is already inflated. Both use the default DataBindingComponent unless one is given. A concrete
 * subclass maps the views and passes them to the constructor, which assigns each field exactly
 * once.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

public abstract class ItemNewsTwitterVideoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTwittetInfoBinding actionButtons;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinkView link;

  @NonNull
  public final CardView mainFrameLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tweetTextView;

  @NonNull
  public final LinearLayout twitterPhotoFrameLayout;

  @NonNull
  public final View twitterSpacer;

  /**
   * The arguments are assigned by position, so the subclass must pass each view in this order with
   * the matching type. Here twitterSpacer is a plain View, and mainFrameLayout is a CardView, not
   * the root.
   */
  public ItemNewsTwitterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTwittetInfoBinding actionButtons, ImageView backgroundImageView, TextView dateTextView,
      LinkView link, CardView mainFrameLayout, ImageView playIcon, TextureView textureView,
      TextView tweetTextView, LinearLayout twitterPhotoFrameLayout, View twitterSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.backgroundImageView = backgroundImageView;
    this.dateTextView = dateTextView;
    this.link = link;
    this.mainFrameLayout = mainFrameLayout;
    this.playIcon = playIcon;
    this.textureView = textureView;
    this.tweetTextView = tweetTextView;
    this.twitterPhotoFrameLayout = twitterPhotoFrameLayout;
    this.twitterSpacer = twitterSpacer;
  }

  /**
   * This uses the default component. With attachToRoot set to true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemNewsTwitterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsTwitterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.item_news_twitter_video and returns the binding tied to that layout.
    // A null component supplies no custom adapters.
    return ViewDataBinding.<ItemNewsTwitterVideoBinding>inflateInternal(inflater, R.layout.item_news_twitter_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so parent layout params are not applied and the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static ItemNewsTwitterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsTwitterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsTwitterVideoBinding>inflateInternal(inflater, R.layout.item_news_twitter_video, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_news_twitter_video layout for the cast in the
   * overload below to succeed.
   */
  public static ItemNewsTwitterVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsTwitterVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsTwitterVideoBinding)bind(component, view, R.layout.item_news_twitter_video);
  }
}
