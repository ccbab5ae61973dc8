/*
 * Declares the highlights item's data binding type: final fields for its views plus the nested
 * photo binding, all filled once by the constructor. The static inflate and bind methods all
 * resolve against item_highlights through ViewDataBinding and cast the result to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, which take the component explicitly.
 */
package com.dalnolin.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.widget.loader.CPLoader;

public abstract class ItemHighlightsBinding extends ViewDataBinding {

    @NonNull
    public final CPLoader loader;
    @NonNull
    public final ImageView blurImageView;
    @NonNull
    public final ImageView mute;
    @NonNull
    public final FrameLayout muteFrame;
    /**
     * Holds the binding of the included item_news_photo layout rather than a view, so its own
     * views are reached through it.
     */
    @NonNull
    public final ItemNewsPhotoBinding photo;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final LinearLayout seeStreamLayout;
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final FrameLayout videoFrame;

    /**
     * Parameter order differs from field order (loader comes second), so callers must match it by
     * position.
     */
    public ItemHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView blurImageView, CPLoader loader, ImageView mute, FrameLayout muteFrame, ItemNewsPhotoBinding photo
        , ImageView playIcon, LinearLayout seeStreamLayout, TextureView textureView, FrameLayout videoFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurImageView = blurImageView;
        this.loader = loader;
        this.mute = mute;
        this.muteFrame = muteFrame;
        this.photo = photo;
        this.playIcon = playIcon;
        this.seeStreamLayout = seeStreamLayout;
        this.textureView = textureView;
        this.videoFrame = videoFrame;
    }
    @NonNull
    public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; passing root with
        // attachToRoot false leaves the view unattached but laid out with root's params.
        return (ItemHighlightsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_highlights, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHighlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is inflated detached.
        return (ItemHighlightsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_highlights, null, false, bindingComponent);
    }
    public static ItemHighlightsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHighlightsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an already inflated view using the layout id item_highlights
        // and casts it to this type.
        return (ItemHighlightsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_highlights);
    }

}
