/*
 * Declares subscription operations built on Adapty models; each one reports back through an
 * optional callback that takes two Booleans and an AdaptyError, and shared state is published as a
 * mutable state flow.
 */
package com.dalnolin.app.plus

import android.app.Activity
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import kotlinx.coroutines.flow.MutableStateFlow

interface PlusManager {

    val state: MutableStateFlow<DalnoLinPlusManagerState>

    fun identify(cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?)
    fun activate(cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?)
    fun syncPaywall(cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?)
    fun restorePurchases(cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?)
    fun buyProduct(activity: Activity, productModel: AdaptyPaywallProduct, cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?)
    fun getPurchaserInfo(cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?)
}
