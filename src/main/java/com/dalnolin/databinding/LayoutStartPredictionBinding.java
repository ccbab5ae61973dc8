/*
 * Plain view binding for layout_start_prediction that holds only its LinearLayout root. inflate
 * always inflates without attaching. It adds the root to parent itself when asked, then wraps the
 * view through bind.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnolin.R;

public final class LayoutStartPredictionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private LayoutStartPredictionBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. parent must therefore be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_start_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartPredictionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when rootView is not a LinearLayout.
    return new LayoutStartPredictionBinding((android.widget.LinearLayout) rootView);
  }
}
