/*
 * Binds the view_score_mlb_live layout's views to typed final fields so callers reach them without
 * repeated lookups. An instance comes from inflate, which adds the layout to a caller's parent and
 * then binds that parent, or from bind called on a view tree that already exists. The private
 * constructor is only reached through bind. bind must find all thirteen child views, and it throws
 * on the first one absent, so a returned binding never holds a null field.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ViewScoreMlbLiveBinding implements ViewBinding {
  /**
   * The view that was passed to bind. For a binding made by inflate, this is the caller's parent
   * and not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * A plain android.widget.TextView, unlike the name, score and time fields, which use the app's
   * own TextView class written out in full. A view of another class under this id fails with a
   * ClassCastException at the assignment in bind, not with the missing-view exception.
   */
  @NonNull
  public final TextView awayTeamExtra;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final com.dalnolin.app.widget.TextView awayTeamName;

  @NonNull
  public final com.dalnolin.app.widget.TextView awayTeamScore;

  @NonNull
  public final TextView baseInfo;

  /**
   * The three base fields are typed as plain View, so bind accepts any view class that the layout
   * uses under these ids.
   */
  @NonNull
  public final View firstBase;

  @NonNull
  public final TextView homeTeamExtra;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final com.dalnolin.app.widget.TextView homeTeamName;

  @NonNull
  public final com.dalnolin.app.widget.TextView homeTeamScore;

  @NonNull
  public final View secondBase;

  @NonNull
  public final View thirdBase;

  @NonNull
  public final com.dalnolin.app.widget.TextView timeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewScoreMlbLiveBinding(@NonNull View rootView, @NonNull TextView awayTeamExtra,
      @NonNull ImageView awayTeamLogo, @NonNull com.dalnolin.app.widget.TextView awayTeamName,
      @NonNull com.dalnolin.app.widget.TextView awayTeamScore, @NonNull TextView baseInfo,
      @NonNull View firstBase, @NonNull TextView homeTeamExtra, @NonNull ImageView homeTeamLogo,
      @NonNull com.dalnolin.app.widget.TextView homeTeamName,
      @NonNull com.dalnolin.app.widget.TextView homeTeamScore, @NonNull View secondBase,
      @NonNull View thirdBase, @NonNull com.dalnolin.app.widget.TextView timeTitle) {
    this.rootView = rootView;
    this.awayTeamExtra = awayTeamExtra;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.baseInfo = baseInfo;
    this.firstBase = firstBase;
    this.homeTeamExtra = homeTeamExtra;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.secondBase = secondBase;
    this.thirdBase = thirdBase;
    this.timeTitle = timeTitle;
  }

  /**
   * Gives back the view handed to bind. For a binding made by inflate, that is the parent the
   * caller supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreMlbLiveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this runtime check is what rejects a null parent. It runs
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and its return value is ignored.
    // bind then searches parent, so other views already in parent that use these ids could be
    // matched instead.
    inflater.inflate(R.layout.view_score_mlb_live, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreMlbLiveBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below. The block only ends normally through its return.
    missingId: {
      id = R.id.awayTeamExtra;
      // findChildViewById searches below rootView, and its generic result is cast to TextView at
      // this assignment.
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

      id = R.id.awayTeamScore;
      com.dalnolin.app.widget.TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.baseInfo;
      TextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.firstBase;
      View firstBase = ViewBindings.findChildViewById(rootView, id);
      if (firstBase == null) {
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

      id = R.id.homeTeamScore;
      com.dalnolin.app.widget.TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.secondBase;
      View secondBase = ViewBindings.findChildViewById(rootView, id);
      if (secondBase == null) {
        break missingId;
      }

      id = R.id.thirdBase;
      View thirdBase = ViewBindings.findChildViewById(rootView, id);
      if (thirdBase == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      com.dalnolin.app.widget.TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ViewScoreMlbLiveBinding(rootView, awayTeamExtra, awayTeamLogo, awayTeamName,
          awayTeamScore, baseInfo, firstBase, homeTeamExtra, homeTeamLogo, homeTeamName,
          homeTeamScore, secondBase, thirdBase, timeTitle);
    }
    // Example: if awayTeamExtra through baseInfo are found but firstBase is not, id is
    // R.id.firstBase here. The message then ends with that id's full name in package:type/entry
    // form. Only the first absent view is reported, in the order of the checks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
