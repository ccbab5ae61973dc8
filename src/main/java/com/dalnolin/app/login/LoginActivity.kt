/*
 * Hosts the login screen. A toolbar offers notification settings, general settings and a close
 * button, and a LoginFragment is placed in the frame. Callers build the launch Intent through
 * intent(), whose flag is read back in init and handed to the fragment. On Android 13 and later
 * the notification item first asks for POST_NOTIFICATIONS, and only a grant opens
 * SettingsActivity. finishing() sets the result to OK or CANCELED from the login state in Prefs
 * and applies the exit animation, but finish() calls it only when the activity is already
 * finishing.
 */
package com.dalnolin.app.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.settings.SettingsActivity
import com.dalnolin.databinding.ActivityLoginBinding
import com.dalnolin.util.Prefs
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
class LoginActivity: BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    /**
     * Registration happens in a property initializer, so it runs while the activity is
     * constructed, before it is started, which the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            startNotificationActivity()
        } else {
            Toast.makeText(this, "We need notification permission", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val REQUEST_CODE_LOGIN = 987
        private const val EXTRA_LOGIN = "login_extra"

        @JvmOverloads @JvmStatic fun intent(context: Context, loginImmediately: Boolean = false): Intent {
            val intent = Intent(context, LoginActivity::class.java)
                .putExtra(EXTRA_LOGIN, loginImmediately)
            return intent
        }
    }

    private fun startNotificationActivity() {
        startActivity(SettingsActivity.intent(this, true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before init, which reads the toolbar from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        init()
    }

    private fun init() {
        val toolbar = binding.toolbar.toolbar
        toolbar.inflateMenu(R.menu.settings)
        toolbar.setOnMenuItemClickListener { item ->
            when(item.itemId) {
                R.id.menu_notifications -> {
                    AnalyticManager.track("notifications_settings_button_clicked")
                    // The settings screen opens only from the permission callback here, so a
                    // denial ends in a toast instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    } else {
                        startNotificationActivity() // Below SDK 33 the notification permission isn't requested
                    }


                    true
                }
                R.id.menu_settings -> {
                    AnalyticManager.track("settings_button_clicked")
                    startActivity(SettingsActivity.intent(toolbar.context))
                    true
                }
                else -> false
            }
        }
        toolbar.setNavigationOnClickListener {
            AnalyticManager.track("close_not_logged_in_user_screen_clicked")
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)

        // This runs in every onCreate, including recreation, replacing any fragment already in the
        // frame. commitAllowingStateLoss lets the commit proceed even after state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame,
                LoginFragment.newInstance(
                    intent.getBooleanExtra(
                        EXTRA_LOGIN,
                        false
                    )
                )
            )
            .commitAllowingStateLoss()
    }

    /**
     * isFinishing is checked before super.finish(), so finishing() runs only when finish is called
     * on an activity that is already finishing.
     */
    override fun finish() {
        if (isFinishing) {
            finishing()
        }
        super.finish()
    }

    /**
     * The result reflects Prefs login state at the moment of the call. overridePendingTransition
     * sets the fade and slide-down exit animation.
     */
    fun finishing() {
        if (Prefs.get().isLogged) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        overridePendingTransition(R.anim.little_alpha_in, R.anim.slide_out_bottom)
    }
}
