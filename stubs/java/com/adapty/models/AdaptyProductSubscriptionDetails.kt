// Stand-in for the Adapty SDK (com.adapty.models): AdaptyProductSubscriptionDetails.
package com.adapty.models

class AdaptyProductSubscriptionDetails(
    val subscriptionPeriod: AdaptyProductSubscriptionPeriod
)
