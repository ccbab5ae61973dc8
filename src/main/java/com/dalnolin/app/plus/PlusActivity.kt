/*
 * Shows a subscription paywall screen that renders whatever state PlusViewModel publishes.
 * onCreate inflates the layout through data binding, logs an analytics event and calls init. init
 * restyles the footer links, connects both lists to their adapters and then collects the view
 * model's state flow. Each emitted state toggles the progress and content views, fills the
 * benefits and variants lists, and sends buy, restore and variant taps back to the view model. The
 * screen closes itself on an Error state, or once a Loaded state reports a subscription.
 */
package com.dalnolin.app.plus

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.plus.models.PaywallRenderModelProduct
import com.dalnolin.databinding.ActivityDalnolinPlusBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class PlusActivity : BaseActivity() {

    private lateinit var binding: ActivityDalnolinPlusBinding
    private val viewModel: PlusViewModel by viewModels()

    private val benefitsAdapter = PlusBenefitsAdapter()
    /**
     * A tap on a variant row only calls viewModel.selectVariant; the adapter learns which row is
     * selected only through setSelected, when init handles a Loaded state.
     */
    private val variantsAdapter = PlusVariantsAdapter(object : PlusVariantsAdapter.OnClickListener {
        override fun onItemClick(model: PaywallRenderModelProduct) {
            viewModel.selectVariant(model)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dalnolin_plus)

        AnalyticManager.track("Paywall_screen")

        init()
    }

    private fun init() {
        val bottomTextView = binding.bottomText
        // Without LinkMovementMethod the spans in the footer text would be drawn but would not
        // respond to taps.
        bottomTextView.movementMethod = LinkMovementMethod.getInstance()

        val spannableString = SpannableString(bottomTextView.text)
        val urlSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
        // Each URLSpan found in the layout text gets a second span over the same start and end. It
        // opens the same URL but is drawn without an underline and in primary_text_color.
        for (urlSpan in urlSpans) {
            val url = urlSpan.url
            val clickableSpan: ClickableSpan = object : URLSpan(url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = getColor(R.color.primary_text_color)
                }
            }
            spannableString.setSpan(clickableSpan, spannableString.getSpanStart(urlSpan), spannableString.getSpanEnd(urlSpan), 0)
        }
        bottomTextView.text = spannableString

        binding.close.setOnClickListener { finish() }

        binding.benefits.adapter = benefitsAdapter
        binding.benefits.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.variants.adapter = variantsAdapter
        binding.variants.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; the
        // handlers read binding, so it must already be set, which onCreate does before calling
        // init.
        viewModel.state.onEach { state ->
            if (state is PlusViewState.Fetching) {
                binding.progress.visibility = View.VISIBLE
                binding.content.visibility = View.GONE
            } else if (state is PlusViewState.Error) {
                finish()
            } else if (state is PlusViewState.Loaded) {
                binding.progress.visibility = View.GONE
                binding.content.visibility = View.VISIBLE

                binding.button.text = state.data.subscribeButtonTitle
                binding.button.setOnClickListener { viewModel.buyProduct(this) }

                binding.restore.setOnClickListener { viewModel.restorePurchases() }

                benefitsAdapter.setItems(state.data.benefits)
                benefitsAdapter.notifyDataSetChanged()

                variantsAdapter.setItems(state.data.renderedModels)
                variantsAdapter.notifyDataSetChanged()
                variantsAdapter.setSelected(state.selectedVariant)

                // A non-null error shows one toast, then viewModel.hideError is called and the
                // error is logged.
                val error = state.error
                if (error != null) {
                    showError()
                    viewModel.hideError()
                    Timber.d(error)
                }

                if (state.subscribed) {
                    finish()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun showError() {
        Toast.makeText(context, "Your transaction cannot be completed", Toast.LENGTH_SHORT).show()
    }
}
