/*
 * Exposes the single title text view of the item_score_header layout through AndroidX data
 * binding. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated variant, which passes
 * R.layout.item_score_header to ViewDataBinding and returns the matching binding. The title field
 * is set once, in the constructor.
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

public abstract class ItemScoreHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve; title is the
   * view kept for direct access.
   */
  public ItemScoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params; the view is added to root only if
    // attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreHeaderBinding>inflateInternal(inflater, R.layout.item_score_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root stays detached.
    return ViewDataBinding.<ItemScoreHeaderBinding>inflateInternal(inflater, R.layout.item_score_header, null, false, component);
  }

  public static ItemScoreHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_score_header, or the cast of the library result will not hold.
    return (ItemScoreHeaderBinding)bind(component, view, R.layout.item_score_header);
  }
}
