/*
 * Abstract binding for the no-content v2 item layout, exposing eight views as public final fields
 * set once in the constructor. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads without
 * a component argument delegate with DataBindingUtil's default component. The concrete subclass
 * fills the fields from its slot array.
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

public abstract class ItemTwitterNoContentV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView expandedBtn;

  @NonNull
  public final ImageView iconTeam;

  @NonNull
  public final LinkView link;

  /**
   * This is the layout's root; the subclass passes slot 0 here and clears its tag.
   */
  @NonNull
  public final LinearLayout mainFrameLayout;

  @NonNull
  public final TextView nameTeam;

  @NonNull
  public final AppCompatTextView tweetTextView;

  @NonNull
  public final ImageView twitterSpacer;

  /**
   * Each view is stored as given; the subclass supplies them cast from its slot array in this
   * parameter order.
   */
  public ItemTwitterNoContentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, TextView expandedBtn, ImageView iconTeam, LinkView link,
      LinearLayout mainFrameLayout, TextView nameTeam, AppCompatTextView tweetTextView,
      ImageView twitterSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.expandedBtn = expandedBtn;
    this.iconTeam = iconTeam;
    this.link = link;
    this.mainFrameLayout = mainFrameLayout;
    this.nameTeam = nameTeam;
    this.tweetTextView = tweetTextView;
    this.twitterSpacer = twitterSpacer;
  }

  @NonNull
  public static ItemTwitterNoContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwitterNoContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTwitterNoContentV2Binding>inflateInternal(inflater, R.layout.item_twitter_no_content_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwitterNoContentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwitterNoContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<ItemTwitterNoContentV2Binding>inflateInternal(inflater, R.layout.item_twitter_no_content_v2, null, false, component);
  }

  public static ItemTwitterNoContentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwitterNoContentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding is keyed by this layout id, and the result is cast to this type.
    return (ItemTwitterNoContentV2Binding)bind(component, view, R.layout.item_twitter_no_content_v2);
  }
}
