/*
 * Exposes the author link and name texts, the cover image and the see-stories button of the
 * item_social_feed_story_header layout through AndroidX view binding. Both inflate paths hand the
 * inflated root to bind. bind checks the four children in a fixed order and stops at the first one
 * missing. Only when all four are found does it build the binding, with the root cast to
 * LinearLayout. Nothing here observes or binds data.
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

public final class ItemSocialFeedStoryHeaderBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView authorLink;

  @NonNull
  public final android.widget.TextView authorName;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView seeStoriesBtn;

  /**
   * Takes the views that bind has already found; the constructor itself makes no checks.
   */
  private ItemSocialFeedStoryHeaderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView authorLink, @NonNull android.widget.TextView authorName, @NonNull android.widget.ImageView coverImage, @NonNull android.widget.TextView seeStoriesBtn) {
    this.rootView = rootView;
    this.authorLink = authorLink;
    this.authorName = authorName;
    this.coverImage = coverImage;
    this.seeStoriesBtn = seeStoriesBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // The LinearLayout return type narrows ViewBinding's View, so callers can use layout methods
    // on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemSocialFeedStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a detached header root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialFeedStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the returned view is always the header
    // root; with true, the inflater would return the parent.
    View root = inflater.inflate(R.layout.item_social_feed_story_header, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, and this needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialFeedStoryHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      // Lookups run in the order authorLink, authorName, coverImage, seeStoriesBtn. If both
      // coverImage and seeStoriesBtn are missing, the block breaks at coverImage, and that is the
      // name reported.
      id = R.id.authorLink;
      android.widget.TextView authorLink = ViewBindings.findChildViewById(rootView, id);
      if (authorLink == null) {
        break missingId;
      }

      id = R.id.authorName;
      android.widget.TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.coverImage;
      android.widget.ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.seeStoriesBtn;
      android.widget.TextView seeStoriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeStoriesBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new ItemSocialFeedStoryHeaderBinding((android.widget.LinearLayout) rootView, authorLink, authorName, coverImage, seeStoriesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning a partial
    // binding, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
