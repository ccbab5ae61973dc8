/*
 * Holds typed references to the checkbox view, the city and name texts, the container and the logo
 * of the item_selectable_team layout, reached through AndroidX data binding. Overloads without a
 * component look up DataBindingUtil.getDefaultComponent() and call the deprecated ones. Those pass
 * R.layout.item_selectable_team to ViewDataBinding, which inflates the layout or wraps an existing
 * view. The binding that comes back fills the five final fields through the constructor.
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

public abstract class ItemSelectableTeamBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on checkbox without a cast.
   */
  @NonNull
  public final android.view.View checkbox;

  @NonNull
  public final android.widget.TextView teamCity;

  @NonNull
  public final android.widget.FrameLayout teamContainer;

  @NonNull
  public final android.widget.ImageView teamLogo;

  @NonNull
  public final android.widget.TextView teamName;

  /**
   * Arguments must follow the order in which the subclass passes them. Swapping two views of the
   * same type, such as teamCity and teamName, would still compile but bind the wrong view.
   */
  public ItemSelectableTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View checkbox,
      android.widget.TextView teamCity,
      android.widget.FrameLayout teamContainer,
      android.widget.ImageView teamLogo,
      android.widget.TextView teamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.teamCity = teamCity;
    this.teamContainer = teamContainer;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @NonNull
  public static ItemSelectableTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectableTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectableTeamBinding>inflateInternal(inflater, R.layout.item_selectable_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectableTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectableTeamBinding>inflateInternal(inflater, R.layout.item_selectable_team, null, false, component);
  }

  public static ItemSelectableTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind for item_selectable_team; a view from another layout
    // would not yield this type.
    return (ItemSelectableTeamBinding)bind(component, view, R.layout.item_selectable_team);
  }
}
