/*
 * Wraps an event type name with a map built from web-view communication entries, keyed by each
 * entry's id.
 */
package tech.welraria.player.playerApi.model

import tech.welraria.player.webview.WVCommData

open class PlayerApiEvent(val eventType: String, paramsArray: ArrayList<WVCommData>?){

    lateinit var data: HashMap<String, Any>

    init {
        if(paramsArray != null){
            this.data = HashMap()
            paramsArray.forEach { wvCommData ->
                if(wvCommData.value != null){
                    this.data[wvCommData.id] = wvCommData.value!!
                }
            }
        }
    }

    override fun toString(): String {
        return "PlayerApiEvent: eventType: $eventType, data: $data"
    }
}
