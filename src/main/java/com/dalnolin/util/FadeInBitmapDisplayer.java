/*
 * Universal Image Loader displayer that sets the loaded bitmap on its target view. It adds a
 * fade-in animation only when the image did not come from the memory or disc cache.
 */
package com.dalnolin.util;

import android.graphics.Bitmap;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class FadeInBitmapDisplayer implements BitmapDisplayer {
    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Without a wrapped view there is nothing to draw on or animate, so the bitmap is dropped.
        if (imageAware == null || imageAware.getWrappedView() == null) {
            return;
        }

        imageAware.setImageBitmap(bitmap);

        // Cache hits appear at once; only images from other sources reach the fade-in below.
        if (loadedFrom == LoadedFrom.MEMORY_CACHE || loadedFrom == LoadedFrom.DISC_CACHE) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(imageAware.getWrappedView().getContext(), android.R.anim.fade_in);
        imageAware.getWrappedView().setAnimation(animation);
    }
}
