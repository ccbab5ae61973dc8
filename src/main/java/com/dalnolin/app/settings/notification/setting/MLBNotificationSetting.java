/*
 * Supplies MLB resource ids for the notification settings described by NotificationSetting. Game
 * notifications come from parallel arrays of titles, subtitles and values, plus a string resource
 * naming the game preference and a default value. Interest notifications use arrays of titles,
 * subtitles and keys.
 */
package com.dalnolin.app.settings.notification.setting;

import com.dalnolin.R;

public class MLBNotificationSetting extends NotificationSetting {

    @Override
    public int getGamesTitles() {
        return R.array.mlb_settings_notifications_titles;
    }

    @Override
    public int getGamesSubTitles() {
        return R.array.mlb_settings_notifications_summary;
    }

    @Override
    public int getGamesValues() {
        return R.array.mlb_settings_notifications_values;
    }

    @Override
    public int getGamesPrefsKey() {
        return R.string.mlb_preferences_team_notifications;
    }

    @Override
    public String getGamesPrefsDefaultValue() {
        // Default returned for the game notification choice; NFl returns the same string, while
        // NBA returns "_all".
        return "_scoring_match_start_and_end";
    }

    @Override
    public int getInterestTitles() {
        return R.array.mlb_interests_notifications_titles;
    }

    @Override
    public int getInterestSubTitles() {
        return R.array.mlb_interests_notifications_summary;
    }

    @Override
    public int getInterestsPrefsKeys() {
        return R.array.mlb_interests_notifications_keys;
    }
}
