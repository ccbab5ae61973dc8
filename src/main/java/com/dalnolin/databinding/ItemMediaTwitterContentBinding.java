/*
 * References the three views of item_media_twitter_content: the root CardView, an image view for
 * the content, and a title. The title uses the app's own TextView class, not the platform one.
 * Instances come from inflate or bind, which pass this layout's resource ID to the base class.
 * Overloads without a binding component use the library default, and the concrete subclass
 * supplies the views.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

public abstract class ItemMediaTwitterContentBinding extends ViewDataBinding {
		@NonNull
  public final CardView cardView;

		@NonNull
  public final AppCompatImageView contentView;

		@NonNull
  public final TextView title;

  /**
   * Fields are assigned exactly as passed, so the subclass must keep this parameter order.
   */
  public ItemMediaTwitterContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView contentView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentView = contentView;
    this.title = title;
  }

  @NonNull
  public static ItemMediaTwitterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view unattached and with no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaTwitterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMediaTwitterContentBinding>inflateInternal(inflater, R.layout.item_media_twitter_content, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMediaTwitterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and, with attachToRoot true, becomes the parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaTwitterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same path as the two-argument form, with root and attachToRoot passed through.
    return ViewDataBinding.<ItemMediaTwitterContentBinding>inflateInternal(inflater, R.layout.item_media_twitter_content, root, attachToRoot, bindingComponent);
  }

  public static ItemMediaTwitterContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaTwitterContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID lets the base class build the binding for view, and the result is cast to this
    // type.
    return (ItemMediaTwitterContentBinding)bind(bindingComponent, view, R.layout.item_media_twitter_content);
  }
}
