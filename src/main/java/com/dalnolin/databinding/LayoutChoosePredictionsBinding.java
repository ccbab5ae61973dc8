/*
 * Holds typed references to the eleven named child views of the layout_choose_predictions layout
 * and to its LinearLayout root. An instance comes either from inflate, which inflates the layout
 * and then hands the result to bind, or from calling bind directly on a view that is already
 * inflated. bind looks up each child in a fixed order and stops at the first one it cannot find,
 * throwing an error that names that view's resource. Only when every lookup succeeds does it build
 * the object through the private constructor, so every public field refers to a real view.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

/**
 * Binds views by id only: no variables, observers or rebinding, so the fields stay fixed for the
 * life of the instance.
 */
public final class LayoutChoosePredictionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView playersCount;

  @NonNull
  public final LinearLayout playersLayout;

  @NonNull
  public final TextView prizeCount;

  @NonNull
  public final LinearLayout prizeLayout;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionCurrent;

  @NonNull
  public final LinearLayout questionsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View secondDivider;

  /**
   * Private so that bind is the only way in; bind calls it only after every child lookup has
   * returned a view.
   */
  private LayoutChoosePredictionsBinding(@NonNull LinearLayout rootView,
      @NonNull View firstDivider, @NonNull TextView message, @NonNull TextView playersCount,
      @NonNull LinearLayout playersLayout, @NonNull TextView prizeCount,
      @NonNull LinearLayout prizeLayout, @NonNull TextView question,
      @NonNull TextView questionCurrent, @NonNull LinearLayout questionsLayout,
      @NonNull RecyclerView recyclerView, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.message = message;
    this.playersCount = playersCount;
    this.playersLayout = playersLayout;
    this.prizeCount = prizeCount;
    this.prizeLayout = prizeLayout;
    this.question = question;
    this.questionCurrent = questionCurrent;
    this.questionsLayout = questionsLayout;
    this.recyclerView = recyclerView;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view passed to bind, cast to LinearLayout there, so the layout's top-level
    // view must be a LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutChoosePredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when attaching; the parent still supplies layout params, and attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.layout_choose_predictions, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, because
      // the parent is dereferenced without a check.
      parent.addView(root);
    }
    // bind receives the inflated layout's own root whether or not it was attached, so the lookups
    // below search the right tree.
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePredictionsBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Each break jumps past the block to the throw below, and the block can only end by returning,
    // so reaching the code after it means a lookup failed.
    missingId: {
      id = R.id.firstDivider;
      // findChildViewById searches the views inside rootView for this id and yields null when none
      // matches, which triggers the break.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.playersCount;
      TextView playersCount = ViewBindings.findChildViewById(rootView, id);
      if (playersCount == null) {
        break missingId;
      }

      id = R.id.playersLayout;
      LinearLayout playersLayout = ViewBindings.findChildViewById(rootView, id);
      if (playersLayout == null) {
        break missingId;
      }

      id = R.id.prizeCount;
      TextView prizeCount = ViewBindings.findChildViewById(rootView, id);
      if (prizeCount == null) {
        break missingId;
      }

      id = R.id.prizeLayout;
      LinearLayout prizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeLayout == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionCurrent;
      TextView questionCurrent = ViewBindings.findChildViewById(rootView, id);
      if (questionCurrent == null) {
        break missingId;
      }

      id = R.id.questionsLayout;
      LinearLayout questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a LinearLayout,
      // even when every child was found.
      return new LayoutChoosePredictionsBinding((LinearLayout) rootView, firstDivider, message,
          playersCount, playersLayout, prizeCount, prizeLayout, question, questionCurrent,
          questionsLayout, recyclerView, secondDivider);
    }
    // id still holds the value of the failed lookup, so the message names the first missing view:
    // if only recyclerView is absent, the text ends in the package-qualified name of
    // id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
