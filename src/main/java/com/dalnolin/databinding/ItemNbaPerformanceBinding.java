/*
 * Wraps the item_nba_performance layout, which sets an away player against a home player under one
 * category label. Each side has a logo ImageView, a name TextView, a score TextView and a
 * MaterialProgressBar. inflate builds the view tree, then bind resolves all nine children by id in
 * a fixed order: the away side first, then category, then the home side. A binding is returned
 * only when every lookup succeeds; otherwise the first absent id ends the search and an exception
 * is thrown. The view references are final and public, so a bound instance never changes which
 * views it points to.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ItemNbaPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayPlayerLogo;

  @NonNull
  public final TextView awayPlayerName;

  @NonNull
  public final MaterialProgressBar awayPlayerProgress;

  @NonNull
  public final TextView awayPlayerScore;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView homePlayerLogo;

  @NonNull
  public final TextView homePlayerName;

  @NonNull
  public final MaterialProgressBar homePlayerProgress;

  @NonNull
  public final TextView homePlayerScore;

  /**
   * Private so that instances come only from bind, which has already checked every argument, so no
   * null checks are repeated here.
   */
  private ItemNbaPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awayPlayerLogo, @NonNull TextView awayPlayerName,
      @NonNull MaterialProgressBar awayPlayerProgress, @NonNull TextView awayPlayerScore,
      @NonNull TextView category, @NonNull ImageView homePlayerLogo,
      @NonNull TextView homePlayerName, @NonNull MaterialProgressBar homePlayerProgress,
      @NonNull TextView homePlayerScore) {
    this.rootView = rootView;
    this.awayPlayerLogo = awayPlayerLogo;
    this.awayPlayerName = awayPlayerName;
    this.awayPlayerProgress = awayPlayerProgress;
    this.awayPlayerScore = awayPlayerScore;
    this.category = category;
    this.homePlayerLogo = homePlayerLogo;
    this.homePlayerName = homePlayerName;
    this.homePlayerProgress = homePlayerProgress;
    this.homePlayerScore = homePlayerScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbaPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it and size it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbaPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root instead of the parent, which bind
    // requires; the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.item_nba_performance, parent, false);
    // parent must be non-null when attachToParent is true, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbaPerformanceBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    // A failed lookup breaks straight out to the error path, and the block's last statement
    // returns, so it is never left any other way. Example: if category is absent, the four away
    // lookups succeed, id becomes R.id.category, the break fires, and the home views are never
    // searched.
    missingId: {
      id = R.id.awayPlayerLogo;
      ImageView awayPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerLogo == null) {
        break missingId;
      }

      id = R.id.awayPlayerName;
      TextView awayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerName == null) {
        break missingId;
      }

      id = R.id.awayPlayerProgress;
      MaterialProgressBar awayPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerProgress == null) {
        break missingId;
      }

      id = R.id.awayPlayerScore;
      TextView awayPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerScore == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.homePlayerLogo;
      ImageView homePlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerLogo == null) {
        break missingId;
      }

      id = R.id.homePlayerName;
      TextView homePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerName == null) {
        break missingId;
      }

      id = R.id.homePlayerProgress;
      MaterialProgressBar homePlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerProgress == null) {
        break missingId;
      }

      id = R.id.homePlayerScore;
      TextView homePlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here even when all nine children were found.
      return new ItemNbaPerformanceBinding((LinearLayout) rootView, awayPlayerLogo, awayPlayerName,
          awayPlayerProgress, awayPlayerScore, category, homePlayerLogo, homePlayerName,
          homePlayerProgress, homePlayerScore);
    }
    // getResourceName returns the full package:type/entry form, so in the example above the
    // message names the category id together with its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
