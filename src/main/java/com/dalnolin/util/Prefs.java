/*
 * Wraps two app-private SharedPreferences files behind one process-wide instance: one holds user
 * settings, the login id, counters and timestamps, and the other only remembers the last loaded
 * page for each list key. init builds the instance and must run before get, which otherwise
 * returns null. Each construction runs startup housekeeping: it clears per-session ad counters,
 * resets the my-scores flag, migrates legacy keys and picks the current league. Login changes
 * update both the stored object id and the AuthManager, and league changes also start a new
 * analytics session. A static helper reads the auto-play setting from a third preferences file.
 */
package com.dalnolin.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.app.AdverceManager;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.domain.repository.AuthManager;
import com.dalnolin.model.property.League;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import timber.log.Timber;

/**
 * Prefs is a collection of methods that handle {@link SharedPreferences}
 */
public class Prefs {

    public static final String MLB_STATS_LEAGUE = "MLB_STATS_LEAGUE";
    /**
     * Format pattern for a per-league followed-teams key; the %s takes the league's lowercased
     * string.
     */
    public static final String FOLLOW_TEAMS = "follow_%s_teams";
    public static final String HIGHLIGHTS = "highlights";
    public static final String MYSCORES = "myscores";
    public static final String ONBOARDING_SHOWED = "ONBOARDING_SHOWED";
    /**
     * Name of the main preferences file that init opens.
     */
    private static final String KEY_USER_INFO = "UserInfo";
    // Legacy keys migrated or dropped on startup
    private static final String KEY_OLD_FOLLOW_TEAMS = "follow_teams";
    private static final String KEY_WAS_FIRST_LAUNCH = "WAS_FIRST_LAUNCH";
    private static final String KEY_LAST_UPDATE_USER = "last_update_user";
    private static final String KEY_LAST_UPDATE_ACHIEVEMENTS = "last_update_achievements";
    private static final String KEY_LAST_SHARE_ACTION_TIMESTAMP = "last_share_action_timestamp";
    private static final String KEY_NEVER_SHOW_SHARE_ALERT = "never_show_share_alert";
    private static final String KEY_LAST_SHOWED_SHARE_ALERT = "last_showed_share_alert";
    private static final String KEY_NOTIFICATIONS_ALERT_SHOWED = "notifications_alert_showed";
    private static final String KEY_REFERRAL_USER_ID =  "referral_user_id";
    private static final String KEY_REFERRAL_MATCH_ID =  "referral_match_id";
    private static final String KEY_BETTING_MATCH = "betting_match_id_key";
    private static final String KEY_CONGRATULATE_BETTING = "betting_congratulation_key";
    private static final String KEY_AUTO_PLAY_VIDEO_ENABLED = "auto_play_video_enable";
    private static final String AD_SESSION_COUNT = "ad_session_count";
    private static final String KEY_VIDEOHUB_WATCHED_COUNT = "key.videohub_watched";

    public static final String KEY_PLUS_SUBSCRIBED = "key.plus_subscribed";

    public static final String KEY_USER_PARSE_OBJECT_ID = "user_parse_object_id";

    /**
     * Main store for every key in this class except page numbers; it is written with apply
     * everywhere except for the current league.
     */
    private final SharedPreferences preferences;

    /**
     * Separate store used only by the last-page methods.
     */
    private final SharedPreferences pagesCache;
    private final AuthManager authManager;

    /**
     * Set by init and replaced on every later call; get returns whatever was stored last.
     */
    private static Prefs instance;

