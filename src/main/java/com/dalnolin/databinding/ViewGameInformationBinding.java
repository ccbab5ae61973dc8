/*
 * Binds the view_game_information layout into an existing parent rather than giving it a root of
 * its own. inflate adds the layout's views to the parent and then binds, using the parent as the
 * root. bind requires a child with the id place, and it throws naming that id if the child is
 * absent.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolin.R;

public final class ViewGameInformationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView place;

  private ViewGameInformationBinding(@NonNull View rootView, @NonNull TextView place) {
    this.rootView = rootView;
    this.place = place;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings here, a parent is mandatory, because the inflated views go
    // straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so the parent, not a new
    // root, is what gets searched next.
    inflater.inflate(R.layout.view_game_information, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGameInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so no cast is needed and any container works as the
      // root.
      return new ViewGameInformationBinding(rootView, place);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
