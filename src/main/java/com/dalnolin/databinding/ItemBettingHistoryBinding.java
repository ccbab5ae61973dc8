/*
 * Exposes the twelve views of the item_betting_history layout as fields of a data-binding base
 * class. They are three LinearLayouts (card and two team wrappers), a divider and eight text views
 * for teams, scores, amount, info, status and prize. The static inflate and bind methods all
 * resolve to inflateInternal or the base bind with the item_betting_history layout id, using
 * either the default component or one passed in. The concrete subclass looks the views up and
 * passes them to the constructor.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ItemBettingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awayTeamWrap;

  @NonNull
  public final TextView bettingAmount;

  @NonNull
  public final TextView bettingAwayTeam;

  @NonNull
  public final TextView bettingAwayTeamScore;

  @NonNull
  public final LinearLayout bettingCard;

  @NonNull
  public final TextView bettingHomeTeam;

  @NonNull
  public final TextView bettingHomeTeamScore;

  @NonNull
  public final TextView bettingInfo;

  @NonNull
  public final TextView bettingPrize;

  @NonNull
  public final TextView bettingStatus;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout homeTeamWrap;

  /**
   * Parameters follow the alphabetical order of field names, not layout order. Callers must pass
   * views in exactly this sequence, because eight share the TextView type and a swapped pair would
   * still compile.
   */
  public ItemBettingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awayTeamWrap, TextView bettingAmount, TextView bettingAwayTeam,
      TextView bettingAwayTeamScore, LinearLayout bettingCard, TextView bettingHomeTeam,
      TextView bettingHomeTeamScore, TextView bettingInfo, TextView bettingPrize,
      TextView bettingStatus, View divider, LinearLayout homeTeamWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamWrap = awayTeamWrap;
    this.bettingAmount = bettingAmount;
    this.bettingAwayTeam = bettingAwayTeam;
    this.bettingAwayTeamScore = bettingAwayTeamScore;
    this.bettingCard = bettingCard;
    this.bettingHomeTeam = bettingHomeTeam;
    this.bettingHomeTeamScore = bettingHomeTeamScore;
    this.bettingInfo = bettingInfo;
    this.bettingPrize = bettingPrize;
    this.bettingStatus = bettingStatus;
    this.divider = divider;
    this.homeTeamWrap = homeTeamWrap;
  }

  @NonNull
  public static ItemBettingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBettingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBettingHistoryBinding>inflateInternal(inflater, R.layout.item_betting_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBettingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBettingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemBettingHistoryBinding>inflateInternal(inflater, R.layout.item_betting_history, null, false, component);
  }

  public static ItemBettingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBettingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_betting_history.
    return (ItemBettingHistoryBinding)bind(component, view, R.layout.item_betting_history);
  }
}
