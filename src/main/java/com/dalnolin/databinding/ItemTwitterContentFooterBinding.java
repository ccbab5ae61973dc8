/*
 * View binding for the content footer item: a LinearLayout root holding three MaterialButtons.
 * inflate builds the layout unattached, adds it to the parent if asked, and hands the root to
 * bind. bind looks up each button by id and throws if any is absent, so an instance is only built
 * when all three views are found.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemTwitterContentFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton likes;

  @NonNull
  public final MaterialButton replies;

  @NonNull
  public final MaterialButton shareBtn;

  private ItemTwitterContentFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton likes, @NonNull MaterialButton replies,
      @NonNull MaterialButton shareBtn) {
    this.rootView = rootView;
    this.likes = likes;
    this.replies = replies;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwitterContentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a parent are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwitterContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added in a separate step, so bind receives the
    // footer's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_twitter_content_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwitterContentFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order likes, replies, share_btn and stop at the first absent one. Only
    // that first missing id is reported, even when later ones are also absent.
    missingId: {
      id = R.id.likes;
      MaterialButton likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.replies;
      MaterialButton replies = ViewBindings.findChildViewById(rootView, id);
      if (replies == null) {
        break missingId;
      }

      id = R.id.share_btn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      return new ItemTwitterContentFooterBinding((LinearLayout) rootView, likes, replies, shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
