/*
 * Keeps a consent string in step with the default shared preferences and forwards it to the web
 * view. Initialization reads the TCF v2 key, falling back to the v1 key, and registers a listener
 * that sends each change through setParams, which stores the string and version and then calls
 * send. getTag lets player params override both values and builds a URL fragment. destruct
 * unregisters the listener.
 */
package tech.welraria.player.consent

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import tech.welraria.player.PrimisPlayer
import tech.welraria.player.interfaces.Destructible
import tech.welraria.player.webview.WVCommData

class Consent(
    val context: Context,
    val sendToWebView: (WVCommData) -> Unit
) : Destructible {

    private var consentString = ""
    private var version: String? = null
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener

    companion object {
        const val GDPR_URL_PARAM_ID = "&gdprConsent="
        const val CSNAME_V1 = "IABConsent_ConsentString"
        const val CSNAME_V2 = "IABTCF_TCString"
        const val CONSENT_VERSION = "consentVersion"
        const val CONSENT = "consent"
    }

    init {
        // The v1 value is only the default, so it is used just when the v2 key is absent; version
        // stays null until a change or getTag sets it.
        consentString =
            PreferenceManager.getDefaultSharedPreferences(context).getString(
                CSNAME_V2,
                PreferenceManager.getDefaultSharedPreferences(context).getString(CSNAME_V1, "").toString()
            ).toString()

        // Other keys are ignored; v1 changes are reported as version "1" and v2 changes as "2".
        listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                CSNAME_V1 -> {
                    setParams(
                        PreferenceManager.getDefaultSharedPreferences(context).getString(key, "")
                            .toString(), "1"
                    )
                }
                CSNAME_V2 -> {
                    setParams(
                        PreferenceManager.getDefaultSharedPreferences(context).getString(key, "")
                            .toString(), "2"
                    )
                }
            }
        }

        PreferenceManager.getDefaultSharedPreferences(context)
            .registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Omitting version resets it to null rather than keeping the previous one.
     */
    fun setParams(cString: String, version: String? = null) {
        this.consentString = cString
        this.version = version
        send()
    }

    private fun getParams(): WVCommData {
        return WVCommData(
            "onConsentStringChange",
            version,
            "report",
            listOf(WVCommData(CONSENT, consentString))
        )
    }

    fun send() {
        // An empty string, as after a key is removed, is not sent.
        if (consentString.isNotEmpty()) sendToWebView(getParams())
    }

    fun getTag(data: List<PrimisPlayer.param>): String {
        data.forEach { param ->
            when (param.id) {
                // Params are applied in order, so a later duplicate id overwrites an earlier one;
                // e.g. consent "abc" returns "&gdprConsent=abc".
                CONSENT_VERSION -> version = param.value.toString()
                CONSENT -> consentString = param.value.toString()
            }
        }

        return if (consentString.isNotEmpty()) {
            "${GDPR_URL_PARAM_ID}${consentString}"
        } else {
            ""
        }
    }

    override fun destruct() {
        // Stop listening to consent
        PreferenceManager.getDefaultSharedPreferences(context).unregisterOnSharedPreferenceChangeListener(listener)
    }
}
