/*
 * Exposes a web page layout as two fields: the binding of an included app bar and a WebView. The
 * included part is a binding object rather than a view, so its own views are reached through it.
 * The static inflate and bind overloads all route to the library with activity_webview, filling in
 * the default component when none is given.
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

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final com.dalnolin.databinding.AppBarBinding appbarLayout;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * appbarLayout is a whole binding for the included layout, passed in by the subclass that
   * creates and registers it.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalnolin.databinding.AppBarBinding appbarLayout,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is handed to the library, which returns the binding matching
    // activity_webview.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent, attach false, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view that is the root of activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
