/*
 * Wraps the view_confetti layout, whose root is itself a LottieAnimationView, so the binding holds
 * no child views. inflate builds the tree, and bind casts the root into both of its fields.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnolin.R;

public final class ViewConfettiBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private ViewConfettiBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfettiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfettiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the caller's flag.
    View root = inflater.inflate(R.layout.view_confetti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfettiBinding bind(@NonNull View rootView) {
    // bind does no child lookup that would dereference rootView, so a null root is rejected here
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // animationView and rootView are the same object; a root that is not a LottieAnimationView
    // fails this cast.
    LottieAnimationView animationView = (LottieAnimationView) rootView;

    return new ViewConfettiBinding((LottieAnimationView) rootView, animationView);
  }
}
