/*
 * Wraps the item_profile_favorite_team layout in a view binding that holds its LinearLayout root,
 * a team logo image and a team name text view. bind looks up the logo first and then the name, and
 * throws a NullPointerException naming the first one that is absent. inflate creates the tree,
 * optionally adds it to the parent, and passes it to bind.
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

public final class ItemProfileFavoriteTeamBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView teamLogo;

  @NonNull
  public final android.widget.TextView teamName;

  private ItemProfileFavoriteTeamBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView teamLogo, @NonNull android.widget.TextView teamName) {
    this.rootView = rootView;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout root. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_favorite_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFavoriteTeamBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.teamLogo;
      android.widget.ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      // This lookup is reached only when teamLogo exists, so if both views are absent the error
      // names teamLogo.
      id = R.id.teamName;
      android.widget.TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemProfileFavoriteTeamBinding((android.widget.LinearLayout) rootView, teamLogo, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
