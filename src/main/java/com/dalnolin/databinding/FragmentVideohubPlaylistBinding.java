/*
 * Binds the video playlist layout, whose root is itself a SwipeRefreshLayout holding a
 * RecyclerView, using view binding. The inflate overloads end in bind, which finds the list by id
 * among the root's descendants and reuses the root for swipeLayout. As a result getRoot and the
 * swipeLayout field return the same object.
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

public final class FragmentVideohubPlaylistBinding implements ViewBinding {
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  private FragmentVideohubPlaylistBinding(@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView list, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.list = list;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideohubPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideohubPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false and then calling addView returns the layout's own root instead of the
    // parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_videohub_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideohubPlaylistBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.list;
      // A missing list breaks out with id still set to R.id.list, and that id is reported.
      androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root cannot be found as a child of itself, so it is cast directly; a root of another
      // type throws ClassCastException here.
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView;

      return new FragmentVideohubPlaylistBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView, list, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
