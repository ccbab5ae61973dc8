/*
 * View-binding wrapper for item_twitter_text, whose root view is also its only bound view, so
 * rootView and twitterText refer to the same AppCompatTextView. inflate inflates without
 * attaching, adds the view to the parent only when asked, then hands the root to bind, which
 * checks for null and casts.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalnolin.R;

public final class ItemTwitterTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView twitterText;

  private ItemTwitterTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView twitterText) {
    this.rootView = rootView;
    this.twitterText = twitterText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwitterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwitterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies the parent's layout params while leaving
    // attachment to the next step. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_twitter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwitterTextBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast without error and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not an AppCompatTextView.
    AppCompatTextView twitterText = (AppCompatTextView) rootView;

    return new ItemTwitterTextBinding((AppCompatTextView) rootView, twitterText);
  }
}
