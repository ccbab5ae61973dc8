/*
 * Groups four web-side settings; getDefaultObject gives debug logging on, an empty override ad
 * URL, overlap checks enabled with interval 5, and an injected element of three empty strings.
 */
package tech.welraria.player.configuration

import tech.welraria.player.webview.models.InjectHtmlElement

data class PrimisWebConfiguration(
    val debugLog: DebugLog,
    val imaAds: ImaAds,
    val overlappingDetection: OverlappingDetection,
    val injectHtmlElement: InjectHtmlElement,
) {

  fun isEmpty(): Boolean {
    return debugLog == null &&
        imaAds == null &&
        overlappingDetection == null &&
        injectHtmlElement == null
  }

  companion object {
    fun getDefaultObject(): PrimisWebConfiguration {
      return PrimisWebConfiguration(
          DebugLog(true),
          ImaAds(""),
          OverlappingDetection(5, true),
          InjectHtmlElement("", "", ""))
    }
  }
}
