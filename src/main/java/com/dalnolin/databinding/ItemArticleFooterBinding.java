/*
 * Wraps the item_article_footer layout in a ViewBinding that holds its LinearLayout root and four
 * buttons: comments, down vote, share and up vote. inflate creates the view detached, adds it to
 * the parent only on request, and then calls bind. bind looks each required child up by id in a
 * fixed order and stops at the first one absent.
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
import com.google.android.material.button.MaterialButton;

public final class ItemArticleFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton commentsBtn;

  @NonNull
  public final MaterialButton downVoteBtn;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final MaterialButton upVoteBtn;

  private ItemArticleFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton commentsBtn, @NonNull MaterialButton downVoteBtn,
      @NonNull MaterialButton shareBtn, @NonNull MaterialButton upVoteBtn) {
    this.rootView = rootView;
    this.commentsBtn = commentsBtn;
    this.downVoteBtn = downVoteBtn;
    this.shareBtn = shareBtn;
    this.upVoteBtn = upVoteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added by hand afterwards, so bind always gets the layout
    // root, not the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.item_article_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds that
    // view's id, for the message below.
    missingId: {
      id = R.id.comments_btn;
      MaterialButton commentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentsBtn == null) {
        break missingId;
      }

      id = R.id.down_vote_btn;
      MaterialButton downVoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (downVoteBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.up_vote_btn;
      MaterialButton upVoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (upVoteBtn == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemArticleFooterBinding((LinearLayout) rootView, commentsBtn, downVoteBtn,
          shareBtn, upVoteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers receive either a complete binding or an
    // exception; if down_vote_btn is absent, the share and up-vote lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
