/*
 * Holds typed references to the three named views of the layout_decision_predictions layout
 * (title, description and icon) under a ConstraintLayout root. inflate inflates the layout
 * detached, adds it to the parent only when asked, and passes the inflated view to bind. bind
 * finds each child in turn and throws on the first one missing, naming it; otherwise it builds the
 * object through the private constructor. Nothing is observed or rebound after that.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class LayoutDecisionPredictionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionDecision;

  @NonNull
  public final ImageView iconDecision;

  @NonNull
  public final TextView titleDecision;

  /**
   * Only bind calls this, and only after all three lookups succeed, so no field is stored null.
   */
  private LayoutDecisionPredictionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionDecision, @NonNull ImageView iconDecision,
      @NonNull TextView titleDecision) {
    this.rootView = rootView;
    this.descriptionDecision = descriptionDecision;
    this.iconDecision = iconDecision;
    this.titleDecision = titleDecision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view given to bind, which must be a ConstraintLayout for the cast there to
    // succeed.
    return rootView;
  }

  @NonNull
  public static LayoutDecisionPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecisionPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root itself rather than the
    // parent; the parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_decision_predictions, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecisionPredictionsBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Any break lands after the block on the throw, since the block otherwise always returns.
    missingId: {
      id = R.id.descriptionDecision;
      // Yields null when no view with this id is inside rootView.
      TextView descriptionDecision = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDecision == null) {
        break missingId;
      }

      id = R.id.iconDecision;
      ImageView iconDecision = ViewBindings.findChildViewById(rootView, id);
      if (iconDecision == null) {
        break missingId;
      }

      id = R.id.titleDecision;
      TextView titleDecision = ViewBindings.findChildViewById(rootView, id);
      if (titleDecision == null) {
        break missingId;
      }

      // If the view passed to bind is not a ConstraintLayout, the cast throws even though all
      // three children were found.
      return new LayoutDecisionPredictionsBinding((ConstraintLayout) rootView, descriptionDecision,
          iconDecision, titleDecision);
    }
    // id holds the failed lookup's value: if only iconDecision is missing, the message names the
    // id/iconDecision resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
