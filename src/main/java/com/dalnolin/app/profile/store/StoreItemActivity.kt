/*
 * Shows one store item's details and lets the user buy it or open the FAQ. The companion intent
 * method stores the item and the CC balance under two extra keys, and onCreate reads them back. If
 * no item arrived, onCreate closes the screen before any view is set up. The buy button compares
 * the price with the balance passed at launch, which this screen never refreshes. It opens
 * checkout when the balance covers the price, otherwise it shows an alert.
 */
package com.dalnolin.app.profile.store

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.profile.FAQActivity
import com.dalnolin.app.profile.checkout.CheckoutActivity
import com.dalnolin.databinding.ActivityStoreItemBinding
import com.dalnolin.rest.StoreItemData
import com.dalnolin.util.AnalyticsUtils
import com.squareup.picasso.Picasso

class StoreItemActivity : BaseActivity() {

    /**
     * Only null until onCreate reads it; after the early finish check, later code reads it with
     * !!.
     */
    var item: StoreItemData? = null
    /**
     * Balance as passed at launch; 0.0 if the extra is missing, so any priced item then gets the
     * not-enough alert.
     */
    var balanceCC = 0.0

    @SuppressLint("DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        item = intent.getSerializableExtra(EXTRA_ITEM) as StoreItemData?
        balanceCC = intent.getDoubleExtra(EXTRA_BALANCE, 0.0)

        // Returning here skips setContentView and all listeners, so the screen closes without
        // showing anything.
        if (item == null) {
            finish()
            return
        }

        val binding = DataBindingUtil.setContentView<ActivityStoreItemBinding>(this, R.layout.activity_store_item)
        // mutate() keeps the black tint from changing other users of the same drawable.
        val upArrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_white_24dp)!!
                .mutate()
        upArrow.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        binding.toolbar.navigationIcon = upArrow
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.title.text = item!!.title
        // Whole prices are shown without decimals
        val price = item!!.price.toInt()
        // Example: 5.0 % 5 gives 0.0, shown as "5 CC"; 2.5 % 2 gives 0.5, shown as "2.500 CC".
        // Below 1 the divisor is 0, the remainder is NaN, and the price takes the decimal form.
        if ((item!!.price % price) == 0.0)
            binding.price.text = String.format("%d CC", price) else binding.price.text = String.format("%.3f CC", item!!.price)
        Picasso.get().load(item!!.image_url).into(binding.image)
        binding.description.text = item!!.description
        binding.faqButton.setOnClickListener {
            AnalyticsUtils.track("item_help_button_clicked")
            AnalyticManager.track("item_help_button_clicked")
            startActivity(FAQActivity.intent(context))
        }
        binding.buy.setOnClickListener {
            AnalyticsUtils.track("buy_item_button_clicked")
            AnalyticManager.track("buy_item_button_clicked")
            // A price exactly equal to the balance still proceeds to checkout.
            if (item!!.price <= balanceCC)
                CheckoutActivity.startActivity(this, item!!)
            else
                AlertDialog.Builder(context, R.style.Theme_DalnoLin_Dialog_Alert)
                        .setMessage(R.string.not_enough_cc)
                        .setPositiveButton(R.string.ok, null)
                        .show()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtils.screenOnResume(this, "Store_item_screen")
    }

    companion object {

        private const val EXTRA_ITEM = "item_extra"
        private const val EXTRA_BALANCE = "balance_cc_extra"

        /**
         * The extra keys are private, so callers should build the intent here to match what
         * onCreate reads.
         */
        fun intent(context: Context, itemData: StoreItemData, balanceCC: Double): Intent {
            val intent = Intent(context, StoreItemActivity::class.java)
            intent.putExtra(EXTRA_ITEM, itemData)
            intent.putExtra(EXTRA_BALANCE, balanceCC)
            return intent
        }
    }

}
