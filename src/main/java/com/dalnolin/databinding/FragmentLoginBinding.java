/*
 * Declares the data-binding holder for the login layout, with typed fields for two text views and
 * a progress bar. All inflate overloads go through ViewDataBinding.inflateInternal with
 * fragment_login. Both bind overloads go through the base bind with that same id and cast the
 * result. Overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contactUs;

  /**
   * loginButton is typed as a TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final android.widget.TextView loginButton;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * The argument order must match the slot order the subclass passes: contactUs, loginButton,
   * progress.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contactUs,
      android.widget.TextView loginButton,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.loginButton = loginButton;
    this.progress = progress;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params come from root if it is given; attachToRoot decides whether the view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached and gets no container layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast is valid only for a view from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
