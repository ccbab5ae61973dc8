/*
 * String constants that name the vertical and horizontal sticky placements and a close-button
 * position, grouped in nested classes.
 */
package tech.welraria.player.utils

object StickyParams {

    /**
     * Read as StickyParams.vSticky.top, because each constant sits in its nested class's
     * companion.
     */
    class vSticky {
        companion object {
            const val top: String = "top"
            const val bottom: String = "bottom"
        }
    }

    class hSticky {
        companion object {
            const val left: String = "left"
            const val middle: String = "middle"
            const val right: String = "right"
            const val stretch: String = "streach"
        }
    }

    class CloseButtonPosition {
        companion object {
            const val left: String = "left"
        }
    }

}
