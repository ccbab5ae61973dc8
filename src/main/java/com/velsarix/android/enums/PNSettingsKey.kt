package com.velsarix.android.enums

/** Keys of the module's own settings store. */
enum class PNSettingsKey(val key: String) {
    APP_KEY("pn_app_key"),
    PUSH_TOKEN("pn_push_token"),
    EXTERNAL_ID("pn_external_id"),
    USER_TAGS("pn_user_tags"),
    BADGE_COUNT("pn_badge_count"),
    LAST_LIVE_ACTIVITY_FOR_ID("pn_last_live_activity_")
}
