package tech.welraria.player.interfaces

/**
 * Anything the player registers for teardown; PrimisPlayer.destruct calls destruct on each.
 */
interface Destructible {
    fun destruct()
}
