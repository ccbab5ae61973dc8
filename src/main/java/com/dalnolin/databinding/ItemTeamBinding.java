/*
 * Declares the three view fields of the item_team layout and the static ways to get a binding for
 * it. The constructor assigns each field once, from views that the concrete subclass looks up. The
 * inflate and bind overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those overloads pass R.layout.item_team to
 * inflateInternal, or to the base bind, and cast the result to this type.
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

public abstract class ItemTeamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView followTv;

  @NonNull
  public final android.widget.ImageView teamLogo;

  @NonNull
  public final android.widget.TextView teamName;

  public ItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView followTv,
      android.widget.ImageView teamLogo,
      android.widget.TextView teamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followTv = followTv;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, R.layout.item_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose root has no layout parameters from
    // any container.
    return ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, R.layout.item_team, null, false, component);
  }

  public static ItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for this view. The cast to
    // ItemTeamBinding relies on view being the root of an item_team layout.
    return (ItemTeamBinding)bind(component, view, R.layout.item_team);
  }
}
