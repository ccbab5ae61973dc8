/*
 * Gives typed access to the avatar image and wrapper layout of item_story through AndroidX data
 * binding. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those pass R.layout.item_story to ViewDataBinding, which
 * inflates the layout or wraps an existing view. The subclass that comes back sets storiesAvatar
 * and storyWrap once, in the constructor.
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

public abstract class ItemStoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView storiesAvatar;

  @NonNull
  public final android.widget.LinearLayout storyWrap;

  /**
   * The two views arrive after the local field count, in the order storiesAvatar then storyWrap.
   */
  public ItemStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView storiesAvatar,
      android.widget.LinearLayout storyWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storiesAvatar = storiesAvatar;
    this.storyWrap = storyWrap;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout params and receives the view only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached item_story root.
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, null, false, component);
  }

  public static ItemStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library bind result for the item_story layout id to this type.
    return (ItemStoryBinding)bind(component, view, R.layout.item_story);
  }
}
