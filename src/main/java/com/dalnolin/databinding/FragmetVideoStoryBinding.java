/*
 * Binds the video story layout, a FrameLayout root holding two image views, a progress bar and a
 * TextureView, using view binding. The inflate overloads lead into bind, which checks the four
 * required children in the order blurView, loader, preview, videoView and stops at the first one
 * absent. The resource name of that view goes into the thrown NullPointerException. When all four
 * are present, the private constructor stores them together with the root.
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

public final class FragmetVideoStoryBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView blurView;

  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final android.widget.ImageView preview;

  @NonNull
  public final android.view.TextureView videoView;

  private FragmetVideoStoryBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView blurView, @NonNull android.widget.ProgressBar loader, @NonNull android.widget.ImageView preview, @NonNull android.view.TextureView videoView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.loader = loader;
    this.preview = preview;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmetVideoStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetVideoStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps layout params from parent, while the
    // returned view stays the story layout's FrameLayout.
    View root = inflater.inflate(R.layout.fragmet_video_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetVideoStoryBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.blurView;
      android.widget.ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.loader;
      // For example, a layout that has blurView but no loader breaks here, and the message reports
      // the loader id rather than videoView.
      android.widget.ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.preview;
      android.widget.ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findChildViewById is generic, so the TextureView type comes from the variable; a different
      // view type under this id surfaces as ClassCastException on assignment.
      android.view.TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmetVideoStoryBinding((android.widget.FrameLayout) rootView, blurView, loader, preview, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
