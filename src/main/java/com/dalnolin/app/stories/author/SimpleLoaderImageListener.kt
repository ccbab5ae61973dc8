/*
 * Implements every ImageLoadingListener callback with an empty body, so it can be handed to the
 * image loader wherever a listener is required. No loading event, whether start, completion,
 * failure or cancellation, causes any action.
 */
package com.dalnolin.app.stories.author

import android.graphics.Bitmap
import android.view.View
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

class SimpleLoaderImageListener : ImageLoadingListener {
    override fun onLoadingCancelled(imageUri: String?, view: View?) {
    }

    override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
    }

    override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
    }

    override fun onLoadingStarted(imageUri: String?, view: View?) {
    }
}
