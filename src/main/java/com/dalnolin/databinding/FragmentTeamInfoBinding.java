/*
 * Declares typed, non-null handles for the team info screen's eight views, plus static entry
 * points that create or attach a binding for the fragment_team_info layout. The constructor passes
 * the component, root and observed-field count to ViewDataBinding and then stores each view. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * ones that take it. Those call inflateInternal with the layout resource, or bind over an existing
 * view, and cast the result to this type.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnolin.R;

public abstract class FragmentTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coachWrap;

  @NonNull
  public final TextView headCoachName;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final ProgressBar scheduleProgress;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView venueName;

  @NonNull
  public final LinearLayout venueWrap;

  /**
   * A subclass must pass its views in exactly this order. A mismatch stores a view under the wrong
   * field, and the two TextView or two LinearLayout parameters could be swapped without any cast
   * failing.
   */
  public FragmentTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coachWrap, TextView headCoachName, RecyclerView scheduleList,
      ProgressBar scheduleProgress, TextView seeAll, SwipeRefreshLayout swipeLayout,
      TextView venueName, LinearLayout venueWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachWrap = coachWrap;
    this.headCoachName = headCoachName;
    this.scheduleList = scheduleList;
    this.scheduleProgress = scheduleProgress;
    this.seeAll = seeAll;
    this.swipeLayout = swipeLayout;
    this.venueName = venueName;
    this.venueWrap = venueWrap;
  }

  @NonNull
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the layout resolve its layout parameters
    // against that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamInfoBinding>inflateInternal(inflater, R.layout.fragment_team_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentTeamInfoBinding>inflateInternal(inflater, R.layout.fragment_team_info, null, false, component);
  }

  public static FragmentTeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the existing view came from, so it can map the view to
    // the matching binding.
    return (FragmentTeamInfoBinding)bind(component, view, R.layout.fragment_team_info);
  }
}
