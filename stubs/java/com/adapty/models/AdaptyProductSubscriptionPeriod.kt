// Stand-in for the Adapty SDK (com.adapty.models): AdaptyProductSubscriptionPeriod.
package com.adapty.models

class AdaptyProductSubscriptionPeriod(
    val unit: AdaptyPeriodUnit,
    val numberOfUnits: Int
)
