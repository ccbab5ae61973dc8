/*
 * Wraps the Adapty SDK to track whether the logged user has an active "premium" access level and
 * to load the onboarding paywall for display. Activation, identify, purchase, restore and profile
 * fetch all end in handlePurchase, which writes the flag to Prefs, pushes it into the shared state
 * flow and calls the optional callback with (subscribed, cancelled, error). activate configures
 * the SDK with the key and the logged user id, then fetches the profile. syncPaywall fills the
 * model half of the same state, once.
 */
package com.dalnolin.app.plus

import android.app.Activity
import android.content.Context
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.dalnolin.app.plus.models.PaywallRenderModel
import com.dalnolin.util.Prefs
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class PlusManagerImpl(val context: Context) : PlusManager {

    private val key: String = "YOUR_ADAPTY_PUBLIC_SDK_KEY"

    /**
     * Starts with no paywall model and the last stored flag, so observers see the previous status
     * before the SDK answers.
     */
    override val state = MutableStateFlow(DalnoLinPlusManagerState(null, Prefs.get().isPlusSubscribed))

    override fun activate(cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?) {
        Adapty.activate(context, key, observerMode = false, customerUserId = Prefs.get().loggedUserObjectId)
        getPurchaserInfo(cb)
    }

    override fun identify(cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?) {
        // The !! throws a NullPointerException when no user id is stored, so this needs a
        // logged-in user.
        Adapty.identify(Prefs.get().loggedUserObjectId!!) { error ->
            when {
                error == null -> {
                    getPurchaserInfo(cb)
                }
                // A failed identify skips handlePurchase, so the stored flag and state stay as
                // they were; with no callback the error is dropped.
                cb != null -> {
                    cb.invoke(false, false, error)
                }
            }
        }
    }

    override fun buyProduct(activity: Activity, productModel: AdaptyPaywallProduct, cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?) {
        Adapty.makePurchase(activity, productModel, callback = { value ->
            when (value) {
                is AdaptyResult.Error -> {
                    // Errors also pass through handlePurchase with a null profile, which records
                    // the user as not subscribed.
                    handlePurchase(null, value.error, cb)
                }
                is AdaptyResult.Success -> {
                    handlePurchase(value.value, null, cb)
                }
            }
        })
    }

    override fun restorePurchases(cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?) {
        Adapty.restorePurchases(callback = { value ->
            when (value) {
                is AdaptyResult.Error -> {
                    handlePurchase(null, value.error, cb)
                }
                is AdaptyResult.Success -> {
                    handlePurchase(value.value, null, cb)
                }
            }
        })
    }

    override fun syncPaywall(cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?) {
        // Once a model is held, later calls return at once.
        if (state.value.model != null) return
        try {
            Adapty.getPaywall("onboarding") { value ->
                when (value) {
                    is AdaptyResult.Success -> {
                        // The model needs both the paywall and its products, so the products are
                        // fetched inside the paywall callback.
                        Adapty.getPaywallProducts(value.value) { result -> 
                            when(result) {
                                is AdaptyResult.Success -> {
                                    // copy keeps the current isSubscribed and replaces only the
                                    // model; tryEmit on a MutableStateFlow always takes the value.
                                    state.tryEmit(state.value.copy(model = PaywallRenderModel.fromPaywallModel(value.value, result.value)))
                                }
                                is AdaptyResult.Error -> {
                                    Timber.d(result.error)
                                }
                            }
                        }
                    }
                    is AdaptyResult.Error -> {
                        Timber.d(value.error)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun getPurchaserInfo(cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?) {
        Adapty.getProfile { value ->
            when (value) {
                is AdaptyResult.Error -> {
                    handlePurchase(null, value.error, cb)
                }
                is AdaptyResult.Success -> {
                    handlePurchase(value.value, null, cb)
                }
            }
        }
    }

    // Stores and publishes the "premium" access level state, then reports it with the cancel flag.
    private fun handlePurchase(info: AdaptyProfile?, error: AdaptyError?, cb: ((Boolean, Boolean, AdaptyError?) -> Unit)?) {
        // A profile without a "premium" entry, an inactive one, or a null profile on error all
        // give false.
        val next = info?.accessLevels?.get("premium")?.isActive ?: false
        // A user cancel is flagged apart from other errors; the error itself is still passed on.
        val cancelled = error?.adaptyErrorCode == AdaptyErrorCode.USER_CANCELED
        Prefs.get().isPlusSubscribed = next
        state.tryEmit(state.value.copy(isSubscribed = next))
        cb?.invoke(next, cancelled, error)
    }
}
