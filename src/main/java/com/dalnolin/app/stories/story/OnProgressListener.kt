/*
 * A single-method callback that reports progress to its implementer as an integer.
 */
package com.dalnolin.app.stories.story

interface OnProgressListener {
    fun onProgress(progress: Int)
}
