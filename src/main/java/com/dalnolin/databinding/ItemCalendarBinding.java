/*
 * Exposes the seven views of the item_calendar layout through a data-binding base class. They are
 * away and home icons, away and home team texts, a date-time text, a guideline and a
 * ConstraintLayout background. The static inflate and bind overloads all end in inflateInternal or
 * the base bind with the item_calendar layout id, using either the default component or one passed
 * in. The concrete subclass supplies the views to the constructor.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;

public abstract class ItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayTeam;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView dateTime;

  /**
   * A Guideline is not drawn; through this field the split it defines can be moved at runtime, for
   * example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeTeam;

  /**
   * Parameters are in alphabetical field order, so the two ImageViews and three TextViews must be
   * passed exactly in this sequence; swapping awayTeam and homeTeam would still compile.
   */
  public ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayIcon, TextView awayTeam, ConstraintLayout background, TextView dateTime,
      Guideline guideline, ImageView homeIcon, TextView homeTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayIcon = awayIcon;
    this.awayTeam = awayTeam;
    this.background = background;
    this.dateTime = dateTime;
    this.guideline = guideline;
    this.homeIcon = homeIcon;
    this.homeTeam = homeTeam;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root during
    // inflation.
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must place in a
    // container.
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_calendar.
    return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
  }
}
