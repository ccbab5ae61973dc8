/*
 * Wraps the item_news_stories layout: an author name, a circular cover image, a RecyclerView for
 * the story list, and three LinearLayouts, one of them a see-stories button. Callers either
 * inflate the layout or bind an existing view, and both routes reach bind. bind resolves the six
 * children in a fixed order and returns a holder whose fields never change, or throws naming the
 * first child it could not find. No adapter or layout manager is set on the RecyclerView here.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewsStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final CircleImageView coverImage;

  /**
   * Typed as a LinearLayout despite its name, so only View-level listeners such as
   * setOnClickListener apply to it.
   */
  @NonNull
  public final LinearLayout seeStoriesBtn;

  @NonNull
  public final RecyclerView storiesList;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout top;

  private ItemNewsStoriesBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName,
      @NonNull CircleImageView coverImage, @NonNull LinearLayout seeStoriesBtn,
      @NonNull RecyclerView storiesList, @NonNull LinearLayout title, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.coverImage = coverImage;
    this.seeStoriesBtn = seeStoriesBtn;
    this.storiesList = storiesList;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container, for callers that add it to
    // a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the new root rather than the parent; the parent
    // still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_news_stories, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsStoriesBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    // Lookups stop at the first absent child. If storiesList is missing, authorName, coverImage
    // and seeStoriesBtn have been found, id now holds R.id.storiesList, and title and top are
    // never searched.
    missingId: {
      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.coverImage;
      CircleImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.seeStoriesBtn;
      LinearLayout seeStoriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeStoriesBtn == null) {
        break missingId;
      }

      id = R.id.storiesList;
      RecyclerView storiesList = ViewBindings.findChildViewById(rootView, id);
      if (storiesList == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown even though all six children exist.
      return new ItemNewsStoriesBinding((LinearLayout) rootView, authorName, coverImage,
          seeStoriesBtn, storiesList, title, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
