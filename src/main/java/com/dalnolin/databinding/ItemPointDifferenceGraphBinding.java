/*
 * Wraps the item_point_difference_graph layout in a view binding that holds its FrameLayout root
 * and the PointDifferenceChart child with id graph. inflate builds the view tree and passes it to
 * bind. bind finds the chart, or throws a NullPointerException naming the missing id.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ItemPointDifferenceGraphBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.dalnolin.app.widget.graph.PointDifferenceChart graph;

  private ItemPointDifferenceGraphBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.dalnolin.app.widget.graph.PointDifferenceChart graph) {
    this.rootView = rootView;
    this.graph = graph;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointDifferenceGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointDifferenceGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the returned view while parent still
    // supplies layout parameters. Adding the view by hand afterwards covers the attached case. If
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.item_point_difference_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointDifferenceGraphBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.graph;
      com.dalnolin.app.widget.graph.PointDifferenceChart graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      // The cast requires the given view to be a FrameLayout; any other type throws a
      // ClassCastException here.
      return new ItemPointDifferenceGraphBinding((android.widget.FrameLayout) rootView, graph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
