/*
 * Exposes the radio group and its two radio buttons from the item_team_selector layout. Static
 * factories produce a binding either by inflating that layout or by binding a view that already
 * exists. Each non-deprecated factory picks up DataBindingUtil's default component and forwards to
 * a deprecated overload. That overload calls the ViewDataBinding helper with item_team_selector
 * and casts the result to this type. The constructor passes the component, root and local field
 * count to ViewDataBinding, then stores the three views.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ItemTeamSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton awayTeam;

  @NonNull
  public final RadioGroup chooserLayout;

  @NonNull
  public final RadioButton homeTeam;

  public ItemTeamSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton awayTeam, RadioGroup chooserLayout, RadioButton homeTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeam = awayTeam;
    this.chooserLayout = chooserLayout;
    this.homeTeam = homeTeam;
  }

  @NonNull
  public static ItemTeamSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params for the inflated view; the view is also added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemTeamSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTeamSelectorBinding)inflateInternal(inflater, R.layout.item_team_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemTeamSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return (ItemTeamSelectorBinding)inflateInternal(inflater, R.layout.item_team_selector, null, false, component);
  }

  public static ItemTeamSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemTeamSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view; the cast expects that view to come
    // from item_team_selector.
    return (ItemTeamSelectorBinding)bind(component, view, R.layout.item_team_selector);
  }
}
