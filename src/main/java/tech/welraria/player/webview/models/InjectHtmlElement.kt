/*
 * Carries an element's position, id and style; a blank style alone does not make it empty.
 */
package tech.welraria.player.webview.models

data class InjectHtmlElement(
    var position: String,
    var elementId: String,
    var style: String,
) {
    fun isEmpty(): Boolean {
        return position.isEmpty() || elementId.isEmpty()
    }

}
