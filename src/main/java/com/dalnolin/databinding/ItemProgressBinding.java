/*
 * Wraps the item_progress layout, whose FrameLayout root is the only view this binding exposes.
 * There are no child ids to look up, so bind only checks rootView for null and casts it.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnolin.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ItemProgressBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout itself; any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null succeeds in Java.
    // Without this check, a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProgressBinding((android.widget.FrameLayout) rootView);
  }
}
