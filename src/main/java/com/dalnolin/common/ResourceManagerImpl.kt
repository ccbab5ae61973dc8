/*
 * Resolves strings through the injected Context's resources; an unknown id makes
 * Resources.getString throw.
 */
package com.dalnolin.common

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourceManagerImpl @Inject constructor(private val context: Context) : ResourceManager {

    override fun getString(@StringRes id: Int): String {
        return context.resources.getString(id)
    }
}
