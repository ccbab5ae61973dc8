// Stand-in for the Adapty SDK (com.adapty.models): AdaptyPaywallProduct, read from the stand-in
// data (stubs/data/adapty.json).
package com.adapty.models

import java.math.BigDecimal

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val price: Price,
    val subscriptionDetails: AdaptyProductSubscriptionDetails?
) {
    class Price(
        val amount: BigDecimal,
        val localizedString: String
    )
}
