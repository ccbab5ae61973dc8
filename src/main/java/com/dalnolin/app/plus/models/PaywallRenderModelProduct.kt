/*
 * Holds one product's display strings and optional whole-number strikethrough price.
 */
package com.dalnolin.app.plus.models

data class PaywallRenderModelProduct(
    val vendorProductId: String,
    val title: String,
    val subtitle: String?,
    val periodShort: String,
    val price: String,
    val strikethroughPrice: Int?
)
