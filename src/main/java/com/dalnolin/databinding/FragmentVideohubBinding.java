/*
 * Holds direct references to the views of the video hub layout, a FrameLayout root with a menu
 * view, a spinner view and a ViewPager2, using view binding rather than data binding. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and fails fast
 * on the first one missing. The private constructor is reached only when all three are found.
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

public final class FragmentVideohubBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View menu;

  @NonNull
  public final android.view.View spinner;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  private FragmentVideohubBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View menu, @NonNull android.view.View spinner, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.menu = menu;
    this.spinner = spinner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideohubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideohubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards makes the returned root the
    // layout's own FrameLayout, while parent still supplies layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_videohub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideohubBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.menu;
      // findChildViewById searches the root's descendants, not the root itself.
      android.view.View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.spinner;
      android.view.View spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.viewPager;
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentVideohubBinding((android.widget.FrameLayout) rootView, menu, spinner, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, in the package:id/entry form, which goes into
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
