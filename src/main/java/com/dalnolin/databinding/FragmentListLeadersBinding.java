/*
 * Holds typed references to leadersList, myUserFrame and swipeLayout in a layout whose root is a
 * FrameLayout. Inflation always funnels into bind. bind checks the three ids in a fixed order and
 * stops at the first absent one, reporting it by resource name in a NullPointerException. Nothing
 * is observed or rebound; the holder is built once and returned.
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

public final class FragmentListLeadersBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leadersList;

  @NonNull
  public final android.widget.FrameLayout myUserFrame;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  private FragmentListLeadersBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView leadersList, @NonNull android.widget.FrameLayout myUserFrame, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.leadersList = leadersList;
    this.myUserFrame = myUserFrame;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView does the attaching after
    // inflation. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_leaders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLeadersBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    // The lookup order leadersList, myUserFrame, swipeLayout decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.leadersList;
      androidx.recyclerview.widget.RecyclerView leadersList = ViewBindings.findChildViewById(rootView, id);
      if (leadersList == null) {
        break missingId;
      }

      id = R.id.myUserFrame;
      android.widget.FrameLayout myUserFrame = ViewBindings.findChildViewById(rootView, id);
      if (myUserFrame == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // rootView must be this layout's FrameLayout root; another root type fails the cast.
      return new FragmentListLeadersBinding((android.widget.FrameLayout) rootView, leadersList, myUserFrame, swipeLayout);
    }
    // Builds the message from the id's full resource name, a string of the form
    // package:id/swipeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
