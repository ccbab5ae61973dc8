/*
 * Abstract data-binding holder for the item_league_stats layout, exposing a LinearLayout, a
 * FrameLayout, a circular team logo and four text views. The static inflate and bind entry points
 * go through ViewDataBinding and DataBindingUtil, which pick the concrete subclass. The overloads
 * without a component substitute DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLeagueStatsBinding extends ViewDataBinding {
  /**
   * In the concrete subclass this field receives slot 0, the root view itself, so it is the same
   * object as getRoot() rather than a child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout logoWrap;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView teamAlias;

  @NonNull
  public final CircleImageView teamLogo;

  @NonNull
  public final TextView value;

  /**
   * The seven views arrive in alphabetical order of field name and are stored once;
   * ViewDataBinding gets the component, the root and the local field count.
   */
  public ItemLeagueStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, FrameLayout logoWrap, TextView number, TextView playerName,
      TextView teamAlias, CircleImageView teamLogo, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.logoWrap = logoWrap;
    this.number = number;
    this.playerName = playerName;
    this.teamAlias = teamAlias;
    this.teamLogo = teamLogo;
    this.value = value;
  }

  @NonNull
  public static ItemLeagueStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeagueStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_league_stats, creates its binding and, when attachToRoot is true,
    // adds the view to root.
    return ViewDataBinding.<ItemLeagueStatsBinding>inflateInternal(inflater, R.layout.item_league_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeagueStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeagueStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the view, and it gets no parent layout
    // params.
    return ViewDataBinding.<ItemLeagueStatsBinding>inflateInternal(inflater, R.layout.item_league_stats, null, false, component);
  }

  public static ItemLeagueStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeagueStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for an existing view of this layout to this type.
    return (ItemLeagueStatsBinding)bind(component, view, R.layout.item_league_stats);
  }
}
