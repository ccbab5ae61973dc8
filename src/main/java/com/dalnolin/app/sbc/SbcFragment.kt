/*
 * Shows a web page in a WebView owned by this fragment and keeps navigation inside it. The view is
 * built with a wrapped context whose startActivity sends browsable VIEW intents aimed at the base
 * address back into the same WebView instead of another app. onViewCreated turns on JavaScript and
 * DOM storage, sets a client that loads every requested URL in place, and then loads the start
 * URL. The companion helper stores a token cookie for that start URL, which the WebView can then
 * send with its requests.
 */
package com.dalnolin.app.sbc

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalnolin.R
import com.dalnolin.app.base.BaseFragment
import com.dalnolin.app.main.MainRouter
import com.dalnolin.util.MeasureUtils

private const val SBC_URL = "https://sbc.scores.example/?from=app"
private const val SBC_BASEURL = "https://sbc.scores.example"

class SbcFragment : BaseFragment(R.layout.fragment_sbc) {
    companion object {
        /**
         * sbc_access_token가 담긴 쿠키
         * @param token 사용자 토큰 정보.
         */
        fun acceptTokenToCookie(token: String) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // path=/ makes the cookie apply to every path of the site, not only the start page,
            // and flush writes it to persistent storage right away instead of waiting for the
            // periodic sync.
            cookieManager.setCookie(SBC_URL, "sbc_access_token=${token}; path=/")
            cookieManager.flush()
        }
    }

    /**
     * Set only when the hosting context implements MainRouter, so it stays null under any other
     * host.
     */
    private var router: MainRouter? = null
    private var webView: WebView? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainRouter) {
            router = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The WebView is built in code with the wrapped context rather than inflated from the
        // layout, and its reference is kept so the wrapper and the lifecycle callbacks can reach
        // it.
        return WebView(createContextWrap()).also { webView = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the wrapper's redirect and the pause and resume calls do nothing, because
        // they all go through the nullable reference.
        webView = null
    }

    /**
     * SBC 주소로 가는 브라우저 VIEW 인텐트는 외부 앱 대신 이 웹뷰에서 연다.
     */
    private fun createContextWrap(): Context = object: ContextWrapper(context){
        override fun startActivity(intent: Intent?) {
            val isRedirection = intent != null &&
                    intent.action == Intent.ACTION_VIEW &&
                    (intent.categories?.contains(Intent.CATEGORY_BROWSABLE) == true) &&
                    intent.data.toString().contains(SBC_BASEURL)

            if (isRedirection) {
                webView?.loadUrl("${intent?.data}")
            } else {
                super.startActivity(intent)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 상태 표시줄 높이만큼 위쪽 여백 설정.
        (view.layoutParams as ViewGroup.MarginLayoutParams)
            .let {
                it.topMargin = MeasureUtils.getStatusBarHeight()
                // Assigning the params back triggers a new layout so the margin takes effect, and
                // the cast assumes the parent supplies margin params.
                view.layoutParams = it
            }

        webView?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Loading the URL and returning true keeps every link, on any host, inside
                    // this WebView.
                    view?.loadUrl("${request?.url}")
                    return true
                }
            }
            loadUrl(SBC_URL)
        }
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own pause and resumed after its resume.
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }
}
