/*
 * Declares the views of the activity_instant_article layout, the nested ViewArticleBinding for its
 * included view_article layout, and the factory methods for this binding. The fields hold the
 * toolbar area, a progress bar, a scrolling article area and three FrameLayouts whose names refer
 * to primisAd. The constructor assigns each field once. Calls without a component fall back to
 * DataBindingUtil's default component. Every path reaches inflateInternal or bind with
 * R.layout.activity_instant_article.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityInstantArticleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds a whole binding, not a view. The included layout's own views are reached through this
   * object, and the subclass keeps it in step with this binding's rebinds and lifecycle owner.
   */
  @NonNull
  public final ViewArticleBinding article;

  @NonNull
  public final ConstraintLayout articleContainer;

  @NonNull
  public final ConstraintLayout articleWrapper;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FrameLayout primisAd;

  @NonNull
  public final FrameLayout primisAdContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout stickyPrimisAdContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Here the type is android.widget.TextView, unlike the app widget TextView used by the other
   * layouts' bindings.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments come in field-name order, and the subclass decides which mapped slot each one
   * receives.
   */
  public ActivityInstantArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ViewArticleBinding article,
      ConstraintLayout articleContainer, ConstraintLayout articleWrapper,
      LinearLayoutCompat contentLayout, FrameLayout frame, RelativeLayout mainLayout,
      FrameLayout primisAd, FrameLayout primisAdContainer, ProgressBar progress,
      NestedScrollView scrollView, FrameLayout stickyPrimisAdContainer, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.article = article;
    this.articleContainer = articleContainer;
    this.articleWrapper = articleWrapper;
    this.contentLayout = contentLayout;
    this.frame = frame;
    this.mainLayout = mainLayout;
    this.primisAd = primisAd;
    this.primisAdContainer = primisAdContainer;
    this.progress = progress;
    this.scrollView = scrollView;
    this.stickyPrimisAdContainer = stickyPrimisAdContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityInstantArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstantArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. attachToRoot decides whether the tree is added to root or root
    // only supplies layout parameters.
    return inflateInternal(inflater, R.layout.activity_instant_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstantArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstantArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return inflateInternal(inflater, R.layout.activity_instant_article, null, false, component);
  }

  public static ActivityInstantArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from activity_instant_article, cast from the
   * base type.
   */
  @Deprecated
  public static ActivityInstantArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInstantArticleBinding)bind(component, view, R.layout.activity_instant_article);
  }
}
