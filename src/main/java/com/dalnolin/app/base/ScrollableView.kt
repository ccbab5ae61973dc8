package com.dalnolin.app.base

/**
 * A screen whose content can be scrolled back to its start, e.g. on a second tap of its tab.
 */
interface ScrollableView {
    fun scrollToStart()
}
