/*
 * Holds the app-wide AppComponent, which must be assigned before any read or the getter throws
 * IllegalAccessError.
 */
package com.dalnolin.di

import com.dalnolin.di.components.AppComponent
import kotlin.jvm.JvmStatic

object Injector {

    private var _appComponent: AppComponent? = null

    @JvmStatic
    var appComponent: AppComponent
        get() = _appComponent ?: throw IllegalAccessError("AppComponent has not been initialized")
        set(value) { _appComponent = value }
}
