/*
 * Gives typed access to the eighteen views of the fragment_team_pages layout. These cover the app
 * bar, collapsing toolbar, tabs, pager, follow toggle, shadow and the team header views in
 * expanded and collapsed forms. The constructor stores each view after passing the component, root
 * and observed-field count to ViewDataBinding. The static inflate and bind overloads create or
 * attach a binding for that layout, and those without a component default to DataBindingUtil's
 * component.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalnolin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTeamPagesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ToggleButton followBtn;

  /**
   * Typed as a plain View, so the layout may use any view class here, but callers get only View
   * methods.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView teamAvatar;

  @NonNull
  public final LinearLayout teamContainerCollapse;

  @NonNull
  public final ImageView teamCover;

  @NonNull
  public final TextView teamInfo;

  @NonNull
  public final TextView teamInfoCollapse;

  @NonNull
  public final LinearLayout teamInfoContainer;

  @NonNull
  public final FrameLayout teamLogoContainer;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamNameCollapse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The eighteen views arrive in alphabetical order of field name. A subclass must pass them in
   * exactly this order, and same-typed neighbours such as teamInfo and teamInfoCollapse could be
   * swapped without a cast error.
   */
  public FragmentTeamPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapseToolbar, LinearLayout content,
      CoordinatorLayout coordinator, ToggleButton followBtn, View shadow, TabLayout tabLayout,
      ImageView teamAvatar, LinearLayout teamContainerCollapse, ImageView teamCover,
      TextView teamInfo, TextView teamInfoCollapse, LinearLayout teamInfoContainer,
      FrameLayout teamLogoContainer, TextView teamName, TextView teamNameCollapse, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.content = content;
    this.coordinator = coordinator;
    this.followBtn = followBtn;
    this.shadow = shadow;
    this.tabLayout = tabLayout;
    this.teamAvatar = teamAvatar;
    this.teamContainerCollapse = teamContainerCollapse;
    this.teamCover = teamCover;
    this.teamInfo = teamInfo;
    this.teamInfoCollapse = teamInfoCollapse;
    this.teamInfoContainer = teamInfoContainer;
    this.teamLogoContainer = teamLogoContainer;
    this.teamName = teamName;
    this.teamNameCollapse = teamNameCollapse;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTeamPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the layout resolve its parameters against that
    // parent without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from R.layout.fragment_team_pages and its binding together, and
    // attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTeamPagesBinding>inflateInternal(inflater, R.layout.fragment_team_pages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentTeamPagesBinding>inflateInternal(inflater, R.layout.fragment_team_pages, null, false, component);
  }

  public static FragmentTeamPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pair the existing view with this layout's binding before the cast.
    return (FragmentTeamPagesBinding)bind(component, view, R.layout.fragment_team_pages);
  }
}
