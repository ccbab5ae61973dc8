/*
 * Callback a parent fragment implements to learn a video finished.
 */
package com.dalnolin.app.videohub

interface VideoHubPlayerListener {
    fun onVideoEnd()
}
