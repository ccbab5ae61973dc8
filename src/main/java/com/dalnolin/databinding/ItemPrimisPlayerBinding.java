/*
 * Wraps the item_primis_player layout in a view binding that holds its FrameLayout root and the
 * playerContainer FrameLayout inside it. inflate creates the tree and calls bind. bind requires
 * playerContainer and otherwise throws a NullPointerException carrying that id's resource name.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ItemPrimisPlayerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout playerContainer;

  private ItemPrimisPlayerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.FrameLayout playerContainer) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimisPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimisPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself while parent still supplies
    // layout parameters. Attaching is done by hand below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_primis_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimisPlayerBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.playerContainer;
      android.widget.FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // The given view must be a FrameLayout or the cast throws a ClassCastException;
      // playerContainer was already typed when it was found.
      return new ItemPrimisPlayerBinding((android.widget.FrameLayout) rootView, playerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
