/*
 * Gives typed access to the three views of the item_team_notification_setting layout. Static
 * factories create a binding either by inflating that layout or by wrapping a view already
 * inflated from it. The non-deprecated factories fetch DataBindingUtil's default component and
 * forward to the deprecated ones. Those call the ViewDataBinding helpers with this layout's
 * resource id and cast the result. A subclass supplies the views through the constructor, and
 * ViewDataBinding keeps the component, root and local field count.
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

public abstract class ItemTeamNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ItemTeamNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selectIcon, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIcon = selectIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemTeamNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps a single path into inflateInternal, so the layout id appears only in the
    // overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemTeamNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTeamNotificationSettingBinding)inflateInternal(inflater, R.layout.item_team_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemTeamNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from a parent until the
    // caller adds it somewhere.
    return (ItemTeamNotificationSettingBinding)inflateInternal(inflater, R.layout.item_team_notification_setting, null, false, component);
  }

  public static ItemTeamNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemTeamNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view; the cast expects that view to have been inflated
    // from item_team_notification_setting.
    return (ItemTeamNotificationSettingBinding)bind(component, view, R.layout.item_team_notification_setting);
  }
}
