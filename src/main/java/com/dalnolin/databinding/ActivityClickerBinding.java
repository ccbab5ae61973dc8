/*
 * Abstract data-binding class for the activity_clicker layout, holding its message, score and
 * title text views and its root LinearLayout. Its inflate and bind methods follow the same
 * pattern: the non-deprecated overloads take DataBindingUtil's default component, and all paths
 * resolve through ViewDataBinding using R.layout.activity_clicker.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

/**
 * Data binding class for activity_clicker. The text fields use
 * com.dalnolin.app.widget.TextView, not android.widget.TextView.
 */
public abstract class ActivityClickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned only here, from views a concrete subclass has already looked up.
   */
  public ActivityClickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, LinearLayout rootLayout, TextView score, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.rootLayout = rootLayout;
    this.score = score;
    this.title = title;
  }

  @NonNull
  public static ActivityClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their LayoutInflater meaning; the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal selects the concrete binding class.
    return ViewDataBinding.<ActivityClickerBinding>inflateInternal(inflater, R.layout.activity_clicker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClickerBinding>inflateInternal(inflater, R.layout.activity_clicker, null, false, component);
  }

  public static ActivityClickerBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_clicker.
    return (ActivityClickerBinding)bind(component, view, R.layout.activity_clicker);
  }
}
