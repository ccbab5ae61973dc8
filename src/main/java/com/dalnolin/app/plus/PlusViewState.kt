/*
 * Models the paywall screen as Fetching, as Loaded with the paywall, the chosen product, an
 * optional error and a subscribed flag that defaults to false, or as a fetch Error.
 */
package com.dalnolin.app.plus

import com.dalnolin.app.plus.models.PaywallRenderModel
import com.dalnolin.app.plus.models.PaywallRenderModelProduct

sealed class PlusViewState {
    object Fetching: PlusViewState()
    data class Loaded(val data: PaywallRenderModel,
                      val selectedVariant: PaywallRenderModelProduct,
                      val error: Exception? = null,
                      val subscribed: Boolean = false): PlusViewState()
    data class Error(val error: Exception): PlusViewState()
}