    /**
     * Housekeeping runs in this order: per-session ad counts are cleared and my-scores is reset
     * before the migrations, so each new instance starts a fresh session.
     */
    private Prefs(SharedPreferences preferences, SharedPreferences pagesCache, AuthManager authManager){
        this.preferences = preferences;
        this.pagesCache = pagesCache;
        this.authManager = authManager;
        removeAdShowedInSessionValues();
        setMyScores(false);
        // Moves the old single followed-teams set under the NBA key, then drops the old key so
        // this migration runs only once.
        if (preferences.contains(KEY_OLD_FOLLOW_TEAMS)){
            preferences.edit()
                    .putStringSet(String.format(Prefs.FOLLOW_TEAMS, "nba"), preferences.getStringSet(KEY_OLD_FOLLOW_TEAMS, null))
                    .remove(KEY_OLD_FOLLOW_TEAMS)
                    .apply();
        }
        // Carries the legacy first-launch flag over to ONBOARDING_SHOWED and removes the legacy
        // key.
        if (preferences.contains(KEY_WAS_FIRST_LAUNCH)){
            preferences.edit()
                    .putBoolean(ONBOARDING_SHOWED, preferences.getBoolean(KEY_WAS_FIRST_LAUNCH, false))
                    .remove(KEY_WAS_FIRST_LAUNCH)
                    .apply();
        }
        // This key is only ever removed, and it is deleted on every construction.
        preferences.edit().remove(KEY_LAST_UPDATE_USER).apply();
        if (getCurrentLeague() == null){
            if (getFollowingTeams(League.NBA).size() > 0){
                setCurrentLeague(League.NBA);
            } else{
                AnalyticsUtils.INSTANCE.newSessionWithLeague(getCurrentLeague());
            }
        } else{
            // Starts an analytics session tagged with the stored league.
            AnalyticsUtils.INSTANCE.newSessionWithLeague(getCurrentLeague());
        }
        final LocalDate olympicStart = new LocalDate(2016, 8, 4);
        final LocalDate olympicEnd = new LocalDate(2016, 8, 22);

        // Switches a stored NBA league to OLYMPIC only while today lies strictly between the two
        // bounds, since isAfter and isBefore both exclude the end dates.
        if (getCurrentLeague() == League.NBA && LocalDate.now().isAfter(olympicStart) && LocalDate.now().isBefore(olympicEnd)) {
            setCurrentLeague(League.OLYMPIC);
        }
        // Seeds the last-shown share alert time to two days ago when none is stored, so with the
        // five-day wait in canShowShareAlert the first alert can appear about three days after the
        // first start.
        if (preferences.getLong(KEY_LAST_SHOWED_SHARE_ALERT, 0) == 0){
            preferences.edit().putLong(KEY_LAST_SHOWED_SHARE_ALERT, new DateTime().minusDays(2).getMillis()).apply();
        }
    }

    @Deprecated
    public static Prefs get(){
        return instance;
    }

    /**
     * Calling this again builds a new instance and repeats all of the constructor's resets and
     * migrations.
     */
    public static void init(Context context, AuthManager authManager){
        instance = new Prefs(context.getSharedPreferences(KEY_USER_INFO, Context.MODE_PRIVATE),
                context.getSharedPreferences("clutchpoint.news.pages", Context.MODE_PRIVATE),
                authManager);
    }

