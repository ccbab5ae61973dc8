/*
 * Wraps the root LinearLayout of item_matchup_stats_column. The layout exposes no child views by
 * ID, so the binding holds only the root that getRoot returns.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnolin.R;

public final class ItemMatchupStatsColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMatchupStatsColumnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchupStatsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchupStatsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the column itself, then adds it to parent when
    // asked. attachToParent true with a null parent fails at addView.
    final var root = inflater.inflate(R.layout.item_matchup_stats_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchupStatsColumnBinding bind(@NonNull View rootView) {
    // A null view gets a NullPointerException named "rootView" here. A root that is not a
    // LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMatchupStatsColumnBinding((LinearLayout) rootView);
  }
}
