/*
 * Turns a paywall's remote config and products into the data a paywall screen renders.
 * fromPaywallModel reads the benefits, button title and banner image from the config, using an
 * empty list or "Subscribe" when a key is missing or has another type. It then has
 * makeProductRenderModels compare each product's weekly price with the highest one to build
 * savings labels and strikethrough prices.
 */
package com.dalnolin.app.plus.models

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.dalnolin.app.plus.getFormattedShortString
import com.dalnolin.app.plus.getNumberOfWeeks
import com.dalnolin.app.plus.getWeekPrice
import com.dalnolin.app.plus.getformattedString
import java.math.BigDecimal

data class PaywallRenderModel(
    val benefits: List<Map<String, String>>,
    val subscribeButtonTitle: String,
    val products: List<AdaptyPaywallProduct>,
    val renderedModels: List<PaywallRenderModelProduct>,
    val paywallBannerImage: String?
) {
    companion object {
        fun fromPaywallModel(
            paywall: AdaptyPaywall,
            products: List<AdaptyPaywallProduct>
        ): PaywallRenderModel? {
            // Without a remote config no model is built, so callers get null.
            val config = paywall.remoteConfig ?: return null

            return PaywallRenderModel(
                benefits = config["benefits"] as? List<Map<String, String>> ?: emptyList(),
                subscribeButtonTitle = config["subscribe_button_title"] as? String ?: "Subscribe",
                products = products,
                renderedModels = makeProductRenderModels(products),
                paywallBannerImage = config["paywall_banner_image"] as? String
            )
        }

        private fun makeProductRenderModels(products: List<AdaptyPaywallProduct>): List<PaywallRenderModelProduct> {
            // Missing weekly prices count as zero, and an empty list also gives zero, which turns
            // off every savings label below.
            val maxWeekPrice = products.map { it.getWeekPrice() ?: BigDecimal(0) }.maxOrNull() ?: BigDecimal(0)

            return products.map { product ->
                // Savings against the highest weekly price, plus that price over this product's period
                val strikethroughAndSave = if (maxWeekPrice.toDouble() > 0.0 && product.getWeekPrice() != null && product.getWeekPrice() != maxWeekPrice) {
                    val weekPrice = product.getWeekPrice()!!
                    // Example: weekly prices 10 and 7.5 give (1 - 7.5 / 10) * 100 = 25, shown as
                    // "SAVE 25%"; toInt truncates, so 24.9 shows 24.
                    val save = (1 - weekPrice.toDouble() / maxWeekPrice.toDouble()) * 100.0
                    // The second value is the top weekly price times this product's number of
                    // weeks, truncated, e.g. 10 * 4 = 40; an unknown period gives 0.
                    Pair(
                        "SAVE ${save.toInt()}%",
                        maxWeekPrice.multiply(BigDecimal(product.subscriptionDetails?.subscriptionPeriod?.getNumberOfWeeks() ?: 0.0)).toDouble().toInt()
                    )
                } else {
                    // The product at the top weekly price, or one without a weekly price, gets no
                    // subtitle or strikethrough.
                    Pair(null, null)
                }

                PaywallRenderModelProduct(
                    vendorProductId = product.vendorProductId,
                    title = product.subscriptionDetails?.subscriptionPeriod?.getformattedString() ?: "",
                    subtitle = strikethroughAndSave.first ?: "",
                    periodShort = product.subscriptionDetails?.subscriptionPeriod?.getFormattedShortString() ?: "",
                    price = product.price.localizedString,
                    strikethroughPrice = strikethroughAndSave.second
                )
            }
        }
    }
}
