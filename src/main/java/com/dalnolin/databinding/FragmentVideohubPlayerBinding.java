/*
 * Exposes the player layout's views, from its title text to an ExoPlayer PlayerView, as public
 * final fields for data binding. Each inflate and bind overload hands
 * R.layout.fragment_videohub_player to the library, which builds the concrete subclass and passes
 * the views to the constructor. Overloads without a component argument use DataBindingUtil's
 * default component.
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

public abstract class FragmentVideohubPlayerBinding extends ViewDataBinding {
  @NonNull
  public final com.dalnolin.app.widget.loader.CPLoader loader;

  @NonNull
  public final android.widget.ImageView playButton;

  @NonNull
  public final android.widget.FrameLayout player;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView videoView;

  /**
   * The subclass passes the views by position in this parameter order, and they are stored
   * unchanged.
   */
  public FragmentVideohubPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalnolin.app.widget.loader.CPLoader loader,
      android.widget.ImageView playButton,
      android.widget.FrameLayout player,
      android.widget.ProgressBar progress,
      android.widget.TextView title,
      com.google.android.exoplayer2.ui.PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.playButton = playButton;
    this.player = player;
    this.progress = progress;
    this.title = title;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideohubPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the four-argument form is the one place where inflation
    // with a parent happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideohubPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideohubPlayerBinding>inflateInternal(inflater, R.layout.fragment_videohub_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideohubPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideohubPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root has no layout params from a container until the caller
    // adds it.
    return ViewDataBinding.<FragmentVideohubPlayerBinding>inflateInternal(inflater, R.layout.fragment_videohub_player, null, false, component);
  }

  public static FragmentVideohubPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideohubPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast is to
    // this abstract type, while the instance is the subclass.
    return (FragmentVideohubPlayerBinding)bind(component, view, R.layout.fragment_videohub_player);
  }
}
