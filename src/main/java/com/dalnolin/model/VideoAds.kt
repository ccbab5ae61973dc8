/*
 * Holds a video ad's width, height and source URL.
 */
package com.dalnolin.model

data class VideoAds(val width: Double, val height: Double, val url: String)
