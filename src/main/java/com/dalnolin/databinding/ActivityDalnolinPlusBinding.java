/*
 * Gives the activity_dalnolin_plus layout a set of typed, final view references and the static
 * factories that produce them. Inflate and bind calls without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated overloads, which hand
 * R.layout.activity_dalnolin_plus to the library. The returned object is a subclass that fills
 * these fields through a single constructor call, and no field is a nested binding.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;

/**
 * Binding for R.layout.activity_dalnolin_plus. Every field is a view from that layout and is
 * never null once the binding is constructed.
 */
public abstract class ActivityDalnolinPlusBinding extends ViewDataBinding {
  /**
   * This field and variants are RecyclerViews; the binding only holds them, and nothing in this
   * file sets an adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView benefits;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout content;

  /**
   * header and logo are both ImageViews, so only the argument order in the constructor keeps them
   * apart.
   */
  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView restore;

  /**
   * The layout's root view; the subclass reads it from slot 0 of its binding array.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView variants;

  /**
   * There are eleven positional view arguments, with TextView and ImageView appearing more than
   * once; a reordered call still compiles but mixes up fields, for example bottomText and restore.
   */
  public ActivityDalnolinPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView benefits, TextView bottomText, Button button, ImageView close,
      ConstraintLayout content, ImageView header, ImageView logo, ProgressBar progress,
      TextView restore, NestedScrollView scrollView, RecyclerView variants) {
    // Passes the local field count through; the subclass supplies 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefits = benefits;
    this.bottomText = bottomText;
    this.button = button;
    this.close = close;
    this.content = content;
    this.header = header;
    this.logo = logo;
    this.progress = progress;
    this.restore = restore;
    this.scrollView = scrollView;
    this.variants = variants;
  }

  @NonNull
  public static ActivityDalnolinPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers can avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDalnolinPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDalnolinPlusBinding>inflateInternal(inflater, R.layout.activity_dalnolin_plus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDalnolinPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDalnolinPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<ActivityDalnolinPlusBinding>inflateInternal(inflater, R.layout.activity_dalnolin_plus, null, false, component);
  }

  public static ActivityDalnolinPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDalnolinPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_dalnolin_plus
    // layout.
    return (ActivityDalnolinPlusBinding)bind(component, view, R.layout.activity_dalnolin_plus);
  }
}
