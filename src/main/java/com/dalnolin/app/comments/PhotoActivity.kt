/*
 * Shows a single photo full screen. It reads the image URL from the launching intent and loads it
 * with Picasso into a zoomable view fitted to the screen. A progress bar stays visible until the
 * load ends, and the toolbar's close icon finishes the activity.
 */
package com.dalnolin.app.comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dalnolin.R
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.databinding.ActivityPhotoBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import java.lang.Exception

class PhotoActivity : BaseActivity() {

    private lateinit var binding: ActivityPhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo)

        // This is read as nullable; only intent() below puts this extra.
        val source = intent.getStringExtra(EXTRA_PHOTO_URL)
        binding.image.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN

        with(binding.toolbarLayout.toolbar) {
            setNavigationIcon(R.drawable.ic_close_black_24dp)
            setNavigationOnClickListener { finish() }
        }

        // The progress bar is shown before the request starts, so it covers the whole load.
        binding.progressBar.visibility = View.VISIBLE
        // Both callbacks hide the progress bar, so it disappears whether the image loads or fails;
        // no error is shown to the user.
        Picasso.get().load(source).into(binding.image, object : Callback {
            override fun onSuccess() {
                binding.progressBar.visibility = View.GONE
            }

            override fun onError(e: Exception?) {
                binding.progressBar.visibility = View.GONE
            }
        })
    }

    companion object {

        private const val EXTRA_PHOTO_URL = "url_photo_extra"

        /**
         * This is the way to start this screen, so that the URL extra is always set.
         */
        fun intent(context: Context, photoUrl: String): Intent {
            return Intent(context, PhotoActivity::class.java)
                .putExtra(EXTRA_PHOTO_URL, photoUrl)
        }
    }
}
