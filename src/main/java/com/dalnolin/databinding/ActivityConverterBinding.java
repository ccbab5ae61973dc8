/*
 * Holds typed references to every view of the activity_converter layout and provides static ways
 * to create them. Inflate and bind overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads pass
 * R.layout.activity_converter to the library's inflateInternal or bind. The constructor, called by
 * a concrete subclass, stores 17 references once; appbarLayout is a nested binding for an included
 * layout, while the rest are views.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnolin.R;
import com.dalnolin.app.widget.EditText;
import com.dalnolin.app.widget.TextView;

public abstract class ActivityConverterBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view; the subclass keeps it in step through setContainedBinding
   * and forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final AppBarBinding appbarLayout;

  @NonNull
  public final FrameLayout changeCurrency;

  @NonNull
  public final TextView clutchCointsTitle;

  @NonNull
  public final TextView clutchCointsValue;

  @NonNull
  public final TextView dalnoLinTitle;

  @NonNull
  public final TextView dalnoLinValue;

  /**
   * Typed as plain View, so callers get only the general View API, such as visibility or
   * background, through this field and dalnolinBackground.
   */
  @NonNull
  public final View clutchcointsBackground;

  @NonNull
  public final View dalnolinBackground;

  @NonNull
  public final TextView convertButton;

  /**
   * Typed as the app's own EditText widget, unlike convertButton and the other labels, which use
   * the app's TextView.
   */
  @NonNull
  public final EditText convertValue;

  @NonNull
  public final TextView converterTitle;

  @NonNull
  public final TextView currency;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView hint;

  /**
   * In the subclass's table, the refresh layout takes slot 2, the first slot after the app_bar
   * include.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View spacer;

  @NonNull
  public final View spacer2;

  /**
   * There are seventeen positional arguments, and many share a type; swapping two of them in a
   * subclass call still compiles but wires the wrong view to a field, for example dalnoLinTitle
   * and dalnoLinValue.
   */
  public ActivityConverterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appbarLayout, FrameLayout changeCurrency, TextView clutchCointsTitle,
      TextView clutchCointsValue, TextView dalnoLinTitle, TextView dalnoLinValue,
      View clutchcointsBackground, View dalnolinBackground, TextView convertButton,
      EditText convertValue, TextView converterTitle, TextView currency, View divider1, TextView hint,
      SwipeRefreshLayout refreshLayout, View spacer, View spacer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.changeCurrency = changeCurrency;
    this.clutchCointsTitle = clutchCointsTitle;
    this.clutchCointsValue = clutchCointsValue;
    this.dalnoLinTitle = dalnoLinTitle;
    this.dalnoLinValue = dalnoLinValue;
    this.clutchcointsBackground = clutchcointsBackground;
    this.dalnolinBackground = dalnolinBackground;
    this.convertButton = convertButton;
    this.convertValue = convertValue;
    this.converterTitle = converterTitle;
    this.currency = currency;
    this.divider1 = divider1;
    this.hint = hint;
    this.refreshLayout = refreshLayout;
    this.spacer = spacer;
    this.spacer2 = spacer2;
  }

  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers can avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConverterBinding>inflateInternal(inflater, R.layout.activity_converter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached, and no parent
    // layout params are applied to it; the caller must add it.
    return ViewDataBinding.<ActivityConverterBinding>inflateInternal(inflater, R.layout.activity_converter, null, false, component);
  }

  public static ActivityConverterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConverterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, so view must be the root of an activity_converter layout for
    // the cast to hold.
    return (ActivityConverterBinding)bind(component, view, R.layout.activity_converter);
  }
}
