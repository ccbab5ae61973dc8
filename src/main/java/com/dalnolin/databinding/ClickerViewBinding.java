/*
 * Holds typed references to the views of the clicker_view layout, with static factories that
 * inflate the layout or attach to a view that is already inflated, using the androidx data binding
 * library. Each inflate and bind overload without a component argument calls the matching overload
 * that takes one, passing DataBindingUtil's default component. That overload hands the layout id
 * to ViewDataBinding, which picks the concrete subclass to build. The class is abstract, so
 * instances come only from these factories, and the constructor sets each view field once.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.vanniktech.emoji.EmojiTextView;

@SuppressWarnings("unused")
public abstract class ClickerViewBinding extends ViewDataBinding {
  /**
   * Unlike the other text fields, awayButton is declared with the framework TextView type rather
   * than com.dalnolin.app.widget.TextView.
   */
  @NonNull
  public final TextView awayButton;

  @NonNull
  public final com.dalnolin.app.widget.TextView awayCount;

  @NonNull
  public final com.dalnolin.app.widget.TextView awayTeamName;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final com.dalnolin.app.widget.TextView homeButton;

  @NonNull
  public final com.dalnolin.app.widget.TextView homeCount;

  @NonNull
  public final com.dalnolin.app.widget.TextView homeTeamName;

  @NonNull
  public final EmojiTextView message;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout voteButtonsLayout;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields the subclass
   * tracks. The views are assigned by parameter position, so a subclass must pass them in exactly
   * this order.
   */
  public ClickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayButton, com.dalnolin.app.widget.TextView awayCount,
      com.dalnolin.app.widget.TextView awayTeamName, LinearLayout content,
      com.dalnolin.app.widget.TextView homeButton, com.dalnolin.app.widget.TextView homeCount,
      com.dalnolin.app.widget.TextView homeTeamName, EmojiTextView message, ProgressBar progress,
      LinearLayout voteButtonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayButton = awayButton;
    this.awayCount = awayCount;
    this.awayTeamName = awayTeamName;
    this.content = content;
    this.homeButton = homeButton;
    this.homeCount = homeCount;
    this.homeTeamName = homeTeamName;
    this.message = message;
    this.progress = progress;
    this.voteButtonsLayout = voteButtonsLayout;
  }

  @NonNull
  public static ClickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.clicker_view and returns the binding made for the new view
    // tree.
    return ViewDataBinding.<ClickerViewBinding>inflateInternal(inflater, R.layout.clicker_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent
    // until a caller adds it to one.
    return ViewDataBinding.<ClickerViewBinding>inflateInternal(inflater, R.layout.clicker_view, null, false, component);
  }

  public static ClickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the clicker_view layout id, and the cast relies on that mapping
    // producing a ClickerViewBinding subclass.
    return (ClickerViewBinding)bind(component, view, R.layout.clicker_view);
  }
}
