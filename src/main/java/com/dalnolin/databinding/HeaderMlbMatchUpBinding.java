/*
 * Wraps the match-up header layout, a LinearLayout root with no child views exposed, in a view
 * binding object. inflate builds the view detached, adds it to parent only when asked, and then
 * calls bind, which checks for null and casts.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnolin.R;

public final class HeaderMlbMatchUpBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private HeaderMlbMatchUpBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMlbMatchUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMlbMatchUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.header_mlb_match_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMlbMatchUpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new HeaderMlbMatchUpBinding((android.widget.LinearLayout) rootView);
  }
}
