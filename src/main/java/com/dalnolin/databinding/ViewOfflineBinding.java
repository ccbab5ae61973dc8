/*
 * Binds the view_offline layout: a LinearLayout root holding a text view and a progress bar.
 * inflate creates the root unattached, optionally adds it to a parent, then bind resolves the two
 * children in order and throws with the name of the first one absent.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ViewOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout offline;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final ProgressBar progressBar;

  private ViewOfflineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout offline,
      @NonNull TextView offlineText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.offline = offline;
    this.offlineText = offlineText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so bind always
    // receives the layout's own root; passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfflineBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing required view.
    int id;
    missingId: {
      // The offline field is the root itself rather than a looked-up child, so it needs no null
      // check and cannot trigger the missing-view error; the cast fails if the root is not a
      // LinearLayout.
      LinearLayout offline = (LinearLayout) rootView;

      id = R.id.offlineText;
      TextView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView and offline refer to the same object.
      return new ViewOfflineBinding((LinearLayout) rootView, offline, offlineText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
