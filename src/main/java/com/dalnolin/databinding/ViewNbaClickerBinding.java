/*
 * Binds a clicker scene that carries boosted variants of its background and target images
 * alongside the normal ones. inflate adds the layout's views straight into the caller's container
 * and binds that container as the root, so getRoot returns the parent passed in. bind looks up
 * each of the nine required children in order and either constructs an immutable instance or
 * throws naming the first missing id.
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

public final class ViewNbaClickerBinding implements ViewBinding {
  /**
   * Set to whatever view bind received; through inflate that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundItem;

  /**
   * Boosted images are separate views with their own ids, so both normal and boosted variants must
   * exist in the layout for bind to succeed.
   */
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

  private ViewNbaClickerBinding(@NonNull View rootView, @NonNull ImageView backgroundItem,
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

  @NonNull
  public static ViewNbaClickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent can reach here despite @NonNull because the annotation is not checked at
    // runtime; it is rejected before inflation, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is discarded because bind works on
    // parent itself.
    inflater.inflate(R.layout.view_nba_clicker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNbaClickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that resource, so the throw below names it;
    // e.g. a layout missing only targetBoosted passes eight checks and reports targetBoosted.
    missingId: {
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

      // rootView is stored uncast as a plain View, so unlike bindings with a typed root no
      // ClassCastException can come from the root's type.
      return new ViewNbaClickerBinding(rootView, backgroundItem, backgroundItemBoosted, boostButton,
          boostLabel, button, clickerFrame, scene, target, targetBoosted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
