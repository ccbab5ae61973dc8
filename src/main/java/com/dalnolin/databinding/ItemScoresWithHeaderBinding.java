/*
 * Declares the typed views of a scores item that has a header, and the static ways to obtain a
 * binding for it. The views are a card, an arrow area, a header frame with broadcast title and
 * time, a paged content area with a circle indicator, and a nested scores item binding. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated twins.
 * Those twins hand R.layout.item_scores_with_header to ViewDataBinding, which builds the concrete
 * binding and supplies each field through the constructor.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.CustomViewPager;
import com.dalnolin.app.widget.TextView;
import com.viewpagerindicator.CirclePageIndicator;

@SuppressWarnings("unchecked")
public abstract class ItemScoresWithHeaderBinding extends ViewDataBinding {
    @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout arrowWrapper;

  @NonNull
  public final TextView broadcastTitle;

  @NonNull
  public final CardView cardView;

  /**
   * A CustomViewPager rather than the plain ViewPager, paired below with a CirclePageIndicator
   * from the viewpagerindicator library.
   */
  @NonNull
  public final CustomViewPager contentPager;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LinearLayout highlightsFrame;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Binding object of an included scores item layout, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ItemScoresBinding scores;

  @NonNull
  public final TextView time;

  /**
   * Constructor arguments arrive in the order the concrete subclass casts its bindings array.
   * Several share a type, such as arrowWrapper, highlightsFrame and rootLayout, so a swapped order
   * would still compile but bind the wrong views.
   */
  public ItemScoresWithHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, LinearLayout arrowWrapper, TextView broadcastTitle,
      CardView cardView, CustomViewPager contentPager, Guideline guideline, FrameLayout header,
      LinearLayout highlightsFrame, CirclePageIndicator indicator, LinearLayout rootLayout,
      ItemScoresBinding scores, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.arrowWrapper = arrowWrapper;
    this.broadcastTitle = broadcastTitle;
    this.cardView = cardView;
    this.contentPager = contentPager;
    this.guideline = guideline;
    this.header = header;
    this.highlightsFrame = highlightsFrame;
    this.indicator = indicator;
    this.rootLayout = rootLayout;
    this.scores = scores;
    this.time = time;
  }

  /**
   * With attachToRoot true the item is added to root; otherwise root, which may be null, only
   * gives layout params.
   */
  @NonNull
  public static ItemScoresWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoresWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, and the cast depends on it.
    return ViewDataBinding.<ItemScoresWithHeaderBinding>inflateInternal(inflater, R.layout.item_scores_with_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item stays unattached.
   */
  @NonNull
  public static ItemScoresWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoresWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScoresWithHeaderBinding>inflateInternal(inflater, R.layout.item_scores_with_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from the header layout, using the default component.
   */
  public static ItemScoresWithHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoresWithHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns belongs to
    // R.layout.item_scores_with_header.
    return (ItemScoresWithHeaderBinding)bind(component, view, R.layout.item_scores_with_header);
  }
}
