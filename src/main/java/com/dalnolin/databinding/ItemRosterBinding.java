/*
 * Binds the item_roster layout through the data binding library and exposes a jersey number border
 * card plus text views for the jersey number, player name and position. Each inflate overload
 * passes the item_roster layout id to ViewDataBinding.inflateInternal, and each bind overload
 * passes it to the base bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so the deprecated component overloads are reached from
 * every public entry point.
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

public abstract class ItemRosterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView playerJerseyNumberBorder;

  @NonNull
  public final android.widget.TextView playerJerseyNumberValue;

  @NonNull
  public final android.widget.TextView playerName;

  @NonNull
  public final android.widget.TextView playerPosition;

  /**
   * The concrete subclass supplies the four views after mapping them from the inflated tree.
   * _localFieldCount is how many observable fields it watches, and it goes unchanged to the base
   * constructor.
   */
  public ItemRosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView playerJerseyNumberBorder,
      android.widget.TextView playerJerseyNumberValue,
      android.widget.TextView playerName,
      android.widget.TextView playerPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerJerseyNumberBorder = playerJerseyNumberBorder;
    this.playerJerseyNumberValue = playerJerseyNumberValue;
    this.playerName = playerName;
    this.playerPosition = playerPosition;
  }

  @NonNull
  public static ItemRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRosterBinding>inflateInternal(inflater, R.layout.item_roster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // comes back unattached.
    return ViewDataBinding.<ItemRosterBinding>inflateInternal(inflater, R.layout.item_roster, null, false, component);
  }

  public static ItemRosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the item_roster layout id to build or find the binding for this view,
    // which makes the cast to ItemRosterBinding hold.
    return (ItemRosterBinding)bind(component, view, R.layout.item_roster);
  }
}
