/*
 * Exposes the views of the item_news_twitter_text layout as typed final fields, with the included
 * action-buttons layout exposed as its own LayoutTwittetInfoBinding. The static inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that is already inflated. Both use the default DataBindingComponent unless the caller
 * passes one. A concrete subclass such as ItemNewsTwitterTextBindingImpl finds the views and hands
 * them to the constructor, which assigns each field exactly once.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.LinkView;

public abstract class ItemNewsTwitterTextBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTwittetInfoBinding actionButtons;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView expandedBtn;

  @NonNull
  public final ImageView iconTeam;

  @NonNull
  public final LinkView link;

  @NonNull
  public final LinearLayout mainFrameLayout;

  @NonNull
  public final TextView nameTeam;

  @NonNull
  public final AppCompatTextView tweetTextView;

  @NonNull
  public final ImageView twitterSpacer;

  /**
   * The subclass passes these arguments by position, so each view must land in the field with the
   * matching type. The local field count tells ViewDataBinding how many observable slots to track.
   */
  public ItemNewsTwitterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTwittetInfoBinding actionButtons, TextView dateTextView, TextView expandedBtn,
      ImageView iconTeam, LinkView link, LinearLayout mainFrameLayout, TextView nameTeam,
      AppCompatTextView tweetTextView, ImageView twitterSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.dateTextView = dateTextView;
    this.expandedBtn = expandedBtn;
    this.iconTeam = iconTeam;
    this.link = link;
    this.mainFrameLayout = mainFrameLayout;
    this.nameTeam = nameTeam;
    this.tweetTextView = tweetTextView;
    this.twitterSpacer = twitterSpacer;
  }

  /**
   * The default component is passed along. When attachToRoot is true, root must be the parent that
   * receives the inflated view.
   */
  @NonNull
  public static ItemNewsTwitterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsTwitterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.item_news_twitter_text and returns the binding created for that
    // layout. A null component means no custom binding adapters are supplied.
    return ViewDataBinding.<ItemNewsTwitterTextBinding>inflateInternal(inflater, R.layout.item_news_twitter_text, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent and is not attached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemNewsTwitterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsTwitterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsTwitterTextBinding>inflateInternal(inflater, R.layout.item_news_twitter_text, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_news_twitter_text layout. The cast in the
   * overload below relies on the binding for that layout being of this type.
   */
  public static ItemNewsTwitterTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsTwitterTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsTwitterTextBinding)bind(component, view, R.layout.item_news_twitter_text);
  }
}
