/*
 * Looks up the views of the author stories layout, whose root is a ConstraintLayout, and keeps
 * them in final fields. inflate builds the view tree and passes it to bind. bind checks seven ids
 * in a fixed order and either returns a new object or throws, naming the first id it could not
 * find. Every call to bind searches the tree again.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.dalnolin.app.widget.stories.StoriesProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The seven child fields and the root are set once in the constructor and never change.
 */
public final class FragmentAuthorStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group authorGroup;

  @NonNull
  public final LinearLayout authorInfo;

  @NonNull
  public final View background;

  @NonNull
  public final TextView followMessage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final StoriesProgressView storiesView;

  /**
   * Private, so every instance comes from bind after all its lookups succeeded.
   */
  private FragmentAuthorStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group authorGroup, @NonNull LinearLayout authorInfo, @NonNull View background,
      @NonNull TextView followMessage, @NonNull FrameLayout fragmentContainer,
      @NonNull CircleImageView logo, @NonNull StoriesProgressView storiesView) {
    this.rootView = rootView;
    this.authorGroup = authorGroup;
    this.authorInfo = authorInfo;
    this.background = background;
    this.followMessage = followMessage;
    this.fragmentContainer = fragmentContainer;
    this.logo = logo;
    this.storiesView = storiesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand when asked. The parent, if any,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_author_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorStoriesBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves id set to the view that was not found, so the throw below
    // reports the right name. Only a full pass returns.
    missingId: {
      id = R.id.authorGroup;
      Group authorGroup = ViewBindings.findChildViewById(rootView, id);
      if (authorGroup == null) {
        break missingId;
      }

      id = R.id.authorInfo;
      LinearLayout authorInfo = ViewBindings.findChildViewById(rootView, id);
      if (authorInfo == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.followMessage;
      TextView followMessage = ViewBindings.findChildViewById(rootView, id);
      if (followMessage == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      // Here logo must be a CircleImageView, while the betting submit binding looks up the same id
      // as an ImageView. Each bind searches only its own tree, so the two do not clash.
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.storiesView;
      // Only a StoriesProgressView with this id passes. A view of another class fails with a
      // ClassCastException.
      StoriesProgressView storiesView = ViewBindings.findChildViewById(rootView, id);
      if (storiesView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails if the layout has a different root class.
      return new FragmentAuthorStoriesBinding((ConstraintLayout) rootView, authorGroup, authorInfo,
          background, followMessage, fragmentContainer, logo, storiesView);
    }
    // For example, a missing storiesView gives a message ending in id/storiesView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
