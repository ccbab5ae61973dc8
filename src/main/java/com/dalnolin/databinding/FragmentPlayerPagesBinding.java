/*
 * Exposes the views of the fragment_player_pages layout as typed, non-null fields and offers
 * static factories that either inflate that layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind, always with
 * R.layout.fragment_player_pages. A subclass such as FragmentPlayerPagesBindingImpl finds the
 * views and passes them to the constructor, which stores each one once in a final field. The
 * non-deprecated overloads fill in DataBindingUtil's default component, so callers normally need
 * only the inflater or the view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalnolin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPlayerPagesBinding extends ViewDataBinding {
  /**
   * Fields and constructor arguments follow alphabetical order rather than layout order, and the
   * subclass maps each one to its slot in the bindings array.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CircleImageView playerAvatar;

  @NonNull
  public final LinearLayout playerContainerCollapse;

  @NonNull
  public final TextView playerInfo;

  @NonNull
  public final TextView playerInfoCollapse;

  @NonNull
  public final LinearLayout playerInfoContainer;

  @NonNull
  public final FrameLayout playerLogoContainer;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerNameCollapse;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View shadow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentPlayerPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapseToolbar, LinearLayout content,
      CircleImageView playerAvatar, LinearLayout playerContainerCollapse, TextView playerInfo,
      TextView playerInfoCollapse, LinearLayout playerInfoContainer,
      FrameLayout playerLogoContainer, TextView playerName, TextView playerNameCollapse,
      ProgressBar progress, View shadow, TabLayout tabLayout, ImageView teamLogo, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.content = content;
    this.playerAvatar = playerAvatar;
    this.playerContainerCollapse = playerContainerCollapse;
    this.playerInfo = playerInfo;
    this.playerInfoCollapse = playerInfoCollapse;
    this.playerInfoContainer = playerInfoContainer;
    this.playerLogoContainer = playerLogoContainer;
    this.playerName = playerName;
    this.playerNameCollapse = playerNameCollapse;
    this.progress = progress;
    this.shadow = shadow;
    this.tabLayout = tabLayout;
    this.teamLogo = teamLogo;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the inflated hierarchy to root,
   * as with LayoutInflater.inflate. Inside a fragment's onCreateView, pass the container and
   * false.
   */
  @NonNull
  public static FragmentPlayerPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for
    // fragment_player_pages, typed by the explicit type argument.
    return ViewDataBinding.<FragmentPlayerPagesBinding>inflateInternal(inflater, R.layout.fragment_player_pages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload below with a null root and attachToRoot false, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerPagesBinding>inflateInternal(inflater, R.layout.fragment_player_pages, null, false, component);
  }

  /**
   * The view must come from fragment_player_pages, because that layout id is passed along to
   * choose the binding.
   */
  public static FragmentPlayerPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (FragmentPlayerPagesBinding)bind(component, view, R.layout.fragment_player_pages);
  }
}
