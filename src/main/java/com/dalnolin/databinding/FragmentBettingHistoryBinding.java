/*
 * Binds the betting-history layout (R.layout.fragment_betting_history) without data binding. It
 * exposes a FrameLayout root, the empty-state include as its own ViewEmptyBinding, a RecyclerView
 * and a SwipeRefreshLayout. Both inflate overloads lead to bind, which looks up each required
 * child by ID in a fixed order and stops at the first one missing. In that case it throws a
 * NullPointerException that names the missing resource.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class FragmentBettingHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees all three views
   * were found.
   */
  private FragmentBettingHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ViewEmptyBinding emptyState, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBettingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBettingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that parent only supplies layout params; the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_betting_history, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBettingHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Any missing view breaks out of this labeled block to the throw below; only a complete set
    // reaches the return.
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The empty-state child is wrapped in its own binding, so ViewEmptyBinding.bind checks that
      // its required children are present too.
      ViewEmptyBinding binding_emptyState = ViewEmptyBinding.bind(emptyState);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws a ClassCastException after every
      // lookup has already succeeded.
      return new FragmentBettingHistoryBinding((FrameLayout) rootView, binding_emptyState,
          recyclerView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the swipe layout were missing, the message would end with that entry's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
