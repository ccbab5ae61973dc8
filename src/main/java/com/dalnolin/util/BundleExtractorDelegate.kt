/*
 * Caches a property computed from its owner on first read; a write replaces the cache, and the
 * EMPTY marker instead of null flags the unset state, so a computed null stays cached and the
 * initializer is not run again.
 */
package com.dalnolin.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleExtractorDelegate<in R, T>(private val initializer: (R) -> T) :
    ReadWriteProperty<R, T> {
    // Marks a value that has not been initialized yet
    object EMPTY

    private var value: Any? = EMPTY

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value == EMPTY) {
            value = initializer(thisRef)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
