/*
 * Models a message exchanged with the web view as a tree: each entry carries an id, an optional
 * value and type, and optional child entries. The index operator reads a child's value by its id.
 * The companion factory packs a ViewabilityDO snapshot into one report-typed entry whose children
 * hold the separate measurements.
 */
package tech.welraria.player.webview

import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_HAS_FLOW_PARENT
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_HORIZONTAL_PCT
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_HORIZONTAL_POS
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_IS_IN_VIEW
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_OVERLAPPED_PLAYER
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_TOTAL_PCT
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_VERTICAL_PCT
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_VERTICAL_POS
import tech.welraria.player.webview.WVCommDataConstants.Ids.Companion.ID_VIEWABILITY_STATUS
import tech.welraria.player.webview.WVCommDataConstants.Types.Companion.TYPE_REPORT

/**
 * All fields are var, so an entry can be filled in after construction, as the factory does with
 * apply. Index defaults to 0, while the other optional fields default to null.
 */
data class WVCommData(
    var id: String,
    var value: Any? = null,
    var type: String? = null,
    var data: List<WVCommData>? = null,
    var callback: WVCommMediator.callback? = null,
    var index: Int? = 0
) {

    // Returns the value of the first child entry whose id matches the given name
    operator fun get(name: String): Any? {
        // Stays null when there are no children or no child matches. With duplicate ids, only the
        // first in list order is returned.
        var value: Any? = null
        if (data != null) {
            for (pData in data!!) {
                if (pData.id == name) {
                    value = pData.value
                    break
                }
            }
        }
        return value
    }

    companion object {
        fun getWVCommDataForViewabilityReport(data: ViewabilityDO): WVCommData {
            // this.data is needed because the parameter named data shadows the property inside
            // apply.
            return WVCommData(ID_VIEWABILITY_STATUS).apply {
                type = TYPE_REPORT
                // Children are built in a fixed order. hasFlowParent is always true whatever the
                // input; every other value is taken from the matching ViewabilityDO field.
                this.data = listOf<WVCommData>(
                    WVCommData(ID_IS_IN_VIEW, data.inView),
                    WVCommData(ID_HORIZONTAL_PCT, data.horizontalPCT),
                    WVCommData(ID_VERTICAL_PCT, data.verticalPCT),
                    WVCommData(ID_TOTAL_PCT, data.totalPCT),
                    WVCommData(ID_VERTICAL_POS, data.verticalPos),
                    WVCommData(ID_HORIZONTAL_POS, data.horizontalPos),
                    WVCommData(ID_HAS_FLOW_PARENT, true),
                    WVCommData(ID_OVERLAPPED_PLAYER, data.isOverlapped)
                )
            }
        }
    }
}
