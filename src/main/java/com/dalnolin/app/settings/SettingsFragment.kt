/*
 * Builds the settings screen from an XML preference resource and reacts to clicks, value changes
 * and subscription state. Clicks are routed by comparing each preference's title text with string
 * resources, then opening screens, dialogs or web pages. One listener lives from onCreate to
 * onDestroy and only refreshes the remove-ads entry. The fragment itself listens between onResume
 * and onPause on both the default shared preferences and Prefs, refreshing summaries, analytics,
 * the profile entry and push channels. The profile summary is read from the user database on the
 * IO dispatcher and applied on the main thread.
 */
package com.dalnolin.app.settings

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup

import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.WebActivity
import com.dalnolin.app.contactus.ContactUsHelper
import com.dalnolin.app.plus.PlusActivity
import com.dalnolin.app.plus.PlusManager
import com.dalnolin.app.profile.EditProfileActivity
import com.dalnolin.app.pushes.PushManager
import com.dalnolin.di.Injector
import com.dalnolin.model.entities.UserDao
import com.dalnolin.model.property.League
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.throwOnMainThread
import com.github.welrenia.feedbackhelper.FeedbackDialogConfig
import com.github.welrenia.feedbackhelper.FeedbackHelper
import com.github.welrenia.feedbackhelper.RateDialogConfig

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

