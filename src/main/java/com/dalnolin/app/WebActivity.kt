/*
 * Shows the URL passed in EXTRA_URL inside a JavaScript-enabled WebView with a back-arrow toolbar.
 * When DalnolinUtils.isChromeInstalled is true, the URL is also handed to openLink and the
 * activity finishes. createIntent builds the launching intent, and onPause and onResume forward
 * the lifecycle to the WebView.
 */
package com.dalnolin.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.dalnolin.R
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.databinding.ActivityWebviewBinding
import com.dalnolin.util.DalnolinUtils

class WebActivity : BaseActivity() {

    private lateinit var binding: ActivityWebviewBinding

    private var url: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)

        url = intent.getStringExtra(EXTRA_URL)
        // An absent extra finishes the activity right away. An empty string is not caught by this
        // check and goes on to loading.
        if (url.isNullOrEmpty()) {
            url = intent.getStringExtra(EXTRA_URL)
            if (url == null) {
                finish()
                return
            }
        }

        // When the check passes, the link opens through openLink, with false as its last argument
        // where the news deep link passes true.
        if (DalnolinUtils.isChromeInstalled(packageManager)) {
            DalnolinUtils.openLink(packageManager, this, url, false)
            finish()
        }

        //toolbar initialization
        setTitle(R.string.app_name)
        binding.appbarLayout.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        binding.appbarLayout.toolbar.toolbar.setNavigationOnClickListener { finish() }

        //webview initialization
        binding.webView.settings.javaScriptEnabled = true
        // Keep navigation inside the WebView: a tapped link loads here
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                // Returning true tells the WebView the load was handled here, so the link opens in
                // this view and not in another app.
                return true
            }
        }
        binding.webView.loadUrl(url!!)
    }

    /**
     * The title is shown in the custom toolbar's text view, which binding must already hold, so
     * this works only after setContentView.
     */
    override fun setTitle(titleId: Int) {
        binding.appbarLayout.toolbar.toolbarTitle.setText(titleId)
    }

    public override fun onPause() {
        // The WebView is paused before the activity and resumed after it, so its work stops while
        // the screen is hidden.
        binding.webView.onPause()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    companion object {

        const val EXTRA_URL = "url"

        /**
         * Builds the only intent shape onCreate reads, with the URL stored under EXTRA_URL.
         */
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, WebActivity::class.java).apply { putExtra(EXTRA_URL, url) }
        }
    }
}
