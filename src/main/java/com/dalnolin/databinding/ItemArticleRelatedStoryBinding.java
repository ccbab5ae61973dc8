/*
 * Binds the item_article_related_story layout: a LinearLayout root, a more button and a nested
 * story item whose inner views are reached through ItemStoryBinding. bind looks up the required
 * children in order and throws with the first id it cannot find. storiesWrap is not looked up; it
 * is the root itself.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ItemArticleRelatedStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final LinearLayout storiesWrap;

  @NonNull
  public final ItemStoryBinding storyItem;

  private ItemArticleRelatedStoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreBtn, @NonNull LinearLayout storiesWrap,
      @NonNull ItemStoryBinding storyItem) {
    this.rootView = rootView;
    this.moreBtn = moreBtn;
    this.storiesWrap = storiesWrap;
    this.storyItem = storyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleRelatedStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleRelatedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the new root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_article_related_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleRelatedStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_btn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // storiesWrap and getRoot() are the same object, so changes made through either field affect
      // one view.
      LinearLayout storiesWrap = (LinearLayout) rootView;

      id = R.id.storyItem;
      View storyItem = ViewBindings.findChildViewById(rootView, id);
      if (storyItem == null) {
        break missingId;
      }
      // Hands the found child to ItemStoryBinding.bind, so storyItem exposes the views inside that
      // included layout rather than a bare View.
      ItemStoryBinding binding_storyItem = ItemStoryBinding.bind(storyItem);

      return new ItemArticleRelatedStoryBinding((LinearLayout) rootView, moreBtn, storiesWrap,
          binding_storyItem);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name for
    // the message, so a missing more_btn is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
