/*
 * View binding for item_live_events_carousel, whose root view is itself the
 * LiveEventsCarouselView. Inflation goes through bind, which does no child lookup and only casts
 * the root, so rootView and carousel always refer to the same object.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnolin.R;
import com.dalnolin.app.socialfeed.liveevents.LiveEventsCarouselView;

public final class ItemLiveEventsCarouselBinding implements ViewBinding {
  @NonNull
  private final LiveEventsCarouselView rootView;

  @NonNull
  public final LiveEventsCarouselView carousel;

  private ItemLiveEventsCarouselBinding(@NonNull LiveEventsCarouselView rootView,
      @NonNull LiveEventsCarouselView carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public LiveEventsCarouselView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEventsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done separately by
    // addView.
    View root = inflater.inflate(R.layout.item_live_events_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventsCarouselBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with a NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    LiveEventsCarouselView carousel = (LiveEventsCarouselView) rootView;

    return new ItemLiveEventsCarouselBinding((LiveEventsCarouselView) rootView, carousel);
  }
}
