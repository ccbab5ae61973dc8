/*
 * Abstract data-binding holder for the item_leaders_list layout, giving callers final references
 * to an avatar image, two fields of the app's own TextView class and four platform TextViews.
 * Callers inflate or bind through the static methods, which go through ViewDataBinding and
 * DataBindingUtil so that the library builds the concrete subclass. The overloads without a
 * component add the default component and delegate.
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
import com.dalnolin.app.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLeadersListBinding extends ViewDataBinding {
  /**
   * The unqualified TextView here is the app's widget class imported above, not the platform one.
   * Only authorInitial and level use it; the other text fields spell out android.widget.TextView.
   */
  @NonNull
  public final TextView authorInitial;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final android.widget.TextView karmaPoints;

  @NonNull
  public final TextView level;

  @NonNull
  public final android.widget.TextView nickName;

  @NonNull
  public final android.widget.TextView position;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * Parameters run in alphabetical order of field name, and the concrete subclass must pass its
   * views in exactly this order or the casts there would hand views to the wrong fields.
   */
  public ItemLeadersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorInitial, CircleImageView avatar, android.widget.TextView karmaPoints,
      TextView level, android.widget.TextView nickName, android.widget.TextView position,
      android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorInitial = authorInitial;
    this.avatar = avatar;
    this.karmaPoints = karmaPoints;
    this.level = level;
    this.nickName = nickName;
    this.position = position;
    this.userName = userName;
  }

  @NonNull
  public static ItemLeadersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeadersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_leaders_list and, when attachToRoot is true, also adds the new
    // view to root. The return value is still the binding, not the view.
    return ViewDataBinding.<ItemLeadersListBinding>inflateInternal(inflater, R.layout.item_leaders_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeadersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeadersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is used, so no layout params come from one and nothing is
    // attached.
    return ViewDataBinding.<ItemLeadersListBinding>inflateInternal(inflater, R.layout.item_leaders_list, null, false, component);
  }

  public static ItemLeadersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeadersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view inflated from this layout; the cast narrows the
    // result.
    return (ItemLeadersListBinding)bind(component, view, R.layout.item_leaders_list);
  }
}
