/*
 * Holds typed references to the views of the view_nfl_clicker layout, so callers can reach them
 * without repeated lookups. The layout is inflated straight into a parent the caller supplies.
 * bind then searches that parent for nine required views in a fixed order and stops at the first
 * one that is absent. The resulting object keeps the parent as its root and exposes each view it
 * found as a final field.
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

public final class ViewNflClickerBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind, returned unchanged by getRoot; it is
   * not one of the looked-up children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundItem;

  @NonNull
  public final ImageView backgroundItemBoosted;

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

  @NonNull
  public final ImageView targetBoosted;

  private ViewNflClickerBinding(@NonNull View rootView, @NonNull ImageView backgroundItem,
      @NonNull ImageView backgroundItemBoosted, @NonNull LinearLayout boostButton,
      @NonNull TextView boostLabel, @NonNull ImageView button, @NonNull FrameLayout clickerFrame,
      @NonNull FrameLayout scene, @NonNull ImageView target, @NonNull ImageView targetBoosted) {
    this.rootView = rootView;
    this.backgroundItem = backgroundItem;
    this.backgroundItemBoosted = backgroundItemBoosted;
    this.boostButton = boostButton;
    this.boostLabel = boostLabel;
    this.button = button;
    this.clickerFrame = clickerFrame;
    this.scene = scene;
    this.target = target;
    this.targetBoosted = targetBoosted;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout is inflated and attached to it in one step; the binding
   * is then built over the parent itself, so getRoot returns the caller's ViewGroup rather than a
   * new view.
   */
  @NonNull
  public static ViewNflClickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, so the failure names the argument instead of surfacing
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content and returns the root,
    // which is why bind is given parent.
    inflater.inflate(R.layout.view_nfl_clicker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNflClickerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing required view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it holds the id that was not found;
      // for example, if backgroundItem and backgroundItemBoosted resolve but boostButton does not,
      // the message names boostButton and the later views are never searched.
      id = R.id.backgroundItem;
      ImageView backgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem == null) {
        break missingId;
      }

      id = R.id.backgroundItemBoosted;
      ImageView backgroundItemBoosted = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItemBoosted == null) {
        break missingId;
      }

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

      id = R.id.targetBoosted;
      ImageView targetBoosted = ViewBindings.findChildViewById(rootView, id);
      if (targetBoosted == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the result is non-null.
      return new ViewNflClickerBinding(rootView, backgroundItem, backgroundItemBoosted, boostButton,
          boostLabel, button, clickerFrame, scene, target, targetBoosted);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
