/*
 * Looks up the views of the articles pager layout, whose root is a CoordinatorLayout, and keeps
 * them in final fields. inflate builds the view tree and hands it to bind. bind checks nine ids in
 * turn and either builds the object or throws, naming the first id not found. After construction
 * every field is non-null, and getRoot returns the layout's root unchanged.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentArticlesPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton articlesContent;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton myTeamsContent;

  @NonNull
  public final RadioGroup newsContentFilter;

  @NonNull
  public final ProgressBar progressScore;

  @NonNull
  public final RecyclerView scoreList;

  @NonNull
  public final RadioButton trendingContent;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked.
   */
  private FragmentArticlesPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton articlesContent, @NonNull ImageView banner, @NonNull BlurView blurView,
      @NonNull FrameLayout container, @NonNull RadioButton myTeamsContent,
      @NonNull RadioGroup newsContentFilter, @NonNull ProgressBar progressScore,
      @NonNull RecyclerView scoreList, @NonNull RadioButton trendingContent) {
    this.rootView = rootView;
    this.articlesContent = articlesContent;
    this.banner = banner;
    this.blurView = blurView;
    this.container = container;
    this.myTeamsContent = myTeamsContent;
    this.newsContentFilter = newsContentFilter;
    this.progressScore = progressScore;
    this.scoreList = scoreList;
    this.trendingContent = trendingContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. A parent, when given, still supplies layout params, and the
    // view is added separately, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_articles_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. Leaving the block by break therefore keeps the id
    // of the failed lookup for the message below.
    missingId: {
      id = R.id.articlesContent;
      RadioButton articlesContent = ViewBindings.findChildViewById(rootView, id);
      if (articlesContent == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blurView;
      // A view with this id but of another class ends in a ClassCastException, because the local
      // variable's type drives the cast.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.myTeamsContent;
      RadioButton myTeamsContent = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsContent == null) {
        break missingId;
      }

      id = R.id.newsContentFilter;
      RadioGroup newsContentFilter = ViewBindings.findChildViewById(rootView, id);
      if (newsContentFilter == null) {
        break missingId;
      }

      id = R.id.progressScore;
      ProgressBar progressScore = ViewBindings.findChildViewById(rootView, id);
      if (progressScore == null) {
        break missingId;
      }

      id = R.id.scoreList;
      RecyclerView scoreList = ViewBindings.findChildViewById(rootView, id);
      if (scoreList == null) {
        break missingId;
      }

      id = R.id.trendingContent;
      RadioButton trendingContent = ViewBindings.findChildViewById(rootView, id);
      if (trendingContent == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with another root class makes this cast
      // fail.
      return new FragmentArticlesPagerBinding((CoordinatorLayout) rootView, articlesContent, banner,
          blurView, container, myTeamsContent, newsContentFilter, progressScore, scoreList,
          trendingContent);
    }
    // Turns the id into its resource name. For example, a layout without scoreList gives a message
    // ending in id/scoreList, but only if all earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
