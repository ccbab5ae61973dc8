/*
 * Holds direct references to the views of the match toolbar layout, so callers can set the team
 * names, scores, emoji image and time text without repeated lookups. Both inflate overloads end in
 * bind, and callers can also pass an already inflated root to bind directly. bind resolves every
 * child by ID and builds the holder, whose getRoot returns the root ConstraintLayout.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ViewToolbarMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group awayTeam;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final Group homeTeam;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  /**
   * bind sets this to the root view itself rather than looking it up by ID, so it and getRoot
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final TextView timeTextView;

  private ViewToolbarMatchBinding(@NonNull ConstraintLayout rootView, @NonNull Group awayTeam,
      @NonNull TextView awayTeamName, @NonNull TextView awayTeamScore, @NonNull ImageView emoji,
      @NonNull Group homeTeam, @NonNull TextView homeTeamName, @NonNull TextView homeTeamScore,
      @NonNull ConstraintLayout liveLayout, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.awayTeam = awayTeam;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.emoji = emoji;
    this.homeTeam = homeTeam;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.liveLayout = liveLayout;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and the root is then added by hand. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_toolbar_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the exact
    // missing view. Lookups run in the listed order and stop at the first one that is missing.
    missingId: {
      id = R.id.awayTeam;
      Group awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamScore;
      TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.homeTeam;
      Group homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeTeamScore;
      TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout liveLayout = (ConstraintLayout) rootView;
      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ViewToolbarMatchBinding((ConstraintLayout) rootView, awayTeam, awayTeamName,
          awayTeamScore, emoji, homeTeam, homeTeamName, homeTeamScore, liveLayout, timeTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name,
    // such as one ending in id/homeTeamScore, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
