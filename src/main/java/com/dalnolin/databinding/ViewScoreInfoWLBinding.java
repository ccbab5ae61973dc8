/*
 * Binds the score info layout, inflated directly into a caller-supplied parent, to 22 public view
 * fields. inflate attaches the layout's views to parent and calls bind on parent, so parent is
 * both the lookup root and what getRoot returns. bind resolves each id in a fixed order and
 * returns only when all 22 are found; the first absent id ends the search with an exception naming
 * it. Fields are final and assigned once by the private constructor, so callers reach the views
 * directly through them for the binding's lifetime.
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

/**
 * Instances exist only through bind, which guarantees every field below refers to a view found
 * under the root.
 */
public final class ViewScoreInfoWLBinding implements ViewBinding {
  /**
   * Same object as the parent given to inflate when built that way; when bind is called directly
   * it is whatever view the caller passes.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView awayTeamExtra;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final TextView homeTeamExtra;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  /**
   * Typed as TableRow, so the view with this id must be a TableRow or bind throws
   * ClassCastException during its lookup; it is the only container among the fields, the rest
   * being text and image views.
   */
  @NonNull
  public final TableRow homeTeamRow;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final TextView loseAwayValue;

  @NonNull
  public final TextView loseHomeValue;

  @NonNull
  public final TextView loseTenAwayValue;

  @NonNull
  public final TextView loseTenHomeValue;

  @NonNull
  public final TextView loseTitle;

  @NonNull
  public final TextView lossesTitle;

  @NonNull
  public final TextView strikeAwayValue;

  @NonNull
  public final TextView strikeHomeValue;

  @NonNull
  public final TextView strikeTitle;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView winAwayValue;

  @NonNull
  public final TextView winHomeValue;

  @NonNull
  public final TextView winTitle;

  /**
   * Takes 23 arguments in field order; most are TextView, so the compiler won't catch two swapped
   * arguments and the wrong view would be wired without any error.
   */
  private ViewScoreInfoWLBinding(@NonNull View rootView, @NonNull TextView awayTeamExtra,
      @NonNull ImageView awayTeamLogo, @NonNull TextView awayTeamName,
      @NonNull TextView awayTeamScore, @NonNull TextView homeTeamExtra,
      @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName, @NonNull TableRow homeTeamRow,
      @NonNull TextView homeTeamScore, @NonNull TextView loseAwayValue,
      @NonNull TextView loseHomeValue, @NonNull TextView loseTenAwayValue,
      @NonNull TextView loseTenHomeValue, @NonNull TextView loseTitle,
      @NonNull TextView lossesTitle, @NonNull TextView strikeAwayValue,
      @NonNull TextView strikeHomeValue, @NonNull TextView strikeTitle, @NonNull TextView timeTitle,
      @NonNull TextView winAwayValue, @NonNull TextView winHomeValue, @NonNull TextView winTitle) {
    this.rootView = rootView;
    this.awayTeamExtra = awayTeamExtra;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.homeTeamExtra = homeTeamExtra;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamRow = homeTeamRow;
    this.homeTeamScore = homeTeamScore;
    this.loseAwayValue = loseAwayValue;
    this.loseHomeValue = loseHomeValue;
    this.loseTenAwayValue = loseTenAwayValue;
    this.loseTenHomeValue = loseTenHomeValue;
    this.loseTitle = loseTitle;
    this.lossesTitle = lossesTitle;
    this.strikeAwayValue = strikeAwayValue;
    this.strikeHomeValue = strikeHomeValue;
    this.strikeTitle = strikeTitle;
    this.timeTitle = timeTitle;
    this.winAwayValue = winAwayValue;
    this.winHomeValue = winHomeValue;
    this.winTitle = winTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreInfoWLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime check turns a null parent into an immediate NullPointerException with the
    // message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching adds the views to parent in place; bind then searches all of parent's children, so
    // a view already in parent with one of these ids could be picked instead of the new one.
    inflater.inflate(R.layout.view_score_info_w_l, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreInfoWLBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out of the labelled block skips the return and
    // reaches the error path with id still set. Example: if loseTitle is absent, the first 13
    // lookups succeed, id equals R.id.loseTitle, and the message names it.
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
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamScore;
      TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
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
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeTeamRow;
      TableRow homeTeamRow = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamRow == null) {
        break missingId;
      }

      id = R.id.homeTeamScore;
      TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.loseAwayValue;
      TextView loseAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (loseAwayValue == null) {
        break missingId;
      }

      id = R.id.loseHomeValue;
      TextView loseHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (loseHomeValue == null) {
        break missingId;
      }

      id = R.id.loseTenAwayValue;
      TextView loseTenAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (loseTenAwayValue == null) {
        break missingId;
      }

      id = R.id.loseTenHomeValue;
      TextView loseTenHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (loseTenHomeValue == null) {
        break missingId;
      }

      id = R.id.loseTitle;
      TextView loseTitle = ViewBindings.findChildViewById(rootView, id);
      if (loseTitle == null) {
        break missingId;
      }

      id = R.id.lossesTitle;
      TextView lossesTitle = ViewBindings.findChildViewById(rootView, id);
      if (lossesTitle == null) {
        break missingId;
      }

      id = R.id.strikeAwayValue;
      TextView strikeAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (strikeAwayValue == null) {
        break missingId;
      }

      id = R.id.strikeHomeValue;
      TextView strikeHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (strikeHomeValue == null) {
        break missingId;
      }

      id = R.id.strikeTitle;
      TextView strikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (strikeTitle == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.winAwayValue;
      TextView winAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (winAwayValue == null) {
        break missingId;
      }

      id = R.id.winHomeValue;
      TextView winHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (winHomeValue == null) {
        break missingId;
      }

      id = R.id.winTitle;
      TextView winTitle = ViewBindings.findChildViewById(rootView, id);
      if (winTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; rootView is passed uncast, so any root
      // view type is accepted.
      return new ViewScoreInfoWLBinding(rootView, awayTeamExtra, awayTeamLogo, awayTeamName,
          awayTeamScore, homeTeamExtra, homeTeamLogo, homeTeamName, homeTeamRow, homeTeamScore,
          loseAwayValue, loseHomeValue, loseTenAwayValue, loseTenHomeValue, loseTitle, lossesTitle,
          strikeAwayValue, strikeHomeValue, strikeTitle, timeTitle, winAwayValue, winHomeValue,
          winTitle);
    }
    // The resource name, such as "com.dalnolin:id/winTitle", is used instead of the raw
    // integer so the error is readable. getResourceName throws Resources.NotFoundException if
    // rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, so callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