@Suppress("DEPRECATION")
class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set by the injector in onCreate; checkPlusIcon reads it, so it must not run before
     * injection.
     */
    @Inject
    lateinit var plusManager: PlusManager

    /**
     * Kept in a field so the exact same instance can be unregistered in onDestroy; every other key
     * is ignored.
     */
    private val prefsListener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
                when (s) {
                    "key.plus_subscribed" -> checkPlusIcon()
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before checkPlusIcon below, which reads the lateinit plusManager and would
        // throw if it were still unset.
        Injector.appComponent.inject(this)

        Prefs.get().registerOnChangeListener(prefsListener)
        // The screen already exists here because PreferenceFragmentCompat calls
        // onCreatePreferences from inside super.onCreate.
        checkPlusIcon()
    }

    override fun onDestroy() {
        super.onDestroy()
        Prefs.get().unregisterOnChangeListener(prefsListener)
    }

    /**
     * Matching is done on the visible title, not the key. Renaming a string resource changes which
     * branch fires. If two titles are equal, the first branch wins. A null title goes straight to
     * the default handling.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        if (preference.title == null) {
            return super.onPreferenceTreeClick(preference)
        }
        if (preference.title.toString() == resources.getString(R.string.nav_contacts)) {
            AnalyticManager.track("contact_us_clicked")
            ContactUsHelper.show(requireContext())
            return true
        } else if (preference.title.toString() == resources.getString(R.string.nav_rate_this_app)) {
            // The rate dialog has no never or later button and can be cancelled. Each chosen
            // rating is tracked, and the submitted rating and text go to sendFeedbackToSlack.
            FeedbackHelper.from(context)
                    .setRateDialogConfig(
                            RateDialogConfig()
                                    .setShowNeverButton(false)
                                    .setShowLaterButton(false)
                                    .setCancelable(true)
                                    .setTitle(R.string.rate_dialog_title)
                    )
                    .setFeedbackDialogConfig(
                            FeedbackDialogConfig()
                                    .setTitle(R.string.feedback_dialog_title)
                                    .setMessage(R.string.feedback_dialog_message)
                    )
                    .setRatingListener { rating ->
                        try {
                            // JSONObject.put declares JSONException, so the failure is caught here
                            // and kept inside the listener.
                            AnalyticManager.track("rating_set", JSONObject().put("rating", rating))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    .showRatingFeedbackAlert({ rating, text ->
                        DalnolinUtils.sendFeedbackToSlack(rating, text)
                    }, -1)
            return true
        } else if (preference.title.toString() == resources.getString(R.string.edit_profile)) {
            startActivity(EditProfileActivity.intent(context))
            return true
        } else if (preference.title.toString() == resources.getString(R.string.qa_settings)) {
            // Marks the click as handled without doing anything else.
            return true
        } else if (preference.title.toString() == resources.getString(R.string.nav_facebook)) {
            startActivity(WebActivity.createIntent(requireContext(), "https://facebook.example/sports-page"))
            return true
        } else if (preference.title.toString() == resources.getString(R.string.nav_twitter)) {
            startActivity(WebActivity.createIntent(requireContext(), "https://twitter.example/sports-app"))
            return true
        } else if (preference.title.toString() == resources.getString(R.string.nav_dalnolin_plus)) {
            startActivity(Intent(context, PlusActivity::class.java))
            return true
        } else
            return super.onPreferenceTreeClick(preference)
    }

    override fun onCreatePreferences(bundle: Bundle?, s: String?) {
        // Must run before the summary pass and the QA scan, which walk the inflated tree.
        addPreferencesFromResource(R.xml.settings)
        updateProfile()

        initSummary(preferenceScreen)

        // hide the QA section
        for (i in 0 until preferenceScreen.preferenceCount) {
            // Only direct children of the screen are checked, so a group nested deeper with this
            // title stays visible.
            val pref = preferenceScreen.getPreference(i)
            if (pref is PreferenceGroup) {
                if (pref.title == resources.getString(R.string.qa_section_title)) {
                    pref.isVisible = false
                }
            }
        }
    }

    /**
     * Called from onCreatePreferences, onResume and when the stored user id changes. With no
     * logged-in user, it only disables the entry and leaves the old summary unchanged.
     */
    private fun updateProfile() {
        val preferenceProfile = preferenceScreen.findPreference<Preference>(resources.getString(R.string.edit_profile))
        if (Prefs.get().loggedUserObjectId == null) {
            if (preferenceProfile != null) {
                preferenceProfile.isEnabled = false
            }
            return
        }
        // The user lookup runs on the IO dispatcher; throwOnMainThread makes the query fail if it
        // ever runs on the main thread. Its result is shown on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // The id is read again inside the coroutine, so the value used for the lookup may
            // differ from the one checked above.
            val parseUserId = Prefs.get().loggedUserObjectId
            // unique() returns the single user with that object id, or null when none is stored.
            val dalnoLinUser = Session.get().userDao.queryBuilder().throwOnMainThread().where(UserDao.Properties.ObjectId.eq(parseUserId)).unique()
            withContext(Dispatchers.Main) {
                preferenceProfile?.let {
                    // An unknown user gets a blank summary and a disabled entry; a found user
                    // enables it.
                    if (dalnoLinUser == null) {
                        it.summary = ""
                    } else {
                        // For example, first name "Ann" and last name "Lee" give the summary "Ann
                        // Lee".
                        it.summary = dalnoLinUser.firstName + ' ' + dalnoLinUser.lastName
                    }
                    it.isEnabled = dalnoLinUser != null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkPlusIcon()
        AnalyticsUtils.screenOnResume(requireActivity(), "Settings_screen")
        val sharedPreferences = preferenceManager.sharedPreferences
        // Paired with the unregister in onPause, so changes are only handled while the screen is
        // resumed.
        sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        // Reloads the name each time the screen resumes, for example after returning from
        // EditProfileActivity.
        updateProfile()

        // The same callback also receives Prefs changes, which is how the user id key reaches it.
        Prefs.get().registerOnChangeListener(this@SettingsFragment)
    }

    override fun onPause() {
        super.onPause()
        val sharedPreferences = preferenceManager.sharedPreferences
        sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)

        Prefs.get().unregisterOnChangeListener(this@SettingsFragment)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The callback can fire while detached, and the resource lookups below need a context.
        context ?: return

        if (key == "user_parse_object_id") {
            updateProfile()
        }

        when (key) {
            resources.getString(R.string.nba_preferences_clutchmoments) -> {
                // A missing value counts as enabled because the default is true.
                val enabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                        resources.getString(R.string.nba_preferences_clutchmoments), true)
                AnalyticsUtils.notificationsClutchmomentsChanged(enabled, League.NBA)
            }
            resources.getString(R.string.nfl_preferences_clutchmoments) -> {
                val enabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                        resources.getString(R.string.nfl_preferences_clutchmoments), true)
                AnalyticsUtils.notificationsClutchmomentsChanged(enabled, League.NFL)
            }
        }

        // findPreference needs a key, so a null key skips the summary refresh.
        if (key != null) {
            updatePrefSummary(findPreference(key))
        }

        // Runs on every change, whatever the key, including keys handled above.
        PushManager.updateChannelsAsync(requireContext())
    }

    /**
     * Walks the tree depth-first and updates only leaf preferences, never the groups themselves.
     */
    private fun initSummary(p: Preference) {
        if (p is PreferenceGroup) {
            for (i in 0 until p.preferenceCount) {
                initSummary(p.getPreference(i))
            }
        } else {
            updatePrefSummary(p)
        }
    }

    private fun updatePrefSummary(p: Preference?) {
        if (p is ListPreference) {
            val listPref = p
            // The title shows the label of the currently selected entry.
            p.setTitle(listPref.entry)

            var titles: Array<String> = arrayOf()
            var summaries: Array<String> = arrayOf()

            // For any other key both arrays stay empty, so the loop below does nothing and the
            // summary is left unchanged.
            when (listPref.key) {
                resources.getString(R.string.nba_preferences_team_notifications) -> {
                    titles = resources.getStringArray(R.array.nba_settings_notifications_titles)
                    summaries = resources.getStringArray(R.array.nba_settings_notifications_summary)
                }
                resources.getString(R.string.mlb_preferences_team_notifications) -> {
                    titles = resources.getStringArray(R.array.mlb_settings_notifications_titles)
                    summaries = resources.getStringArray(R.array.mlb_settings_notifications_summary)
                }
                resources.getString(R.string.olympic_preferences_team_notifications) -> {
                    titles = resources.getStringArray(R.array.olympic_settings_notifications_titles)
                    summaries = resources.getStringArray(R.array.olympic_settings_notifications_summary)
                }
                resources.getString(R.string.nfl_preferences_team_notifications) -> {
                    titles = resources.getStringArray(R.array.nfl_settings_notifications_titles)
                    summaries = resources.getStringArray(R.array.nfl_settings_notifications_summary)
                }
            }

            // The arrays are parallel. If the entry equals titles[2], the summary becomes
            // summaries[2]. Each summaries array must be at least as long as its titles. When
            // nothing matches, the summary keeps its old value.
            for (i in titles.indices) {
                if (titles[i] == listPref.getEntry()) {
                    p.setSummary(summaries[i])
                    break
                }
            }
        }
    }

    /**
     * Shown only for a user without a subscription whose plus state already has a model. Nothing
     * happens if the screen has no such entry.
     */
    private fun checkPlusIcon() {
        preferenceScreen.findPreference<Preference>(getString(R.string.remove_ads))?.let {
            it.isVisible = !Prefs.get().isPlusSubscribed
                    && plusManager.state.value.model != null
        }
    }

    companion object {
        /**
         * Takes no arguments; all state is rebuilt from preferences and injection in onCreate.
         */
        fun newInstance(): Fragment = SettingsFragment()
    }
}
