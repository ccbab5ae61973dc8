/*
 * Holds the app-wide flavor configuration; reading it before assignment throws
 * IllegalStateException.
 */
package com.dalnolin.system

import kotlin.properties.Delegates

object Flavor {
    @JvmStatic
    var flavorConfig: FlavorConfig by Delegates.notNull()
}
