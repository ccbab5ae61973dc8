/*
 * Gives typed access to the card, match wrapper and container views of the item_score layout
 * through the AndroidX data binding library. The inflate and bind overloads that take no component
 * fetch DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts. Those
 * counterparts pass R.layout.item_score to ViewDataBinding, which returns the binding for that
 * layout. The three view fields are set once, in the constructor.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ItemScoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.LinearLayout matchWrap;

  @NonNull
  public final android.widget.LinearLayout viewContainer;

  /**
   * Subclasses pass the root, the number of observed local fields and the three views found in the
   * layout; the fields are final, so these references never change afterwards.
   */
  public ItemScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      android.widget.LinearLayout matchWrap,
      android.widget.LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.matchWrap = matchWrap;
    this.viewContainer = viewContainer;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view, and the view is added to it only when
    // attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, null, false, component);
  }

  public static ItemScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind for the item_score layout id is cast to this type, so the view must come
    // from that layout.
    return (ItemScoreBinding)bind(component, view, R.layout.item_score);
  }
}
