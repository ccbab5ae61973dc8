/*
 * Binds the event stream row: bind takes the LinearLayout root as container, then finds six
 * required children by id and hands all of them to the private constructor. inflate inflates
 * item_event_stream, attaches it only on request, and always returns through bind. The first child
 * id not found stops the search and throws a NullPointerException that names it.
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
 * A view binding class for the views in item_event_stream.xml.
 */
public final class ItemEventStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView eventTextView;

  /**
   * Typed as the app's own TextView class from com.dalnolin.app.widget, not
   * android.widget.TextView; a view of another type under that id throws ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final com.dalnolin.app.widget.TextView gameEventType;

  @NonNull
  public final View highlighted;

  @NonNull
  public final com.dalnolin.app.widget.TextView score;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final View twitterSpacer;

  private ItemEventStreamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView eventTextView, @NonNull com.dalnolin.app.widget.TextView gameEventType,
      @NonNull View highlighted, @NonNull com.dalnolin.app.widget.TextView score,
      @NonNull TextView timeTextView, @NonNull View twitterSpacer) {
    this.rootView = rootView;
    this.container = container;
    this.eventTextView = eventTextView;
    this.gameEventType = gameEventType;
    this.highlighted = highlighted;
    this.score = score;
    this.timeTextView = timeTextView;
    this.twitterSpacer = twitterSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_event_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventStreamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so container and getRoot() return the same object;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // As each lookup sets id first, a break leaves id at the missing view; views after it are
      // not searched.
      id = R.id.eventTextView;
      TextView eventTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTextView == null) {
        break missingId;
      }

      id = R.id.gameEventType;
      com.dalnolin.app.widget.TextView gameEventType = ViewBindings.findChildViewById(rootView, id);
      if (gameEventType == null) {
        break missingId;
      }

      id = R.id.highlighted;
      View highlighted = ViewBindings.findChildViewById(rootView, id);
      if (highlighted == null) {
        break missingId;
      }

      id = R.id.score;
      com.dalnolin.app.widget.TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The lookup uses the twitter_spacer id, which differs in spelling from the field it fills.
      id = R.id.twitter_spacer;
      View twitterSpacer = ViewBindings.findChildViewById(rootView, id);
      if (twitterSpacer == null) {
        break missingId;
      }

      return new ItemEventStreamBinding((LinearLayout) rootView, container, eventTextView,
          gameEventType, highlighted, score, timeTextView, twitterSpacer);
    }
    // getResourceName converts the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
