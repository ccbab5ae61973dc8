/*
 * Lenient parsing helpers: safeInt yields 0 on malformed input, and toFloatArray reads bracketed
 * comma lists like "[1,2.5]".
 */
package tech.welraria.player.extensions

fun String.safeInt(): Int {
    return try {
        Integer.parseInt(this)
    } catch (e: NumberFormatException) {
        0
    }
}

fun String.toFloatArray(): FloatArray {
    return this.removeSurrounding("[", "]")
        .split(",")
        .map { it.toFloat() }
        .toFloatArray()
}
