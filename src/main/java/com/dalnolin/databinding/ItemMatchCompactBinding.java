/*
 * Exposes the views of the item_match_compact layout as final public fields: the two team images,
 * the score and status texts, a live indicator and the root CardView. inflate and bind get an
 * instance from the base class using this layout's resource ID. Overloads without a binding
 * component fill in the library default, and the subclass finds the views and passes them in.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ItemMatchCompactBinding extends ViewDataBinding {
		@NonNull
  public final ImageView awayTeam;

		@NonNull
  public final CardView cardView;

		@NonNull
  public final ImageView homeTeam;

		@NonNull
  public final View liveIndicator;

		@NonNull
  public final TextView scoreText;

		@NonNull
  public final TextView statusText;

  /**
   * Each field takes its parameter exactly as given. liveIndicator is typed as a plain View, so it
   * holds whatever view class the layout uses there.
   */
  public ItemMatchCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeam, CardView cardView, ImageView homeTeam, View liveIndicator,
      TextView scoreText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeam = awayTeam;
    this.cardView = cardView;
    this.homeTeam = homeTeam;
    this.liveIndicator = liveIndicator;
    this.scoreText = scoreText;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemMatchCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, unattached and without parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMatchCompactBinding>inflateInternal(inflater, R.layout.item_match_compact, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMatchCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params and, when attachToRoot is true, becomes the parent the view is
    // added to.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same path as the one-argument form, but root and attachToRoot are passed through.
    return ViewDataBinding.<ItemMatchCompactBinding>inflateInternal(inflater, R.layout.item_match_compact, root, attachToRoot, bindingComponent);
  }

  public static ItemMatchCompactBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchCompactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID lets the base class choose the binding for view, and the result is cast to
    // this type.
    return (ItemMatchCompactBinding)bind(bindingComponent, view, R.layout.item_match_compact);
  }
}
