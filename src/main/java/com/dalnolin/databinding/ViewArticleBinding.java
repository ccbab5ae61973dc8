/*
 * Holds typed references to the views of the view_article layout and gives static entry points
 * that inflate that layout or bind a view that is already inflated. Each overload without a
 * component argument fetches DataBindingUtil's default component and passes it to the overload
 * that takes one. Those overloads hand R.layout.view_article to ViewDataBinding, which builds the
 * concrete binding object. The fields are final, so they are set once in the constructor and stay
 * fixed for the life of the binding.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ViewArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View actionRefresh;

  /**
   * This is the binding of an included layout, not a plain view, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final com.dalnolin.databinding.ItemArticleBinding article;

  @NonNull
  public final android.view.View backArrow;

  @NonNull
  public final android.widget.TextView dailyDiscussion;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Subclasses pass in the views they found in the root; _localFieldCount tells the base class how
   * many observed local fields the subclass tracks.
   */
  public ViewArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View actionRefresh,
      com.dalnolin.databinding.ItemArticleBinding article,
      android.view.View backArrow,
      android.widget.TextView dailyDiscussion,
      android.widget.TextView description,
      android.widget.ImageView imageView,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRefresh = actionRefresh;
    this.article = article;
    this.backArrow = backArrow;
    this.dailyDiscussion = dailyDiscussion;
    this.description = description;
    this.imageView = imageView;
    this.webView = webView;
  }

  @NonNull
  public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; when attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the view_article layout and returns the binding created for it; the
    // explicit type argument fixes the return type.
    return ViewDataBinding.<ViewArticleBinding>inflateInternal(inflater, R.layout.view_article, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and its
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ViewArticleBinding>inflateInternal(inflater, R.layout.view_article, null, false, component);
  }

  public static ViewArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this view by the layout id; the cast assumes the view was inflated
    // from view_article.
    return (ViewArticleBinding)bind(component, view, R.layout.view_article);
  }
}
