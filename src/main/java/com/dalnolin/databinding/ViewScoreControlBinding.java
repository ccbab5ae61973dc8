/*
 * Binds the score control layout, whose views are inflated straight into a caller's parent.
 * inflate adds the layout's views to parent and then runs bind on parent itself, so parent becomes
 * the binding's root and getRoot returns it. bind looks up four required children by id and throws
 * on the first one missing, so a returned binding holds no nulls.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ViewScoreControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bettingButton;

  @NonNull
  public final View buttonsDivider;

  @NonNull
  public final FrameLayout threadButton;

  @NonNull
  public final TextView threadTitle;

  private ViewScoreControlBinding(@NonNull View rootView, @NonNull FrameLayout bettingButton,
      @NonNull View buttonsDivider, @NonNull FrameLayout threadButton,
      @NonNull TextView threadTitle) {
    this.rootView = rootView;
    this.bettingButton = bettingButton;
    this.buttonsDivider = buttonsDivider;
    this.threadButton = threadButton;
    this.threadTitle = threadTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are attached to it and it then serves as the binding
    // root; a null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the new views to parent; calling this
    // twice on one parent adds them twice, and bind then takes the first match in child order.
    inflater.inflate(R.layout.view_score_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bettingButton;
      FrameLayout bettingButton = ViewBindings.findChildViewById(rootView, id);
      if (bettingButton == null) {
        break missingId;
      }

      id = R.id.buttonsDivider;
      View buttonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider == null) {
        break missingId;
      }

      id = R.id.threadButton;
      FrameLayout threadButton = ViewBindings.findChildViewById(rootView, id);
      if (threadButton == null) {
        break missingId;
      }

      id = R.id.threadTitle;
      TextView threadTitle = ViewBindings.findChildViewById(rootView, id);
      if (threadTitle == null) {
        break missingId;
      }

      return new ViewScoreControlBinding(rootView, bettingButton, buttonsDivider, threadButton,
          threadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
