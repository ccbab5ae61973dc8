/*
 * Wraps the item_match_up layout, a LinearLayout holding an included divider and a MatchUpView.
 * bind checks that both children exist before it builds the binding. inflate always inflates
 * unattached, adds the view to the parent when asked, and then hands the root to bind. bind also
 * builds the nested divider binding. If a required child is absent, bind throws, naming that
 * view's resource.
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
import com.dalnolin.app.match.widget.MatchUpView;

public final class ItemMatchUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

	@NonNull
  public final ItemDividerBinding divider;

	@NonNull
  public final MatchUpView matchUpView;

  private ItemMatchUpBinding(@NonNull LinearLayout rootView, @NonNull ItemDividerBinding divider,
      @NonNull MatchUpView matchUpView) {
    this.rootView = rootView;
    this.divider = divider;
    this.matchUpView = matchUpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root rather than the
    // parent. attachToParent true needs a non-null parent for the addView call.
    final var root = inflater.inflate(R.layout.item_match_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchUpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID searched for, so the exception names the view that was not
    // found. For example, if the divider exists but the MatchUpView does not, id is
    // R.id.matchUpView when the block is left.
    missingId: {
      id = R.id.divider;
      final var divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
        // The divider is an included layout, so it gets its own binding object.
        final var _divider = ItemDividerBinding.bind(divider);
        id = R.id.matchUpView;
        final var matchUpView = (MatchUpView) ViewBindings.findChildViewById(rootView, id);
        if (matchUpView != null) {
          // The cast throws ClassCastException if the root is not a LinearLayout.
          return new ItemMatchUpBinding((LinearLayout) rootView, _divider, matchUpView);
        }
        break missingId;
      }
    }
    final var name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
