/*
 * Binds the content header: bind looks up an ImageView and a TextView under a RelativeLayout root
 * and wraps them. The inflate overloads inflate item_content_header and then delegate to bind. The
 * first absent id ends the search with a NullPointerException naming it.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

/**
 * A view binding class for the views in item_content_header.xml.
 */
public final class ItemContentHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView label;

  @NonNull
  public final TextView title;

  private ItemContentHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView label,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment separate from inflation, so parent's layout params still
    // apply; addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so a break reports exactly that one.
    missingId: {
      id = R.id.label;
      ImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new ItemContentHeaderBinding((RelativeLayout) rootView, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
