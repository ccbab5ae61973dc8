/*
 * Declares the typed views of the score section row layout, an icon and a title, and the static
 * ways to obtain a binding for it. A binding can come from inflating the layout or from wrapping a
 * view that is already inflated. Every overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. The twins hand the layout id to
 * ViewDataBinding, which builds the concrete binding and fills these fields through the
 * constructor.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

@SuppressWarnings("unchecked")
public abstract class ItemScoreSectionBinding extends ViewDataBinding {
    @NonNull
  public final ImageView iconTeams;

  @NonNull
  public final TextView title;

  /**
   * Called by the concrete subclass with the views it has already found; the local field count is
   * handed to ViewDataBinding for observable tracking.
   */
  public ItemScoreSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconTeams, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTeams = iconTeams;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated row is added to root; otherwise root, which may be null,
   * only supplies layout params.
   */
  @NonNull
  public static ItemScoreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates, so it must stay
    // R.layout.item_score_section for the cast to hold.
    return ViewDataBinding.<ItemScoreSectionBinding>inflateInternal(inflater, R.layout.item_score_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout params.
   */
  @NonNull
  public static ItemScoreSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScoreSectionBinding>inflateInternal(inflater, R.layout.item_score_section, null, false, component);
  }

  /**
   * Wraps a view already inflated from the section layout instead of inflating a new one.
   */
  public static ItemScoreSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding built for
    // R.layout.item_score_section.
    return (ItemScoreSectionBinding)bind(component, view, R.layout.item_score_section);
  }
}
