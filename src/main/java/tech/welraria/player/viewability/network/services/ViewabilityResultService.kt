/*
 * Turns a ViewabilityDO into a nested WVCommData message and hands both the message and the source
 * object to a caller-supplied callback within the same use call.
 */
package tech.welraria.player.viewability.network.services

import tech.welraria.player.interfaces.Logger
import tech.welraria.player.viewability.models.ViewabilityDO
import tech.welraria.player.viewability.network.interfaces.ViewabilityNetworkInterface
import tech.welraria.player.webview.WVCommData

class ViewabilityResultService : ViewabilityNetworkInterface, Logger{

    /**
     * Wraps seven named entries, one per ViewabilityDO field, in a parent named viewabilityStatus
     * with null as its second argument and report as its third; the child list keeps this fixed
     * order.
     */
    private fun buildWVCommDataObject(result: ViewabilityDO): WVCommData {

        val isInViewWVCommData = WVCommData("isInView", result.inView)
        val horizontalPCTWVCommData = WVCommData("horizontalPCT", result.horizontalPCT)
        val verticalPCTWVCommData = WVCommData("verticalPCT", result.verticalPCT)
        val totalPCTWVCommData = WVCommData("totalPCT", result.totalPCT)
        val verticalPosWVCommData = WVCommData("verticalPos", result.verticalPos)
        val horizontalPosWVCommData = WVCommData("horizontalPos", result.horizontalPos)
        val isOverlappedWVCommData = WVCommData("isOverlapped", result.isOverlapped)

        val list : List<WVCommData> = listOf(
            isInViewWVCommData,
            horizontalPCTWVCommData,
            verticalPCTWVCommData,
            totalPCTWVCommData,
            verticalPosWVCommData,
            horizontalPosWVCommData,
            isOverlappedWVCommData
        )
        return WVCommData(
            "viewabilityStatus",
            null,
            "report",
            list
        )
    }
    /**
     * The callback runs synchronously on the caller's thread and receives the built message
     * together with the same result object passed in.
     */
    override fun use(result: ViewabilityDO , resultCallback : ResultCallback) {
        // Handle the viewability result
        resultCallback.onResult(buildWVCommDataObject(result) , result)
    }
    /**
     * The default onResult does nothing, so callers subclass this and override it to receive
     * results.
     */
    open class ResultCallback {
        open fun onResult(data: WVCommData , result: ViewabilityDO) {

        }
    }
}
