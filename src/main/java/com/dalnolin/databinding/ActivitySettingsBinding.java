/*
 * Gives a view binding for activity_settings that holds the root LinearLayout, a FrameLayout and
 * the included toolbar as a ToolbarBinding. Both inflate overloads end in bind. bind looks up each
 * required child by id in turn and builds the instance only if every child is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout frame;

  @NonNull
  public final com.dalnolin.databinding.ToolbarBinding toolbarLayout;

  private ActivitySettingsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout frame, @NonNull com.dalnolin.databinding.ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.frame = frame;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view afterwards, so bind sees the layout's own root.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.frame;
      // Searches rootView's descendants for the id. A null result leaves the block with id still
      // set to this lookup.
      android.widget.FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own ToolbarBinding.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivitySettingsBinding((android.widget.LinearLayout) rootView, frame, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
