/*
 * Binds the category performance row: bind finds three required TextViews under a LinearLayout
 * root and wraps them, and both inflate overloads funnel through it. A missing view aborts with a
 * NullPointerException naming the first id not found.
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

/**
 * A view binding class for the views in item_category_performance.xml.
 */
public final class ItemCategoryPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayPlayerName;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView homePlayerName;

  private ItemCategoryPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayPlayerName, @NonNull TextView category,
      @NonNull TextView homePlayerName) {
    this.rootView = rootView;
    this.awayPlayerName = awayPlayerName;
    this.category = category;
    this.homePlayerName = homePlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent still supplies layout params, then adds the view
    // by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // view that was missing; later ids are not checked.
    missingId: {
      id = R.id.awayPlayerName;
      TextView awayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerName == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.homePlayerName;
      TextView homePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemCategoryPerformanceBinding((LinearLayout) rootView, awayPlayerName, category,
          homePlayerName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
