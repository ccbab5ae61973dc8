/*
 * Gives typed access to the activity_profile_edit layout: the included app bar as an
 * AppBarBinding, an avatar ImageView with a separate avatarButton View, a TextView named
 * userInitial, three EditTexts for first name, last name and username, and a TextInputLayout. All
 * are final public fields set by a subclass constructor. Instances come from the static inflate
 * and bind methods. The overloads without a component forward DataBindingUtil's default component
 * to the deprecated overloads, which pass R.layout.activity_profile_edit to ViewDataBinding.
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

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  /**
   * A nested binding for the included app bar, not a single view.
   */
  @NonNull
  public final com.dalnolin.databinding.AppBarBinding appbarLayout;

  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * Typed as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final android.view.View avatarButton;

  @NonNull
  public final android.widget.EditText firstName;

  @NonNull
  public final android.widget.EditText lastName;

  @NonNull
  public final android.widget.TextView userInitial;

  @NonNull
  public final android.widget.EditText username;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout usernameInputLayout;

  /**
   * Parameters follow the field order. The subclass fills them from bindings slots 1 to 8 in that
   * same order.
   */
  public ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalnolin.databinding.AppBarBinding appbarLayout,
      android.widget.ImageView avatar,
      android.view.View avatarButton,
      android.widget.EditText firstName,
      android.widget.EditText lastName,
      android.widget.TextView userInitial,
      android.widget.EditText username,
      com.google.android.material.textfield.TextInputLayout usernameInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.avatar = avatar;
    this.avatarButton = avatarButton;
    this.firstName = firstName;
    this.lastName = lastName;
    this.userInitial = userInitial;
    this.username = username;
    this.usernameInputLayout = usernameInputLayout;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view has no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  /**
   * Wraps an existing activity_profile_edit view, including its included app bar.
   */
  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
