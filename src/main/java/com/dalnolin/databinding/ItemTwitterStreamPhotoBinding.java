/*
 * Abstract binding for the stream photo item layout, holding six views in public final fields: a
 * background image, date and text views, a LinkView, the LinearLayout root and a spacer. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated. Overloads lacking a component fall back to
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.LinkView;

public abstract class ItemTwitterStreamPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinkView link;

  @NonNull
  public final TextView tweetTextView;

  @NonNull
  public final LinearLayout twitterPhotoFrameLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View twitterSpacer;

  /**
   * Each view is stored once; the subclass supplies them from its slot array in this order.
   */
  public ItemTwitterStreamPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImageView, TextView dateTextView, LinkView link,
      TextView tweetTextView, LinearLayout twitterPhotoFrameLayout, View twitterSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.dateTextView = dateTextView;
    this.link = link;
    this.tweetTextView = tweetTextView;
    this.twitterPhotoFrameLayout = twitterPhotoFrameLayout;
    this.twitterSpacer = twitterSpacer;
  }

  @NonNull
  public static ItemTwitterStreamPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwitterStreamPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_twitter_stream_photo fixes which layout is inflated, and the result is typed
    // as this class.
    return ViewDataBinding.<ItemTwitterStreamPhotoBinding>inflateInternal(inflater, R.layout.item_twitter_stream_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwitterStreamPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwitterStreamPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back unattached.
    return ViewDataBinding.<ItemTwitterStreamPhotoBinding>inflateInternal(inflater, R.layout.item_twitter_stream_photo, null, false, component);
  }

  public static ItemTwitterStreamPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwitterStreamPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type; the lookup uses the same layout id as inflate.
    return (ItemTwitterStreamPhotoBinding)bind(component, view, R.layout.item_twitter_stream_photo);
  }
}
