/*
 * Exposes the views of the fragment_profile layout as 30 final, non-null fields, among them two
 * RecyclerViews, a ChartView, a spinner, a SwipeRefreshLayout and a NestedScrollView. Static
 * factories inflate the layout or bind a view already inflated from it. The constructor only
 * stores the views it receives, in the same alphabetical order as the fields, and every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_profile. The
 * non-deprecated factories supply DataBindingUtil's default component, so callers normally use
 * inflate(inflater) or bind(view).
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnolin.R;
import com.dalnolin.app.widget.ChartView;
import com.dalnolin.app.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_profile. Fields typed TextView use com.dalnolin.app.widget.TextView,
 * imported in place of android.widget.TextView. Dividers are numbered divider, divider2, divider4
 * and divider5; there is no divider3 field.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Holds only the view reference: nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView achievements;

  @NonNull
  public final TextView achievementsHeader;

  @NonNull
  public final TextView addTeam;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final FrameLayout avatarWrapper;

  /**
   * A ChartView from the app's widget package, and this binding passes no data to it.
   */
  @NonNull
  public final ChartView chart;

  @NonNull
  public final TextView chartHeader;

  @NonNull
  public final TextView choosePhoto;

  @NonNull
  public final TextView dalnoLinTitle;

  @NonNull
  public final TextView dalnoLinValue;

  @NonNull
  public final View dalnolinBackground;

  /**
   * This binding sets no adapter or selection on the spinner, so callers must supply both.
   */
  @NonNull
  public final AppCompatSpinner dalnolinSpinner;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Like achievements, this list gets no adapter from this class.
   */
  @NonNull
  public final RecyclerView favorites;

  @NonNull
  public final View favoritesDivider;

  @NonNull
  public final LinearLayout favoritesHeader;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView howToEarn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView plusBadge;

  @NonNull
  public final TextView redeemCP;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spacer;

  /**
   * No refresh listener is registered here, so refresh handling must be attached by whoever holds
   * the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView username;

  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView achievements, TextView achievementsHeader, TextView addTeam, ImageView arrow,
      CircleImageView avatar, CardView avatarContainer, FrameLayout avatarWrapper, ChartView chart,
      TextView chartHeader, TextView choosePhoto, TextView dalnoLinTitle,
      TextView dalnoLinValue, View dalnolinBackground, AppCompatSpinner dalnolinSpinner,
      View divider, View divider2, View divider4, View divider5, RecyclerView favorites,
      View favoritesDivider, LinearLayout favoritesHeader, TextView history, TextView howToEarn,
      TextView name, ImageView plusBadge, TextView redeemCP, NestedScrollView scrollView,
      View spacer, SwipeRefreshLayout swipeLayout, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievements = achievements;
    this.achievementsHeader = achievementsHeader;
    this.addTeam = addTeam;
    this.arrow = arrow;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarWrapper = avatarWrapper;
    this.chart = chart;
    this.chartHeader = chartHeader;
    this.choosePhoto = choosePhoto;
    this.dalnoLinTitle = dalnoLinTitle;
    this.dalnoLinValue = dalnoLinValue;
    this.dalnolinBackground = dalnolinBackground;
    this.dalnolinSpinner = dalnolinSpinner;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.favorites = favorites;
    this.favoritesDivider = favoritesDivider;
    this.favoritesHeader = favoritesHeader;
    this.history = history;
    this.howToEarn = howToEarn;
    this.name = name;
    this.plusBadge = plusBadge;
    this.redeemCP = redeemCP;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.swipeLayout = swipeLayout;
    this.username = username;
  }

  /**
   * With a non-null root its layout params are used, and attachToRoot true also adds the profile
   * hierarchy to root. For a fragment's onCreateView, pass the container and false.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for
    // fragment_profile, typed by the explicit type argument.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Uses a null root and no attach, so the returned getRoot() stays detached until the caller adds
   * it to a parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null here, no layout params come from a parent, and the caller sets them
    // when attaching.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * For a view already inflated from fragment_profile. This uses DataBindingUtil's default
   * component, which is null if none was set.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id travels with the view so the matching binding is built, and the cast narrows
    // the ViewDataBinding result to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
