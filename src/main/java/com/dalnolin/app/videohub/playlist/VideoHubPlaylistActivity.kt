/*
 * Shows the hub's playlist in a fragment, backed by a view model seeded from the state the caller
 * put in the intent. Picking a video stores its index as current and returns the whole state to
 * the caller under the same extra key, then closes the screen.
 */
package com.dalnolin.app.videohub.playlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dalnolin.R
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.base.lazyViewModel
import com.dalnolin.app.videohub.VideoHubViewModel
import com.dalnolin.app.videohub.VideoHubViewModelState
import com.dalnolin.databinding.ActivityVideohubPlaylistBinding
import com.dalnolin.di.Injector
import com.dalnolin.model.entities.Video
import javax.inject.Inject

class VideoHubPlaylistActivity : BaseActivity(), VideoHubPlaylistFragment.OnItemClickListener {

    @Inject
    lateinit var viewModelFactory: VideoHubViewModel.Factory
    private val viewModel by lazyViewModel {
        viewModelFactory.create()
    }

    private lateinit var binding: ActivityVideohubPlaylistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, since the lazy view model builder reads viewModelFactory.
        Injector.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // A view model kept over a recreation keeps the pages it loaded; a new one, also after the
        // process was restarted, takes the caller's state.
        (intent.getSerializableExtra(MODEL_EXTRA) as? VideoHubViewModelState)?.let {
            if (savedInstanceState == null || viewModel.getState().value?.videos.isNullOrEmpty()) {
                viewModel.setState(it)
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_videohub_playlist)

        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            initFragment()
        }

        binding.run {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initFragment() {
        val fragment = VideoHubPlaylistFragment.newInstance()
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    override fun onItemClick(video: Video) {
        // This is the object the view model holds, so setting current changes it in place without
        // notifying LiveData observers.
        val state = viewModel.getState().value!!
        val indexOf = state.videos.indexOf(video)
        // A video not found in the list, with indexOf giving -1, falls back to the first item.
        state.current = if (indexOf == -1) 0 else indexOf
        // The intent carries the state back as the result before the activity finishes.
        Intent().apply {
            putExtra(MODEL_EXTRA, state)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    companion object {
        const val CODE_REQUEST_ACTIVITY = 777
        const val MODEL_EXTRA = "com.dalnolin.app.videohub.extra"

        /**
         * Builds the launch intent; onCreate reads the state back from the same extra key.
         */
        fun intent(context: Context, state: VideoHubViewModelState): Intent {
            return Intent(context, VideoHubPlaylistActivity::class.java).apply {
                putExtra(MODEL_EXTRA, state)
            }
        }
    }
}
