/*
 * Gives data binding access to the achievement item layout: a background view, two TextViews and a
 * custom emoji view. All inflate and bind overloads resolve against R.layout.item_achievement, and
 * the library produces the concrete subclass. Overloads that omit the component substitute
 * DataBindingUtil's default.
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

public abstract class ItemAchievementBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View background;

  @NonNull
  public final android.widget.TextView dalnolin;

  @NonNull
  public final com.dalnolin.app.profile.AchievementEmojiView emoji;

  @NonNull
  public final android.widget.TextView name;

  /**
   * The subclass passes the views by position and they are stored without checks; _localFieldCount
   * goes to the library for tracking observed fields.
   */
  public ItemAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View background,
      android.widget.TextView dalnolin,
      com.dalnolin.app.profile.AchievementEmojiView emoji,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.dalnolin = dalnolin;
    this.emoji = emoji;
    this.name = name;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated item to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the item view comes back detached and without container
    // layout params, for the caller to place.
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, null, false, component);
  }

  public static ItemAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds or returns for the view.
    return (ItemAchievementBinding)bind(component, view, R.layout.item_achievement);
  }
}