    /**
     * A third preferences file, separate from the two that init opens; only autoVideoPlayEnable
     * reads it.
     */
    private static SharedPreferences getDefault(Context context){
        return context.getSharedPreferences("com.dalnolin.DalnoLin_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns true when either the stored setting or an active Wi-Fi connection allows playback;
     * because the setting defaults to true, a device with no stored value gets true even off
     * Wi-Fi.
     */
    public static boolean autoVideoPlayEnable(Context context) {
        boolean boolWifi = NetUtil.checkWifiOnAndConnected(context);
        boolean isAutoPlayEnabled = getDefault(context).getBoolean(KEY_AUTO_PLAY_VIDEO_ENABLED, true);

        Timber.i("Auto play = " + isAutoPlayEnabled + ", wifi connection = " + boolWifi);

        return (isAutoPlayEnabled ||boolWifi);
    }

    /**
     * Prefix for page keys in pagesCache, joined to the caller's key with a slash.
     */
    private static final String LAST_PAGE_KEY = "loaded_page";

    public int getAdSessionCount(){
        return preferences.getInt(AD_SESSION_COUNT, 0);
    }

    /**
     * Adds one to the stored count, starting from 0 when the key is absent.
     */
    public void adSessionCountInc(){
        preferences.edit().putInt(AD_SESSION_COUNT, getAdSessionCount() + 1).apply();
    }

    public static final String CURRENT_LEAGUE = "current_league";


    /**
     * Never returns null: a missing store, or an empty or absent value, yields NBA.
     */
    public @NonNull League getCurrentLeague() {
        if (preferences == null) return League.NBA;
        String league = preferences.getString(CURRENT_LEAGUE, "");
        if (TextUtils.isEmpty(league)){
            return League.NBA;
        } else{
            // valueOf throws IllegalArgumentException if the stored text matches no League
            // constant.
            return League.valueOf(league);
        }
    }

    @SuppressLint("ApplySharedPref")
    public void setCurrentLeague(@NonNull League league) {
        // The user property holds the first three characters of the league's string; a string
        // shorter than three characters makes substring throw.
        AnalyticManager.addUserProperty("league", league.toString().substring(0, 3));
        // Analytics are updated even when the store is missing and nothing gets saved.
        AnalyticsUtils.INSTANCE.newSessionWithLeague(league);
        if (preferences == null) return;
        // commit writes synchronously, unlike the apply calls elsewhere, so the new league is
        // persisted before this method returns; the annotation silences the lint warning about
        // commit.
        preferences.edit().putString(CURRENT_LEAGUE, league.toString()).commit();
    }

    /**
     * Sums the followed teams over every League value.
     */
    public int getTeamsSize() {
        int size = 0;
        for (League league : League.values()) {
            size += getFollowingTeams(league).size();
        }
        return size;
    }

    public void setOnboardingShowed() {
        if (preferences == null) return;
        preferences.edit().putBoolean(ONBOARDING_SHOWED, true).apply();
    }

    /**
     * Removes each league's sync timestamp in one edit; the finally block applies the removals
     * queued so far even if the loop throws.
     */
    public void deleteCalendarSync() {
        if (preferences == null) return;
        SharedPreferences.Editor edit = preferences.edit();
        try {
            for (League league : League.values()) {
                edit.remove(CALENDAR_LAST_SYNC + league);
            }
        } finally {
            edit.apply();
        }
    }

    public boolean isOnboardingShowed() {
        return !(preferences == null) && preferences.getBoolean(ONBOARDING_SHOWED, false);
    }

    private static final String CALENDAR_LAST_SYNC = "calendar_last_sync";

    /**
     * The key is the sync prefix with the league's string appended directly, the same key that
     * deleteCalendarSync removes.
     */
    public void saveCalendarLastSync(@NonNull League league, DateTime dateTime) {
        if (preferences == null) return;
        preferences.edit().putLong(CALENDAR_LAST_SYNC + league, dateTime.getMillis()).apply();
    }

    public @Nullable LocalDate loadCalendarLastSync(@NonNull League league) {
        if (preferences == null) return null;
        // A value of -1 means this league has never been synced.
        long millis = preferences.getLong(CALENDAR_LAST_SYNC + league, -1);
        if (millis == -1) {
            return null;
        }
        // Converts the stored instant to a date in the default time zone, because DateTime.now()
        // carries that zone and withMillis keeps it.
        return DateTime.now().withMillis(millis).toLocalDate();
    }

    public boolean isNotificationsSettingsAlertShowed() {
        return preferences.getBoolean(KEY_NOTIFICATIONS_ALERT_SHOWED, false);
    }

    public void setNotificationsSettingsAlertShowed(){
        preferences.edit().putBoolean(KEY_NOTIFICATIONS_ALERT_SHOWED, true).apply();
    }

    public void updateFollowingTeams(Set<String> teams, League league) {
        if (preferences == null) return;
        // When no league is stored yet, the first non-empty set saved makes its league the current
        // one.
        if (!currentLeagueIsSet() && teams.size() > 0){
            setCurrentLeague(league);
        }
        // For a league whose string is NBA this builds follow_nba_teams, the same key the legacy
        // migration writes.
        String TEAMS = String.format(FOLLOW_TEAMS, league.toString().toLowerCase());
        preferences.edit().putStringSet(TEAMS, teams).apply();
    }

    public Set<String> getFollowingTeams(League league) {
        if (preferences == null) return new HashSet<>();
        String TEAMS = String.format(FOLLOW_TEAMS, league.toString().toLowerCase());
        // The set that SharedPreferences returns must not be modified; copy it before editing and
        // save the copy with updateFollowingTeams.
        return preferences.getStringSet(TEAMS, new HashSet<String>());
    }

    public boolean getMyScores() {
        return !(preferences == null) && preferences.getBoolean(MYSCORES, false);
    }

    public void setMyScores(boolean myScores) {
        if (preferences == null) return;
        preferences.edit().putBoolean(MYSCORES, myScores).apply();
    }

    public boolean getVisibleHighlights() {
        // Highlights are visible by default, including when the store is missing.
        return (preferences == null) || preferences.getBoolean(HIGHLIGHTS, true);
    }

    public void setVisibleHighlights(boolean visibility) {
        if (preferences == null) return;
        preferences.edit().putBoolean(HIGHLIGHTS, visibility).apply();
    }

    public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public String getMLBStatsLeague() {
        // American is the default both for a missing store and for an absent value.
        if (preferences == null) return "American";
        return preferences.getString(MLB_STATS_LEAGUE, "American");
    }

    public void setMLBStatsLeague(String mlbLeague) {
        if (preferences == null) return;
        preferences.edit().putString(MLB_STATS_LEAGUE, mlbLeague).apply();
    }

    private static final String KEY_CLUTCHMOMENTS_CHECKED = "clutchmoments_checked";

    public boolean isClutchmomentsChecked() {
        return preferences.getBoolean(KEY_CLUTCHMOMENTS_CHECKED, false);
    }

    public void setClutchmomentsChecked() {
        preferences.edit().putBoolean(KEY_CLUTCHMOMENTS_CHECKED, true).apply();
    }

    /**
     * Clears the stored id first, then tells AuthManager that the user is signed out by passing a
     * null id.
     */
    public void logout() {
        preferences.edit().remove(KEY_USER_PARSE_OBJECT_ID).apply();
        authManager.updateAuthState(null);
    }

    public @Nullable String getLoggedUserObjectId() {
        return preferences.getString(KEY_USER_PARSE_OBJECT_ID, null);
    }

    /**
     * A null id is treated as a logout; otherwise AuthManager is updated before the id is saved.
     */
    public void setLoggedObjectId(String objectId) {
        if (objectId == null) {
            logout();
            return;
        }
        authManager.updateAuthState(objectId);
        preferences.edit().putString(KEY_USER_PARSE_OBJECT_ID, objectId).apply();
    }

    /**
     * Based only on the stored object id, not on AuthManager's state.
     */
    public boolean isLogged() {
        return getLoggedUserObjectId() != null;
    }

    public boolean canUpdateAchievements() {
        // True when more than 24 hours (86,400,000 ms) have passed since the last update; with no
        // stored time, the default of 0 makes the gap the whole epoch time, so it returns true.
        return DateTime.now().getMillis() - preferences.getLong(KEY_LAST_UPDATE_ACHIEVEMENTS, 0) > 1000 * 60 * 60 * 24;
    }

    public void setLastUpdateAchievements() {
        setLastUpdate(KEY_LAST_UPDATE_ACHIEVEMENTS);
    }
    private void setLastUpdate(String key){
        preferences.edit().putLong(key, DateTime.now().getMillis()).apply();
    }

    /**
     * Dropping the key makes the next canUpdateAchievements call return true.
     */
    public void resetLastUpdateAchievements() {
        preferences.edit().remove(KEY_LAST_UPDATE_ACHIEVEMENTS).apply();
    }

    private static final String KEY_LAST_APP_STARTED = "last_app_started";
    private static final String KEY_APP_START_COUNT_ROW = "app_start_count";

    private LocalDate getLastAppStartedDate(){
        // Stored as LocalDate's ISO text and parsed back; an absent value defaults to today.
        return new LocalDate(preferences.getString(KEY_LAST_APP_STARTED, LocalDate.now().toString()));
    }

    /**
     * Tracks consecutive days with a start. A second start on the same day does nothing, a start
     * on the day after the stored date adds one, and any longer gap resets the count to 0; then
     * today is stored. Example: a start on Monday gives 0, Tuesday 1, Wednesday 2, no start
     * Thursday, then Friday 0.
     */
    public void updateLastAppStarted() {
        LocalDate now = LocalDate.now();
        LocalDate lastAppStarted = getLastAppStartedDate();
        // The contains check lets the very first start through, since an absent date defaults to
        // today and would otherwise return early.
        if (lastAppStarted.isEqual(now) && preferences.contains(KEY_LAST_APP_STARTED)) return;
        if (now.minusDays(1).isEqual(lastAppStarted)) {
            incrementAppStartRow();
        } else {
            resetAppStartRow();
        }
        preferences.edit().putString(KEY_LAST_APP_STARTED, now.toString()).apply();
    }

    public int getAppStartRow() {
        return preferences.getInt(KEY_APP_START_COUNT_ROW, 0);
    }

    private void incrementAppStartRow() {
        preferences.edit().putInt(KEY_APP_START_COUNT_ROW, getAppStartRow() + 1).apply();
    }

    public void resetAppStartRow(){
        preferences.edit().putInt(KEY_APP_START_COUNT_ROW, 0).apply();
    }

    /**
     * The never-show flag wins. After any share action the alert waits 20 days from that action;
     * otherwise it waits 5 days from the last time it was shown.
     */
    public boolean canShowShareAlert() {
        long lastActionMillis = preferences.getLong(KEY_LAST_SHARE_ACTION_TIMESTAMP, 0);
        if (preferences.getBoolean(KEY_NEVER_SHOW_SHARE_ALERT, false)){
            return false;
        } else {
            if (lastActionMillis > 0){
                return new DateTime(lastActionMillis).plusDays(20).isBefore(DateTime.now());
            } else{
                return new DateTime(preferences.getLong(KEY_LAST_SHOWED_SHARE_ALERT, 0)).plusDays(5).isBefore(DateTime.now());
            }
        }
    }

    public void setLastShareActionTimestamp(){
        preferences.edit().putLong(KEY_LAST_SHARE_ACTION_TIMESTAMP, DateTime.now().getMillis()).apply();
    }

    public void setShowedShareAlertTimestamp(){
        preferences.edit().putLong(KEY_LAST_SHOWED_SHARE_ALERT, DateTime.now().getMillis()).apply();
    }

    public void setNeverShowShareAlert(){
        preferences.edit().putBoolean(KEY_NEVER_SHOW_SHARE_ALERT, true).apply();
    }

    public DateTime getLastShareActionDateTime(){
       // With no recorded share action this returns the epoch instant.
       return new DateTime(preferences.getLong(KEY_LAST_SHARE_ACTION_TIMESTAMP, 0));
    }

    public void removeReferral(){
        preferences.edit().remove(KEY_REFERRAL_USER_ID).remove(KEY_REFERRAL_MATCH_ID).apply();
    }

    public @Nullable String getReferralUserId(){
        return preferences.getString(KEY_REFERRAL_USER_ID, null);
    }

    public void setReferralUserId(String userId){
        preferences.edit().putString(KEY_REFERRAL_USER_ID, userId).apply();
    }

    public @Nullable String getReferralMatchId(){
        return preferences.getString(KEY_REFERRAL_MATCH_ID, null);
    }

    public void setReferralMatchId(String matchId){
        preferences.edit().putString(KEY_REFERRAL_MATCH_ID, matchId).apply();
    }

    public void saveCongratulateBetting(){
        preferences.edit().putBoolean(KEY_CONGRATULATE_BETTING, true).apply();
    }

    public void removeCongratulateBetting(){
        preferences.edit().remove(KEY_CONGRATULATE_BETTING).apply();
    }

    public boolean needCongratulateBetting(){
      return preferences.getBoolean(KEY_CONGRATULATE_BETTING, false);
    }

    public void saveBettingJsonPush(String model){
        preferences.edit().putString(KEY_BETTING_MATCH, model).apply();
    }

    public String getBettingJsonPush(){
        return preferences.getString(KEY_BETTING_MATCH, "");
    }

    public void setLastPageLoaded(String key, int page){
        // Stored in pagesCache under loaded_page/ plus the caller's key.
        pagesCache.edit().putInt(LAST_PAGE_KEY + "/" + key, page).apply();
    }

    public int getLastPageLoaded(String key){
        // Defaults to page 1 when nothing is stored for the key.
        return pagesCache.getInt(LAST_PAGE_KEY + "/" + key, 1);
    }

    /**
     * Per-placement ad counts share this prefix so the constructor can find and clear them all.
     */
    private static final String KEY_AD_SHOWED_SCREEN_IN_SESSION_PREFIX = "adverce_show_count_in_session_";

    public void incAdShowedScreenInSession(@NotNull AdverceManager.Placement screen){
        // The key is the prefix plus the placement's string; the count starts at 0 and resets on
        // each Prefs construction.
        preferences.edit().putInt(KEY_AD_SHOWED_SCREEN_IN_SESSION_PREFIX + screen, getAdShowedScreenInSession(screen) + 1).apply();
    }

    public int getAdShowedScreenInSession(@NotNull AdverceManager.Placement screen){
        return preferences.getInt(KEY_AD_SHOWED_SCREEN_IN_SESSION_PREFIX + screen, 0);
    }

    /**
     * Collects the matching keys from a snapshot of all entries first, then removes them in one
     * edit that is applied in finally.
     */
    private void removeAdShowedInSessionValues(){
        Set<String> keys = new HashSet<>();
        for (String key : preferences.getAll().keySet()){
            if (key.startsWith(KEY_AD_SHOWED_SCREEN_IN_SESSION_PREFIX)){
                keys.add(key);
            }
        }
        SharedPreferences.Editor edit = preferences.edit();
        try {
            for (String key : keys) {
                edit.remove(key);
            }
        } finally {
            edit.apply();
        }
    }

    public boolean currentLeagueIsSet(){
        // Checks whether the key is present, unlike getCurrentLeague, which falls back to NBA when
        // the key is absent.
        return preferences.contains(CURRENT_LEAGUE);
    }

    private static final String KEY_ANALYTIC_INSTALL_SOURCE_IS_SET = "key.analytic.source.is.set";

    public void setSourceIsSet(){
        preferences.edit().putBoolean(KEY_ANALYTIC_INSTALL_SOURCE_IS_SET, true).apply();
    }

    public boolean sourceIsSet(){
        return preferences.getBoolean(KEY_ANALYTIC_INSTALL_SOURCE_IS_SET, false);
    }

    private static final String KEY_LAUNCHED_FIRST_TIME = "key.launched_first_time";

    public boolean isLaunchedFirstTime(){
        return preferences.getBoolean(KEY_LAUNCHED_FIRST_TIME, false);
    }

    public void setLaunchedFirstTime(){
        preferences.edit().putBoolean(KEY_LAUNCHED_FIRST_TIME, true).apply();
    }

    public boolean getIsPlusSubscribed() {
        return preferences.getBoolean(KEY_PLUS_SUBSCRIBED, false);
    }

    /**
     * Unboxing a null Boolean here throws NullPointerException.
     */
    public void setIsPlusSubscribed(Boolean isSubscribed){
        preferences.edit().putBoolean(KEY_PLUS_SUBSCRIBED, isSubscribed).apply();
    }

    public int getVideohubWatched(){
        return preferences.getInt(KEY_VIDEOHUB_WATCHED_COUNT, 0);
    }

    public void setVideohubWatched(int watched){
        preferences.edit().putInt(KEY_VIDEOHUB_WATCHED_COUNT, watched).apply();
    }
}
