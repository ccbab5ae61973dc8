/*
 * Declares the typed views of the scores item layout and the static ways to obtain a binding for
 * it. Those views are two team blocks, each with a logo, name and score, four rows of away values,
 * home values and labels, three base views, count and outs texts, and an included control layout.
 * A binding comes from inflating the layout or from wrapping an existing view. Overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which hand
 * R.layout.item_scores to ViewDataBinding. ViewDataBinding then builds the concrete binding, which
 * supplies every field through the constructor.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class ItemScoresBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final TextView ballsStrikes;

  @NonNull
  public final LinearLayout basesView;

  /**
   * Written with its full name, but it is the same android.widget.LinearLayout type as the
   * imported one.
   */
  @NonNull
  public final android.widget.LinearLayout bottomContainer;

  /**
   * A ConstraintLayout Guideline is held like any other view, even though it only serves as a
   * positioning reference.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final TextView centerTitle;

  /**
   * Binding object of the included layout_score_item_control layout, not a view. The concrete
   * class keeps it registered as a contained binding and forwards invalidation, pending checks and
   * lifecycle owner to it.
   */
  @NonNull
  public final LayoutScoreItemControlBinding control;

  /**
   * The first, second, third and fourth AwayValue, HomeValue and Label fields form four parallel
   * rows. Each index needs all three views present in the layout.
   */
  @NonNull
  public final TextView firstAwayValue;

  /**
   * The firstBase, secondBase and thirdBase fields are plain Views, so only generic View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View firstBase;

  @NonNull
  public final TextView firstHomeValue;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout firstWrap;

  @NonNull
  public final TextView fourthAwayValue;

  @NonNull
  public final TextView fourthHomeValue;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  /**
   * Root view of the layout, passed as slot 0 of the bindings array in the concrete class.
   */
  @NonNull
  public final android.widget.LinearLayout matchView;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final TextView outs;

  @NonNull
  public final RelativeLayout scoresLayout;

  @NonNull
  public final TextView secondAwayValue;

  @NonNull
  public final View secondBase;

  @NonNull
  public final TextView secondHomeValue;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout secondWrap;

  @NonNull
  public final TextView thirdAwayValue;

  @NonNull
  public final View thirdBase;

  @NonNull
  public final TextView thirdHomeValue;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Named view only, and distinct from the root view that ViewDataBinding exposes through getRoot.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the concrete constructor's cast list exactly. Swapping two
   * same-typed arguments would still compile but bind the wrong views.
   */
  public ItemScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamLogo, TextView awayTeamName, TextView awayTeamScore,
      TextView ballsStrikes, LinearLayout basesView, android.widget.LinearLayout bottomContainer,
      Guideline centerLine, TextView centerTitle, LayoutScoreItemControlBinding control,
      TextView firstAwayValue, View firstBase, TextView firstHomeValue, TextView firstLabel,
      LinearLayout firstWrap, TextView fourthAwayValue, TextView fourthHomeValue,
      TextView fourthLabel, ImageView homeTeamLogo, TextView homeTeamName, TextView homeTeamScore,
      android.widget.LinearLayout matchView, ConstraintLayout middleLayout, TextView outs,
      RelativeLayout scoresLayout, TextView secondAwayValue, View secondBase,
      TextView secondHomeValue, TextView secondLabel, LinearLayout secondWrap,
      TextView thirdAwayValue, View thirdBase, TextView thirdHomeValue, TextView thirdLabel,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.ballsStrikes = ballsStrikes;
    this.basesView = basesView;
    this.bottomContainer = bottomContainer;
    this.centerLine = centerLine;
    this.centerTitle = centerTitle;
    this.control = control;
    this.firstAwayValue = firstAwayValue;
    this.firstBase = firstBase;
    this.firstHomeValue = firstHomeValue;
    this.firstLabel = firstLabel;
    this.firstWrap = firstWrap;
    this.fourthAwayValue = fourthAwayValue;
    this.fourthHomeValue = fourthHomeValue;
    this.fourthLabel = fourthLabel;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.matchView = matchView;
    this.middleLayout = middleLayout;
    this.outs = outs;
    this.scoresLayout = scoresLayout;
    this.secondAwayValue = secondAwayValue;
    this.secondBase = secondBase;
    this.secondHomeValue = secondHomeValue;
    this.secondLabel = secondLabel;
    this.secondWrap = secondWrap;
    this.thirdAwayValue = thirdAwayValue;
    this.thirdBase = thirdBase;
    this.thirdHomeValue = thirdHomeValue;
    this.thirdLabel = thirdLabel;
    this.view = view;
  }

  /**
   * When attachToRoot is true the row is added to root; otherwise root, which may be null, only
   * supplies layout params.
   */
  @NonNull
  public static ItemScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_scores decides which binding ViewDataBinding builds, and with it whether the
    // cast to ItemScoresBinding holds.
    return ViewDataBinding.<ItemScoresBinding>inflateInternal(inflater, R.layout.item_scores, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row stays detached and gets no parent layout params.
   */
  @NonNull
  public static ItemScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScoresBinding>inflateInternal(inflater, R.layout.item_scores, null, false, component);
  }

  /**
   * Wraps a view that was inflated from the scores layout, using the default component.
   */
  public static ItemScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScoresBinding)bind(component, view, R.layout.item_scores);
  }
}
