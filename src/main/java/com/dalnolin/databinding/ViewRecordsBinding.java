/*
 * Binds the records layout to typed fields: inflate builds the view tree from
 * R.layout.view_records, and bind looks up each required child by id and passes the views to the
 * private constructor. Every field is final and filled once, so a returned binding holds a
 * non-null view in every field; any missing id makes bind throw instead of returning a partial
 * binding. The header child is wrapped by HeaderMlbMatchUpBinding.bind, so its inner views are
 * reached through the nested header field. getRoot returns the top view, which bind casts to
 * ConstraintLayout.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

/**
 * Instances come only from bind, because the constructor is private, so every field below refers
 * to a view found under the root.
 */
public final class ViewRecordsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to ConstraintLayout, so a layout whose root is any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayLastTen;

  @NonNull
  public final TextView awayRecord;

  @NonNull
  public final TextView awayStreak;

  @NonNull
  public final TextView awayWins;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Nested binding rather than a raw view: bind finds the view with R.id.header and hands it to
   * HeaderMlbMatchUpBinding.bind, which does its own lookups on that view.
   */
  @NonNull
  public final HeaderMlbMatchUpBinding header;

  @NonNull
  public final TextView homeLastTen;

  @NonNull
  public final TextView homeRecord;

  @NonNull
  public final TextView homeStreak;

  @NonNull
  public final TextView homeWins;

  @NonNull
  public final TextView titleLastTen;

  @NonNull
  public final TextView titleRecord;

  @NonNull
  public final TextView titleStreak;

  @NonNull
  public final TextView titleWins;

  /**
   * Called only from bind after all lookups succeed; the argument order must match the fields,
   * since most parameters share the TextView type and a swap would compile yet wire the wrong
   * view.
   */
  private ViewRecordsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView awayLastTen,
      @NonNull TextView awayRecord, @NonNull TextView awayStreak, @NonNull TextView awayWins,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull HeaderMlbMatchUpBinding header, @NonNull TextView homeLastTen,
      @NonNull TextView homeRecord, @NonNull TextView homeStreak, @NonNull TextView homeWins,
      @NonNull TextView titleLastTen, @NonNull TextView titleRecord, @NonNull TextView titleStreak,
      @NonNull TextView titleWins) {
    this.rootView = rootView;
    this.awayLastTen = awayLastTen;
    this.awayRecord = awayRecord;
    this.awayStreak = awayStreak;
    this.awayWins = awayWins;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.header = header;
    this.homeLastTen = homeLastTen;
    this.homeRecord = homeRecord;
    this.homeStreak = homeStreak;
    this.homeWins = homeWins;
    this.titleLastTen = titleLastTen;
    this.titleRecord = titleRecord;
    this.titleStreak = titleStreak;
    this.titleWins = titleWins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params; attaching
    // happens through the explicit addView below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a lookup returns null, the break leaves it
    // holding exactly the failed id; lookups run in the order below, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.awayLastTen;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      TextView awayLastTen = ViewBindings.findChildViewById(rootView, id);
      if (awayLastTen == null) {
        break missingId;
      }

      id = R.id.awayRecord;
      TextView awayRecord = ViewBindings.findChildViewById(rootView, id);
      if (awayRecord == null) {
        break missingId;
      }

      id = R.id.awayStreak;
      TextView awayStreak = ViewBindings.findChildViewById(rootView, id);
      if (awayStreak == null) {
        break missingId;
      }

      id = R.id.awayWins;
      TextView awayWins = ViewBindings.findChildViewById(rootView, id);
      if (awayWins == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its nested binding is stored; the nested bind runs
      // after this null check so it always receives a real view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderMlbMatchUpBinding binding_header = HeaderMlbMatchUpBinding.bind(header);

      id = R.id.homeLastTen;
      TextView homeLastTen = ViewBindings.findChildViewById(rootView, id);
      if (homeLastTen == null) {
        break missingId;
      }

      id = R.id.homeRecord;
      TextView homeRecord = ViewBindings.findChildViewById(rootView, id);
      if (homeRecord == null) {
        break missingId;
      }

      id = R.id.homeStreak;
      TextView homeStreak = ViewBindings.findChildViewById(rootView, id);
      if (homeStreak == null) {
        break missingId;
      }

      id = R.id.homeWins;
      TextView homeWins = ViewBindings.findChildViewById(rootView, id);
      if (homeWins == null) {
        break missingId;
      }

      id = R.id.titleLastTen;
      TextView titleLastTen = ViewBindings.findChildViewById(rootView, id);
      if (titleLastTen == null) {
        break missingId;
      }

      id = R.id.titleRecord;
      TextView titleRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleRecord == null) {
        break missingId;
      }

      id = R.id.titleStreak;
      TextView titleStreak = ViewBindings.findChildViewById(rootView, id);
      if (titleStreak == null) {
        break missingId;
      }

      id = R.id.titleWins;
      TextView titleWins = ViewBindings.findChildViewById(rootView, id);
      if (titleWins == null) {
        break missingId;
      }

      // With a different root type this cast throws ClassCastException rather than the missing-id
      // error.
      return new ViewRecordsBinding((ConstraintLayout) rootView, awayLastTen, awayRecord,
          awayStreak, awayWins, guidelineEnd, guidelineStart, binding_header, homeLastTen,
          homeRecord, homeStreak, homeWins, titleLastTen, titleRecord, titleStreak, titleWins);
    }
    // getResourceName gives the qualified form "package:type/entry", for example
    // "com.dalnolin:id/awayWins".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking both awayRecord and homeWins fails with the awayRecord name only,
    // since the search stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
