/*
 * Pairs a banner's image URL with the URL to navigate to.
 */
package com.dalnolin.model

data class Banner(val bannerUrl: String, val navigationUrl: String)
