/*
 * Builds delegates that read a typed value from an Activity's intent extras or a Fragment's
 * arguments on first access, cached by BundleExtractorDelegate. extractFromBundle returns the
 * stored value when the bundle exists and holds a non-null entry for the key, else the default.
 * Because T is reified the cast is checked, so a stored value of another type throws
 * ClassCastException.
 */
@file:JvmName("BundleExtractorDelegateKt")

package com.dalnolin.util

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

inline fun <reified T : Any> extra(
    key: String,
    defaultValue: T? = null
): ReadWriteProperty<Activity, T?> =
    BundleExtractorDelegate {
        val extras = it.intent?.extras
        extractFromBundle(extras, key, defaultValue)
    }

inline fun <reified T : Any> argument(
    key: String,
    defaultValue: T? = null
): ReadWriteProperty<Fragment, T?> =
    BundleExtractorDelegate {
        val extras = it.arguments
        extractFromBundle<T>(extras, key, defaultValue)
    }

inline fun <reified T : Any> extractFromBundle(
    bundle: Bundle?,
    key: String,
    defaultValue: T? = null
): T? {
    var value = defaultValue
    if (bundle != null) {
        val extra: T? = bundle.get(key) as T?
        if (extra != null) {
            value = extra
        }
    }
    return value
}
