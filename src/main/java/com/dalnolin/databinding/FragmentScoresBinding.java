/*
 * Abstract data binding for fragment_scores, exposing eight views. They are an app bar with a
 * collapsing toolbar inside a CoordinatorLayout, a power rankings view, a LinearLayout with ID
 * root, a stories list, a tab layout and a ViewPager. The static inflate and bind overloads pass
 * R.layout.fragment_scores to ViewDataBinding, which returns the concrete instance. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnolin.R;
import com.dalnolin.app.widget.PowerRankingsView;
import com.dalnolin.app.widget.RecyclerTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentScoresBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PowerRankingsView powerRankings;

  /**
   * This is a child LinearLayout with ID root, not the view that getRoot returns; the concrete
   * class keeps a RelativeLayout at slot 0 as the real root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView storiesList;

  @NonNull
  public final RecyclerTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in the alphabetical order of the field names, not layout order, and subclasses
   * must pass them in this same order.
   */
  public FragmentScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      PowerRankingsView powerRankings, LinearLayout root, RecyclerView storiesList,
      RecyclerTabLayout tabLayout, ViewPager viewPager) {
    // The base class stores the component and root view and reserves _localFieldCount observed
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.powerRankings = powerRankings;
    this.root = root;
    this.storiesList = storiesList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_scores under root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentScoresBinding>inflateInternal(inflater, R.layout.fragment_scores, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated layout unattached.
    return ViewDataBinding.<FragmentScoresBinding>inflateInternal(inflater, R.layout.fragment_scores, null, false, component);
  }

  public static FragmentScoresBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentScoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout ID fixes which binding class is created for view.
    return (FragmentScoresBinding)bind(component, view, R.layout.fragment_scores);
  }
}
