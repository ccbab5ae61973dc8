/*
 * Holds a rectangle's left, top, width and height, built as all zeros or from a float array; all
 * zeros is the empty marker.
 */
package tech.welraria.player.webview.models

data class HostAppHtmlElement(
    val left: Float,
    val top: Float,
    val width: Float,
    val height: Float
) {

    companion object {

        fun emptyElement(): HostAppHtmlElement {
            return HostAppHtmlElement(0.0f, 0.0f, 0.0f, 0.0f)
        }

        /**
         * Reads indices 0 to 3 in that order; extra entries are ignored and a shorter array
         * throws.
         */
        fun fromFloatArray(floatArray: FloatArray): HostAppHtmlElement {
            return HostAppHtmlElement(
                left = floatArray[0],
                top = floatArray[1],
                width = floatArray[2],
                height = floatArray[3]
            )
        }

    }


    /**
     * True only when every field is exactly zero, as emptyElement produces.
     */
    fun isEmpty(): Boolean {
        return left == 0.0f && top == 0.0f && width == 0.0f && height == 0.0f
    }
}
