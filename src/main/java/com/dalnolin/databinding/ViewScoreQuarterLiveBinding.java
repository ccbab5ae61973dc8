/*
 * Binds the view_score_quarter_live layout to final fields. These are two team logos, plus text
 * views for team names, scores, a time title, an overtime title, and away and home values for
 * first through fourth and overtime. inflate adds the layout to a caller's parent and binds that
 * parent, while bind works on any view tree. Either way, bind must find all eighteen child ids or
 * it throws, naming the first absent one. The private constructor is called only from bind, after
 * every lookup succeeds.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

public final class ViewScoreQuarterLiveBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  /**
   * Through the import above, TextView in this file means com.dalnolin.app.widget.TextView for
   * every text field. Swapping that import changes the type of all of them and what bind expects
   * to find.
   */
  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  /**
   * The per-period values come in away and home pairs for first, second, third, fourth and
   * overtime. That makes ten fields, each a separate required view.
   */
  @NonNull
  public final TextView firstAwayValue;

  @NonNull
  public final TextView firstHomeValue;

  @NonNull
  public final TextView fourthAwayValue;

  @NonNull
  public final TextView fourthHomeValue;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  /**
   * The overtime views are required like the rest. bind throws if a layout lacks them, so a layout
   * without these ids cannot use this binding.
   */
  @NonNull
  public final TextView overTimeAwayValue;

  @NonNull
  public final TextView overTimeHomeValue;

  @NonNull
  public final TextView overTimeTitle;

  @NonNull
  public final TextView secondAwayValue;

  @NonNull
  public final TextView secondHomeValue;

  @NonNull
  public final TextView thirdAwayValue;

  @NonNull
  public final TextView thirdHomeValue;

  @NonNull
  public final TextView timeTitle;

  /**
   * Most parameters share the TextView type, so the compiler cannot catch two swapped arguments.
   * The call in bind must keep exactly this order.
   */
  private ViewScoreQuarterLiveBinding(@NonNull View rootView, @NonNull ImageView awayTeamLogo,
      @NonNull TextView awayTeamName, @NonNull TextView awayTeamScore,
      @NonNull TextView firstAwayValue, @NonNull TextView firstHomeValue,
      @NonNull TextView fourthAwayValue, @NonNull TextView fourthHomeValue,
      @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName,
      @NonNull TextView homeTeamScore, @NonNull TextView overTimeAwayValue,
      @NonNull TextView overTimeHomeValue, @NonNull TextView overTimeTitle,
      @NonNull TextView secondAwayValue, @NonNull TextView secondHomeValue,
      @NonNull TextView thirdAwayValue, @NonNull TextView thirdHomeValue,
      @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.firstAwayValue = firstAwayValue;
    this.firstHomeValue = firstHomeValue;
    this.fourthAwayValue = fourthAwayValue;
    this.fourthHomeValue = fourthHomeValue;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.overTimeAwayValue = overTimeAwayValue;
    this.overTimeHomeValue = overTimeHomeValue;
    this.overTimeTitle = overTimeTitle;
    this.secondAwayValue = secondAwayValue;
    this.secondHomeValue = secondHomeValue;
    this.thirdAwayValue = thirdAwayValue;
    this.thirdHomeValue = thirdHomeValue;
    this.timeTitle = timeTitle;
  }

  /**
   * Returns the view passed to bind, unchanged.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreQuarterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation is not enforced. A null parent fails here, before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent. The returned view is not used, and the binding is
    // built by searching parent itself.
    inflater.inflate(R.layout.view_score_quarter_live, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreQuarterLiveBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the exception after the block can name the first one that
    // was not found.
    int id;
    missingId: {
      id = R.id.awayTeamLogo;
      // ImageView here is android.widget.ImageView. Only the text views use the app's own class.
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      // The imported TextView applies here too, so a plain android.widget.TextView under this id
      // fails the cast at this assignment instead of being bound.
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamScore;
      TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.firstAwayValue;
      TextView firstAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (firstAwayValue == null) {
        break missingId;
      }

      id = R.id.firstHomeValue;
      TextView firstHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (firstHomeValue == null) {
        break missingId;
      }

      id = R.id.fourthAwayValue;
      TextView fourthAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthAwayValue == null) {
        break missingId;
      }

      id = R.id.fourthHomeValue;
      TextView fourthHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthHomeValue == null) {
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

      id = R.id.homeTeamScore;
      TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      // The overtime lookups sit between homeTeamScore and secondAwayValue because the checks
      // follow alphabetical order of the id names, not order of play.
      id = R.id.overTimeAwayValue;
      TextView overTimeAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (overTimeAwayValue == null) {
        break missingId;
      }

      id = R.id.overTimeHomeValue;
      TextView overTimeHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (overTimeHomeValue == null) {
        break missingId;
      }

      id = R.id.overTimeTitle;
      TextView overTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (overTimeTitle == null) {
        break missingId;
      }

      id = R.id.secondAwayValue;
      TextView secondAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (secondAwayValue == null) {
        break missingId;
      }

      id = R.id.secondHomeValue;
      TextView secondHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (secondHomeValue == null) {
        break missingId;
      }

      id = R.id.thirdAwayValue;
      TextView thirdAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdAwayValue == null) {
        break missingId;
      }

      id = R.id.thirdHomeValue;
      TextView thirdHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdHomeValue == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Only the types are
      // checked, and most of them are the same.
      return new ViewScoreQuarterLiveBinding(rootView, awayTeamLogo, awayTeamName, awayTeamScore,
          firstAwayValue, firstHomeValue, fourthAwayValue, fourthHomeValue, homeTeamLogo,
          homeTeamName, homeTeamScore, overTimeAwayValue, overTimeHomeValue, overTimeTitle,
          secondAwayValue, secondHomeValue, thirdAwayValue, thirdHomeValue, timeTitle);
    }
    // Example: if every view through homeTeamScore exists but both overtime values are missing,
    // the break happens at overTimeAwayValue. The message then names only that id, in
    // package:id/overTimeAwayValue form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when bind is called, so a layout that does not match this class is
    // caught before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
