/*
 * Binds the score highlight layout, which is inflated directly into a caller-supplied parent that
 * then acts as the root. inflate attaches the views to parent and calls bind on it; bind resolves
 * six required children, including a CustomViewPager and a CirclePageIndicator, and throws on the
 * first one not found. Fields are final and set only by the private constructor, so a returned
 * binding holds every view.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.dalnolin.app.widget.CustomViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class ViewScoreHightlightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout arrowWrapper;

  @NonNull
  public final TextView broadcast;

  @NonNull
  public final CustomViewPager contentPager;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CirclePageIndicator indicator;

  private ViewScoreHightlightBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout arrowWrapper, @NonNull TextView broadcast,
      @NonNull CustomViewPager contentPager, @NonNull Guideline guideline,
      @NonNull CirclePageIndicator indicator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowWrapper = arrowWrapper;
    this.broadcast = broadcast;
    this.contentPager = contentPager;
    this.guideline = guideline;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreHightlightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here is why bind receives parent: the layout's views become children of parent,
    // and the lookups search below it.
    inflater.inflate(R.layout.view_score_hightlight, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScoreHightlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // with this id but another type throws ClassCastException here, not the missing-id error.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowWrapper;
      LinearLayout arrowWrapper = ViewBindings.findChildViewById(rootView, id);
      if (arrowWrapper == null) {
        break missingId;
      }

      id = R.id.broadcast;
      TextView broadcast = ViewBindings.findChildViewById(rootView, id);
      if (broadcast == null) {
        break missingId;
      }

      id = R.id.contentPager;
      // The stored type is the app's CustomViewPager, so the layout must use that class for this
      // id or the assignment throws in the same way.
      CustomViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any view type is accepted as the root.
      return new ViewScoreHightlightBinding(rootView, arrow, arrowWrapper, broadcast, contentPager,
          guideline, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
