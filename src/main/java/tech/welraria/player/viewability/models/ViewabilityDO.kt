/*
 * Models a snapshot of a player's visibility: an in-view flag, vertical, horizontal and total
 * fractions, position strings, attachment, overlap and several interaction flags. The nested enum
 * maps named states to preset snapshots, building a fresh instance on each read, so callers can
 * change the var fields without affecting later presets.
 */
package tech.welraria.player.viewability.models

data class ViewabilityDO(
    var inView: Int,
    var verticalPCT: Double,
    var horizontalPCT: Double,
    var totalPCT: Double,
    val verticalPos: String,
    val horizontalPos: String,
    var attached: Boolean,
    var isOverlapped: Boolean,
    val friendlyViewsList: HashSet<Int>? = null,
    var isFloating: Boolean = false,
    var hasFocus: Boolean = false,
    var isScrolling: Boolean = false,
    var isRecyclerViewScrolling: Boolean = false,
    var attachedToRecyclerView: Boolean = false,
    var isSwiped: Boolean = false
) {
    /**
     * True only when the view is both attached and focused; if either is false, the result is
     * false.
     */
    fun getAttachedAndFocused(): Boolean {
        return attached && hasFocus
    }

    enum class ViewabilityDOEnum {
        EMPTY, GO_FLOW, GO_FLOW_BELOW, GO_FLOW_ABOVE, GO_UN_FLOW, PLAYER_OVERLAPPED, FLOATING_PLAYER_OVERLAPPED, FLOATING_PLAYER_OVERLAPPED_ABOVE, FLOATING_PLAYER_OVERLAPPED_BELOW, PLAYER_IN_BACKGROUND, PLAYER_IN_INITIAL_STATE, PLAYER_SCROLLED_OUT, PLAYER_SWIPED_OUT;

        /**
         * Every read constructs a new object. PLAYER_IN_INITIAL_STATE matches no branch and falls
         * to else, so it yields null and callers must handle that.
         */
        val value: ViewabilityDO?
            get() = when (this) {
                EMPTY -> ViewabilityDO(
                    0, 0.0, 0.0, 0.0, "", "",
                    false, false
                )
                // Same values as GO_FLOW_BELOW and PLAYER_SCROLLED_OUT: inView is 1, yet all three
                // fractions are 0 and the position is below.
                GO_FLOW -> ViewabilityDO(
                    1, 0.0, 0.0, 0.0,
                    "below", "inside", true, false
                )
                GO_FLOW_BELOW -> ViewabilityDO(
                    1, 0.0, 0.0, 0.0,
                    "below", "inside", true, false
                )
                GO_FLOW_ABOVE -> ViewabilityDO(
                    1, 0.0, 0.0, 0.0, "above",
                    "inside", true, false
                )
                // The only preset that is fully visible, with all fractions at 1.0, while attached
                // is false.
                GO_UN_FLOW -> ViewabilityDO(
                    1, 1.0, 1.0, 1.0,
                    "inside", "inside", false, false
                )
                // The overlap presets differ only in vertical position, and
                // FLOATING_PLAYER_OVERLAPPED equals the BELOW variant.
                PLAYER_OVERLAPPED -> ViewabilityDO(
                    1, 1.0, 1.0, 1.0,
                    "inside", "inside", true, true
                )
                FLOATING_PLAYER_OVERLAPPED -> ViewabilityDO(
                    1, 1.0, 1.0, 1.0,
                    "below", "inside", true, true
                )
                FLOATING_PLAYER_OVERLAPPED_ABOVE -> ViewabilityDO(
                    1, 1.0, 1.0, 1.0, "above",
                    "inside", true, true
                )
                FLOATING_PLAYER_OVERLAPPED_BELOW -> ViewabilityDO(
                    1, 1.0, 1.0, 1.0,
                    "below", "inside", true, true
                )
                // inView is 0 with zero fractions while attached stays true.
                PLAYER_IN_BACKGROUND -> ViewabilityDO(
                    0, 0.0, 0.0, 0.0,
                    "inside", "inside", true, false
                )
                PLAYER_SCROLLED_OUT -> ViewabilityDO(
                    1, 0.0, 0.0, 0.0,
                    "below", "inside", true, false
                )
                // Every optional argument is passed by position to reach the last one, isSwiped,
                // which is set true; friendlyViewsList stays null.
                PLAYER_SWIPED_OUT -> ViewabilityDO(
                    0, 0.0, 0.0, 0.0,
                    "inside", "inside", true, false,
                    null, false, false,
                    false, false, false, true
                )
                else -> null
            }
    }
}
