/*
 * Wraps the item_quiz layout in a view binding over its FrameLayout root and seven children: a
 * button and its text, a close view, the quiz container, an image, a subtitle and a title. bind
 * looks these up in field order and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. A binding is returned only when all seven are
 * found. inflate only creates the tree, optionally attaches it, and hands it to bind.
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

public final class ItemQuizBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * button and close are typed as plain View, so only View methods, such as setting a click
   * listener, are available on them without a cast.
   */
  @NonNull
  public final android.view.View button;

  @NonNull
  public final android.widget.TextView buttonText;

  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.widget.FrameLayout quizContainer;

  @NonNull
  public final android.widget.ImageView quizImage;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  private ItemQuizBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View button, @NonNull android.widget.TextView buttonText, @NonNull android.view.View close, @NonNull android.widget.FrameLayout quizContainer, @NonNull android.widget.ImageView quizImage, @NonNull android.widget.TextView subtitle, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonText = buttonText;
    this.close = close;
    this.quizContainer = quizContainer;
    this.quizImage = quizImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is what reaches bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child.
    int id;
    missingId: {
      // The order of lookups affects only the error message. For example, if both button and title
      // are absent, the exception names button.
      id = R.id.button;
      android.view.View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonText;
      android.widget.TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.close;
      android.view.View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.quizContainer;
      android.widget.FrameLayout quizContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizContainer == null) {
        break missingId;
      }

      id = R.id.quizImage;
      android.widget.ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's order: the root first, then the seven
      // children in field order.
      return new ItemQuizBinding((android.widget.FrameLayout) rootView, button, buttonText, close, quizContainer, quizImage, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
