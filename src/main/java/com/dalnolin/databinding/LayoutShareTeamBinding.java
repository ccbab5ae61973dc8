/*
 * Gives the layout_share_team layout a binding type that exposes no view fields, only the root
 * that the base class holds. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.layout_share_team to inflateInternal or to the base bind and cast the result.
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

public abstract class LayoutShareTeamBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged; the subclass shown passes 0, so no fields are
   * observed.
   */
  public LayoutShareTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutShareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareTeamBinding>inflateInternal(inflater, R.layout.layout_share_team, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutShareTeamBinding>inflateInternal(inflater, R.layout.layout_share_team, null, false, component);
  }

  public static LayoutShareTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareTeamBinding)bind(component, view, R.layout.layout_share_team);
  }
}
