/*
 * View binding for the item_league layout: it inflates the layout, then looks up the league icon,
 * a shadow view and the title under the root and keeps them as final fields. Unlike the
 * data-binding classes here, it implements ViewBinding directly, so there is no dirty state or
 * rebinding, only one lookup per bind call.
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

public final class ItemLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView titleLeague;

  private ItemLeagueBinding(@NonNull LinearLayout rootView, @NonNull ImageView leagueIcon,
      @NonNull View shadow, @NonNull TextView titleLeague) {
    this.rootView = rootView;
    this.leagueIcon = leagueIcon;
    this.shadow = shadow;
    this.titleLeague = titleLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take its layout params, while false keeps the view
    // detached. Attaching is then done by addView, so bind still receives the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.item_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in field order, so if leagueIcon and titleLeague are both absent, the error
      // names leagueIcon.
      id = R.id.leagueIcon;
      ImageView leagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueIcon == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.titleLeague;
      TextView titleLeague = ViewBindings.findChildViewById(rootView, id);
      if (titleLeague == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException after all three views are found.
      return new ItemLeagueBinding((LinearLayout) rootView, leagueIcon, shadow, titleLeague);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
