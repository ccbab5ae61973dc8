/*
 * Declares typed fields for the layout_choose_time layout's radio group, its four radio buttons
 * and a blur view, as a ViewDataBinding. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The overloads without
 * a component pass DataBindingUtil's default component. The data binding runtime creates the
 * concrete instance, and LayoutChooseTimeBindingImpl is a subclass that fills these fields from
 * the inflated tree.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

import eightbitlab.com.blurview.BlurView;

public abstract class LayoutChooseTimeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allTimeRadio;

  @NonNull
  public final BlurView blurImageView;

  @NonNull
  public final RadioButton pastDayRadio;

  @NonNull
  public final RadioButton pastMonthRadio;

  @NonNull
  public final RadioButton pastWeekRadio;

  @NonNull
  public final RadioGroup timeGroup;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and a subclass
   * passes the views in this parameter order.
   */
  public LayoutChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allTimeRadio, BlurView blurImageView, RadioButton pastDayRadio,
      RadioButton pastMonthRadio, RadioButton pastWeekRadio, RadioGroup timeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTimeRadio = allTimeRadio;
    this.blurImageView = blurImageView;
    this.pastDayRadio = pastDayRadio;
    this.pastMonthRadio = pastMonthRadio;
    this.pastWeekRadio = pastWeekRadio;
    this.timeGroup = timeGroup;
  }

  @NonNull
  public static LayoutChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, root and attachToRoot go straight to the runtime, which
    // handles attaching itself.
    return ViewDataBinding.<LayoutChooseTimeBinding>inflateInternal(inflater, R.layout.layout_choose_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root-less form ends with a detached view and no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view gets no parent and no parent layout params.
    return ViewDataBinding.<LayoutChooseTimeBinding>inflateInternal(inflater, R.layout.layout_choose_time, null, false, component);
  }

  public static LayoutChooseTimeBinding bind(@NonNull View view) {
    // Meant for a view already inflated from layout_choose_time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime lookup is keyed by R.layout.layout_choose_time, so the result is cast to this
    // type.
    return (LayoutChooseTimeBinding)bind(component, view, R.layout.layout_choose_time);
  }
}
