/*
 * Binds the item_boxscore layout: a FrameLayout root holding an on-court image, a player-name
 * text, a player wrapper and a RecyclerView. inflate builds the view without attaching, adds it to
 * the parent only on request, and then calls bind. bind finds the four children by id in a fixed
 * order and builds the binding only when every one is present. Otherwise it throws with the
 * resource name of the first missing id.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ItemBoxscoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView onCourtImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final LinearLayout playerWrap;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it is stored as found.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemBoxscoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView onCourtImage,
      @NonNull TextView playerName, @NonNull LinearLayout playerWrap,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.onCourtImage = onCourtImage;
    this.playerName = playerName;
    this.playerWrap = playerWrap;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxscoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate returning the new root rather than the parent, which is what bind
    // needs; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_boxscore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxscoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.onCourtImage;
      ImageView onCourtImage = ViewBindings.findChildViewById(rootView, id);
      if (onCourtImage == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.playerWrap;
      LinearLayout playerWrap = ViewBindings.findChildViewById(rootView, id);
      if (playerWrap == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemBoxscoreBinding((FrameLayout) rootView, onCourtImage, playerName, playerWrap,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If playerName is absent, the playerWrap and recyclerView lookups are skipped and the message
    // ends with that view's resource name; callers never receive a partial or null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
