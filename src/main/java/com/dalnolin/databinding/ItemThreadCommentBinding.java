/*
 * Declares typed fields for the twenty-one views of the item_thread_comment layout, along with
 * static factories that produce a binding for it. A subclass passes the views in constructor
 * order, and ViewDataBinding keeps the component, root and local field count. The non-deprecated
 * factories take the default component from DataBindingUtil and forward to deprecated overloads.
 * Those overloads call inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.ShortTextView;
import com.dalnolin.app.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemThreadCommentBinding extends ViewDataBinding {
  /**
   * TextView here resolves to the imported com.dalnolin.app.widget.TextView, not the platform
   * class.
   */
  @NonNull
  public final TextView authorInitial;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, not from the platform.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final FrameLayout avatarWrapper;

  @NonNull
  public final TextView dislikes;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconReply;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView likes;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView plusBadge;

  /**
   * point is the one text field typed as the platform android.widget.TextView, so its type here
   * must match the view class the layout declares for it.
   */
  @NonNull
  public final android.widget.TextView point;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView repliedAuthor;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView status;

  /**
   * text is typed as the app's ShortTextView rather than as either TextView.
   */
  @NonNull
  public final ShortTextView text;

  @NonNull
  public final ImageView thumbDown;

  @NonNull
  public final ImageView thumbUp;

  @NonNull
  public final TextView timeAgo;

  @NonNull
  public final TextView username;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * exactly this order: several share a type, so a swap would still compile.
   */
  public ItemThreadCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorInitial, CircleImageView avatar, CardView avatarContainer,
      FrameLayout avatarWrapper, TextView dislikes, View divider, ImageView iconReply,
      ImageView image, TextView likes, ConstraintLayout main, ImageView plusBadge,
      android.widget.TextView point, ProgressBar progressBar, TextView repliedAuthor, TextView reply,
      TextView status, ShortTextView text, ImageView thumbDown, ImageView thumbUp,
      TextView timeAgo, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorInitial = authorInitial;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarWrapper = avatarWrapper;
    this.dislikes = dislikes;
    this.divider = divider;
    this.iconReply = iconReply;
    this.image = image;
    this.likes = likes;
    this.main = main;
    this.plusBadge = plusBadge;
    this.point = point;
    this.progressBar = progressBar;
    this.repliedAuthor = repliedAuthor;
    this.reply = reply;
    this.status = status;
    this.text = text;
    this.thumbDown = thumbDown;
    this.thumbUp = thumbUp;
    this.timeAgo = timeAgo;
    this.username = username;
  }

  @NonNull
  public static ItemThreadCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemThreadCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemThreadCommentBinding)inflateInternal(inflater, R.layout.item_thread_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreadCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemThreadCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent.
    return (ItemThreadCommentBinding)inflateInternal(inflater, R.layout.item_thread_comment, null, false, component);
  }

  public static ItemThreadCommentBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from item_thread_comment, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemThreadCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThreadCommentBinding)bind(component, view, R.layout.item_thread_comment);
  }
}
