/*
 * Gives typed access to the play button and preview images of the
 * item_social_feed_first_story_element layout through AndroidX view binding, with no observed
 * data. Both inflate overloads end in bind. bind looks the two children up by id under the root
 * and fails fast on the first one that is missing. Otherwise it builds the binding, with the root
 * cast to FrameLayout.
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

public final class ItemSocialFeedFirstStoryElementBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView playBtn;

  @NonNull
  public final android.widget.ImageView preview;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that both views
   * are present.
   */
  private ItemSocialFeedFirstStoryElementBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView playBtn, @NonNull android.widget.ImageView preview) {
    this.rootView = rootView;
    this.playBtn = playBtn;
    this.preview = preview;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialFeedFirstStoryElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialFeedFirstStoryElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind always gets the inflated root
    // itself; passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_social_feed_first_story_element, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialFeedFirstStoryElementBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.playBtn;
      android.widget.ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.preview;
      android.widget.ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemSocialFeedFirstStoryElementBinding((android.widget.FrameLayout) rootView, playBtn, preview);
    }
    // Turns the numeric id into its resource name so the message says which view is absent. For
    // example, if playBtn is found but preview is not, id holds R.id.preview and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
