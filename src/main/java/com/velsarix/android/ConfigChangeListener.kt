/*
 * Internal callbacks for multi-window and orientation changes; both default to doing nothing.
 */
package com.velsarix.android

import com.velsarix.android.enums.DeviceOrientation

internal interface ConfigChangeListener {
    fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {}
    fun onOrientationChanged(newOrientation: DeviceOrientation) {}
}
