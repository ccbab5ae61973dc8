/*
 * View-binding holder for item_win_probability: a LinearLayout root containing two team logos, two
 * percentage texts, a MaterialButton and a MaterialProgressBar. bind finds the six children by id
 * in a fixed order and leaves its labeled block on the first one missing. It then throws a
 * NullPointerException naming that id's resource, so a binding is only constructed once all six
 * views are found. The inflate overloads inflate without attaching, add the root to the parent if
 * requested, then delegate to bind.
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
import com.google.android.material.button.MaterialButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ItemWinProbabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamPercent;

  @NonNull
  public final MaterialButton bettingButton;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamPercent;

  @NonNull
  public final MaterialProgressBar progress;

  private ItemWinProbabilityBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayTeamLogo,
      @NonNull TextView awayTeamPercent, @NonNull MaterialButton bettingButton,
      @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamPercent,
      @NonNull MaterialProgressBar progress) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamPercent = awayTeamPercent;
    this.bettingButton = bettingButton;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamPercent = homeTeamPercent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null
    // for addView to succeed.
    View root = inflater.inflate(R.layout.item_win_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinProbabilityBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the failure path always reports the id that was not
    // found.
    int id;
    missingId: {
      // Lookups run away logo, away percent, betting button, home logo, home percent, progress,
      // and the first absent view ends the search.
      id = R.id.awayTeamLogo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.awayTeamPercent;
      TextView awayTeamPercent = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamPercent == null) {
        break missingId;
      }

      id = R.id.bettingButton;
      MaterialButton bettingButton = ViewBindings.findChildViewById(rootView, id);
      if (bettingButton == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.homeTeamPercent;
      TextView homeTeamPercent = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamPercent == null) {
        break missingId;
      }

      id = R.id.progress;
      // Example: if all five earlier views exist but progress does not, id is R.id.progress at the
      // break and the exception names progress.
      MaterialProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a differently
      // typed root.
      return new ItemWinProbabilityBinding((LinearLayout) rootView, awayTeamLogo, awayTeamPercent,
          bettingButton, homeTeamLogo, homeTeamPercent, progress);
    }
    // Converts the numeric id to its resource name so the exception message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
