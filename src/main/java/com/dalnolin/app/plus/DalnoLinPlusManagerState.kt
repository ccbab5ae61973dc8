/*
 * Pairs an optional paywall render model with the subscription flag.
 */
package com.dalnolin.app.plus

import com.dalnolin.app.plus.models.PaywallRenderModel

data class DalnoLinPlusManagerState(
    val model: PaywallRenderModel?,
    val isSubscribed: Boolean
)
