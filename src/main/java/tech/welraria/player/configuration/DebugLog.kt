/*
 * Wraps a single boolean flag enabling debug logging.
 */
package tech.welraria.player.configuration

data class DebugLog(val isEnabled: Boolean)
