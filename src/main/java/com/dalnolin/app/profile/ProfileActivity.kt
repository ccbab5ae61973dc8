/*
 * Hosts a profile screen for either the user id passed in the intent or, when none is passed, the
 * logged-in user id from Prefs, and shows it through a ProfileFragment placed in the frame
 * container. The toolbar offers close, notification settings and general settings. Notification
 * settings first ask for the POST_NOTIFICATIONS permission on Android 13 and above. When showing
 * the logged-in user, the screen closes on resume once the stored id is empty.
 */
package com.dalnolin.app.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil

import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.settings.SettingsActivity
import com.dalnolin.databinding.ActivityProfileBinding
import com.dalnolin.util.Prefs

class ProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding
    /**
     * True only when no user id extra was given, so onResume knows this screen shows the logged-in
     * user.
     */
    private var loggedUserShowing = false
    private var userObjectId: String? = null

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires. A denied permission shows a toast and leaves settings closed.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startNotificationActivity()
            } else {
                Toast.makeText(
                    this,
                    "We need notification permission", Toast.LENGTH_LONG
                ).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.WHITE, Color.BLACK))
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        userObjectId = intent.getStringExtra(EXTRA_USER_ID)
        // A missing or null extra falls back to the stored logged-in id, which may itself be null.
        if (userObjectId == null) {
            userObjectId = Prefs.get().loggedUserObjectId
            loggedUserShowing = true
        }
        init()
        // Content draws behind the system bars, so the toolbar's top margin is set to the status
        // bar and cutout height, for example 24 px when that inset is 24 px. Returning CONSUMED
        // keeps these insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.root) { v, insets ->
            val systemBars =
                insets.getInsets(WindowInsetsCompat.Type.statusBars() or
                        WindowInsetsCompat.Type.displayCutout())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = systemBars.top
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun init() {
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.toolbar.setNavigationOnClickListener {
            AnalyticManager.track("close_user_screen_clicked")
            finish()
        }
        binding.toolbar.toolbar.inflateMenu(R.menu.settings)
        binding.toolbar.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_notifications -> {
                    AnalyticManager.track("notifications_settings_button_clicked")
                    // Below Android 13 there is no runtime notification permission, so settings
                    // open directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        startNotificationActivity()
                    }
                    return@setOnMenuItemClickListener true
                }

                R.id.menu_settings -> {
                    AnalyticManager.track("settings_button_clicked")
                    startActivity(SettingsActivity.intent(this@ProfileActivity))
                    return@setOnMenuItemClickListener true
                }
            }
            // Unhandled menu ids return false so they are not treated as consumed.
            return@setOnMenuItemClickListener false
        }
        // After recreation the fragment manager restores the earlier fragment, so adding only when
        // the frame is empty avoids a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.frame) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.frame,
                ProfileFragment.newInstance(userObjectId)
            ).commit()
        }
    }

    private fun startNotificationActivity() {
        startActivity(SettingsActivity.intent(this, true))
    }

    override fun onResume() {
        super.onResume()
        // If the stored logged-in id has been cleared while this screen was hidden, it closes.
        // Screens opened for a given user id stay open.
        if (loggedUserShowing && TextUtils.isEmpty(Prefs.get().loggedUserObjectId)) {
            finish()
        }
    }

    companion object {

        private const val EXTRA_USER_ID = "user_id_extra"

        fun intent(context: Context): Intent =
            Intent(context, ProfileActivity::class.java)

        /**
         * A null userObjectId acts like intent(context), because getStringExtra then returns null.
         */
        fun intent(context: Context, userObjectId: String?): Intent =
            Intent(context, ProfileActivity::class.java).apply {
                putExtra(EXTRA_USER_ID, userObjectId)
            }
    }
}
