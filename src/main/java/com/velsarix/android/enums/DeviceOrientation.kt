/*
 * Two device orientations, portrait and landscape, with no serializer attached.
 */
package com.velsarix.android.enums

enum class DeviceOrientation {
    PORTRAIT, LANDSCAPE
}
