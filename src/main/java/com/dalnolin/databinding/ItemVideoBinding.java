/*
 * View-binding holder for item_video, built from a FrameLayout root plus six child views that bind
 * looks up by id in a fixed order. The first id with no matching child stops the lookup and is
 * reported by resource name in a NullPointerException, so a binding is only constructed once all
 * six views are found. inflate inflates without attaching, adds the root to the parent when asked
 * and then delegates to bind. getRoot returns the same FrameLayout that bind received.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;
import com.dalnolin.app.widget.loader.CPLoader;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CPLoader loader;

  @NonNull
  public final View mute;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final FrameLayout videoContainer;

  private ItemVideoBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull CPLoader loader, @NonNull View mute, @NonNull ImageView playIcon,
      @NonNull AppCompatImageView preview, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.loader = loader;
    this.mute = mute;
    this.playIcon = playIcon;
    this.preview = preview;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. A true attachToParent with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      // Example: if card_view is found but loader is not, the break happens with id set to
      // R.id.loader, and the exception names loader's resource.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.loader;
      CPLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mute;
      View mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind is given a view whose
      // root is another type.
      return new ItemVideoBinding((FrameLayout) rootView, cardView, loader, mute, playIcon,
          preview, videoContainer);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
