/*
 * Declares the data binding for the onboarding page layout: an image, a title and a message that
 * use the app's own TextView widget, and the LinearLayout that holds the texts. The static inflate
 * and bind methods pass the layout id to ViewDataBinding.inflateInternal or to the base bind, so
 * the data binding runtime produces the concrete subclass. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.TextView;

public abstract class FragmentOnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView title;

  /**
   * Called by the concrete implementation with views it has already located. _localFieldCount is
   * passed to the base class as the number of observed local fields.
   */
  public FragmentOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView message, LinearLayout textLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.message = message;
    this.textLayout = textLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root and attachToParent are forwarded unchanged, so attaching follows the caller's flag.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_page, root, attachToParent, component);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching; the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_page, null, false, component);
  }

  public static FragmentOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id and returns a general ViewDataBinding,
    // which this cast narrows to the page type.
    return (FragmentOnboardingPageBinding)bind(component, view, R.layout.fragment_onboarding_page);
  }
}
