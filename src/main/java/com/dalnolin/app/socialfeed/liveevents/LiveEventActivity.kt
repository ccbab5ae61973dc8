/*
 * Shows one live event on its own screen. The companion's intent() puts the event into an Intent
 * extra, and onCreate reads it back. It then hands the event to a LiveEventFragment placed in the
 * container.
 */
package com.dalnolin.app.socialfeed.liveevents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalnolin.R
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.socialfeed.di.LiveEvent
import kotlin.jvm.JvmStatic

class LiveEventActivity : BaseActivity() {
    private lateinit var event: LiveEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the field is already set while BaseActivity's
        // onCreate runs. The cast throws if the extra is missing or of another type.
        event = intent.getSerializableExtra(EXTRA_LIVE_EVENT) as LiveEvent
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_event)
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the one already in the container.
        if (savedInstanceState == null) {
            initFragment()
        }
    }

    private fun initFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, LiveEventFragment.newInstance(event))
                .commit()
    }

    companion object {

        // Extras identifiers
        private const val EXTRA_LIVE_EVENT = "live_event_key"

        @JvmStatic
        fun intent(context: Context, event: LiveEvent): Intent {
            val intent = Intent(context, LiveEventActivity::class.java)
            intent.putExtra(EXTRA_LIVE_EVENT, event)
            return intent
        }
    }

}
