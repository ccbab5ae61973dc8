/*
 * Wraps the item_point_difference_header layout in a view binding that holds its LinearLayout root
 * and the away and home team logo images. bind looks up the logos in order, away first. The first
 * logo that is absent stops the search with a NullPointerException naming its resource. inflate
 * only creates the tree, optionally attaches it, and passes it to bind.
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

public final class ItemPointDifferenceHeaderBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView awayTeamLogo;

  @NonNull
  public final android.widget.ImageView homeTeamLogo;

  private ItemPointDifferenceHeaderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView awayTeamLogo, @NonNull android.widget.ImageView homeTeamLogo) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.homeTeamLogo = homeTeamLogo;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointDifferenceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointDifferenceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_point_difference_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointDifferenceHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.awayTeamLogo;
      android.widget.ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      // This runs only after awayTeamLogo was found. So if both logos are absent, the error names
      // awayTeamLogo.
      id = R.id.homeTeamLogo;
      android.widget.ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ItemPointDifferenceHeaderBinding((android.widget.LinearLayout) rootView, awayTeamLogo, homeTeamLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
