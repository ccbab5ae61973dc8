package com.dalnolin.app.base

/**
 * A fragment that may handle the host's back press; true means it was consumed.
 */
interface OnBackFragmentListener {
    fun onBackClick(): Boolean
}
