/*
 * Abstract data-binding class for the activity_betting layout. It holds final references to the
 * layout's views, which a concrete subclass supplies through the constructor. The static inflate
 * and bind methods hand off to ViewDataBinding, which produces that concrete binding for
 * R.layout.activity_betting. The non-deprecated overloads fill in DataBindingUtil's default
 * component, and the deprecated ones take the component explicitly.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnolin.R;

public abstract class ActivityBettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceCps;

  @NonNull
  public final NestedScrollView bettingContainer;

  @NonNull
  public final ImageView fanDuelBanner;

  @NonNull
  public final TextView hint;

  @NonNull
  public final FrameLayout moneyLineContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout spreadContainer;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This title is the app's own TextView widget, while balanceCps and hint are
   * android.widget.TextView.
   */
  @NonNull
  public final com.dalnolin.app.widget.TextView toolbarTitle;

  @NonNull
  public final FrameLayout totalContainer;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed local fields;
   * the concrete class for this layout passes 0.
   */
  public ActivityBettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceCps, NestedScrollView bettingContainer, ImageView fanDuelBanner,
      TextView hint, FrameLayout moneyLineContainer, ProgressBar progressBar,
      LinearLayout rootLayout, FrameLayout spreadContainer, SwipeRefreshLayout swipeLayout,
      Toolbar toolbar, com.dalnolin.app.widget.TextView toolbarTitle,
      FrameLayout totalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceCps = balanceCps;
    this.bettingContainer = bettingContainer;
    this.fanDuelBanner = fanDuelBanner;
    this.hint = hint;
    this.moneyLineContainer = moneyLineContainer;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.spreadContainer = spreadContainer;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalContainer = totalContainer;
  }

  @NonNull
  public static ActivityBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root and attachToRoot have their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end in inflateInternal with the activity_betting layout id, which
    // selects the binding class.
    return ViewDataBinding.<ActivityBettingBinding>inflateInternal(inflater, R.layout.activity_betting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the layout is not added to any parent here.
    return ViewDataBinding.<ActivityBettingBinding>inflateInternal(inflater, R.layout.activity_betting, null, false, component);
  }

  public static ActivityBettingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_betting; bind is given that layout id
    // to look up the binding.
    return (ActivityBettingBinding)bind(component, view, R.layout.activity_betting);
  }
}
