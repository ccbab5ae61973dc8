/*
 * Binds the view_live_events_carousel layout: a LinearLayout root with a RecyclerView list and a
 * title TextView. The inflate overloads create the tree and pass its root to bind. bind looks up
 * the list first and the title second, and builds the binding only if both are found.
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

public final class ViewLiveEventsCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final TextView title;

  private ViewLiveEventsCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView eventsList, @NonNull TextView title) {
    this.rootView = rootView;
    this.eventsList = eventsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveEventsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveEventsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.view_live_events_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveEventsCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both views are missing, the message
      // names eventsList.
      id = R.id.eventsList;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById infers TextView from the assignment, so a view of another type with this
      // id fails the cast.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, because getRoot returns that type.
      return new ViewLiveEventsCarouselBinding((LinearLayout) rootView, eventsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
