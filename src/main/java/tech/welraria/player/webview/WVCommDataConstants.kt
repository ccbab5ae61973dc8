/*
 * Groups the string keys used in web view messages into four nested holders. Ids name messages and
 * child entries, Types name message kinds, Values name command words, and Data names layout
 * settings. Each holder keeps its constants in a companion object, so they are read as
 * WVCommDataConstants.Ids.ID_SHARE or imported one by one, as WVCommData does.
 */
package tech.welraria.player.webview

object WVCommDataConstants {
    /**
     * The report factory in WVCommData uses ID_VIEWABILITY_STATUS for the parent entry and eight
     * of these ids for its children.
     */
    class Ids {
        companion object {
            const val primisPlayerElementId = "primisPlayerSdkPlaceholder"
            const val ID_SHARE = "share"
            /**
             * ON_RESIZE and the camel-case name above lack the ID_ prefix the rest use, so a
             * search for ID_ misses them.
             */
            const val ON_RESIZE = "onResize"
            const val ID_PLAYER_API_EVENT = "playerApiEvent"
            const val ID_HAS_FLOW_PARENT = "hasFlowParent"
            const val ID_WEB_API_READY = "webApiReady"
            const val ID_HIERARCHY_REPORT = "hierarchyReport"
            const val ID_FLOW_HIERARCHY_REPORT = "flowHierarchyReport"
            const val ID_SCRIPT_LOAD_ERROR = "scriptLoadError"
            const val ID_OPEN_URL = "openUrl"
            /**
             * The Kotlin name and the string differ: this sends "allowExtUrlOpen".
             */
            const val ID_ALLOW_EXTRA_URL_OPEN = "allowExtUrlOpen"
            const val ID_VIEWABILITY_STATUS = "viewabilityStatus"
            const val ID_IS_IN_VIEW = "isInView"
            const val ID_HORIZONTAL_PCT = "horizontalPCT"
            const val ID_VERTICAL_PCT = "verticalPCT"
            const val ID_TOTAL_PCT = "totalPCT"
            const val ID_VERTICAL_POS = "verticalPos"
            const val ID_HORIZONTAL_POS = "horizontalPos"
            const val ID_GO_FLOW = "goFlow"
            const val ID_GO_UN_FLOW = "goUnFlow"
            const val ID_CONSENT = "consent"
            const val ID_CONSENT_STRING_CHANGE = "onConsentStringChange"
            const val ID_CLOSE_BUTTON_CLICK = "onCloseBtnClick"
            const val ID_IMA_SDK = "imaSdk"
            /**
             * The string is "isOverlapped", not the constant's name.
             */
            const val ID_OVERLAPPED_PLAYER = "isOverlapped"
        }
    }

    class Types {
        companion object {
            /**
             * This is the only type defined, and the report factory sets it on the
             * viewabilityStatus entry.
             */
            const val TYPE_REPORT = "report"
        }
    }

    class Values {
        companion object {
            const val RESIZE = "resize"
            const val START = "start"
            const val PAUSE = "pause"
            const val INIT = "init"
            const val SKIPPABLE = "skippable"
            const val SET_VOLUME = "setVolume"
            const val STOP = "stop"
            const val RESUME = "resume"
            const val DESTRUCT = "destruct"
        }
    }

    /**
     * The V_ and H_ prefixes map to the short vertical and horizontal strings.
     */
    class Data {
        companion object {
            const val FLOW_WIDTH = "flowWidth"
            const val FLOW_HEIGHT = "flowHeight"
            const val IS_CLOSE_BUTTON = "isCloseBtn"
            const val CLOSE_BUTTON_POSITION = "closeBtnPos"
            const val V_STICKY = "vSticky"
            const val H_STICKY = "hSticky"
            const val V_OFFSET = "vOffset"
            const val H_OFFSET = "hOffset"
        }
    }
}
