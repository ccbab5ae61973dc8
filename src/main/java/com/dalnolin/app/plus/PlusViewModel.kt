/*
 * Exposes the paywall screen state as a StateFlow. It starts as Fetching, turns Loaded when
 * plusManager's state carries a paywall model, and turns Error when the initial sync reports one.
 * Setup injects plusManager, runs the sync on an IO thread and collects plusManager.state in
 * viewModelScope. Selecting, buying and restoring act only on a Loaded state, and buy and restore
 * results go through handlePurchase.
 */
package com.dalnolin.app.plus

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywallProduct
import com.dalnolin.app.plus.models.PaywallRenderModelProduct
import com.dalnolin.di.Injector
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PlusViewModel: ViewModel() {
    @Inject
    lateinit var plusManager: PlusManager
    private val _state = MutableStateFlow<PlusViewState>(PlusViewState.Fetching)
    val state = _state.asStateFlow()

    init {
        // Injection must run first, because both the sync and the collection below read
        // plusManager.
        Injector.appComponent.inject(this)

        // The sync reports only through its callback, and only a non-null error changes state
        // here; otherwise the state stays Fetching until a model arrives.
        Single.fromCallable {
            plusManager.syncPaywall { subscribed, canceled, error ->
                if (error != null) {
                    _state.tryEmit(PlusViewState.Error(error))
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

        // Each manager state that has a model replaces the view state with a fresh Loaded that
        // preselects the first rendered product, so any earlier selection, error or subscribed
        // flag is dropped.
        plusManager.state.onEach { managerState ->
            managerState.model?.let { paywall ->
                _state.tryEmit(
                    PlusViewState.Loaded(
                        data = paywall,
                        selectedVariant = paywall.renderedModels.first()
                    )
                )
            }
        }.launchIn(viewModelScope)
    }

    fun selectVariant(variant: PaywallRenderModelProduct) {
        val loadedState = (_state.value as? PlusViewState.Loaded) ?: return
        _state.tryEmit(
            loadedState.copy(selectedVariant = variant)
        )
    }

    fun buyProduct(activity: Activity) {
        val state = _state.value as? PlusViewState.Loaded ?: return
        // The product to buy is found by matching vendorProductId between the selected rendered
        // variant and the paywall's purchasable products.
        val product: AdaptyPaywallProduct = state.data.products.firstOrNull { it.vendorProductId == state.selectedVariant.vendorProductId }!!
        Single.fromCallable {
            plusManager.buyProduct(activity, product) { subscribed, canceled, error ->
                handlePurchase(subscribed, canceled, error)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun restorePurchases() {
        viewModelScope.launch {
            Single.fromCallable {
                plusManager.restorePurchases { subscribed, canceled, error ->
                    handlePurchase(subscribed, canceled, error)
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
        }
    }

    fun hideError() {
        _state.tryEmit((_state.value as PlusViewState.Loaded).copy(error = null))
    }

    private fun handlePurchase(subscribed: Boolean,
                               canceled: Boolean,
                               error: AdaptyError?) {
        val state = _state.value as? PlusViewState.Loaded ?: return
        // An already-owned item counts as success, so subscribed is set true and any error is
        // cleared. A cancelled purchase that has an error keeps the previous error and only
        // updates subscribed.
        if (error?.adaptyErrorCode == AdaptyErrorCode.ITEM_ALREADY_OWNED) {
            _state.tryEmit(
                state.copy(
                    error = null,
                    subscribed = true
                )
            )
        } else if (error != null && !canceled) {
            _state.tryEmit(
                state.copy(
                    error = error,
                    subscribed = subscribed
                )
            )
        } else {
            _state.tryEmit(
                state.copy(
                    subscribed = subscribed
                )
            )
        }
    }
}
