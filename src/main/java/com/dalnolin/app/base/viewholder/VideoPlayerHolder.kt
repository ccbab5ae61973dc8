/*
 * Declares the media Uri and the views a holder offers for video playback; only loaderView may be
 * null.
 */
package com.dalnolin.app.base.viewholder

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

interface VideoPlayerHolder {
  val mediaUri: Uri
  val videoContainer: ViewGroup
  val playIcon: ImageView
  val preview: ImageView
  val volumeToggle: View
  val rootView: View
  val loaderView: View?
}
