/*
 * Shows a betting FAQ screen whose text comes from a REST call. onCreate inflates the binding and
 * sets up the toolbar back arrow. It then starts the request, handing the subscription to
 * addSubscription under the FAQ_REQUEST key. A progress bar is visible while the request runs and
 * hidden when it ends. On success the response's faq text fills the view. onResume reports the
 * screen to analytics each time it comes to the front.
 */
package com.dalnolin.app.betting

import android.os.Bundle
import android.view.View
import com.dalnolin.R
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.databinding.ActivityBettingFaqBinding
import com.dalnolin.rest.RestProvider
import com.dalnolin.util.AnalyticsUtils
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class BettingFaqActivity : BaseActivity() {

    private lateinit var binding: ActivityBettingFaqBinding

    /**
     * Key passed together with the FAQ subscription to addSubscription; it stays 0.
     */
    private var FAQ_REQUEST = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBettingFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            setNavigationOnClickListener { onBackPressed() }
        }

        // Runs only after binding is assigned, because doOnSubscribe and the result handler both
        // touch binding views.
        addSubscription(FAQ_REQUEST, subscribeFaq())

        binding.faq.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

        AnalyticsUtils.screenOnResume(this, "Betting_FAQ_screen")
    }

    /**
     * doOnSubscribe runs on the subscribing thread, here the main thread in onCreate. Placing
     * observeOn first means hiding the progress bar and setting the text also happen on the main
     * thread.
     */
    private fun subscribeFaq(): Subscription {
        return RestProvider
                .getRest()
                .bettingFaq
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                .doAfterTerminate { binding.progressBar.visibility = View.GONE }
                .subscribe(
                        { response -> binding.faq.text = response.faq },
                        {}
                )
    }
}
