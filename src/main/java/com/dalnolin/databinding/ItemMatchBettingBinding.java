/*
 * Holds a direct reference to each view in the item_match_betting layout that carries an ID, so
 * callers can fill a match row without looking views up. These include the away and home titles,
 * logos, scores, last values, spread and moneyline cells, the total over and under cells, the
 * status text and the column headers. The static inflate and bind methods are the ways to get an
 * instance. Each one hands this layout's resource ID to the base class, and the concrete subclass
 * supplies the views. Overloads without a binding component pass the library's default component.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ItemMatchBettingBinding extends ViewDataBinding {
		@NonNull
  public final TextView awayTeamLastValues;

		@NonNull
  public final AppCompatImageView awayTeamLogo;

		@NonNull
  public final TextView awayTeamMoneyline;

		@NonNull
  public final TextView awayTeamScore;

		@NonNull
  public final TextView awayTeamSpread;

		@NonNull
  public final TextView awayTeamTitle;

		@NonNull
  public final CardView cardView;

		@NonNull
  public final ConstraintLayout container;

		@NonNull
  public final TextView homeTeamLastValues;

		@NonNull
  public final AppCompatImageView homeTeamLogo;

		@NonNull
  public final TextView homeTeamMoneyline;

		@NonNull
  public final TextView homeTeamScore;

		@NonNull
  public final TextView homeTeamSpread;

		@NonNull
  public final TextView homeTeamTitle;

		@NonNull
  public final TextView matchStatus;

		@NonNull
  public final TextView moneylineHeader;

		@NonNull
  public final TextView spreadHeader;

		@NonNull
  public final TextView totalHeader;

		@NonNull
  public final TextView totalOver;

		@NonNull
  public final TextView totalUnder;

  /**
   * Stores views that the subclass has already found in the inflated hierarchy. Each field takes
   * its parameter exactly as passed, so the subclass must keep this parameter order. Swapping two
   * TextView arguments would still compile but would point a field at the wrong view.
   */
  public ItemMatchBettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayTeamLastValues, AppCompatImageView awayTeamLogo, TextView awayTeamMoneyline,
      TextView awayTeamScore, TextView awayTeamSpread, TextView awayTeamTitle, CardView cardView,
      ConstraintLayout container, TextView homeTeamLastValues, AppCompatImageView homeTeamLogo,
      TextView homeTeamMoneyline, TextView homeTeamScore, TextView homeTeamSpread,
      TextView homeTeamTitle, TextView matchStatus, TextView moneylineHeader, TextView spreadHeader,
      TextView totalHeader, TextView totalOver, TextView totalUnder) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLastValues = awayTeamLastValues;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamMoneyline = awayTeamMoneyline;
    this.awayTeamScore = awayTeamScore;
    this.awayTeamSpread = awayTeamSpread;
    this.awayTeamTitle = awayTeamTitle;
    this.cardView = cardView;
    this.container = container;
    this.homeTeamLastValues = homeTeamLastValues;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamMoneyline = homeTeamMoneyline;
    this.homeTeamScore = homeTeamScore;
    this.homeTeamSpread = homeTeamSpread;
    this.homeTeamTitle = homeTeamTitle;
    this.matchStatus = matchStatus;
    this.moneylineHeader = moneylineHeader;
    this.spreadHeader = spreadHeader;
    this.totalHeader = totalHeader;
    this.totalOver = totalOver;
    this.totalUnder = totalUnder;
  }

  @NonNull
  public static ItemMatchBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created unattached and without layout params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach make the inflated CardView the binding's root.
    return ViewDataBinding.<ItemMatchBettingBinding>inflateInternal(inflater, R.layout.item_match_betting, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMatchBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<ItemMatchBettingBinding>inflateInternal(inflater, R.layout.item_match_betting, root, attachToRoot, bindingComponent);
  }

  public static ItemMatchBettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchBettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID tells the base class which binding to build for view, and the result is cast
    // back to this type.
    return (ItemMatchBettingBinding)bind(bindingComponent, view, R.layout.item_match_betting);
  }
}
