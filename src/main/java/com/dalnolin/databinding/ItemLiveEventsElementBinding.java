/*
 * View binding for item_live_events_element, whose root is a CardView holding a preview image and
 * a title. inflate always inflates detached and then calls bind. bind casts the root and finds the
 * two children by id, throwing if either is absent; card and rootView are the same view.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ItemLiveEventsElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView title;

  private ItemLiveEventsElementBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView preview, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.preview = preview;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEventsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_events_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventsElementBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a CardView throws
    // ClassCastException even when both children exist.
    CardView card = (CardView) rootView;

    int id;
    // A break skips the constructor. id keeps the last id tried, preview before title, for the
    // message.
    missingId: {
      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLiveEventsElementBinding((CardView) rootView, card, preview, title);
    }
    // For example, a layout without the title child arrives here with id equal to R.id.title, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
