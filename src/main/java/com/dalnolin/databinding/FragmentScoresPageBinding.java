/*
 * Abstract data binding for fragment_scores_page. It exposes a container FrameLayout, a live
 * events carousel, a progress bar, a RecyclerView, a shadow view and the binding of an included
 * empty-state layout. The static inflate and bind overloads all resolve against
 * R.layout.fragment_scores_page through ViewDataBinding. When no component is given, they use
 * DataBindingUtil's default.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.socialfeed.liveevents.LiveEventsCarouselView;

public abstract class FragmentScoresPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is the binding of an included layout, not a view; its own views are reached through this
   * field.
   */
  @NonNull
  public final ViewEmptyBinding emptyViewLayout;

  @NonNull
  public final LiveEventsCarouselView liveEventsCarousel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadow;

  /**
   * Views arrive in parameter order, and a subclass must pass each one with the type of the field
   * it fills.
   */
  public FragmentScoresPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewEmptyBinding emptyViewLayout,
      LiveEventsCarouselView liveEventsCarousel, ProgressBar progressBar,
      RecyclerView recyclerView, View shadow) {
    // The base class keeps the component and root view and reserves _localFieldCount observed
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyViewLayout = emptyViewLayout;
    this.liveEventsCarousel = liveEventsCarousel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
  }

  @NonNull
  public static FragmentScoresPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentScoresPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_scores_page under root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentScoresPageBinding>inflateInternal(inflater, R.layout.fragment_scores_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoresPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload above, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentScoresPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout unattached.
    return ViewDataBinding.<FragmentScoresPageBinding>inflateInternal(inflater, R.layout.fragment_scores_page, null, false, component);
  }

  public static FragmentScoresPageBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentScoresPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout ID decides which binding class is created for view.
    return (FragmentScoresPageBinding)bind(component, view, R.layout.fragment_scores_page);
  }
}
