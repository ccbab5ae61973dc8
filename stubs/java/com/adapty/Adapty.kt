// Stand-in for the Adapty SDK (com.adapty): Adapty, in-app subscriptions. Billing can't be reached
// here, so it answers unpaid: the profile has no active access level, a purchase ends as cancelled
// by the user, and a restore finds nothing. Paywalls and their products come from the stand-in
// data (stubs/data/adapty.json). Only test code may make it answer paid, through AdaptyTestAccess.
// Callbacks run at once, on the caller's thread.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.dalnolin.standin.StandIn
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

object Adapty {
    @Volatile
    internal var paid = false

    @Volatile
    private var customerUserId: String? = null

    private val data: JSONObject by lazy { JSONObject(StandIn.data("adapty.json")) }

    fun activate(context: Context, appKey: String, observerMode: Boolean = false, customerUserId: String? = null) {
        this.customerUserId = customerUserId
    }

    fun identify(customerUserId: String, callback: (AdaptyError?) -> Unit) {
        this.customerUserId = customerUserId
        callback(null)
    }

    fun getProfile(callback: (AdaptyResult<AdaptyProfile>) -> Unit) {
        callback(AdaptyResult.Success(profile()))
    }

    fun getPaywall(placementId: String, callback: (AdaptyResult<AdaptyPaywall>) -> Unit) {
        val json = data.getJSONObject("paywalls").optJSONObject(placementId)
        if (json == null) {
            callback(AdaptyResult.Error(AdaptyError(AdaptyErrorCode.UNKNOWN, "No paywall for placement $placementId")))
            return
        }
        val products = json.getJSONArray("products")
        callback(AdaptyResult.Success(AdaptyPaywall(
            placementId,
            json.optJSONObject("remoteConfig")?.let { toMap(it) },
            (0 until products.length()).map { product(products.getJSONObject(it)) }
        )))
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: (AdaptyResult<List<AdaptyPaywallProduct>>) -> Unit) {
        callback(AdaptyResult.Success(paywall.products))
    }

    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: (AdaptyResult<AdaptyProfile?>) -> Unit) {
        if (paid) {
            callback(AdaptyResult.Success(profile()))
        } else {
            callback(AdaptyResult.Error(AdaptyError(AdaptyErrorCode.USER_CANCELED, "Purchases can't be made here")))
        }
    }

    fun restorePurchases(callback: (AdaptyResult<AdaptyProfile>) -> Unit) {
        callback(AdaptyResult.Success(profile()))
    }

    private fun profile(): AdaptyProfile {
        val levels = if (paid) {
            mapOf(data.getString("accessLevel") to AdaptyProfile.AccessLevel(isActive = true))
        } else {
            emptyMap()
        }
        return AdaptyProfile(levels)
    }

    private fun product(json: JSONObject): AdaptyPaywallProduct {
        val period = json.optJSONObject("subscriptionPeriod")?.let {
            AdaptyProductSubscriptionDetails(AdaptyProductSubscriptionPeriod(
                AdaptyPeriodUnit.valueOf(it.getString("unit")),
                it.getInt("numberOfUnits")
            ))
        }
        return AdaptyPaywallProduct(
            json.getString("vendorProductId"),
            AdaptyPaywallProduct.Price(BigDecimal(json.getString("price")), json.getString("localizedPrice")),
            period
        )
    }

    private fun toMap(json: JSONObject): Map<String, Any> =
        json.keys().asSequence().associateWith { toValue(json.get(it)) }

    private fun toValue(value: Any): Any = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        else -> value
    }
}

/** For test code only: no app code or start path calls it. Makes the stand-in answer paid. */
object AdaptyTestAccess {
    @JvmStatic
    fun setPaid(paid: Boolean) {
        Adapty.paid = paid
    }
}
