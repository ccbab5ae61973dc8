/*
 * Stores an enable flag and interval; intervalInMillis multiplies interval by 1000, so 5 gives
 * 5000.
 */
package tech.welraria.player.configuration

data class OverlappingDetection(val interval: Int, val isEnabled: Boolean) {
  val intervalInMillis: Int
    get() = interval * 1000
}
