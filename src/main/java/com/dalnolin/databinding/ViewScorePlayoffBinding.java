/*
 * Binds the view_score_playoff layout to final fields: away and home table rows, team names,
 * logos, extra text, win and lose values, and a time title. inflate attaches the layout to a
 * caller's parent and binds that parent. bind can also be called directly on any view tree holding
 * the thirteen required ids. Lookups run in a fixed order, and the first absent id aborts with an
 * exception naming it, so every field of a returned binding is non-null.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ViewScorePlayoffBinding implements ViewBinding {
  /**
   * The view given to bind, which is the caller's parent when the binding came from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView awayTeamExtra;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final com.dalnolin.app.widget.TextView awayTeamName;

  /**
   * Declared as TableRow, so the view under this id must be a TableRow or a subclass of it. Views
   * nested inside a row are still bound to their own fields, because the lookup searches the whole
   * tree below the root.
   */
  @NonNull
  public final TableRow awayTeamRow;

  @NonNull
  public final TextView homeTeamExtra;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final com.dalnolin.app.widget.TextView homeTeamName;

  @NonNull
  public final TableRow homeTeamRow;

  /**
   * The win and lose values use the app's TextView class, while the two extra fields use
   * android.widget.TextView. A layout change must keep each id on the matching class, or bind
   * fails at the cast.
   */
  @NonNull
  public final com.dalnolin.app.widget.TextView loseAwayValue;

  @NonNull
  public final com.dalnolin.app.widget.TextView loseHomeValue;

  @NonNull
  public final com.dalnolin.app.widget.TextView timeTitle;

  @NonNull
  public final com.dalnolin.app.widget.TextView winAwayValue;

  @NonNull
  public final com.dalnolin.app.widget.TextView winHomeValue;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private ViewScorePlayoffBinding(@NonNull View rootView, @NonNull TextView awayTeamExtra,
      @NonNull ImageView awayTeamLogo, @NonNull com.dalnolin.app.widget.TextView awayTeamName,
      @NonNull TableRow awayTeamRow, @NonNull TextView homeTeamExtra,
      @NonNull ImageView homeTeamLogo, @NonNull com.dalnolin.app.widget.TextView homeTeamName,
      @NonNull TableRow homeTeamRow, @NonNull com.dalnolin.app.widget.TextView loseAwayValue,
      @NonNull com.dalnolin.app.widget.TextView loseHomeValue,
      @NonNull com.dalnolin.app.widget.TextView timeTitle,
      @NonNull com.dalnolin.app.widget.TextView winAwayValue,
      @NonNull com.dalnolin.app.widget.TextView winHomeValue) {
    this.rootView = rootView;
    this.awayTeamExtra = awayTeamExtra;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamRow = awayTeamRow;
    this.homeTeamExtra = homeTeamExtra;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamRow = homeTeamRow;
    this.loseAwayValue = loseAwayValue;
    this.loseHomeValue = loseHomeValue;
    this.timeTitle = timeTitle;
    this.winAwayValue = winAwayValue;
    this.winHomeValue = winHomeValue;
  }

  /**
   * For a binding from inflate, this returns the parent passed to inflate rather than a newly
   * created view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScorePlayoffBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed at runtime because @NonNull does not stop a null argument. It fails before the layout
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and discards the return value. bind then works on
    // parent, so parent should not already contain other views using these ids.
    inflater.inflate(R.layout.view_score_playoff, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScorePlayoffBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still names the id that was being
    // searched for.
    int id;
    missingId: {
      id = R.id.awayTeamExtra;
      TextView awayTeamExtra = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamExtra == null) {
        break missingId;
      }

      id = R.id.awayTeamLogo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      com.dalnolin.app.widget.TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamRow;
      // A view found under this id that is not a TableRow raises ClassCastException here, rather
      // than the missing-view exception.
      TableRow awayTeamRow = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamRow == null) {
        break missingId;
      }

      id = R.id.homeTeamExtra;
      TextView homeTeamExtra = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamExtra == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      com.dalnolin.app.widget.TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeTeamRow;
      TableRow homeTeamRow = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamRow == null) {
        break missingId;
      }

      id = R.id.loseAwayValue;
      com.dalnolin.app.widget.TextView loseAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (loseAwayValue == null) {
        break missingId;
      }

      id = R.id.loseHomeValue;
      com.dalnolin.app.widget.TextView loseHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (loseHomeValue == null) {
        break missingId;
      }

      // timeTitle is checked between the lose and win values because the lookups follow
      // alphabetical order of the ids. That order decides which id is reported when several are
      // absent.
      id = R.id.timeTitle;
      com.dalnolin.app.widget.TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.winAwayValue;
      com.dalnolin.app.widget.TextView winAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (winAwayValue == null) {
        break missingId;
      }

      id = R.id.winHomeValue;
      com.dalnolin.app.widget.TextView winHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (winHomeValue == null) {
        break missingId;
      }

      // Runs only when no break occurred, that is, when all thirteen views were found.
      return new ViewScorePlayoffBinding(rootView, awayTeamExtra, awayTeamLogo, awayTeamName,
          awayTeamRow, homeTeamExtra, homeTeamLogo, homeTeamName, homeTeamRow, loseAwayValue,
          loseHomeValue, timeTitle, winAwayValue, winHomeValue);
    }
    // Example: if both winAwayValue and winHomeValue are absent, the break happens at
    // winAwayValue. id then still holds R.id.winAwayValue, and only that name, in
    // package:type/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
