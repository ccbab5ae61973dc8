/*
 * Serializable hub snapshot passed through intent extras; current is a var so it can be set in
 * place.
 */
package com.dalnolin.app.videohub

import com.dalnolin.model.entities.Video
import java.io.Serializable

data class VideoHubViewModelState(
        val videos: List<Video> = emptyList(),
        var current: Int = 0,
        val nextPage: Int = 0,
        val isLoading: Boolean = false
) : Serializable
