/*
 * Static helpers for a multi-league score app that turn match, player and box-score data into
 * display strings, sort matches by status, and start Android intents and a feedback post. Lookup
 * tables filled in static initializers map stat keys to column positions, titles and display
 * names, and thin getters read them. The isLive, isFuture, isPast and isRescheduled predicates
 * split MatchStatus values into four disjoint groups, which drive sortMatchesByStatus,
 * getMatchStatus, the MLB pitcher lines and the scores titles. Most string building uses
 * Locale.US. The MLB player lines are SpannableStrings with the player name restyled. The only
 * shared state is the tables; nbaBoxScoreTypesByPosition is public and can be changed by any
 * caller.
 */
package com.dalnolin.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.res.ResourcesCompat;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.WebActivity;
import com.dalnolin.app.widget.base.CustomTypefaceSpan;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.entities.MLBBoxScoreValue;
import com.dalnolin.model.entities.MLBMatch;
import com.dalnolin.model.entities.MLBMatchPlayer;
import com.dalnolin.model.entities.NFLMatch;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.MatchStatus;
import com.dalnolin.rest.RestProvider;
import com.dalnolin.system.PlayoffManager;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class DalnolinUtils {
    /**
     * Base URL for player headshots; getPlayerAvatarUrl appends the player id to it unchanged,
     * with no separator or encoding added.
     */
    private static final String AVATAR_BASE_URL = "https://avatars.example/headshots/sr_id/";

    /**
     * Package name used both to check that this browser is installed and to pin custom-tab intents
     * to it in openLink.
     */
    public static final String CHROME_PACKAGE_NAME = "com.android.chrome";

    /**
     * Buckets used by sortMatchesByStatus. The declaration order here is not what sets the output
     * order; the four explicit calls in sortMatchesByStatus do that.
     */
    public enum MatchType {Live, Future, Past, Rescheduled}

    /**
     * Lower-case box-score type keys that getMLBPlayerInfo keeps for a batter. The output follows
     * the order of the input values, not the order of this list.
     */
    private static final List<String> batterStats = Arrays.asList("ab", "hr", "3b", "2b",
            "rbi", "bb", "so", "sb");
    /**
     * Keys kept for a pitcher; any value whose type is not listed here is skipped.
     */
    private static final List<String> pitcherStats = Arrays.asList("ip", "h", "r", "er",
            "bb", "so");

    /**
     * Column index to header title for the NBA box score. It holds indexes 0 to 17 only, so
     * getNBABoxScoreTitle returns null for indexes 18 to 20.
     */
    private static final Map<Integer, String> nbaBoxScoreTypeTitles = new HashMap<>();
    /**
     * Stat key to column index, covering 21 keys (0 to 20). The made-shot keys at 18 to 20 have an
     * index but no title.
     */
    private static final Map<String, Integer> nbaBoxScorePositionByTypes = new HashMap<>();
    /**
     * Exact inverse of nbaBoxScorePositionByTypes. Adding or moving a stat means editing both
     * maps, and the title map if it needs a header. This map is public and mutable, unlike the
     * other two.
     */
    public static Map<Integer, String> nbaBoxScoreTypesByPosition = new HashMap<>();

    static {
        // Title order fixes the column order: index 0 is the first column a table shows.
        nbaBoxScoreTypeTitles.put(0, "MIN");
        nbaBoxScoreTypeTitles.put(1, "PTS");
        nbaBoxScoreTypeTitles.put(2, "REB");
        nbaBoxScoreTypeTitles.put(3, "AST");
        nbaBoxScoreTypeTitles.put(4, "STL");
        nbaBoxScoreTypeTitles.put(5, "BLK");
        nbaBoxScoreTypeTitles.put(6, "TO");
        nbaBoxScoreTypeTitles.put(7, "PF");
        nbaBoxScoreTypeTitles.put(8, "+/-");
        nbaBoxScoreTypeTitles.put(9, "FGM/A");
        nbaBoxScoreTypeTitles.put(10, "FG%");
        nbaBoxScoreTypeTitles.put(11, "FTM/A");
        nbaBoxScoreTypeTitles.put(12, "FT%");
        nbaBoxScoreTypeTitles.put(13, "3PTM/A");
        nbaBoxScoreTypeTitles.put(14, "3PT%");
        nbaBoxScoreTypeTitles.put(15, "OREB");
        nbaBoxScoreTypeTitles.put(16, "DREB");
        nbaBoxScoreTypeTitles.put(17, "BLKA");

        // The indexes given here must match the title indexes above, so that "minutes" lands under
        // "MIN" and so on.
        nbaBoxScorePositionByTypes.put("minutes", 0);
        nbaBoxScorePositionByTypes.put("points", 1);
        nbaBoxScorePositionByTypes.put("rebounds", 2);
        nbaBoxScorePositionByTypes.put("assists", 3);
        nbaBoxScorePositionByTypes.put("steals", 4);
        nbaBoxScorePositionByTypes.put("blocks", 5);
        nbaBoxScorePositionByTypes.put("turnovers", 6);
        nbaBoxScorePositionByTypes.put("personal_fouls", 7);
        nbaBoxScorePositionByTypes.put("pls_min", 8);
        nbaBoxScorePositionByTypes.put("field_goals_att", 9);
        nbaBoxScorePositionByTypes.put("field_goals_pct", 10);
        nbaBoxScorePositionByTypes.put("free_throws_att", 11);
        nbaBoxScorePositionByTypes.put("free_throws_pct", 12);
        nbaBoxScorePositionByTypes.put("three_points_att", 13);
        nbaBoxScorePositionByTypes.put("three_points_pct", 14);
        nbaBoxScorePositionByTypes.put("offensive_rebounds", 15);
        nbaBoxScorePositionByTypes.put("defensive_rebounds", 16);
        nbaBoxScorePositionByTypes.put("blocked_att", 17);
        nbaBoxScorePositionByTypes.put("field_goals_made", 18);
        nbaBoxScorePositionByTypes.put("free_throws_made", 19);
        nbaBoxScorePositionByTypes.put("three_points_made", 20);

        // Same pairs as the block above, with key and value swapped.
        nbaBoxScoreTypesByPosition.put(0, "minutes");
        nbaBoxScoreTypesByPosition.put(1, "points");
        nbaBoxScoreTypesByPosition.put(2, "rebounds");
        nbaBoxScoreTypesByPosition.put(3, "assists");
        nbaBoxScoreTypesByPosition.put(4, "steals");
        nbaBoxScoreTypesByPosition.put(5, "blocks");
        nbaBoxScoreTypesByPosition.put(6, "turnovers");
        nbaBoxScoreTypesByPosition.put(7, "personal_fouls");
        nbaBoxScoreTypesByPosition.put(8, "pls_min");
        nbaBoxScoreTypesByPosition.put(9, "field_goals_att");
        nbaBoxScoreTypesByPosition.put(10, "field_goals_pct");
        nbaBoxScoreTypesByPosition.put(11, "free_throws_att");
        nbaBoxScoreTypesByPosition.put(12, "free_throws_pct");
        nbaBoxScoreTypesByPosition.put(13, "three_points_att");
        nbaBoxScoreTypesByPosition.put(14, "three_points_pct");
        nbaBoxScoreTypesByPosition.put(15, "offensive_rebounds");
        nbaBoxScoreTypesByPosition.put(16, "defensive_rebounds");
        nbaBoxScoreTypesByPosition.put(17, "blocked_att");
        nbaBoxScoreTypesByPosition.put(18, "field_goals_made");
        nbaBoxScoreTypesByPosition.put(19, "free_throws_made");
        nbaBoxScoreTypesByPosition.put(20, "three_points_made");
    }

    /**
     * Display names for match-up stat keys. Despite the name, it also holds football keys such as
     * passing_yards and possession_time. Keys missing here are shown raw by getMatchUpStatTitle.
     */
    private static final Map<String, String> nbaMatchUpNames = new HashMap<>();

    static {
        nbaMatchUpNames.put("blocked_attempts", "Blocked Attempts");
        nbaMatchUpNames.put("rebounds", "Rebounds");
        nbaMatchUpNames.put("blocked_shots", "Blocked Shots");
        nbaMatchUpNames.put("steals", "Steals");
        nbaMatchUpNames.put("team_rebounds", "Team Rebounds");
        nbaMatchUpNames.put("defensive_rebounds", "DEF Rebounds");
        nbaMatchUpNames.put("offensive_rebounds", "OFF Rebounds");
        nbaMatchUpNames.put("minutes_played", "Minutes Played");
        nbaMatchUpNames.put("team_technical_fouls", "Team Technical Fouls");
        nbaMatchUpNames.put("team_turnovers", "Team Turnovers");
        nbaMatchUpNames.put("personal_fouls", "Personal Fouls");
        nbaMatchUpNames.put("total_player_technical_fouls", "Total Player Technical Fouls");
        nbaMatchUpNames.put("points", "Points");
        nbaMatchUpNames.put("turnovers", "Turnovers");
        nbaMatchUpNames.put("assists", "Assists");
        nbaMatchUpNames.put("flagrant_fouls", "Flagrant Fouls");
        nbaMatchUpNames.put("assists_turnover_ratio", "Assists Turnover Ratio");
        nbaMatchUpNames.put("blocked_att", "Blocked Attempts");
        nbaMatchUpNames.put("blocks", "Blocks");
        nbaMatchUpNames.put("coach_tech_fouls", "Coach Technical Fouls");
        nbaMatchUpNames.put("fast_break_pts", "FB Points");
        nbaMatchUpNames.put("field_goals_att", "FG Attempts");
        nbaMatchUpNames.put("field_goals_made", "FG Made");
        nbaMatchUpNames.put("field_goals_pct", "FG %");
        nbaMatchUpNames.put("free_throws_att", "FT Attempts");
        nbaMatchUpNames.put("free_throws_made", "FT Made");
        nbaMatchUpNames.put("free_throws_pct", "FT %");
        nbaMatchUpNames.put("minutes", "Minutes");
        nbaMatchUpNames.put("paint_pts", "Points In The Paint");
        nbaMatchUpNames.put("player_tech_fouls", "Player Technical Fouls");
        nbaMatchUpNames.put("points_off_turnovers", "Points Off Turnovers");
        nbaMatchUpNames.put("second_chance_pts", "2nd Chance PTS");
        nbaMatchUpNames.put("team_tech_fouls", "Team Technical Fouls");
        nbaMatchUpNames.put("three_points_att", "3PT Attempts");
        nbaMatchUpNames.put("three_points_made", "3PT Made");
        nbaMatchUpNames.put("three_points_pct", "3PT %");
        nbaMatchUpNames.put("two_points_att", "2PT Attempts");
        nbaMatchUpNames.put("two_points_made", "2PT Made");
        nbaMatchUpNames.put("two_points_pct", "2PT %");
        nbaMatchUpNames.put("passing_yards", "Passing Yards");
        nbaMatchUpNames.put("rushing_yards", "Rushing Yards");
        nbaMatchUpNames.put("possession_time", "Time of POS");
        nbaMatchUpNames.put("third_down_percentage", "Third Down %");
    }

    /**
     * Per NFL category, the stat keys read for each column. Each array runs parallel, index by
     * index, to the array under the same key in nflBoxScoreTitles, and the two arrays are the same
     * length for every category.
     */
    private static final Map<String, String[]> nflBoxScoreTypes = new HashMap<>();

    static {
        // "cmp/att" is read as one key, so a value under it is expected to hold both numbers in a
        // single string.
        nflBoxScoreTypes.put("passing", new String[]{"cmp/att", "yds", "td", "int"});
        nflBoxScoreTypes.put("rushing", new String[]{"att", "yds", "td", "lg"});
        nflBoxScoreTypes.put("receiving", new String[]{"rec", "yds", "td", "lg"});
        nflBoxScoreTypes.put("defense", new String[]{"comb", "sack", "pd", "force_fum"});
        nflBoxScoreTypes.put("interseptions", new String[]{"int", "int_yds", "int_td"});
        nflBoxScoreTypes.put("fumbles", new String[]{"fum", "lost", "own_rec"});
        nflBoxScoreTypes.put("punting", new String[]{"punts", "yds", "avg", "in20", "lg"});
        nflBoxScoreTypes.put("kickoff_returns", new String[]{"returns", "yds", "avg", "lg"});
        nflBoxScoreTypes.put("punt_returns", new String[]{"returns", "yds", "avg", "td", "lg"});
    }

    /**
     * Column headers matching nflBoxScoreTypes. A key must be added to both maps together, and
     * with arrays of equal length, or the headers and values will misalign.
     */
    private static final Map<String, String[]> nflBoxScoreTitles = new HashMap<>();

    static {
        nflBoxScoreTitles.put("passing", new String[]{"CP/ATT", "YDS", "TD", "INT"});
        nflBoxScoreTitles.put("rushing", new String[]{"ATT", "YDS", "TD", "LG"});
        nflBoxScoreTitles.put("receiving", new String[]{"REC", "YDS", "TD", "LG"});
        nflBoxScoreTitles.put("defense", new String[]{"TK", "SCK", "PD", "FF"});
        nflBoxScoreTitles.put("interseptions", new String[]{"INT", "YDS", "TD"});
        nflBoxScoreTitles.put("fumbles", new String[]{"FUM", "LOST", "REC"});
        nflBoxScoreTitles.put("punting", new String[]{"NO", "YDS", "AVG", "IN20", "LG"});
        nflBoxScoreTitles.put("kickoff_returns", new String[]{"NO", "YDS", "AVG", "LG"});
        nflBoxScoreTitles.put("punt_returns", new String[]{"NO", "YDS", "AVG", "TD", "LG"});
    }

    /**
     * Returns a fixed Unicode emoji escape for each of the four leagues. Any other League constant
     * throws IllegalArgumentException, and a null league throws NullPointerException when the
     * switch reads it.
     */
    public static String getLeagueEmoji(League league) {
        switch (league) {
            case NBA:
                return "\uD83C\uDFC0";
            case MLB:
                return "\u26BE";
            case NFL:
                return "\uD83C\uDFC8";
            case OLYMPIC:
                return "\uD83C\uDFC5";
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Sort rank for a match-up stat key, where a lower number sorts first. Null and unknown keys
     * get 100, so they sort after every known key. The football keys restart their ranks at 1, so
     * ranks only order stats within one sport.
     */
    public static int getMatchUpRating(String key) {
        // A null key is caught here before any equals call could throw.
        if (key == null)
            return 100;

        if (key.equals("points")) {
            return 1;
        } else if (key.equals("rebounds")) {
            return 2;
        } else if (key.equals("assists")) {
            return 3;
        } else if (key.equals("steals")) {
            return 4;
        } else if (key.equals("blocks")) {
            return 5;
        } else if (key.equals("turnovers")) {
            return 6;
        } else if (key.equals("fg_made")) {
            return 7;
        } else if (key.equals("fg_attempts")) {
            return 8;
        } else if (key.equals("fg_percentage")) {
            return 9;
        } else if (key.equals("three_points_made")) {
            return 10;
        } else if (key.equals("three_points_att")) {
            return 11;
        } else if (key.equals("three_points_pct")) {
            return 12;
        } else if (key.equals("free_throws_made")) {
            return 13;
        } else if (key.equals("free_throws_att")) {
            return 14;
        } else if (key.equals("free_throws_pct")) {
            return 15;
        } else if (key.equals("offensive_rebounds")) {
            return 16;
        } else if (key.equals("defensive_rebounds")) {
            return 17;
        } else if (key.equals("personal_fouls")) {
            return 18;
        } else if (key.equals("paint_pts")) {
            return 19;
        } else if (key.equals("fast_break_pts")) {
            return 20;
        } else if (key.equals("assists_turnover_ratio")) {
            return 21;
        } else if (key.equals("second_chance_pts")) {
            return 22;
        } else if (key.equals("points_off_turnovers")) {
            return 23;
        } else if (key.equals("passing_yards")) {
            return 1;
        } else if (key.equals("rushing_yards")) {
            return 2;
        } else if (key.equals("possession_time")) {
            return 3;
        } else if (key.equals("turnovers")) {
            return 4;
        } else if (key.equals("third_down_efficiency_pct")) {
            return 5;
        } else {
            return 100;
        }
    }

    /**
     * Returns null when no title is registered for the position, for example position 18.
     */
    public static String getNBABoxScoreTitle(Integer position) {
        return nbaBoxScoreTypeTitles.get(position);
    }

    /**
     * Returns 18, the number of titled columns. That is fewer than the 21 positions in the type
     * maps.
     */
    public static int getNBABoxScoreTitleSize() {
        return nbaBoxScoreTypeTitles.size();
    }

    /**
     * Builds a new list on each call, so callers may modify it. The order here is the batter
     * column order.
     */
    public static List<String> getMLBBoxScoreBatterTitles() {
        List<String> list = new ArrayList<>();
        list.add("AB");
        list.add("R");
        list.add("H");
        list.add("RBI");
        list.add("BB");
        list.add("SO");
        list.add("LOB");
        list.add("HR");
        list.add("SB");
        list.add("AVG");
        return list;
    }

    /**
     * Fresh list of pitcher column headers in display order.
     */
    public static List<String> getMLBBoxScorePitcherTitles() {
        List<String> list = new ArrayList<>();
        list.add("IP");
        list.add("H");
        list.add("R");
        list.add("ER");
        list.add("BB");
        list.add("SO");
        list.add("HR");
        list.add("ERA");
        return list;
    }

    /**
     * Returns null for a key with no column. The boxed Integer must be null-checked before it is
     * unboxed.
     */
    public static Integer getNBABoxScorePosition(String key) {
        return nbaBoxScorePositionByTypes.get(key);
    }

    public static String getNBABoxScoreType(Integer position) {
        return nbaBoxScoreTypesByPosition.get(position);
    }

    /**
     * Short status text. Live statuses give "LIVE" and past ones give "FINAL". Every other status
     * falls through to getMatchDateTime, so it shows "TBD" or a start time such as "7:05 PM".
     */
    public static String getMatchStatus(MatchStatus status, DateTime time) {
        // Both arguments must be present, even though only the fallthrough branch uses the time.
        if (status == null || time == null)
            return "";

        if (isLive(status)) {
            return "LIVE";
        } else if (isPast(status)) {
            return "FINAL";
        } else {
            return getMatchDateTime(status, time);
        }
    }

    /**
     * Builds the clock or period line for a basketball-style match. It is shared by the NFL and
     * Olympic wrappers, so it must stay sport-neutral, using quarters and overtime counted from
     * period 5.
     */
    public static String getNBAScoresTitle(Match match) {
        if (match == null || match.getStatus() == null)
            return "";

        // Live statuses include CREATED and INPROGRESS. Returning early for a null quarter keeps
        // the unboxing in the INPROGRESS switch and in getNBAQuarterName from throwing
        // NullPointerException.
        if (isLive(match) && (match.getQuarter() == null || match.getQuarter() == 0)) {
            return "";
        }

        switch (match.getStatus()) {
            case SCHEDULED:
                return "";
            case CREATED:
                // A CREATED match shows only its clock string. String.format with %s prints "null"
                // when the time is missing.
                return String.format("%s", match.getTime());
            case INPROGRESS: {
                // A clock of "00:00" marks the end of a period, so the text names the period that
                // just ended instead of the running time.
                if (match.getTime() != null && match.getTime().equals("00:00")) {
                    switch (match.getQuarter()) {
                        case 1:
                        case 3:
                            return String.format("end of %s", PrettyNumberFormatter.FORMAT.format(match.getQuarter()));
                        case 2:
                            // The end of the second quarter is reported as halftime rather than
                            // "end of" the quarter.
                            return "halftime";
                        case 4:
                            return String.format("end of %s", PrettyNumberFormatter.FORMAT.format(match.getQuarter()));
                        case 5:
                            return "end of ot";
                        default:
                            // Period 6 and later are overtimes counted from 1: quarter 7 gives the
                            // formatted value of 3 after "end of ot".
                            return String.format("end of ot%s", PrettyNumberFormatter.FORMAT.format(match.getQuarter() - 4));
                    }
                } else {
                    // Running clock, for example quarter 2 at "05:12" gives "Q2 05:12", and
                    // quarter 6 gives "2OT 05:12".
                    return String.format("%s %s", getNBAQuarterName(match.getQuarter()), match.getTime());
                }
            }
            case HALFTIME:
                return "halftime";
            case TIME_TO_BE_DECIDED:
                return "";
            case POSTPONED:
                return "POSTPONED";
            case UNKNOWN:
                return "";
            case IF_NECESSARY:
                return "";
            case WEATHER_DELAYED:
                return "WEATHER DELAYED";
            case FACILITY_DELAYED:
                return "FACILITY DELAYED";
            case DELAYED:
                return "DELAYED";
            case SUSPENDED:
                return "SUSPENDED";
            case UNNECESSARY:
                return "UNNECESSARY";
            case CANCELED:
                return "CANCELED";
            // The default branch covers COMPLETE, CLOSED, MAINTENANCE and any other status not
            // listed above.
            default:
                if (match.getQuarter() == null) {
                    return "FINAL";
                } else if (match.getQuarter() == 4) {
                    return "FINAL";
                } else if (match.getQuarter() == 5) {
                    // Quarter 5 means a single overtime; quarter 6 gives "final (2OT)" because 6 -
                    // 4 = 2.
                    return "final (OT)";
                } else if (match.getQuarter() > 5) {
                    return String.format("final (%dOT)", match.getQuarter() - 4);
                } else {
                    return "FINAL";
                }
        }
    }

    /**
     * Returns a new list ordered live, future, past, then rescheduled. Matches keep their relative
     * order within each group. Matches that fit no group, such as those with a null status, are
     * appended last. The input list is changed in place: every grouped match is removed from it,
     * so only the ungrouped ones remain afterwards, and the list must support remove.
     */
    public static <T extends Match> List<T> sortMatchesByStatus(List<T> matches) {

        List<T> sortedMatches = new ArrayList<>();

        // These four calls must run in this order, because each pass consumes its matches from the
        // shared input list.
        sortedMatches = addMatchesStatus(matches, sortedMatches, MatchType.Live);
        sortedMatches = addMatchesStatus(matches, sortedMatches, MatchType.Future);
        sortedMatches = addMatchesStatus(matches, sortedMatches, MatchType.Past);
        sortedMatches = addMatchesStatus(matches, sortedMatches, MatchType.Rescheduled);

        return sortedMatches;
    }

    /**
     * One pass over the remaining matches. It moves those that match matchType into sortedMatches
     * and returns the same list object it was given.
     */
    private static <T extends Match> List<T> addMatchesStatus(List<T> matches, List<T> sortedMatches, MatchType matchType) {
        // The index advances only when nothing is removed. A removal shifts the next match into
        // slot i, and advancing then would skip it.
        for (int i = 0; i < matches.size(); ) {
            T match = matches.get(i);
            boolean needAdd;

            switch (matchType) {
                case Live:
                    needAdd = isLive(match);
                    break;
                case Future:
                    needAdd = isFuture(match);
                    break;
                case Past:
                    needAdd = isPast(match);
                    break;
                case Rescheduled:
                    needAdd = isRescheduled(match);
                    break;
                default:
                    needAdd = false;
                    break;
            }

            if (needAdd) {
                sortedMatches.add(match);
                // remove(Object) drops the first element equal to match. With the default identity
                // equals, that is the element at index i.
                matches.remove(match);
            } else {
                i++;
            }
        }

        // The rescheduled pass runs last, so whatever is still left in the input here belongs to
        // no group and is kept at the end of the result. The input list still holds these matches
        // after this call.
        if (matchType == MatchType.Rescheduled && matches.size() > 0) {
            sortedMatches.addAll(matches);
        }
        return sortedMatches;
    }

    /**
     * Upper-cases the first character and joins it to the text after the first underscore:
     * "loss_2" becomes "L2". Without an underscore, indexOf gives -1, so the whole string follows
     * the initial, and "win" becomes "Wwin". Null or empty input returns "-".
     */
    public static String makeStreak(String streak) {
        if (streak == null || streak.isEmpty()) {
            return "-";
        } else {
            streak = streak.substring(0, 1).toUpperCase() + streak.substring(streak.indexOf("_") + 1);
        }

        return streak;
    }

    private static String getAtTime(Match match) {
        if (match == null) {
            return "n/a";
        }
        String dateTime = String.format(Locale.US, "AT %1$tI:%1$tM %1$Tp", match.getDateTime().toCalendar(Locale.US));
        if (dateTime.charAt(3) == '0') {
            dateTime = dateTime.replaceFirst("0", "");
        }
        return dateTime;
    }

    /**
     * Reads status and start time from the match and formats them with the overload below; a null
     * match gives "".
     */
    public static String getMatchDateTime(Match match) {
        if (match == null)
            return "";
        return getMatchDateTime(match.getStatus(), match.getDateTime());
    }

    /**
     * Start time in 12-hour form with an upper-case AM or PM marker, in the zone carried by the
     * DateTime. Statuses without a fixed time show "TBD" instead.
     */
    public static String getMatchDateTime(MatchStatus status, DateTime dateTime) {
        if (status == null || dateTime == null)
            return "";

        if (status == MatchStatus.TIME_TO_BE_DECIDED || status == MatchStatus.IF_NECESSARY) {
            return "TBD";
        }

        // %tI pads the hour to two digits, so 9:05 in the evening first becomes "09:05 PM".
        String formattedTime = String.format(Locale.US, "%1$tI:%1$tM %1$Tp", dateTime.toCalendar(Locale.US));
        // Removes only that first leading zero, which gives "9:05 PM". An hour such as 10 does not
        // start with "0" and is left as it is.
        if (formattedTime.startsWith("0")) {
            formattedTime = formattedTime.replaceFirst("0", "");
        }
        return formattedTime;
    }

    /**
     * Falls back to the raw key, so a stat with no registered name still shows as its key instead
     * of null.
     */
    public static String getMatchUpStatTitle(String statKey) {
        String title = nbaMatchUpNames.get(statKey);
        if (title == null)
            return statKey;
        return title;
    }

    /**
     * Periods 1 to 4 give "Q1" to "Q4", 5 gives "OT", and 7 gives "3OT". Values of 0 or below fall
     * through to "Q0" and so on, with no check.
     */
    public static String getNBAQuarterName(int quarter) {
        if (quarter > 4) {
            if (quarter == 5) {
                return "OT";
            }
            return String.format(Locale.US, "%dOT", quarter - 4);
        }
        return String.format(Locale.US, "Q%d", quarter);
    }

    /**
     * Shortens a few long team names, compared case-insensitively, and returns any other name
     * unchanged. Two of the short names come from string resources, so context must be non-null
     * when those names match; the other three are fixed literals.
     */
    @Nullable
    public static String getShortTeamName(@Nullable String teamName, Context context) {
        if (teamName == null) {
            return null;
        }
        if (teamName.equalsIgnoreCase("Timberwolves")) {
            return context.getResources().getString(R.string.timberwolves_short_name);
        } else if (teamName.equalsIgnoreCase("Diamondbacks")) {
            return context.getResources().getString(R.string.diamondbacks_short_name);
        } else if (teamName.equalsIgnoreCase("Buccaneers")) {
            return "Bucs";
        } else if (teamName.equalsIgnoreCase("United States")) {
            return "USA";
        } else if (teamName.equalsIgnoreCase("Trail Blazers")) {
            return "Blazers";
        } else {
            return teamName;
        }
    }

    /**
     * Records an analytics event, then opens the given store URL. If no activity can handle it,
     * the code tries a second URL made of the url_market resource plus this app's package name. If
     * that fails too, it shows a long toast. The event is tracked before any attempt, so it is
     * recorded even when both attempts fail.
     */
    public static void gotoMarket(Context context, @NonNull String url) {
        AnalyticManager.track("update_cp_from_store_click");
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(marketIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            try {
                String marketUrl = context.getResources().getString(R.string.url_market);
                // The package name is appended directly, so the resource string must already end
                // with whatever precedes the package id in the store URL.
                marketUrl = marketUrl + context.getPackageName();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(marketUrl));
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException anf) {
                Toast.makeText(context, R.string.action_not_possible, Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * A null match counts as not live. The same pattern is used by the three other Match overloads
     * below.
     */
    public static boolean isLive(Match match) {
        if (match == null)
            return false;
        return isLive(match.getStatus());
    }

    /**
     * Live group. It includes CREATED and the delay and maintenance statuses, which all show as
     * "LIVE" in getMatchStatus. A null status is in none of the four groups.
     */
    public static boolean isLive(MatchStatus status) {
        return status == MatchStatus.CREATED
                || status == MatchStatus.INPROGRESS
                || status == MatchStatus.HALFTIME
                || status == MatchStatus.WEATHER_DELAYED
                || status == MatchStatus.DELAYED
                || status == MatchStatus.FACILITY_DELAYED
                || status == MatchStatus.MAINTENANCE;
    }

    public static boolean isFuture(Match match) {
        if (match == null)
            return false;
        return isFuture(match.getStatus());
    }

    /**
     * Future group: matches that are scheduled or not yet timed. For TIME_TO_BE_DECIDED and
     * IF_NECESSARY, getMatchDateTime shows "TBD".
     */
    public static boolean isFuture(MatchStatus status) {
        return status == MatchStatus.SCHEDULED
                || status == MatchStatus.TIME_TO_BE_DECIDED
                || status == MatchStatus.IF_NECESSARY;
    }

    public static boolean isPast(Match match) {
        if (match == null)
            return false;
        return isPast(match.getStatus());
    }

    /**
     * Past group. CANCELED, UNKNOWN and SUSPENDED count as past here, so they sort with finished
     * games and show "FINAL" in getMatchStatus.
     */
    public static boolean isPast(MatchStatus status) {
        return status == MatchStatus.COMPLETE
                || status == MatchStatus.CLOSED
                || status == MatchStatus.CANCELED
                || status == MatchStatus.UNKNOWN
                || status == MatchStatus.SUSPENDED;
    }

    public static boolean isRescheduled(Match match) {
        if (match == null)
            return false;
        return isRescheduled(match.getStatus());
    }

    /**
     * Rescheduled group, the last bucket in sortMatchesByStatus.
     */
    public static boolean isRescheduled(MatchStatus status) {
        return status == MatchStatus.POSTPONED
                || status == MatchStatus.UNNECESSARY;
    }

    /**
     * Picks the player lines shown for an MLB match by its status group. Future and rescheduled
     * matches show both starting pitchers, away first. Live matches show the current pitcher and
     * batter. Past matches show the winning and losing pitchers, plus a save line only when a save
     * exists. A match whose status is in no group gets an empty list. A missing player still adds
     * an empty SpannableString.
     */
    public static List<CharSequence> getMLBPitchersTextList(MLBMatch match, Context context) {
        if (match == null)
            return Collections.emptyList();
        List<CharSequence> list = new ArrayList<>();
        if (isFuture(match) || isRescheduled(match)) {
            list.add(createFormattedSpanFromPitcher(match.getAwayStarterPitcher(), context, null));
            list.add(createFormattedSpanFromPitcher(match.getHomeStarterPitcher(), context, null));
        }

        if (isLive(match)) {
            list.add(createFormattedSpanFromLivePitcher(match.getPitcher(), context));
            list.add(createFormattedSpanFromBatter(match.getBatter(), context));
        }

        if (isPast(match)) {
            // The save line is built first, so that its length can decide whether a third line is
            // added.
            SpannableString saved = createFormattedSpanFromSavedPitcher(match.getSavedPitcher(), context);
            if (saved.length() > 0) {
                list.add(createFormattedSpanFromPitcher(match.getWinPitcher(), context, "W"));
                list.add(createFormattedSpanFromPitcher(match.getLoosePitcher(), context, "L"));
                list.add(saved);
            } else {
                list.add(createFormattedSpanFromPitcher(match.getWinPitcher(), context, "W"));
                list.add(createFormattedSpanFromPitcher(match.getLoosePitcher(), context, "L"));
            }
        }
        return list;
    }


    /**
     * Save line such as "S Smith J. (12)". It is empty when there is no player. Only the short
     * name part gets the medium font in white.
     */
    private static SpannableString createFormattedSpanFromSavedPitcher(MLBMatchPlayer player, Context context) {
        if (player != null && player.getPlayer() != null) {
            String playerWITHSavings = String.format(Locale.US, "%s %s (%d)", "S", getShortPlayerName(player.getPlayer().getName(), true), player.getSaves());
            String name = getShortPlayerName(player.getPlayer().getName(), true);
            SpannableString spannableString = new SpannableString(playerWITHSavings);
            // The span covers the first occurrence of the name. Because it comes after the fixed
            // prefix, that occurrence is normally the name itself.
            spannableString.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_ui_display_medium), Color.WHITE, 1f),
                    playerWITHSavings.indexOf(name), playerWITHSavings.indexOf(name) + name.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return new SpannableString("");
    }

    /**
     * At-bat line: "AB", short name, hits-at-bats, then the average in ".000" form, for example
     * "AB Smith J. (2-3, .310)". The average uses DecimalFormat with the device locale, so the
     * separator may differ from the Locale.US used for the rest of the line.
     */
    public static SpannableString createFormattedSpanFromBatter(MLBMatchPlayer player, Context context) {
        if (player != null && player.getPlayer() != null) {
            String playerAtBat = String.format(Locale.US, "%s %s (%d-%d, %s)", "AB", getShortPlayerName(player.getPlayer().getName(), true), player.getHits(), player.getBats(), new DecimalFormat(".000").format(player.getAvg()));
            String name = getShortPlayerName(player.getPlayer().getName(), true);
            SpannableString spannableString = new SpannableString(playerAtBat);
            spannableString.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_ui_display_medium), Color.WHITE, 1f),
                    playerAtBat.indexOf(name), playerAtBat.indexOf(name) + name.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return new SpannableString("");
    }

    /**
     * Current pitcher line with the ERA to two decimals, for example "P Smith J. (3.45)". It
     * returns an empty span when the player is missing.
     */
    public static SpannableString createFormattedSpanFromLivePitcher(MLBMatchPlayer player, Context context) {
        if (player != null && player.getPlayer() != null) {
            String playerAtBat = String.format(Locale.US, "%s %s (%.2f)", "P", getShortPlayerName(player.getPlayer().getName(), true), player.getEra());
            String name = getShortPlayerName(player.getPlayer().getName(), true);
            SpannableString spannableString = new SpannableString(playerAtBat);
            spannableString.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_ui_display_medium), Color.WHITE, 1f),
                    playerAtBat.indexOf(name), playerAtBat.indexOf(name) + name.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return new SpannableString("");
    }


    /**
     * Pitcher record line. When title is null, the team alias is the prefix, as in "NYY Smith J.
     * (5-2, 3.10)". When title is given, for example "W" or "L", it replaces the alias. If both
     * the title and the team are missing, the prefix is empty and the line starts with a space.
     */
    private static SpannableString createFormattedSpanFromPitcher(MLBMatchPlayer player, Context context, String title) {
        if (player != null && player.getPlayer() != null) {
            // Setting title to "" here stops the next line from calling getAlias on a null team.
            if (player.getTeam() == null && title == null) {
                title = "";
            }
            String teamName = title == null ? player.getTeam().getAlias() : title;
            String playerWithPos = String.format(Locale.US, "%s %s (%d-%d, %.2f)", teamName, getShortPlayerName(player.getPlayer().getName(), true), player.getWins(), player.getLoses(), player.getEra());
            String name = getShortPlayerName(player.getPlayer().getName(), true);
            SpannableString spannableString = new SpannableString(playerWithPos);
            spannableString.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.sf_ui_display_medium), Color.WHITE, 1f),
                    playerWithPos.indexOf(name), playerWithPos.indexOf(name) + name.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return new SpannableString("");
    }

    /**
     * Plain-text twin of createFormattedSpanFromBatter without styling; it returns "" when the
     * player is missing.
     */
    public static String getFormattedBatter(MLBMatchPlayer player) {
        if (player != null && player.getPlayer() != null) {
            return String.format(Locale.US, "%s %s (%d-%d, %s)", "AB", getShortPlayerName(player.getPlayer().getName(), true), player.getHits(), player.getBats(), new DecimalFormat(".000").format(player.getAvg()));
        }
        return "";
    }

    /**
     * Plain-text twin of createFormattedSpanFromLivePitcher.
     */
    public static String getFormattedLivePitcher(MLBMatchPlayer player) {
        if (player != null && player.getPlayer() != null) {
            return String.format(Locale.US, "%s %s (%.2f)", "P", getShortPlayerName(player.getPlayer().getName(), true), player.getEra());
        }
        return "";
    }

    /**
     * Record line without a team or title prefix. Unlike the other plain formatters, it returns
     * "--" when the player is missing.
     */
    public static String getFormattedPitcher(MLBMatchPlayer player) {
        if (player != null && player.getPlayer() != null) {
            return String.format(Locale.US, "%s (%d-%d, %.2f)", getShortPlayerName(player.getPlayer().getName(), true), player.getWins(), player.getLoses(), player.getEra());
        }
        return "--";
    }

    /**
     * Turns "A B" into "B A." when noComa is true, and into "A. B" otherwise, where A is the text
     * before the first space and B is the trimmed rest. For example, "John Smith" gives "Smith J."
     * or "J. Smith". A single word is returned unchanged. So is a name whose first word contains a
     * period, such as "J. Smith", which keeps already-short names as they are.
     */
    public static String getShortPlayerName(String name, boolean noComa) {
        if (name == null) return "";
        int space = name.indexOf(" ");
        if (space == -1)
            return name;

        // The variable holds the first word of the name, whatever its name says.
        String lastName = name.substring(0, space);
        if (lastName.length() == 0 || lastName.contains(".")) return name;
        String firstName = name.substring(space).trim();
        String firstLetter = lastName.substring(0, 1);
        if (noComa) {
            return String.format("%s %s.", firstName, firstLetter);
        } else
            return String.format("%s. %s", firstLetter, firstName);
    }

    /**
     * Status line for an MLB match, where getQuarter holds the inning. The match and its status
     * must be non-null, because the switch dereferences both with no check.
     */
    public static String getMLBScoresTitle(MLBMatch match) {

        switch (match.getStatus()) {
            case CREATED:
            case INPROGRESS: {
                // Three outs end the half inning. After the top half the text reads "MID" plus the
                // formatted inning; after the bottom half it reads "END OF" plus the inning.
                if (match.getOuts() >= 3) {
                    if (match.getHalf() != null && match.getHalf().equalsIgnoreCase("TOP")) {
                        return String.format("MID %s", PrettyNumberFormatter.FORMAT.format(match.getQuarter()));
                    }
                    return String.format("END OF %s", PrettyNumberFormatter.FORMAT.format(match.getQuarter()));
                } else {
                    // During play the half text, or "" if absent, goes before the inning number.
                    return String.format("%s %s", match.getHalf() != null ? match.getHalf() : "", PrettyNumberFormatter.FORMAT.format(match.getQuarter()));
                }

            }
            case HALFTIME:
                return "halftime";
            case SCHEDULED:
                return "";
            case POSTPONED:
                return "POSTPONED";
            case TIME_TO_BE_DECIDED:
                return "TIME TO BE DECIDED";
            case CLOSED:
            case COMPLETE:
                // Extra innings are shown in the final text, for example "final (11)". Nine or
                // fewer innings give plain "final".
                if (match.getQuarter() != null && match.getQuarter() > 9) {
                    return String.format(Locale.US, "final (%d)", match.getQuarter());
                }
                return "final";

            case WEATHER_DELAYED:
                return "WEATHER DELAYED";
            case FACILITY_DELAYED:
                return "FACILITY DELAYED";
            case DELAYED:
                return "DELAYED";
            case CANCELED:
                return "CANCELED";
            case UNNECESSARY:
                return "UNNECESSARY";
            case SUSPENDED:
                return "SUSPENDED";
            case MAINTENANCE:
                return "MAINTENANCE";
            case UNKNOWN:
            default:
                return "";
        }
    }

    /**
     * String.valueOf(Object) is chosen for an Integer argument, so a null inning gives the text
     * "null".
     */
    public static String getMLBQuarterName(Integer quarter) {
        return String.valueOf(quarter);
    }

    /**
     * Summary of one MLB player's box-score values, such as "HR, 2 K". The list must not be empty,
     * because the first element decides between the batter and pitcher key lists. A value of 1 is
     * shown as the bare label, 0 is left out, and other numbers get the label after them. A
     * non-numeric value is printed raw.
     */
    public static String getMLBPlayerInfo(List<MLBBoxScoreValue> boxScoreValues) {
        StringBuilder builder = new StringBuilder();
        List<String> statList = boxScoreValues.get(0).getBoxScore().getPlayerType().equals("batter") ? batterStats : pitcherStats;
        for (MLBBoxScoreValue boxScoreValue : boxScoreValues) {
            if (statList.contains(boxScoreValue.getBoxScoreType().getType())) {
                // Remembers the length so that the code can tell later whether this value added
                // any text.
                int lengthBefore = builder.length();
                try {
                    double val = Double.valueOf(boxScoreValue.getValue());
                    // Setting lengthBefore to -1 makes sure the label is still appended even
                    // though no number was written: a home-run count of 1 gives " HR, ".
                    if (val == 1)
                        lengthBefore = -1;
                    else if (val != 0) {
                        switch (boxScoreValue.getBoxScoreType().getType()) {
                            case "avg":
                                builder.append(new DecimalFormat(".000").format(val).replace(",", "."));
                                break;
                            case "ip":
                                builder.append(new DecimalFormat("0.0").format(val).replace(",", "."));
                                break;
                            case "era":
                                builder.append(new DecimalFormat("0.00").format(val).replace(",", "."));
                                break;
                            default:
                                // Whole-number stats are rounded to an integer. The comma
                                // replacement only matters for locales whose DecimalFormat uses a
                                // comma.
                                builder.append(new DecimalFormat("0").format(val).replace(",", "."));
                        }
                    }
                } catch (NullPointerException | NumberFormatException e) {
                    if (boxScoreValue.getValue() != null && !boxScoreValue.getValue().isEmpty()) {
                        builder.append(boxScoreValue.getValue());
                    }
                }
                // A label is added only when a number or text was written, or the value was 1.
                // "so" is labelled "K", and every other key is upper-cased.
                if (lengthBefore != builder.length()) {
                    builder.append(" ");
                    if (boxScoreValue.getBoxScoreType().getType().equals("so")) {
                        builder.append("K");
                    } else {
                        builder.append(boxScoreValue.getBoxScoreType().getType().toUpperCase());
                    }
                    builder.append(", ");
                }
            }
        }
        if (builder.length() == 0)
            builder.append("-");
        else {
            // Replaces the last ", " with a space, which trim then removes. For hr=1 and so=2, "
            // HR, 2 K, " becomes "HR, 2 K".
            builder.replace(builder.lastIndexOf(","), builder.length(), " ");
        }
        return builder.toString().trim();
    }

    /**
     * Inserts "of" after the first word of the event title: a title "TOP X" becomes "TOP OF X".
     */
    public static String getMLBEventHeaderTitle(Event event) {
        return getMLBEventTitle(event).replaceFirst(" ", " of ").toUpperCase();
    }

    /**
     * First word of the event time followed by the formatted quarter, upper-cased. A non-empty
     * time must contain a space, or substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public static String getMLBEventTitle(Event event) {
        if (event == null || TextUtils.isEmpty(event.getTime())) {
            return "";
        }
        return String.format("%s %s", event.getTime().substring(0, event.getTime().indexOf(" ")), PrettyNumberFormatter.FORMAT.format(event.getQuarter())).toUpperCase();
    }

    /**
     * Opens url in a custom tab pinned to the browser package when that browser is installed. If
     * the browser is missing or the launch throws, it opens WebActivity instead, but only when
     * newActivityFallback is true. Otherwise nothing is shown.
     */
    public static void openLink(PackageManager packageManager, Context context, String url, boolean newActivityFallback) {
        boolean customTabOpened = false;
        if (isPackageInstalled(CHROME_PACKAGE_NAME, packageManager)) {
            try {
                CustomTabsIntent intent = new CustomTabsIntent.Builder()
                        .setToolbarColor(context.getResources().getColor(R.color.colorPrimary))
                        .build();
                Uri uri = Uri.parse(url);
                intent.intent.setData(uri);

                // The intent is pinned to the browser package only if that package is among the
                // activities resolved for the URL, so launchUrl does not target a package that
                // cannot handle it.
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent.intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo info : resolveInfos) {
                    if (TextUtils.equals(info.activityInfo.packageName, CHROME_PACKAGE_NAME)) {
                        intent.intent.setPackage(CHROME_PACKAGE_NAME);
                    }
                }

                intent.launchUrl(context, uri);
                // Set only after launchUrl returns, so any caught failure leaves the fallback
                // enabled.
                customTabOpened = true;
            } catch (ActivityNotFoundException | SecurityException e) {
                AnalyticsUtils.INSTANCE.exceptionAction(e.toString());
            }
        }

        if (!customTabOpened && newActivityFallback) {
            context.startActivity(WebActivity.Companion.createIntent(context, url));
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed. That
     * exception is the only signal used here.
     */
    private static boolean isPackageInstalled(String chromePackageName, PackageManager pm) {
        try {
            pm.getPackageInfo(chromePackageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing.
        }

        return false;
    }

    /**
     * Shares the store link of this app with the user's id as install referrer
     * (referral_user_id=<id>).
     */
    public static void shareReferralLink(String userId, Context context) {
        // Uri.encode escapes the whole "referral_user_id=<id>" pair, so the "=" and any special
        // characters in the id stay inside the single referrer parameter.
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName()
                + "&referrer=" + Uri.encode("referral_user_id=" + userId);
        shareDeepLink(link, context);
    }

    /**
     * Opens the system share chooser with the link as plain text.
     */
    public static void shareDeepLink(String deepLink, Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The flag is set on the inner send intent, not on the chooser intent that is actually
        // started.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_TEXT, deepLink);
        context.startActivity(Intent.createChooser(sendIntent, "Share link"));
    }

    /**
     * Olympic periods are named exactly like NBA quarters.
     */
    public static String getOlympicQuarterName(int quarter) {
        return getNBAQuarterName(quarter);
    }

    /**
     * Olympic matches reuse the NBA status line unchanged.
     */
    public static String getOlympicScoresTitle(Match match) {
        return DalnolinUtils.getNBAScoresTitle(match);
    }

    /**
     * Returns "Today", "Tomorrow" or "Yesterday" from resources, judged against the device's
     * current date. Other dates are formatted day first in English, as in "5 March".
     */
    public static String getScoresTitle(Context context, LocalDate selectedDate) {
        if (selectedDate.equals(LocalDate.now())) {
            return context.getResources().getString(R.string.title_today);
        } else if (selectedDate.equals(LocalDate.now().plusDays(1))) {
            return context.getResources().getString(R.string.title_tomorrow);
        } else if (selectedDate.equals(LocalDate.now().minusDays(1))) {
            return context.getResources().getString(R.string.title_yesterday);
        }
        return selectedDate.toDateTimeAtStartOfDay().toString(DateTimeFormat.forPattern("d MMMM").withLocale(Locale.US));
    }

    /**
     * Same as getScoresTitle, except that other dates are formatted month first, as in "March 5".
     */
    public static String getHeaderScoresTitle(Context context, LocalDate selectedDate) {
        if (selectedDate.equals(LocalDate.now())) {
            return context.getResources().getString(R.string.title_today);
        } else if (selectedDate.equals(LocalDate.now().plusDays(1))) {
            return context.getResources().getString(R.string.title_tomorrow);
        } else if (selectedDate.equals(LocalDate.now().minusDays(1))) {
            return context.getResources().getString(R.string.title_yesterday);
        }
        return selectedDate.toDateTimeAtStartOfDay().toString(DateTimeFormat.forPattern("MMMM d").withLocale(Locale.US));
    }

    public static String getNFLScoresTitle(NFLMatch match) {
        return DalnolinUtils.getNBAScoresTitle(match);
    }

    /**
     * Upper-cased status line. For a live match with a running clock, it adds the formatted down,
     * the yards to go (or "--"), the side and the yard line (or "--"). A clock of "00:00" or ":00"
     * gets no down-and-distance part. The time must be non-null for a live match, because it is
     * compared with equals.
     */
    public static String getNFLStreamMatchTitle(NFLMatch match) {
        String result = getNBAScoresTitle(match).toUpperCase();
        if (isLive(match) && !match.getTime().equals("00:00")
                && !match.getTime().equals(":00")) {
            result += String.format(" %s and %s, %s %s",
                    PrettyNumberFormatter.FORMAT.format(match.getDown()),
                    match.getYfd() == null ? "--" : match.getYfd().toString(),
                    match.getSide(),
                    match.getYards() != null ? match.getYards().toString() : "--");
        }
        return result;
    }

    public static String getNFLQuarterName(int quarter) {
        return getNBAQuarterName(quarter);
    }

    public static int getNBABoxScoreTitlesSize() {
        return nbaBoxScoreTypeTitles.size();
    }

    /**
     * The key set of a HashMap: its iteration order is unspecified, so callers can sort with
     * getNFLBoxScoreCategoryRating. The set is a live view, so removing from it changes the table.
     */
    public static Collection<String> getNFLBoxScoreCategories() {
        return nflBoxScoreTypes.keySet();
    }

    /**
     * Returns null for an unknown category; the array returned is the one stored in the table.
     */
    public static String[] getNFLCategoryTypes(String category) {
        return nflBoxScoreTypes.get(category);
    }

    public static String[] getNFLCategoryTypesTitles(String category) {
        return nflBoxScoreTitles.get(category);
    }

    /**
     * Display order for NFL categories, 1 to 9, with 100 for anything else. A null key throws
     * NullPointerException, because a switch on a String calls hashCode.
     */
    public static int getNFLBoxScoreCategoryRating(String key) {
        switch (key) {
            case "passing":
                return 1;
            case "rushing":
                return 2;
            case "receiving":
                return 3;
            case "defense":
                return 4;
            case "interseptions":
                return 5;
            case "fumbles":
                return 6;
            case "punting":
                return 7;
            case "kickoff_returns":
                return 8;
            case "punt_returns":
                return 9;
            default:
                return 100;
        }
    }

    public static boolean isChromeInstalled(PackageManager packageManager) {
        return isPackageInstalled(CHROME_PACKAGE_NAME, packageManager);
    }

    /**
     * True for any match that has started, including delayed and finished ones; false for null.
     */
    public static boolean isPastOrLive(Match matchDetails) {
        return isLive(matchDetails) || isPast(matchDetails);
    }

    /**
     * Posts feedback text as a JSON "text" field to a webhook. The message appends the device
     * name, the Android release and the app version and build. Empty or null feedback sends
     * nothing. The request runs on a new thread, because Android forbids network calls on the main
     * thread.
     */
    public static void sendFeedbackToSlack(String feedback) {
        if (TextUtils.isEmpty(feedback)) {
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("text", String.format("%s\n%s / Android %s / ScoreApp %s (%d)",
                    feedback.trim(),
                    FrendlyDeviceNameUtil.getDeviceName(),
                    Build.VERSION.RELEASE,
                    "1.36.1",
                    241));
        } catch (JSONException e) {
            // put fails only for invalid values, and then the feedback is dropped without sending.
            return;
        }

        new Thread(() -> {
            try {
                // The request goes through the shared RestProvider client, wrapped for Firebase
                // performance tracing. The response is closed at once to free the connection,
                // because its body is never read.
                FirebasePerfOkHttpClient.execute(RestProvider.getClient().newCall(
                        new Request.Builder()
                                .post(RequestBody.create(MediaType.parse("application/json"), json.toString()))
                                .url("https://hooks.slack.com/services/<WEBHOOK_PATH>")
                                .build()
                )).close();
            } catch (IOException e) {
            }
        }).start();
    }

    /**
     * Prefixes the feedback with the rating rounded to a whole number: 4.6 gives "Rating: 5".
     */
    public static void sendFeedbackToSlack(float rate, String feedbackText) {
        sendFeedbackToSlack(String.format("Rating: %.0f\n%s", rate, feedbackText));
    }

    public static boolean isNowNBAPlayoff() {
        return PlayoffManager.INSTANCE.isPlayOffNow(League.NBA);
    }

    public static boolean isNowMLBPlayoff() {
        return PlayoffManager.INSTANCE.isPlayOffNow(League.MLB);
    }

    public static boolean isNowNFLPlayoff() {
        return PlayoffManager.INSTANCE.isPlayOffNow(League.NFL);
    }

    /**
     * Day and short month, then the start time, for example "05 Mar, 7:05 PM". The month name
     * follows the default locale, unlike the Locale.US used elsewhere.
     */
    public static String getNFLScoreMatchTime(NFLMatch it) {
        return it.getDateTime().toString("dd MMM") + ", " + getMatchDateTime(it);
    }

    /**
     * && binds tighter than ||, so each league is tested only against its own playoff check.
     * OLYMPIC and any other league give false.
     */
    public static boolean isNowPlayoff(League league) {
        return league == League.NBA && isNowNBAPlayoff() ||
                league == League.MLB && isNowMLBPlayoff() ||
                league == League.NFL && isNowNFLPlayoff();
    }

    @ColorRes
    public static int getColorToolbarLeague(League league) {
        // Leagues other than MLB and NFL, including OLYMPIC, get the NBA toolbar color.
        switch (league) {
            case NBA:
                return R.color.color_toolbar_nba;
            case MLB:
                return R.color.color_toolbar_mlb;
            case NFL:
                return R.color.color_toolbar_nfl;
            default:
                return R.color.color_toolbar_nba;
        }
    }

    public static String getPlayerAvatarUrl(String playerId) {
        return AVATAR_BASE_URL + playerId;
    }
}
