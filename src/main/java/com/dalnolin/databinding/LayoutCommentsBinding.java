/*
 * Declares typed fields for the twelve named views of the layout_comments layout on top of
 * ViewDataBinding: an input row with a photo button, text input and post label, an image preview
 * frame with a delete button, and a refreshable list. Callers obtain an instance through the
 * inflate or bind overloads, each of which ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_comments. The overloads that take no component use DataBindingUtil's default
 * component. The runtime builds the concrete LayoutCommentsBindingImpl, which supplies the views
 * in constructor order.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnolin.R;
import com.dalnolin.app.widget.EditText;
import com.dalnolin.app.widget.TextView;

/**
 * Fields are final and set once in the constructor, so they always point at the views of the tree
 * this binding was made for.
 */
public abstract class LayoutCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final LinearLayout commentImageView;

  /**
   * This is the layout's root view, as the subclass passes the root slot here.
   */
  @NonNull
  public final RelativeLayout commentsMainLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout imageFrame;

  /**
   * This is the app's own EditText widget class, not android.widget.EditText, so a cast to the
   * framework type only holds if the widget extends it.
   */
  @NonNull
  public final EditText inputText;

  /**
   * Also the app's own TextView class rather than the framework one imported in other bindings.
   */
  @NonNull
  public final TextView postCommentTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Parameters follow a fixed order that the subclass must match when it casts its array slots;
   * swapping two views of the same type would compile but bind the wrong view.
   */
  public LayoutCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPhoto, LinearLayout comment, ImageView commentImage,
      LinearLayout commentImageView, RelativeLayout commentsMainLayout, ImageView delete,
      View divider, FrameLayout imageFrame, EditText inputText, TextView postCommentTextView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.comment = comment;
    this.commentImage = commentImage;
    this.commentImageView = commentImageView;
    this.commentsMainLayout = commentsMainLayout;
    this.delete = delete;
    this.divider = divider;
    this.imageFrame = imageFrame;
    this.inputText = inputText;
    this.postCommentTextView = postCommentTextView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutCommentsBinding>inflateInternal(inflater, R.layout.layout_comments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the returned view detached with no parent layout params.
    return ViewDataBinding.<LayoutCommentsBinding>inflateInternal(inflater, R.layout.layout_comments, null, false, component);
  }

  public static LayoutCommentsBinding bind(@NonNull View view) {
    // Expects a view inflated from layout_comments.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime maps R.layout.layout_comments to this binding type.
    return (LayoutCommentsBinding)bind(component, view, R.layout.layout_comments);
  }
}
