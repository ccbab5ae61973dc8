/*
 * Declares typed view fields for the dialog_betting_result layout, with static factories that
 * produce them through the androidx data binding library. The inflate and bind overloads without a
 * component argument supply DataBindingUtil's default component. The matching overloads then pass
 * the layout id to ViewDataBinding, whose layout mapping chooses the concrete subclass. The
 * constructor stores each view once in its final field. The class is abstract, so callers get
 * instances only through these factories.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnolin.R;

@SuppressWarnings("unused")
public abstract class DialogBettingResultBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView betType;

  /**
   * contentGroup is a ConstraintLayout Group, so setting its visibility changes the visibility of
   * every view it references at once.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * divider is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final TextView resultStatus;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The views are stored by parameter position, so a subclass must pass them in exactly this
   * order.
   */
  public DialogBettingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView betType, Group contentGroup, View divider,
      ImageView image, TextView message, TextView okBtn, ProgressBar progress,
      TextView resultCount, TextView resultStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.betType = betType;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.image = image;
    this.message = message;
    this.okBtn = okBtn;
    this.progress = progress;
    this.resultCount = resultCount;
    this.resultStatus = resultStatus;
  }

  @NonNull
  public static DialogBettingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: when attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBettingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_betting_result and returns the binding that the data binding
    // library creates for the new view tree.
    return ViewDataBinding.<DialogBettingResultBinding>inflateInternal(inflater, R.layout.dialog_betting_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBettingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBettingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives the inflated view no layout params from a parent.
    return ViewDataBinding.<DialogBettingResultBinding>inflateInternal(inflater, R.layout.dialog_betting_result, null, false, component);
  }

  public static DialogBettingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBettingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved by the dialog_betting_result layout id, and the cast relies on that
    // mapping returning a DialogBettingResultBinding subclass.
    return (DialogBettingResultBinding)bind(component, view, R.layout.dialog_betting_result);
  }
}
