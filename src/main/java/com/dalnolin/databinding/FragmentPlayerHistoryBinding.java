/*
 * View binding for the player history layout: a FrameLayout root with a history list, a progress
 * bar, and an included empty view wrapped in its own ViewEmptyBinding. bind checks the ids in a
 * fixed order (emptyView, listHistory, then progress) and throws with the name of the first one
 * missing. The inflate overloads inflate unattached, add the root to the parent only when asked,
 * and then bind.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class FragmentPlayerHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyView;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final ProgressBar progress;

  private FragmentPlayerHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ViewEmptyBinding emptyView, @NonNull RecyclerView listHistory,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listHistory = listHistory;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the layout root is returned. Attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      // The include's root is found as a plain View, because the included layout is bound
      // separately below.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wraps the included root with ViewEmptyBinding.bind, so the empty view's children are
      // reached through binding_emptyView.
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      id = R.id.listHistory;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type throws ClassCastException.
      return new FragmentPlayerHistoryBinding((FrameLayout) rootView, binding_emptyView,
          listHistory, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
