/*
 * Pages a video hub from the network into LiveData state that also tracks the current video.
 * loadVideos fetches the page after those already held. next moves the current index and calls
 * loadVideos once it passes the loaded list. A next call made during a load is held back and
 * replayed when the page arrives.
 */
package com.dalnolin.app.videohub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnolin.model.entities.DaoSession
import com.dalnolin.model.entities.Video
import com.dalnolin.rest.VideoNetworkApi
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class VideoHubViewModel @AssistedInject constructor(
        private val videoNetworkApi: VideoNetworkApi,
        private val db: DaoSession
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(): VideoHubViewModel
    }

    /**
     * Set once the list reaches the server's reported count; only refresh clears it.
     */
    private var finished = false
    /**
     * Records a next call made while loading, so it runs after the page is merged.
     */
    private var isPendingNext = false
    private var subscription: Subscription? = null

    private val _state = MutableLiveData(VideoHubViewModelState())
    private val pageSize = 20

    init {
        val videoState = getVideoState()
        val videos = db.videoDao.queryBuilder().list()
        // Show the first cached video until the hub is loaded
        setVideoState(videoState.copy(videos = videos.take(1)))
    }

    fun getState(): LiveData<VideoHubViewModelState> = _state
    private fun getVideoState() = _state.value!!
    private fun setVideoState(value: VideoHubViewModelState) {
        _state.value = value
    }

    fun setState(value: VideoHubViewModelState) {
        setVideoState(value)
    }

    fun loadVideos() {
        if (getVideoState().isLoading || finished) return

        // The offset is the page index times the page size, e.g. nextPage 2 asks for 20 items from
        // offset 40.
        val request = videoNetworkApi.getVideoHub(pageSize, getVideoState().nextPage * pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { setVideoState(getVideoState().copy(isLoading = true)) }
                .doAfterTerminate { setVideoState(getVideoState().copy(isLoading = false)) }

        // Errors are only logged; nextPage stays unchanged, so a later call asks for the same
        // offset again.
        subscription = request
                .subscribe({ response ->
                    // The first page replaces the list, later pages are appended
                    val videos: List<Video> = if (getVideoState().nextPage > 0) getVideoState().videos else emptyList()
                    val concat = videos + response.results
                    setVideoState(getVideoState().copy(videos = concat, current = getVideoState().current, nextPage = getVideoState().nextPage + 1))

                    // E.g. with a count of 45, pages of 20, 20 and 5 bring the size to 45 and stop
                    // paging.
                    if (concat.size >= response.count)
                        finished = true

                    if (isPendingNext) {
                        isPendingNext = false
                        next()
                    }

                }, { error ->
                    Timber.d(error)
                })
    }

    fun next() {
        if (getVideoState().isLoading) {
            isPendingNext = true
        } else {
            setVideoState(getVideoState().copy(current = getVideoState().current + 1))
            // Passing the last loaded item, e.g. current 20 with 20 videos, makes checkBoundaries
            // fetch the next page.
            checkBoundaries()
        }
    }

    fun refresh() {
        getVideoState()
        setVideoState(VideoHubViewModelState())
        finished = false
        loadVideos()
    }

    override fun onCleared() {
        subscription?.unsubscribe()
        super.onCleared()
    }

    private fun checkBoundaries() {
        getState().value?.run {
            if (current >= videos.size) {
                loadVideos()
            }
        }
    }
}
