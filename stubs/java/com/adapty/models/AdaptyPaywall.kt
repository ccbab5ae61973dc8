// Stand-in for the Adapty SDK (com.adapty.models): AdaptyPaywall, read from the stand-in data
// (stubs/data/adapty.json): its remote config and its products.
package com.adapty.models

class AdaptyPaywall(
    val placementId: String,
    val remoteConfig: Map<String, Any>?,
    internal val products: List<AdaptyPaywallProduct>
)
