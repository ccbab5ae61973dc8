/*
 * Exposes the clicker scene's views as typed fields, but unlike a standalone layout the inflated
 * views are added straight into a caller-supplied container, which then serves as the binding's
 * root. inflate adds the layout's views to parent and hands parent to bind. bind finds each
 * required child by id, reports the first missing one by resource name, and otherwise constructs
 * an instance holding them.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ViewMlbClickerBinding implements ViewBinding {
  /**
   * The caller's container, not a view created by this layout, when built through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout boostButton;

  @NonNull
  public final TextView boostLabel;

  @NonNull
  public final ImageView button;

  @NonNull
  public final FrameLayout clickerFrame;

  @NonNull
  public final FrameLayout scene;

  @NonNull
  public final ImageView target;

  private ViewMlbClickerBinding(@NonNull View rootView, @NonNull LinearLayout boostButton,
      @NonNull TextView boostLabel, @NonNull ImageView button, @NonNull FrameLayout clickerFrame,
      @NonNull FrameLayout scene, @NonNull ImageView target) {
    this.rootView = rootView;
    this.boostButton = boostButton;
    this.boostLabel = boostLabel;
    this.button = button;
    this.clickerFrame = clickerFrame;
    this.scene = scene;
    this.target = target;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMlbClickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches to parent and returns parent, so the result is ignored and
    // parent is passed on to bind.
    inflater.inflate(R.layout.view_mlb_clicker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMlbClickerBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, break leaves id at the failing resource so the message below can name it; e.g. a
    // layout lacking target passes the first five checks and reports target.
    missingId: {
      id = R.id.boostButton;
      LinearLayout boostButton = ViewBindings.findChildViewById(rootView, id);
      if (boostButton == null) {
        break missingId;
      }

      id = R.id.boostLabel;
      TextView boostLabel = ViewBindings.findChildViewById(rootView, id);
      if (boostLabel == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clickerFrame;
      FrameLayout clickerFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickerFrame == null) {
        break missingId;
      }

      id = R.id.scene;
      FrameLayout scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      id = R.id.target;
      ImageView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      return new ViewMlbClickerBinding(rootView, boostButton, boostLabel, button, clickerFrame,
          scene, target);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
