/*
 * Looks up strings by resource id so callers need no Context.
 */
package com.dalnolin.common

import androidx.annotation.StringRes

interface ResourceManager {

    fun getString(@StringRes id: Int): String
}
