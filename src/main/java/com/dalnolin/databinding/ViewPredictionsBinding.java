/*
 * Binds the view_predictions layout, a LinearLayout root that combines two text views with three
 * included sub-layouts, each wrapped in its own binding class. bind walks five ids in a fixed
 * order, wrapping each included view as soon as it is found, and stops at the first id that has no
 * matching view. The inflate overloads create the root, optionally attach it, and delegate to
 * bind.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ViewPredictionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other two layout fields hold bindings for included layouts, not views.
   */
  @NonNull
  public final LayoutChoosePredictionsBinding chooseLayout;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LayoutDecisionPredictionsBinding decisionLayout;

  @NonNull
  public final LayoutStartPredictionBinding startLayout;

  @NonNull
  public final TextView titlePredictions;

  private ViewPredictionsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChoosePredictionsBinding chooseLayout, @NonNull TextView dateTime,
      @NonNull LayoutDecisionPredictionsBinding decisionLayout,
      @NonNull LayoutStartPredictionBinding startLayout, @NonNull TextView titlePredictions) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.dateTime = dateTime;
    this.decisionLayout = decisionLayout;
    this.startLayout = startLayout;
    this.titlePredictions = titlePredictions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by addView if requested, so bind sees the
    // LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.view_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPredictionsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing required view.
    int id;
    missingId: {
      id = R.id.chooseLayout;
      View chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }
      // Each included layout is bound right after its lookup, so any exception from that binding's
      // bind surfaces before dateTime is ever searched.
      LayoutChoosePredictionsBinding binding_chooseLayout = LayoutChoosePredictionsBinding.bind(chooseLayout);

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      // id still tracks the current lookup, so a missing decisionLayout is named as itself; the
      // views inside it are resolved by its own binding.
      id = R.id.decisionLayout;
      View decisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (decisionLayout == null) {
        break missingId;
      }
      LayoutDecisionPredictionsBinding binding_decisionLayout = LayoutDecisionPredictionsBinding.bind(decisionLayout);

      id = R.id.startLayout;
      View startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }
      LayoutStartPredictionBinding binding_startLayout = LayoutStartPredictionBinding.bind(startLayout);

      // A missing titlePredictions is detected only after all three sub-bindings have been built,
      // and those objects are then discarded along with the exception.
      id = R.id.titlePredictions;
      TextView titlePredictions = ViewBindings.findChildViewById(rootView, id);
      if (titlePredictions == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after every lookup has succeeded.
      return new ViewPredictionsBinding((LinearLayout) rootView, binding_chooseLayout, dateTime,
          binding_decisionLayout, binding_startLayout, titlePredictions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
