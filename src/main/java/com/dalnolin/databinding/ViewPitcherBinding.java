/*
 * Wraps the view_pitcher layout, whose root is itself the only bound view, a TextView from the
 * app's own widget package.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

public final class ViewPitcherBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ViewPitcherBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if requested, happens through addView below, so bind receives the TextView itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_pitcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPitcherBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected directly with
    // the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and rootView are the same object; the cast throws ClassCastException if the
    // inflated root is not this TextView class.
    TextView textView = (TextView) rootView;
    return new ViewPitcherBinding((TextView) rootView, textView);
  }
}
