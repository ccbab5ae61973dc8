/*
 * Declares the view references for the betting layout (R.layout.fragment_betting) as a
 * data-binding base class: the away and home team buttons with their icons, titles and points, the
 * status and type labels, the amount input with its hint, and the submit button, progress bar and
 * prize message. The constructor only stores the views it is handed, so a concrete subclass must
 * find the views and pass them in the right order. Every static factory ends in a ViewDataBinding
 * helper with the same layout ID. The factories differ only in whether a parent is used and
 * whether a binding component is given, or the default one.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class FragmentBettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayPoints;

  @NonNull
  public final RelativeLayout awayTeamButton;

  @NonNull
  public final TextView awayTitle;

  @NonNull
  public final TextView bettingStatus;

  @NonNull
  public final TextView bettingType;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintCps;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homePoints;

  @NonNull
  public final RelativeLayout homeTeamButton;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText inputCps;

  @NonNull
  public final TextView prizeMessage;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ProgressBar submitProgress;

  @NonNull
  public final TextView successAwayPoints;

  @NonNull
  public final TextView successHomePoints;

  /**
   * Stores each view exactly as passed, with no lookup or null check, so the caller fixes which
   * view lands in which field. Swapping two arguments of the same type, such as awayPoints and
   * homePoints, compiles and then silently wires the wrong widget.
   */
  public FragmentBettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayIcon, TextView awayPoints, RelativeLayout awayTeamButton, TextView awayTitle,
      TextView bettingStatus, TextView bettingType, View divider, TextView hintCps,
      ImageView homeIcon, TextView homePoints, RelativeLayout homeTeamButton, TextView homeTitle,
      LinearLayout inputContainer, EditText inputCps, TextView prizeMessage, TextView submitButton,
      ProgressBar submitProgress, TextView successAwayPoints, TextView successHomePoints) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // betting subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayIcon = awayIcon;
    this.awayPoints = awayPoints;
    this.awayTeamButton = awayTeamButton;
    this.awayTitle = awayTitle;
    this.bettingStatus = bettingStatus;
    this.bettingType = bettingType;
    this.divider = divider;
    this.hintCps = hintCps;
    this.homeIcon = homeIcon;
    this.homePoints = homePoints;
    this.homeTeamButton = homeTeamButton;
    this.homeTitle = homeTitle;
    this.inputContainer = inputContainer;
    this.inputCps = inputCps;
    this.prizeMessage = prizeMessage;
    this.submitButton = submitButton;
    this.submitProgress = submitProgress;
    this.successAwayPoints = successAwayPoints;
    this.successHomePoints = successHomePoints;
  }

  @NonNull
  public static FragmentBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_betting into the parent's layout params, attaches it only
    // if attachToParent is true, and returns the binding created for that root.
    return ViewDataBinding.<FragmentBettingBinding>inflateInternal(inflater, R.layout.fragment_betting, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
    // and the caller must give layout params when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach set to false gives a detached root.
    return ViewDataBinding.<FragmentBettingBinding>inflateInternal(inflater, R.layout.fragment_betting, null, false, component);
  }

  public static FragmentBettingBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_betting layout, not a child view
    // inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, which is cast here to the betting
    // binding type.
    return (FragmentBettingBinding)bind(component, view, R.layout.fragment_betting);
  }
}
