/*
 * Exception whose optional message is passed straight to Exception.
 */
package tech.welraria.player.utils

class PrimisException(message: String? = null) : Exception(message) {
}
