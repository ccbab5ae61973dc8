package com.velsarix.android

import com.velsarix.android.models.PNECommItem

/**
 * All cart and purchase calls take a whole list of PNECommItem.
 */
interface EComm {
    /**
     * Updates the user's cart
     *
     * param items The user's new cart items
     */
    fun updateCart(items: List<PNECommItem>)

    /**
     * Adds items to the user's cart
     *
     * param items The items to add to the user's cart
     */
    fun addToCart(items: List<PNECommItem>)

    /** Clears the user's cart */
    fun clearCart()

    /** Tracks a purchase */
    fun trackPurchase()

    /**
     * Tracks a purchase
     *
     * param items The items purchased
     */
    fun trackPurchase(items: List<PNECommItem>)

    /**
     * Tracks a purchase
     *
     * param items The items purchased
     * param purchaseId The purchase ID
     */
    fun trackPurchase(items: List<PNECommItem>, purchaseId: String)

    /**
     * Tracks a purchase with its price value
     *
     * param items The items purchased
     * param purchaseId (optional) The purchase ID
     * param priceValue The total amount of the order
     */
    fun trackPurchase(
            items: List<PNECommItem>,
            purchaseId: String? = null,
            priceValue: String
    )
}
