/*
 * Binds the item_answer_prediction layout through the data binding library and exposes its answer
 * and count text views, card, progress bar and progress view as final fields. Each inflate and
 * bind overload ends in ViewDataBinding with the item_answer_prediction layout id, and the library
 * builds the concrete subclass that fills these fields. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Overloads without a parent pass null and do not
 * attach.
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

public abstract class ItemAnswerPredictionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView answer;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.view.View progressView;

  /**
   * The concrete subclass calls this with views it has already looked up. _localFieldCount is the
   * number of observable fields that subclass tracks and goes straight to the base.
   */
  public ItemAnswerPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView answer,
      androidx.cardview.widget.CardView cardView,
      android.widget.TextView count,
      android.widget.ProgressBar progress,
      android.view.View progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.cardView = cardView;
    this.count = count;
    this.progress = progress;
    this.progressView = progressView;
  }

  @NonNull
  public static ItemAnswerPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding
    // still wraps the inflated layout and not root.
    return ViewDataBinding.<ItemAnswerPredictionBinding>inflateInternal(inflater, R.layout.item_answer_prediction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerPredictionBinding>inflateInternal(inflater, R.layout.item_answer_prediction, null, false, component);
  }

  public static ItemAnswerPredictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerPredictionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the item_answer_prediction layout id tells the base which binding
    // class to build for the view.
    return (ItemAnswerPredictionBinding)bind(component, view, R.layout.item_answer_prediction);
  }
}
