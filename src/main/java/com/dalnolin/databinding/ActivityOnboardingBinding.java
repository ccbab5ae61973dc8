/*
 * Gives typed access to the activity_onboarding layout's six id-bearing views: a ViewPager with a
 * CirclePageIndicator, an overlay View and three TextViews. These are kept as final public fields
 * that a subclass constructor sets. Instances come only from the static methods: inflate creates
 * views from R.layout.activity_onboarding, and bind wraps views that already exist. Each overload
 * without a component forwards DataBindingUtil's default component to its deprecated counterpart,
 * which makes the ViewDataBinding call.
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

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView facebookButton;

  @NonNull
  public final com.viewpagerindicator.CirclePageIndicator indicator;

  @NonNull
  public final android.widget.TextView next;

  @NonNull
  public final android.view.View overlay;

  @NonNull
  public final android.widget.TextView skip;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments are stored in declaration order with no null checks. ViewDataBinding keeps the root
   * and the local field count.
   */
  public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView facebookButton,
      com.viewpagerindicator.CirclePageIndicator indicator,
      android.widget.TextView next,
      android.view.View overlay,
      android.widget.TextView skip,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.indicator = indicator;
    this.next = next;
    this.overlay = overlay;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root, which
   * may be null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the returned root is detached and the caller must add it.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the view gets no parent layout parameters at
    // inflation time.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  /**
   * Expects a view whose layout is activity_onboarding. The returned binding is cast to this type,
   * so a view from another layout does not give a usable result.
   */
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
