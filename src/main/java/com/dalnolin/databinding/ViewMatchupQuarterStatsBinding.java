/*
 * Wraps a quarter-by-quarter score layout so callers get typed, non-null references to its views
 * instead of repeated id lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind finds every required child, fails fast with the name of the first missing id, and
 * otherwise builds one immutable instance holding all the views. Callers read the public fields
 * and getRoot; the instance keeps no other state and does nothing after construction.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ViewMatchupQuarterStatsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind sets it to the same object as itemQuarterStats.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstQuarterAway;

  @NonNull
  public final TextView firstQuarterHome;

  @NonNull
  public final TextView firstQuarterTitle;

  @NonNull
  public final TextView fourthQuarterAway;

  @NonNull
  public final TextView fourthQuarterHome;

  @NonNull
  public final TextView fourthQuarterTitle;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it is always the same view
   * as rootView.
   */
  @NonNull
  public final RelativeLayout itemQuarterStats;

  @NonNull
  public final LinearLayout scoresLayout;

  @NonNull
  public final TextView secondQuarterAway;

  @NonNull
  public final TextView secondQuarterHome;

  @NonNull
  public final TextView secondQuarterTitle;

  /**
   * Unlike the quarter cells, both team aliases use the app's own TextView class from
   * com.dalnolin.app.widget, so bind looks them up with that type.
   */
  @NonNull
  public final com.dalnolin.app.widget.TextView teamAliasAway;

  @NonNull
  public final com.dalnolin.app.widget.TextView teamAliasHome;

  @NonNull
  public final LinearLayout teamName;

  @NonNull
  public final TextView thirdQuarterAway;

  @NonNull
  public final TextView thirdQuarterHome;

  @NonNull
  public final TextView thirdQuarterTitle;

  @NonNull
  public final TextView totalAway;

  @NonNull
  public final TextView totalHome;

  /**
   * Private, so the only way in is bind, which has found every argument before the instance
   * exists.
   */
  private ViewMatchupQuarterStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstQuarterAway, @NonNull TextView firstQuarterHome,
      @NonNull TextView firstQuarterTitle, @NonNull TextView fourthQuarterAway,
      @NonNull TextView fourthQuarterHome, @NonNull TextView fourthQuarterTitle,
      @NonNull RelativeLayout itemQuarterStats, @NonNull LinearLayout scoresLayout,
      @NonNull TextView secondQuarterAway, @NonNull TextView secondQuarterHome,
      @NonNull TextView secondQuarterTitle,
      @NonNull com.dalnolin.app.widget.TextView teamAliasAway,
      @NonNull com.dalnolin.app.widget.TextView teamAliasHome, @NonNull LinearLayout teamName,
      @NonNull TextView thirdQuarterAway, @NonNull TextView thirdQuarterHome,
      @NonNull TextView thirdQuarterTitle, @NonNull TextView totalAway, @NonNull TextView totalHome) {
    this.rootView = rootView;
    this.firstQuarterAway = firstQuarterAway;
    this.firstQuarterHome = firstQuarterHome;
    this.firstQuarterTitle = firstQuarterTitle;
    this.fourthQuarterAway = fourthQuarterAway;
    this.fourthQuarterHome = fourthQuarterHome;
    this.fourthQuarterTitle = fourthQuarterTitle;
    this.itemQuarterStats = itemQuarterStats;
    this.scoresLayout = scoresLayout;
    this.secondQuarterAway = secondQuarterAway;
    this.secondQuarterHome = secondQuarterHome;
    this.secondQuarterTitle = secondQuarterTitle;
    this.teamAliasAway = teamAliasAway;
    this.teamAliasHome = teamAliasHome;
    this.teamName = teamName;
    this.thirdQuarterAway = thirdQuarterAway;
    this.thirdQuarterHome = thirdQuarterHome;
    this.thirdQuarterTitle = thirdQuarterTitle;
    this.totalAway = totalAway;
    this.totalHome = totalHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params that a parent would supply are not
   * applied to the root.
   */
  @NonNull
  public static ViewMatchupQuarterStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchupQuarterStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned root is the layout's own view, not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.view_matchup_quarter_stats, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first one missing, so only that one id is
   * reported even if several are absent.
   */
  @NonNull
  public static ViewMatchupQuarterStatsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup failure breaks out of this labelled block with id still holding the failing
    // resource id; only reaching the end of the block returns a binding.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // not looked up by id.
      id = R.id.first_quarter_away;
      TextView firstQuarterAway = ViewBindings.findChildViewById(rootView, id);
      if (firstQuarterAway == null) {
        break missingId;
      }

      id = R.id.first_quarter_home;
      TextView firstQuarterHome = ViewBindings.findChildViewById(rootView, id);
      if (firstQuarterHome == null) {
        break missingId;
      }

      id = R.id.first_quarter_title;
      TextView firstQuarterTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstQuarterTitle == null) {
        break missingId;
      }

      id = R.id.fourth_quarter_away;
      TextView fourthQuarterAway = ViewBindings.findChildViewById(rootView, id);
      if (fourthQuarterAway == null) {
        break missingId;
      }

      id = R.id.fourth_quarter_home;
      TextView fourthQuarterHome = ViewBindings.findChildViewById(rootView, id);
      if (fourthQuarterHome == null) {
        break missingId;
      }

      id = R.id.fourth_quarter_title;
      TextView fourthQuarterTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthQuarterTitle == null) {
        break missingId;
      }

      // The root is taken as-is for itemQuarterStats; if it is not a RelativeLayout this cast
      // throws ClassCastException before any later lookup runs.
      RelativeLayout itemQuarterStats = (RelativeLayout) rootView;

      id = R.id.scoresLayout;
      LinearLayout scoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoresLayout == null) {
        break missingId;
      }

      id = R.id.second_quarter_away;
      TextView secondQuarterAway = ViewBindings.findChildViewById(rootView, id);
      if (secondQuarterAway == null) {
        break missingId;
      }

      id = R.id.second_quarter_home;
      TextView secondQuarterHome = ViewBindings.findChildViewById(rootView, id);
      if (secondQuarterHome == null) {
        break missingId;
      }

      id = R.id.second_quarter_title;
      TextView secondQuarterTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondQuarterTitle == null) {
        break missingId;
      }

      id = R.id.team_alias_away;
      com.dalnolin.app.widget.TextView teamAliasAway = ViewBindings.findChildViewById(rootView, id);
      if (teamAliasAway == null) {
        break missingId;
      }

      id = R.id.team_alias_home;
      com.dalnolin.app.widget.TextView teamAliasHome = ViewBindings.findChildViewById(rootView, id);
      if (teamAliasHome == null) {
        break missingId;
      }

      id = R.id.team_name;
      LinearLayout teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.third_quarter_away;
      TextView thirdQuarterAway = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuarterAway == null) {
        break missingId;
      }

      id = R.id.third_quarter_home;
      TextView thirdQuarterHome = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuarterHome == null) {
        break missingId;
      }

      id = R.id.third_quarter_title;
      TextView thirdQuarterTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuarterTitle == null) {
        break missingId;
      }

      id = R.id.total_away;
      TextView totalAway = ViewBindings.findChildViewById(rootView, id);
      if (totalAway == null) {
        break missingId;
      }

      id = R.id.total_home;
      TextView totalHome = ViewBindings.findChildViewById(rootView, id);
      if (totalHome == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field; both fields end up referring to one
      // object.
      return new ViewMatchupQuarterStatsBinding((RelativeLayout) rootView, firstQuarterAway,
          firstQuarterHome, firstQuarterTitle, fourthQuarterAway, fourthQuarterHome,
          fourthQuarterTitle, itemQuarterStats, scoresLayout, secondQuarterAway, secondQuarterHome,
          secondQuarterTitle, teamAliasAway, teamAliasHome, teamName, thirdQuarterAway,
          thirdQuarterHome, thirdQuarterTitle, totalAway, totalHome);
    }
    // Turns the failing id into its full resource name, package:type/entry, for the message; e.g.
    // a layout without total_home reaches here with id set to R.id.total_home after all earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers see a runtime crash naming the view that the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
