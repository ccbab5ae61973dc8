/*
 * Gives typed access to the views of the item_playoff_series layout using ViewBinding, with no
 * observable state or rebinding. There are two team rows, each made of a name text, a color view
 * and a logo, plus a RecyclerView. inflate always inflates without attaching, adds the view to the
 * parent itself if asked, and then hands the root to bind. bind looks up each required child by id
 * and builds the binding only if every view is found. Otherwise it throws a NullPointerException
 * that names the resource of the first missing id.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

public final class ItemPlayoffSeriesBinding implements ViewBinding {
  /**
   * This is the FrameLayout returned by getRoot(). bind casts the root to this type, so a root of
   * any other class fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is com.dalnolin.app.widget.TextView, not the platform TextView.
   */
  @NonNull
  public final TextView firstTeam;

  @NonNull
  public final View firstTeamColor;

  @NonNull
  public final ImageView firstTeamLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondTeam;

  @NonNull
  public final View secondTeamColor;

  @NonNull
  public final ImageView secondTeamLogo;

  private ItemPlayoffSeriesBinding(@NonNull FrameLayout rootView, @NonNull TextView firstTeam,
      @NonNull View firstTeamColor, @NonNull ImageView firstTeamLogo,
      @NonNull RecyclerView recyclerView, @NonNull TextView secondTeam,
      @NonNull View secondTeamColor, @NonNull ImageView secondTeamLogo) {
    this.rootView = rootView;
    this.firstTeam = firstTeam;
    this.firstTeamColor = firstTeamColor;
    this.firstTeamLogo = firstTeamLogo;
    this.recyclerView = recyclerView;
    this.secondTeam = secondTeam;
    this.secondTeamColor = secondTeamColor;
    this.secondTeamLogo = secondTeamLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayoffSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied, and the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayoffSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, which applies the parent's layout params without
    // attaching. attachToParent then adds the view by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_playoff_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayoffSeriesBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so that on a break it names the first view
    // that was not found.
    int id;
    // Each lookup is checked in order, and the first missing view breaks out of the labeled block
    // to the throw below. Later views are not searched.
    missingId: {
      id = R.id.firstTeam;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      TextView firstTeam = ViewBindings.findChildViewById(rootView, id);
      if (firstTeam == null) {
        break missingId;
      }

      id = R.id.firstTeamColor;
      View firstTeamColor = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamColor == null) {
        break missingId;
      }

      id = R.id.firstTeamLogo;
      ImageView firstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (firstTeamLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondTeam;
      TextView secondTeam = ViewBindings.findChildViewById(rootView, id);
      if (secondTeam == null) {
        break missingId;
      }

      id = R.id.secondTeamColor;
      View secondTeamColor = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamColor == null) {
        break missingId;
      }

      id = R.id.secondTeamLogo;
      ImageView secondTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (secondTeamLogo == null) {
        break missingId;
      }

      // This is reached only when all seven views were found.
      return new ItemPlayoffSeriesBinding((FrameLayout) rootView, firstTeam, firstTeamColor,
          firstTeamLogo, recyclerView, secondTeam, secondTeamColor, secondTeamLogo);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing second team
    // label yields a message ending in the resource name of R.id.secondTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
