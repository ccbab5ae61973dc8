/*
 * Converts Adapty subscription periods into week counts for per-week prices and into short and
 * long period labels.
 */
@file:JvmName("PlusManagerKt")

package com.dalnolin.app.plus

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionPeriod
import java.math.BigDecimal
import java.math.RoundingMode

fun AdaptyProductSubscriptionPeriod.getNumberOfWeeks(): Double {
    val multiplier = when (unit) {
        AdaptyPeriodUnit.DAY -> 1.0 / 7.0
        AdaptyPeriodUnit.WEEK -> 1.0
        AdaptyPeriodUnit.MONTH -> 4.34524
        AdaptyPeriodUnit.YEAR -> 52.1429
        else -> 1.0
    }
    // Example: 3 months gives 3 × 4.34524 = 13.03572 weeks.
    return numberOfUnits * multiplier
}

fun AdaptyPaywallProduct.getWeekPrice(): BigDecimal? {
    val numberOfWeeks = subscriptionDetails?.subscriptionPeriod?.getNumberOfWeeks() ?: return null
    // Null for products without subscription details; the result keeps the price's scale, so 59.99
    // over one year is 1.1505… rounded to 1.15.
    return price.amount.divide(BigDecimal(numberOfWeeks), RoundingMode.HALF_EVEN)
}

fun AdaptyProductSubscriptionPeriod.getFormattedShortString(): String {
    return when (unit) {
        AdaptyPeriodUnit.MONTH -> "mo"
        AdaptyPeriodUnit.YEAR -> "yr"
        else -> String()
    }
}

fun AdaptyProductSubscriptionPeriod.getformattedString(): String {
    return when (unit) {
        AdaptyPeriodUnit.MONTH -> "Monthly"
        AdaptyPeriodUnit.YEAR -> "Annual"
        else -> String()
    }
}
