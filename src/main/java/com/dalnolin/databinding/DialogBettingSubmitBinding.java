/*
 * Looks up the views of the betting submit dialog layout, whose root is a BlurView, and keeps them
 * in final fields. inflate builds the view tree and hands it to bind. bind checks seventeen ids in
 * a fixed order and either builds the object or throws, naming the first id it could not find.
 * Nothing is cached between calls, so each bind call searches the tree again.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.google.android.material.button.MaterialButton;

import eightbitlab.com.blurview.BlurView;

/**
 * Every child field is set once in the constructor and is never null afterwards, so callers can
 * use the fields without checks.
 */
public final class DialogBettingSubmitBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final TextView balanceCps;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline endPadding;

  @NonNull
  public final View handler;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintCps;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final EditText inputCps;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoWrap;

  @NonNull
  public final TextView overUnderLogo;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Guideline startPadding;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private DialogBettingSubmitBinding(@NonNull BlurView rootView, @NonNull TextView balanceCps,
      @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout content,
      @NonNull Guideline endPadding, @NonNull View handler, @NonNull TextView hint,
      @NonNull TextView hintCps, @NonNull LinearLayout inputContainer, @NonNull EditText inputCps,
      @NonNull ImageView logo, @NonNull FrameLayout logoWrap, @NonNull TextView overUnderLogo,
      @NonNull ProgressBar progressView, @NonNull Guideline startPadding,
      @NonNull TextView subTitle, @NonNull MaterialButton submitBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.balanceCps = balanceCps;
    this.bottomBarrier = bottomBarrier;
    this.content = content;
    this.endPadding = endPadding;
    this.handler = handler;
    this.hint = hint;
    this.hintCps = hintCps;
    this.inputContainer = inputContainer;
    this.inputCps = inputCps;
    this.logo = logo;
    this.logoWrap = logoWrap;
    this.overUnderLogo = overUnderLogo;
    this.progressView = progressView;
    this.startPadding = startPadding;
    this.subTitle = subTitle;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBettingSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBettingSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards. The parent is
    // still passed so the root gets layout params from it. For example, attachToParent true with a
    // FrameLayout parent returns a view that was already added to that FrameLayout before bind
    // ran.
    View root = inflater.inflate(R.layout.dialog_betting_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBettingSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup writes its id first, so a break leaves id naming the first view
    // that was not found and falls through to the throw below. Only a full pass reaches the
    // return.
    missingId: {
      id = R.id.balanceCps;
      // findChildViewById searches the root's descendants and returns null when the id is absent
      // or the root is not a ViewGroup.
      TextView balanceCps = ViewBindings.findChildViewById(rootView, id);
      if (balanceCps == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.end_padding;
      Guideline endPadding = ViewBindings.findChildViewById(rootView, id);
      if (endPadding == null) {
        break missingId;
      }

      id = R.id.handler;
      View handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintCps;
      TextView hintCps = ViewBindings.findChildViewById(rootView, id);
      if (hintCps == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputCps;
      EditText inputCps = ViewBindings.findChildViewById(rootView, id);
      if (inputCps == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_wrap;
      FrameLayout logoWrap = ViewBindings.findChildViewById(rootView, id);
      if (logoWrap == null) {
        break missingId;
      }

      id = R.id.over_under_logo;
      TextView overUnderLogo = ViewBindings.findChildViewById(rootView, id);
      if (overUnderLogo == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.start_padding;
      Guideline startPadding = ViewBindings.findChildViewById(rootView, id);
      if (startPadding == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      // The generic lookup takes its type from the local variable. A view with this id but of
      // another class therefore fails with a ClassCastException, not with the missing-id error.
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast to BlurView, so a layout with another root class fails here even
      // when every child was found.
      return new DialogBettingSubmitBinding((BlurView) rootView, balanceCps, bottomBarrier, content,
          endPadding, handler, hint, hintCps, inputContainer, inputCps, logo, logoWrap,
          overUnderLogo, progressView, startPadding, subTitle, submitBtn, title);
    }
    // getResourceName gives the full package:type/name form. For example, an absent submit button
    // gives a message ending in id/submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and views after it in the order are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
