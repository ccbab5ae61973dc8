/*
 * Gives typed access to the four views of the item_article layout (author, date-time and
 * second-point text views and a share button) through the data-binding base class. Every inflate
 * overload ends in inflateInternal with the item_article layout id, and every bind overload ends
 * in the base bind with that id. Each uses either the default component or one passed in, and the
 * concrete subclass looks the views up and hands them to the constructor.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView secondPoint;

  @NonNull
  public final MaterialButton share;

  /**
   * Only stores the views the subclass has already found; nothing is checked here, so the non-null
   * field annotations hold only if the caller passes real views.
   */
  public ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, TextView dateTime, TextView secondPoint, MaterialButton share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.dateTime = dateTime;
    this.secondPoint = secondPoint;
    this.share = share;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths share one layout id and the same
    // component handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the new root detached and without parent layout
    // params; the caller must add it to a container.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_article.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
