/*
 * Abstract data-binding holder for the item_twitter_stream_video layout, exposing eleven final
 * view references that a concrete subclass supplies once through the constructor. Every static
 * factory ends in a data-binding library helper keyed by R.layout.item_twitter_stream_video.
 * inflate goes through ViewDataBinding.inflateInternal and bind through the base static bind, so
 * the library creates the instance. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same. Because the fields are
 * final, an instance stays tied to the one view tree it was built from.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.LinkView;
import com.dalnolin.app.widget.loader.CPLoader;

public abstract class ItemTwitterStreamVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinkView link;

  @NonNull
  public final CPLoader loader;

  @NonNull
  public final View mute;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView tweetTextView;

  @NonNull
  public final LinearLayout twitterPhotoFrameLayout;

  @NonNull
  public final View twitterSpacer;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observable-field tracking, and the
   * implementation passes 0. The view arguments are stored as given and never reassigned.
   */
  public ItemTwitterStreamVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, TextView dateTextView, LinkView link, CPLoader loader, View mute,
      ImageView playIcon, ImageView preview, TextView tweetTextView,
      LinearLayout twitterPhotoFrameLayout, View twitterSpacer, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.dateTextView = dateTextView;
    this.link = link;
    this.loader = loader;
    this.mute = mute;
    this.playIcon = playIcon;
    this.preview = preview;
    this.tweetTextView = tweetTextView;
    this.twitterPhotoFrameLayout = twitterPhotoFrameLayout;
    this.twitterSpacer = twitterSpacer;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static ItemTwitterStreamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwitterStreamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have LayoutInflater's meaning: with a non-null root and attachToRoot
    // false, the root's layout params are applied but the view is not added.
    return ViewDataBinding.<ItemTwitterStreamVideoBinding>inflateInternal(inflater, R.layout.item_twitter_stream_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwitterStreamVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwitterStreamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree gets no parent layout params and is
    // attached nowhere.
    return ViewDataBinding.<ItemTwitterStreamVideoBinding>inflateInternal(inflater, R.layout.item_twitter_stream_video, null, false, component);
  }

  public static ItemTwitterStreamVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwitterStreamVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving the binding for item_twitter_stream_video, so the
    // view should come from that layout.
    return (ItemTwitterStreamVideoBinding)bind(component, view, R.layout.item_twitter_stream_video);
  }
}
