/*
 * Declares the data-binding holder for the matchup layout, exposing a progress bar and a
 * RecyclerView. The inflate overloads reach ViewDataBinding.inflateInternal with fragment_matchup,
 * and the bind overloads reach the base bind with the same id. Overloads that take no component
 * use DataBindingUtil's default.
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

public abstract class FragmentMatchupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The order is progressView then recyclerView, which is how the subclass reads them from slots 1
   * and 2.
   */
  public FragmentMatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchupBinding>inflateInternal(inflater, R.layout.fragment_matchup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the parent is null and nothing is attached.
    return ViewDataBinding.<FragmentMatchupBinding>inflateInternal(inflater, R.layout.fragment_matchup, null, false, component);
  }

  public static FragmentMatchupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_matchup.
    return (FragmentMatchupBinding)bind(component, view, R.layout.fragment_matchup);
  }
}
