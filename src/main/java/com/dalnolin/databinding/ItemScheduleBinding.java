/*
 * Binds the item_schedule layout through the data binding library and exposes text views for
 * date-time, team name, time and versus, plus a team logo image. Each inflate overload hands the
 * item_schedule layout id to ViewDataBinding.inflateInternal, and each bind overload hands it to
 * the base bind. Versions without a component use DataBindingUtil.getDefaultComponent(), and
 * versions without a parent inflate with a null parent and no attaching.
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

public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateTime;

  @NonNull
  public final android.widget.ImageView teamLogo;

  @NonNull
  public final android.widget.TextView teamName;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView versus;

  /**
   * The concrete subclass calls this with the five views in this order after mapping them.
   * _localFieldCount is the count of observable fields it tracks and is passed on unchanged.
   */
  public ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateTime,
      android.widget.ImageView teamLogo,
      android.widget.TextView teamName,
      android.widget.TextView time,
      android.widget.TextView versus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.time = time;
    this.versus = versus;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root, but the returned binding still wraps
    // the item_schedule layout itself.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base create or reuse the matching binding for view, so the cast to
    // ItemScheduleBinding holds.
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}
