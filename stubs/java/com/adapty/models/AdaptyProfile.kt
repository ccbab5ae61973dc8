// Stand-in for the Adapty SDK (com.adapty.models): AdaptyProfile and its access levels.
package com.adapty.models

class AdaptyProfile(
    val accessLevels: Map<String, AccessLevel>
) {
    class AccessLevel(
        val isActive: Boolean
    )
}
