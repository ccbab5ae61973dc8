/*
 * Exposes the fragment_playoff_round layout as typed fields, namely a list, a progress bar, a
 * container and the included empty-state layout held as its own ViewEmptyBinding. Static factories
 * inflate the layout or bind a view that already exists. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_playoff_round, and the non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;

public abstract class FragmentPlayoffRoundBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: its getRoot() is the included view, and the subclass
   * forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final ViewEmptyBinding emptyViewLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are stored without checks, in alphabetical order. The subclass passes a
   * _localFieldCount of 1 because it observes emptyViewLayout.
   */
  public FragmentPlayoffRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEmptyBinding emptyViewLayout, LinearLayout linearLayout, ProgressBar progressView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewLayout = emptyViewLayout;
    this.linearLayout = linearLayout;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPlayoffRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayoffRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as with LayoutInflater.inflate, and inflateInternal returns the
    // typed binding for fragment_playoff_round.
    return ViewDataBinding.<FragmentPlayoffRoundBinding>inflateInternal(inflater, R.layout.fragment_playoff_round, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayoffRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayoffRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayoffRoundBinding>inflateInternal(inflater, R.layout.fragment_playoff_round, null, false, component);
  }

  /**
   * The view must come from fragment_playoff_round, since that layout id is what chooses the
   * binding.
   */
  public static FragmentPlayoffRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayoffRoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayoffRoundBinding)bind(component, view, R.layout.fragment_playoff_round);
  }
}
