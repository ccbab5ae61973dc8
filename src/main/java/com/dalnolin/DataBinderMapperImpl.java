/*
 * Maps layout resource ids and view tags to generated data-binding classes for 105 layouts. A call
 * to getDataBinder turns an R.layout id into a dense id through INTERNAL_LAYOUT_ID_LOOKUP and
 * checks that the root view has a tag. It then sends the dense id to one of three helper switches,
 * which compare the exact tag string and construct the matching BindingImpl. getLayoutId runs the
 * other way, from a tag string to an R.layout id, through the lazily built InnerLayoutIdLookup
 * table. The constants, the two static tables and the helper cases must stay in step: each layout
 * needs one entry in each table and one case in the helper its id selects.
 */
package com.dalnolin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.databinding.ActivityBettingBindingImpl;
import com.dalnolin.databinding.ActivityCalendarBindingImpl;
import com.dalnolin.databinding.ActivityCheckoutBindingImpl;
import com.dalnolin.databinding.ActivityClickerBindingImpl;
import com.dalnolin.databinding.ActivityDalnolinPlusBindingImpl;
import com.dalnolin.databinding.ActivityCommentsBindingImpl;
import com.dalnolin.databinding.ActivityConverterBindingImpl;
import com.dalnolin.databinding.ActivityExpiredVersionBindingImpl;
import com.dalnolin.databinding.ActivityFaqBindingImpl;
import com.dalnolin.databinding.ActivityHistoryBindingImpl;
import com.dalnolin.databinding.ActivityInstantArticleBindingImpl;
import com.dalnolin.databinding.ActivityLoginBindingImpl;
import com.dalnolin.databinding.ActivityMainBindingImpl;
import com.dalnolin.databinding.ActivityOnboardingBindingImpl;
import com.dalnolin.databinding.ActivityPhotoBindingImpl;
import com.dalnolin.databinding.ActivityProfileBindingImpl;
import com.dalnolin.databinding.ActivityProfileEditBindingImpl;
import com.dalnolin.databinding.ActivitySplashcreenBindingImpl;
import com.dalnolin.databinding.ActivityStoreBindingImpl;
import com.dalnolin.databinding.ActivityStoreItemBindingImpl;
import com.dalnolin.databinding.ActivityStreamBindingImpl;
import com.dalnolin.databinding.ActivityTeamsBindingImpl;
import com.dalnolin.databinding.ActivityTransactionTypesBindingImpl;
import com.dalnolin.databinding.ActivityVideohubPlaylistBindingImpl;
import com.dalnolin.databinding.ActivityWebviewBindingImpl;
import com.dalnolin.databinding.AppBarBindingImpl;
import com.dalnolin.databinding.ClickerViewBindingImpl;
import com.dalnolin.databinding.DialogBettingResultBindingImpl;
import com.dalnolin.databinding.DialogFragmentTeamsBindingImpl;
import com.dalnolin.databinding.FragmentBettingBindingImpl;
import com.dalnolin.databinding.FragmentBettingsBindingImpl;
import com.dalnolin.databinding.FragmentBoxscoreBindingImpl;
import com.dalnolin.databinding.FragmentLeagueStatsPageBindingImpl;
import com.dalnolin.databinding.FragmentLiveEventBindingImpl;
import com.dalnolin.databinding.FragmentLoginBindingImpl;
import com.dalnolin.databinding.FragmentMatchupBindingImpl;
import com.dalnolin.databinding.FragmentOnboardingPageBindingImpl;
import com.dalnolin.databinding.FragmentPlayByPlayBindingImpl;
import com.dalnolin.databinding.FragmentPlayerPagesBindingImpl;
import com.dalnolin.databinding.FragmentPlayoffRoundBindingImpl;
import com.dalnolin.databinding.FragmentProfileBindingImpl;
import com.dalnolin.databinding.FragmentScheduleTeamBindingImpl;
import com.dalnolin.databinding.FragmentScoresBindingImpl;
import com.dalnolin.databinding.FragmentScoresPageBindingImpl;
import com.dalnolin.databinding.FragmentSocialFeedBindingImpl;
import com.dalnolin.databinding.FragmentStandingsBindingImpl;
import com.dalnolin.databinding.FragmentStandingsPageBindingImpl;
import com.dalnolin.databinding.FragmentStreamBindingImpl;
import com.dalnolin.databinding.FragmentTeamInfoBindingImpl;
import com.dalnolin.databinding.FragmentTeamNewsBindingImpl;
import com.dalnolin.databinding.FragmentTeamPagesBindingImpl;
import com.dalnolin.databinding.FragmentTeamRosterBindingImpl;
import com.dalnolin.databinding.FragmentTeamsBindingImpl;
import com.dalnolin.databinding.FragmentTeamsListBindingImpl;
import com.dalnolin.databinding.FragmentTransactionHistoryBindingImpl;
import com.dalnolin.databinding.FragmentVideohubPlayerBindingImpl;
import com.dalnolin.databinding.ItemAchievementBindingImpl;
import com.dalnolin.databinding.ItemAdsBindingImpl;
import com.dalnolin.databinding.ItemAnswerPredictionBindingImpl;
import com.dalnolin.databinding.ItemArticleBindingImpl;
import com.dalnolin.databinding.ItemBettingHistoryBindingImpl;
import com.dalnolin.databinding.ItemCalendarBindingImpl;
import com.dalnolin.databinding.ItemHighlightsBindingImpl;
import com.dalnolin.databinding.ItemInterestsNotifySettingBindingImpl;
import com.dalnolin.databinding.ItemLeadersListBindingImpl;
import com.dalnolin.databinding.ItemLeagueStatsBindingImpl;
import com.dalnolin.databinding.ItemMatchBettingBindingImpl;
import com.dalnolin.databinding.ItemMatchCompactBindingImpl;
import com.dalnolin.databinding.ItemMediaTwitterContentBindingImpl;
import com.dalnolin.databinding.ItemNewsPhotoBindingImpl;
import com.dalnolin.databinding.ItemNewsTwitterPhotoBindingImpl;
import com.dalnolin.databinding.ItemNewsTwitterTextBindingImpl;
import com.dalnolin.databinding.ItemNewsTwitterVideoBindingImpl;
import com.dalnolin.databinding.ItemPlayerInfoBindingImpl;
import com.dalnolin.databinding.ItemRosterBindingImpl;
import com.dalnolin.databinding.ItemRowLeagueStatsRecyclerBindingImpl;
import com.dalnolin.databinding.ItemScheduleBindingImpl;
import com.dalnolin.databinding.ItemScoreBindingImpl;
import com.dalnolin.databinding.ItemStoreBindingImpl;
import com.dalnolin.databinding.ItemScoreHeaderBindingImpl;
import com.dalnolin.databinding.ItemScoreSectionBindingImpl;
import com.dalnolin.databinding.ItemScoresBindingImpl;
import com.dalnolin.databinding.ItemScoresWithHeaderBindingImpl;
import com.dalnolin.databinding.ItemSelectableTeamBindingImpl;
import com.dalnolin.databinding.ItemStoryBindingImpl;
import com.dalnolin.databinding.ItemTeamBindingImpl;
import com.dalnolin.databinding.ItemTeamNotificationSettingBindingImpl;
import com.dalnolin.databinding.ItemTeamSelectorBindingImpl;
import com.dalnolin.databinding.ItemThreadCommentBindingImpl;
import com.dalnolin.databinding.ItemTransactionBindingImpl;
import com.dalnolin.databinding.ItemTwitterNoContentV2BindingImpl;
import com.dalnolin.databinding.ItemTwitterStreamPhotoBindingImpl;
import com.dalnolin.databinding.ItemTwitterStreamVideoBindingImpl;
import com.dalnolin.databinding.ItemVideohubPlaylistBindingImpl;
import com.dalnolin.databinding.LayoutChooseTimeBindingImpl;
import com.dalnolin.databinding.LayoutCommentsBindingImpl;
import com.dalnolin.databinding.LayoutLinkBindingImpl;
import com.dalnolin.databinding.LayoutScoreItemControlBindingImpl;
import com.dalnolin.databinding.LayoutShareTeamBindingImpl;
import com.dalnolin.databinding.LayoutTwittetInfoBindingImpl;
import com.dalnolin.databinding.NewEventsIndicatorBindingImpl;
import com.dalnolin.databinding.ToolbarBindingImpl;
import com.dalnolin.databinding.ViewAdvertisingVideoBindingImpl;
import com.dalnolin.databinding.ViewArticleBindingImpl;
import com.dalnolin.databinding.ViewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids run from 1 to 102 in alphabetical order of layout name; activity_checkout (103),
   * activity_store (104) and item_store (105) follow them. Zero is reserved to mean
   * "not found". Each value also picks the helper that handles it, through (id - 1) / 50.
   * Renumbering can therefore move a layout into a helper that has no case for it, and that layout
   * then quietly binds to null.
   */
  private static final int LAYOUT_ACTIVITYBETTING = 1;

  private static final int LAYOUT_ACTIVITYCALENDAR = 2;

  private static final int LAYOUT_ACTIVITYCLICKER = 3;

  /**
   * Dense id 4 stands for the activity_dalnolin_plus layout. It is the value stored for
   * R.layout.activity_dalnolin_plus, and its case builds ActivityDalnolinPlusBindingImpl, so those
   * two names are the ones to search for when tracing this id.
   */
  private static final int LAYOUT_ACTIVITYCLUTCHPOINTSPLUS = 4;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 5;

  private static final int LAYOUT_ACTIVITYCONVERTER = 6;

  private static final int LAYOUT_ACTIVITYEXPIREDVERSION = 7;

  private static final int LAYOUT_ACTIVITYFAQ = 8;

  private static final int LAYOUT_ACTIVITYHISTORY = 9;

  private static final int LAYOUT_ACTIVITYINSTANTARTICLE = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYONBOARDING = 13;

  private static final int LAYOUT_ACTIVITYPHOTO = 14;

  private static final int LAYOUT_ACTIVITYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 16;

  private static final int LAYOUT_ACTIVITYSPLASHCREEN = 17;

  private static final int LAYOUT_ACTIVITYSTOREITEM = 18;

  private static final int LAYOUT_ACTIVITYSTREAM = 19;

  private static final int LAYOUT_ACTIVITYTEAMS = 20;

  private static final int LAYOUT_ACTIVITYTRANSACTIONTYPES = 21;

  private static final int LAYOUT_ACTIVITYVIDEOHUBPLAYLIST = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

  private static final int LAYOUT_APPBAR = 24;

  private static final int LAYOUT_CLICKERVIEW = 25;

  private static final int LAYOUT_DIALOGBETTINGRESULT = 26;

  private static final int LAYOUT_DIALOGFRAGMENTTEAMS = 27;

  private static final int LAYOUT_FRAGMENTBETTING = 28;

  private static final int LAYOUT_FRAGMENTBETTINGS = 29;

  private static final int LAYOUT_FRAGMENTBOXSCORE = 30;

  private static final int LAYOUT_FRAGMENTLEAGUESTATSPAGE = 31;

  private static final int LAYOUT_FRAGMENTLIVEEVENT = 32;

  private static final int LAYOUT_FRAGMENTLOGIN = 33;

  private static final int LAYOUT_FRAGMENTMATCHUP = 34;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 35;

  private static final int LAYOUT_FRAGMENTPLAYBYPLAY = 36;

  private static final int LAYOUT_FRAGMENTPLAYERPAGES = 37;

  private static final int LAYOUT_FRAGMENTPLAYOFFROUND = 38;

  private static final int LAYOUT_FRAGMENTPROFILE = 39;

  private static final int LAYOUT_FRAGMENTSCHEDULETEAM = 40;

  private static final int LAYOUT_FRAGMENTSCORES = 41;

  private static final int LAYOUT_FRAGMENTSCORESPAGE = 42;

  private static final int LAYOUT_FRAGMENTSOCIALFEED = 43;

  private static final int LAYOUT_FRAGMENTSTANDINGS = 44;

  private static final int LAYOUT_FRAGMENTSTANDINGSPAGE = 45;

  private static final int LAYOUT_FRAGMENTSTREAM = 46;

  private static final int LAYOUT_FRAGMENTTEAMINFO = 47;

  private static final int LAYOUT_FRAGMENTTEAMNEWS = 48;

  private static final int LAYOUT_FRAGMENTTEAMPAGES = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_FRAGMENTTEAMROSTER = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1. This layout is therefore built in
   * internalGetViewDataBinding1, while the fragment_ layouts just above it stay in the first
   * helper.
   */
  private static final int LAYOUT_FRAGMENTTEAMS = 51;

  private static final int LAYOUT_FRAGMENTTEAMSLIST = 52;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 53;

  private static final int LAYOUT_FRAGMENTVIDEOHUBPLAYER = 54;

  private static final int LAYOUT_ITEMACHIEVEMENT = 55;

  private static final int LAYOUT_ITEMADS = 56;

  private static final int LAYOUT_ITEMANSWERPREDICTION = 57;

  private static final int LAYOUT_ITEMARTICLE = 58;

  private static final int LAYOUT_ITEMBETTINGHISTORY = 59;

  private static final int LAYOUT_ITEMCALENDAR = 60;

  private static final int LAYOUT_ITEMHIGHLIGHTS = 61;

  private static final int LAYOUT_ITEMINTERESTSNOTIFYSETTING = 62;

  private static final int LAYOUT_ITEMLEADERSLIST = 63;

  private static final int LAYOUT_ITEMLEAGUESTATS = 64;

  private static final int LAYOUT_ITEMMATCHBETTING = 65;

  private static final int LAYOUT_ITEMMATCHCOMPACT = 66;

  private static final int LAYOUT_ITEMMEDIATWITTERCONTENT = 67;

  private static final int LAYOUT_ITEMNEWSPHOTO = 68;

  private static final int LAYOUT_ITEMNEWSTWITTERPHOTO = 69;

  private static final int LAYOUT_ITEMNEWSTWITTERTEXT = 70;

  private static final int LAYOUT_ITEMNEWSTWITTERVIDEO = 71;

  private static final int LAYOUT_ITEMPLAYERINFO = 72;

  private static final int LAYOUT_ITEMROSTER = 73;

  private static final int LAYOUT_ITEMROWLEAGUESTATSRECYCLER = 74;

  private static final int LAYOUT_ITEMSCHEDULE = 75;

  private static final int LAYOUT_ITEMSCORE = 76;

  private static final int LAYOUT_ITEMSCOREHEADER = 77;

  private static final int LAYOUT_ITEMSCORESECTION = 78;

  private static final int LAYOUT_ITEMSCORES = 79;

  private static final int LAYOUT_ITEMSCORESWITHHEADER = 80;

  private static final int LAYOUT_ITEMSELECTABLETEAM = 81;

  private static final int LAYOUT_ITEMSTORY = 82;

  private static final int LAYOUT_ITEMTEAM = 83;

  private static final int LAYOUT_ITEMTEAMNOTIFICATIONSETTING = 84;

  private static final int LAYOUT_ITEMTEAMSELECTOR = 85;

  private static final int LAYOUT_ITEMTHREADCOMMENT = 86;

  private static final int LAYOUT_ITEMTRANSACTION = 87;

  private static final int LAYOUT_ITEMTWITTERNOCONTENTV2 = 88;

  private static final int LAYOUT_ITEMTWITTERSTREAMPHOTO = 89;

  private static final int LAYOUT_ITEMTWITTERSTREAMVIDEO = 90;

  private static final int LAYOUT_ITEMVIDEOHUBPLAYLIST = 91;

  private static final int LAYOUT_LAYOUTCHOOSETIME = 92;

  private static final int LAYOUT_LAYOUTCOMMENTS = 93;

  private static final int LAYOUT_LAYOUTLINK = 94;

  private static final int LAYOUT_LAYOUTSCOREITEMCONTROL = 95;

  private static final int LAYOUT_LAYOUTSHARETEAM = 96;

  private static final int LAYOUT_LAYOUTTWITTETINFO = 97;

  private static final int LAYOUT_NEWEVENTSINDICATOR = 98;

  private static final int LAYOUT_TOOLBAR = 99;

  /**
   * (100 - 1) / 50 = 1, which makes this the highest id served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWADVERTISINGVIDEO = 100;

  /**
   * (101 - 1) / 50 = 2 sends this id to internalGetViewDataBinding2, the same helper that serves
   * the three entries that come after view_empty.
   */
  private static final int LAYOUT_VIEWARTICLE = 101;

  private static final int LAYOUT_VIEWEMPTY = 102;

  /**
   * These three ids sit after the run that ends at 102. Ids 1 to 102, and the helpers they fall
   * into, therefore do not depend on these entries.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT = 103;

  private static final int LAYOUT_ACTIVITYSTORE = 104;

  /**
   * Highest dense id, 105. It equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_ITEMSTORE = 105;

  /**
   * The capacity of 105 matches the number of puts below, so filling the table never grows its
   * backing arrays. Keys are R.layout resource ids, and values are the dense ids above. If a
   * resource id were put twice, only the later value would remain.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Runs once, when the class is initialized and before any getDataBinder call can read the
    // table. The order of the puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted. Only the pairing of each resource id with its dense id matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_betting, LAYOUT_ACTIVITYBETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clicker, LAYOUT_ACTIVITYCLICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dalnolin_plus, LAYOUT_ACTIVITYCLUTCHPOINTSPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_converter, LAYOUT_ACTIVITYCONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expired_version, LAYOUT_ACTIVITYEXPIREDVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instant_article, LAYOUT_ACTIVITYINSTANTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splashcreen, LAYOUT_ACTIVITYSPLASHCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_item, LAYOUT_ACTIVITYSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stream, LAYOUT_ACTIVITYSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teams, LAYOUT_ACTIVITYTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_types, LAYOUT_ACTIVITYTRANSACTIONTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videohub_playlist, LAYOUT_ACTIVITYVIDEOHUBPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clicker_view, LAYOUT_CLICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_betting_result, LAYOUT_DIALOGBETTINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_teams, LAYOUT_DIALOGFRAGMENTTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_betting, LAYOUT_FRAGMENTBETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bettings, LAYOUT_FRAGMENTBETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_boxscore, LAYOUT_FRAGMENTBOXSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_stats_page, LAYOUT_FRAGMENTLEAGUESTATSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_event, LAYOUT_FRAGMENTLIVEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matchup, LAYOUT_FRAGMENTMATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_by_play, LAYOUT_FRAGMENTPLAYBYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_pages, LAYOUT_FRAGMENTPLAYERPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playoff_round, LAYOUT_FRAGMENTPLAYOFFROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_team, LAYOUT_FRAGMENTSCHEDULETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scores, LAYOUT_FRAGMENTSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scores_page, LAYOUT_FRAGMENTSCORESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_feed, LAYOUT_FRAGMENTSOCIALFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standings, LAYOUT_FRAGMENTSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standings_page, LAYOUT_FRAGMENTSTANDINGSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream, LAYOUT_FRAGMENTSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_info, LAYOUT_FRAGMENTTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_news, LAYOUT_FRAGMENTTEAMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_pages, LAYOUT_FRAGMENTTEAMPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_roster, LAYOUT_FRAGMENTTEAMROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams, LAYOUT_FRAGMENTTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teams_list, LAYOUT_FRAGMENTTEAMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videohub_player, LAYOUT_FRAGMENTVIDEOHUBPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement, LAYOUT_ITEMACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads, LAYOUT_ITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_prediction, LAYOUT_ITEMANSWERPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_betting_history, LAYOUT_ITEMBETTINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlights, LAYOUT_ITEMHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interests_notify_setting, LAYOUT_ITEMINTERESTSNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaders_list, LAYOUT_ITEMLEADERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league_stats, LAYOUT_ITEMLEAGUESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_betting, LAYOUT_ITEMMATCHBETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_compact, LAYOUT_ITEMMATCHCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_twitter_content, LAYOUT_ITEMMEDIATWITTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_photo, LAYOUT_ITEMNEWSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_twitter_photo, LAYOUT_ITEMNEWSTWITTERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_twitter_text, LAYOUT_ITEMNEWSTWITTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_twitter_video, LAYOUT_ITEMNEWSTWITTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_player_info, LAYOUT_ITEMPLAYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roster, LAYOUT_ITEMROSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_league_stats_recycler, LAYOUT_ITEMROWLEAGUESTATSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score, LAYOUT_ITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_header, LAYOUT_ITEMSCOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_section, LAYOUT_ITEMSCORESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scores, LAYOUT_ITEMSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scores_with_header, LAYOUT_ITEMSCORESWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_team, LAYOUT_ITEMSELECTABLETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team, LAYOUT_ITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_notification_setting, LAYOUT_ITEMTEAMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_selector, LAYOUT_ITEMTEAMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thread_comment, LAYOUT_ITEMTHREADCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twitter_no_content_v2, LAYOUT_ITEMTWITTERNOCONTENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twitter_stream_photo, LAYOUT_ITEMTWITTERSTREAMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twitter_stream_video, LAYOUT_ITEMTWITTERSTREAMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videohub_playlist, LAYOUT_ITEMVIDEOHUBPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_time, LAYOUT_LAYOUTCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comments, LAYOUT_LAYOUTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_link, LAYOUT_LAYOUTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_score_item_control, LAYOUT_LAYOUTSCOREITEMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_team, LAYOUT_LAYOUTSHARETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_twittet_info, LAYOUT_LAYOUTTWITTETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_events_indicator, LAYOUT_NEWEVENTSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_advertising_video, LAYOUT_VIEWADVERTISINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article, LAYOUT_VIEWARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    // These three pairs use the ids 103 to 105. Each layout also needs its case in
    // internalGetViewDataBinding2 and its tag string in InnerLayoutIdLookup, or it binds to an
    // exception or goes unfound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
  }

  /**
   * Builds the binding for dense ids 1 to 50, the ids for which getDataBinder computes group 0.
   * For a matching id it returns a new BindingImpl on the given view when the tag equals the
   * expected string. Otherwise it throws IllegalArgumentException, with a message that names the
   * layout and the received tag. An id outside 1 to 50 matches no case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ends in a return or a throw, so control never falls through from one case into the
    // next.
    switch(internalId) {
      // Id 1 traced: getDataBinder with R.layout.activity_betting looks up 1, computes (1 - 1) /
      // 50 = 0, and so reaches this case.
      case  LAYOUT_ACTIVITYBETTING: {
        // The string literal is the receiver of equals. A tag of another type, such as an Integer,
        // simply compares unequal and reaches the throw below, rather than failing with a cast
        // error.
        if ("layout/activity_betting_0".equals(tag)) {
          // A new binding is constructed on every call, and nothing is cached here. Binding the
          // same view twice through this method therefore gives two separate instances.
          return new ActivityBettingBindingImpl(component, view);
        }
        // Reached when the view is tagged but its tag names some other layout, for example
        // "layout/activity_calendar_0". The received tag is put into the message so that the
        // mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_betting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLICKER: {
        if ("layout/activity_clicker_0".equals(tag)) {
          return new ActivityClickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clicker is invalid. Received: " + tag);
      }
      // Id 4: (4 - 1) / 50 = 0. The tag checked is "layout/activity_dalnolin_plus_0", which is the
      // same string InnerLayoutIdLookup maps to R.layout.activity_dalnolin_plus.
      case  LAYOUT_ACTIVITYCLUTCHPOINTSPLUS: {
        if ("layout/activity_dalnolin_plus_0".equals(tag)) {
          return new ActivityDalnolinPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dalnolin_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTS: {
        if ("layout/activity_comments_0".equals(tag)) {
          return new ActivityCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERTER: {
        if ("layout/activity_converter_0".equals(tag)) {
          return new ActivityConverterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_converter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPIREDVERSION: {
        if ("layout/activity_expired_version_0".equals(tag)) {
          return new ActivityExpiredVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expired_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTANTARTICLE: {
        if ("layout/activity_instant_article_0".equals(tag)) {
          return new ActivityInstantArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instant_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTO: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      // activity_profile (15) and activity_profile_edit (16) share a prefix. Because equals
      // compares the whole tag, a view tagged for one of them is never bound as the other.
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEEDIT: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHCREEN: {
        if ("layout/activity_splashcreen_0".equals(tag)) {
          return new ActivitySplashcreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splashcreen is invalid. Received: " + tag);
      }
      // activity_store_item is id 18, in the first helper, while activity_store is id 104, in the
      // third. The shared prefix does not place them in the same method.
      case  LAYOUT_ACTIVITYSTOREITEM: {
        if ("layout/activity_store_item_0".equals(tag)) {
          return new ActivityStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTREAM: {
        if ("layout/activity_stream_0".equals(tag)) {
          return new ActivityStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMS: {
        if ("layout/activity_teams_0".equals(tag)) {
          return new ActivityTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teams is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONTYPES: {
        if ("layout/activity_transaction_types_0".equals(tag)) {
          return new ActivityTransactionTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_types is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOHUBPLAYLIST: {
        if ("layout/activity_videohub_playlist_0".equals(tag)) {
          return new ActivityVideohubPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videohub_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Id 24: (24 - 1) / 50 = 0. The tag must be exactly "layout/app_bar_0". A tag with any extra
      // prefix or suffix goes to the throw.
      case  LAYOUT_APPBAR: {
        if ("layout/app_bar_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CLICKERVIEW: {
        if ("layout/clicker_view_0".equals(tag)) {
          return new ClickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clicker_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBETTINGRESULT: {
        if ("layout/dialog_betting_result_0".equals(tag)) {
          return new DialogBettingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_betting_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTEAMS: {
        if ("layout/dialog_fragment_teams_0".equals(tag)) {
          return new DialogFragmentTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_teams is invalid. Received: " + tag);
      }
      // fragment_betting (28) and fragment_bettings (29) differ by one letter. Each case demands
      // its own full tag, so a view tagged for one cannot produce the other's binding.
      case  LAYOUT_FRAGMENTBETTING: {
        if ("layout/fragment_betting_0".equals(tag)) {
          return new FragmentBettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_betting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBETTINGS: {
        if ("layout/fragment_bettings_0".equals(tag)) {
          return new FragmentBettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bettings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOXSCORE: {
        if ("layout/fragment_boxscore_0".equals(tag)) {
          return new FragmentBoxscoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_boxscore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAGUESTATSPAGE: {
        if ("layout/fragment_league_stats_page_0".equals(tag)) {
          return new FragmentLeagueStatsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_stats_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEEVENT: {
        if ("layout/fragment_live_event_0".equals(tag)) {
          return new FragmentLiveEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_event is invalid. Received: " + tag);
      }
      // fragment_login (33) is a separate layout from activity_login (11), with its own tag string
      // and its own BindingImpl class, although both cases sit in this helper.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHUP: {
        if ("layout/fragment_matchup_0".equals(tag)) {
          return new FragmentMatchupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matchup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
        if ("layout/fragment_onboarding_page_0".equals(tag)) {
          return new FragmentOnboardingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYBYPLAY: {
        if ("layout/fragment_play_by_play_0".equals(tag)) {
          return new FragmentPlayByPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_by_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERPAGES: {
        if ("layout/fragment_player_pages_0".equals(tag)) {
          return new FragmentPlayerPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_pages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYOFFROUND: {
        if ("layout/fragment_playoff_round_0".equals(tag)) {
          return new FragmentPlayoffRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playoff_round is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULETEAM: {
        if ("layout/fragment_schedule_team_0".equals(tag)) {
          return new FragmentScheduleTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_team is invalid. Received: " + tag);
      }
      // fragment_scores (41) and fragment_scores_page (42) are distinct keys. Because the check is
      // exact equality, the shorter tag does not match the longer layout's case.
      case  LAYOUT_FRAGMENTSCORES: {
        if ("layout/fragment_scores_0".equals(tag)) {
          return new FragmentScoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORESPAGE: {
        if ("layout/fragment_scores_page_0".equals(tag)) {
          return new FragmentScoresPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scores_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALFEED: {
        if ("layout/fragment_social_feed_0".equals(tag)) {
          return new FragmentSocialFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_feed is invalid. Received: " + tag);
      }
      // fragment_standings (44) and fragment_standings_page (45) follow the same rule: each
      // accepts only its own complete tag string.
      case  LAYOUT_FRAGMENTSTANDINGS: {
        if ("layout/fragment_standings_0".equals(tag)) {
          return new FragmentStandingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDINGSPAGE: {
        if ("layout/fragment_standings_page_0".equals(tag)) {
          return new FragmentStandingsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standings_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTREAM: {
        if ("layout/fragment_stream_0".equals(tag)) {
          return new FragmentStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMINFO: {
        if ("layout/fragment_team_info_0".equals(tag)) {
          return new FragmentTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMNEWS: {
        if ("layout/fragment_team_news_0".equals(tag)) {
          return new FragmentTeamNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMPAGES: {
        if ("layout/fragment_team_pages_0".equals(tag)) {
          return new FragmentTeamPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_pages is invalid. Received: " + tag);
      }
      // Id 50 is the highest value in this switch. Dense id 51 gives (51 - 1) / 50 = 1 and is
      // never passed to this method.
      case  LAYOUT_FRAGMENTTEAMROSTER: {
        if ("layout/fragment_team_roster_0".equals(tag)) {
          return new FragmentTeamRosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_roster is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder sends only those ids here, so through
    // that path this return does not occur.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, covering dense ids 51 to 100, the range that
   * getDataBinder maps to group 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 traced: getDataBinder computes (51 - 1) / 50 = 1 and calls this method, which then
      // matches this first case.
      case  LAYOUT_FRAGMENTTEAMS: {
        if ("layout/fragment_teams_0".equals(tag)) {
          return new FragmentTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teams is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMSLIST: {
        if ("layout/fragment_teams_list_0".equals(tag)) {
          return new FragmentTeamsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teams_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOHUBPLAYER: {
        if ("layout/fragment_videohub_player_0".equals(tag)) {
          return new FragmentVideohubPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videohub_player is invalid. Received: " + tag);
      }
      // Id 55: (55 - 1) / 50 = 1, since integer division truncates 54 / 50 to 1. The item_ layouts
      // from here onward all belong to this helper until id 100.
      case  LAYOUT_ITEMACHIEVEMENT: {
        if ("layout/item_achievement_0".equals(tag)) {
          return new ItemAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADS: {
        if ("layout/item_ads_0".equals(tag)) {
          return new ItemAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWERPREDICTION: {
        if ("layout/item_answer_prediction_0".equals(tag)) {
          return new ItemAnswerPredictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_prediction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLE: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBETTINGHISTORY: {
        if ("layout/item_betting_history_0".equals(tag)) {
          return new ItemBettingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_betting_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDAR: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHIGHLIGHTS: {
        if ("layout/item_highlights_0".equals(tag)) {
          return new ItemHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_highlights is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERESTSNOTIFYSETTING: {
        if ("layout/item_interests_notify_setting_0".equals(tag)) {
          return new ItemInterestsNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interests_notify_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEADERSLIST: {
        if ("layout/item_leaders_list_0".equals(tag)) {
          return new ItemLeadersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaders_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAGUESTATS: {
        if ("layout/item_league_stats_0".equals(tag)) {
          return new ItemLeagueStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_league_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHBETTING: {
        if ("layout/item_match_betting_0".equals(tag)) {
          return new ItemMatchBettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_betting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHCOMPACT: {
        if ("layout/item_match_compact_0".equals(tag)) {
          return new ItemMatchCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_compact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIATWITTERCONTENT: {
        if ("layout/item_media_twitter_content_0".equals(tag)) {
          return new ItemMediaTwitterContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_twitter_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSPHOTO: {
        if ("layout/item_news_photo_0".equals(tag)) {
          return new ItemNewsPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSTWITTERPHOTO: {
        if ("layout/item_news_twitter_photo_0".equals(tag)) {
          return new ItemNewsTwitterPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_twitter_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSTWITTERTEXT: {
        if ("layout/item_news_twitter_text_0".equals(tag)) {
          return new ItemNewsTwitterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_twitter_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSTWITTERVIDEO: {
        if ("layout/item_news_twitter_video_0".equals(tag)) {
          return new ItemNewsTwitterVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_twitter_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERINFO: {
        if ("layout/item_player_info_0".equals(tag)) {
          return new ItemPlayerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROSTER: {
        if ("layout/item_roster_0".equals(tag)) {
          return new ItemRosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWLEAGUESTATSRECYCLER: {
        if ("layout/item_row_league_stats_recycler_0".equals(tag)) {
          return new ItemRowLeagueStatsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_league_stats_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULE: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ItemScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      // item_score (76) and item_scores (79) differ by one letter. Each case checks its own full
      // tag, so a view tagged for one is rejected by the other.
      case  LAYOUT_ITEMSCORE: {
        if ("layout/item_score_0".equals(tag)) {
          return new ItemScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOREHEADER: {
        if ("layout/item_score_header_0".equals(tag)) {
          return new ItemScoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORESECTION: {
        if ("layout/item_score_section_0".equals(tag)) {
          return new ItemScoreSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORES: {
        if ("layout/item_scores_0".equals(tag)) {
          return new ItemScoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scores is invalid. Received: " + tag);
      }
      // Id 80: (80 - 1) / 50 = 1. The tag "layout/item_scores_with_header_0" is matched whole, so
      // it does not satisfy the item_scores case.
      case  LAYOUT_ITEMSCORESWITHHEADER: {
        if ("layout/item_scores_with_header_0".equals(tag)) {
          return new ItemScoresWithHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scores_with_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTABLETEAM: {
        if ("layout/item_selectable_team_0".equals(tag)) {
          return new ItemSelectableTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORY: {
        if ("layout/item_story_0".equals(tag)) {
          return new ItemStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
      }
      // item_team (83), item_team_notification_setting (84) and item_team_selector (85) share a
      // prefix. Only an exact tag match selects one of them.
      case  LAYOUT_ITEMTEAM: {
        if ("layout/item_team_0".equals(tag)) {
          return new ItemTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMNOTIFICATIONSETTING: {
        if ("layout/item_team_notification_setting_0".equals(tag)) {
          return new ItemTeamNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMSELECTOR: {
        if ("layout/item_team_selector_0".equals(tag)) {
          return new ItemTeamSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREADCOMMENT: {
        if ("layout/item_thread_comment_0".equals(tag)) {
          return new ItemThreadCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thread_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTWITTERNOCONTENTV2: {
        if ("layout/item_twitter_no_content_v2_0".equals(tag)) {
          return new ItemTwitterNoContentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twitter_no_content_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTWITTERSTREAMPHOTO: {
        if ("layout/item_twitter_stream_photo_0".equals(tag)) {
          return new ItemTwitterStreamPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twitter_stream_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTWITTERSTREAMVIDEO: {
        if ("layout/item_twitter_stream_video_0".equals(tag)) {
          return new ItemTwitterStreamVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_twitter_stream_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHUBPLAYLIST: {
        if ("layout/item_videohub_playlist_0".equals(tag)) {
          return new ItemVideohubPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_videohub_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSETIME: {
        if ("layout/layout_choose_time_0".equals(tag)) {
          return new LayoutChooseTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_time is invalid. Received: " + tag);
      }
      // layout_comments (93) and activity_comments (5) are separate layouts in different helpers,
      // each with its own tag string and binding class.
      case  LAYOUT_LAYOUTCOMMENTS: {
        if ("layout/layout_comments_0".equals(tag)) {
          return new LayoutCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLINK: {
        if ("layout/layout_link_0".equals(tag)) {
          return new LayoutLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCOREITEMCONTROL: {
        if ("layout/layout_score_item_control_0".equals(tag)) {
          return new LayoutScoreItemControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_score_item_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHARETEAM: {
        if ("layout/layout_share_team_0".equals(tag)) {
          return new LayoutShareTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_team is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTWITTETINFO: {
        if ("layout/layout_twittet_info_0".equals(tag)) {
          return new LayoutTwittetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_twittet_info is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWEVENTSINDICATOR: {
        if ("layout/new_events_indicator_0".equals(tag)) {
          return new NewEventsIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_events_indicator is invalid. Received: " + tag);
      }
      // Id 99: (99 - 1) / 50 = 1. The whole tag is the short string "layout/toolbar_0", and
      // nothing less or more is accepted.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Id 100 is the top of this helper's range: (100 - 1) / 50 = 1, while 101 gives 2.
      case  LAYOUT_VIEWADVERTISINGVIDEO: {
        if ("layout/view_advertising_video_0".equals(tag)) {
          return new ViewAdvertisingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_advertising_video is invalid. Received: " + tag);
      }
    }
    // Any id outside 51 to 100 ends here. getDataBinder does not route such ids to this method.
    return null;
  }

  /**
   * Builds bindings for dense ids 101 to 105, the start of the group selected by (id - 1) / 50 ==
   * 2. Tag rules and results follow internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The five cases cover each id from 101 through 105. No known id reaching this switch falls
    // through to the null at the end.
    switch(internalId) {
      case  LAYOUT_VIEWARTICLE: {
        if ("layout/view_article_0".equals(tag)) {
          return new ViewArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      // Id 103: (103 - 1) / 50 = 2. Because of that value this case must stay in this helper, even
      // though activity_checkout shares its prefix with layouts handled in the first helper.
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      // Id 105 is the highest dense id and the last case of the last helper: (105 - 1) / 50 = 2,
      // since 104 / 50 truncates to 2.
      case  LAYOUT_ITEMSTORE: {
        if ("layout/item_store_0".equals(tag)) {
          return new ItemStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
    }
    // Reached only for an id other than 101 to 105.
    return null;
  }

  /**
   * Returns a binding for a single root view. It returns null when layoutId is not among the 105
   * keys of INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when a known layout's view has
   * no tag, and it passes on the helpers' IllegalArgumentException when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. That is why no layout uses 0 as its dense
    // id: an unknown layoutId gives 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are known layouts. The test also keeps 0 out of the group arithmetic,
    // where Java's truncating division would give (0 - 1) / 50 = 0 and send it to the first
    // helper.
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, so a missing tag is reported the same way for every
      // layout and before any helper runs. A null view would fail here with NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag there is no string to compare with the expected one, so the call fails
        // here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. For example, activity_main has id 12, and (12 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. For example, item_score has id 76, and (76 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Group 2 covers ids 101 to 150, and only 101 to 105 exist so far. A new constant up to
          // 150 belongs in internalGetViewDataBinding2. Id 151 would give 150 / 50 = 3, which
          // needs a fourth helper and a matching case here. The switch has no default, so such an
          // id would fall through to null.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is unknown. A known id is always routed to one of the three cases
    // above.
    return null;
  }

  /**
   * Variant that takes several root views. It returns null for a null or empty array and for an
   * unknown layoutId. It throws RuntimeException when the id is known but the first view has no
   * tag. No path builds a binding, so a known id whose first view is tagged also yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below is never read from a null or empty array,
    // which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/item_team_0" back to R.layout.item_team. It returns 0 for a
   * null tag or for any string that is not a key, the same "not found" value that the dense ids
   * reserve.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null, so the early return mainly avoids initializing
    // InnerLayoutIdLookup for a call that cannot succeed.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills all 105 entries. Later calls
    // only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 before
    // any unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name through InnerBrLookup. Only id 0 has an entry, giving "_all".
   * SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on each call, holding a new instance of the base adapters
   * DataBinderMapperImpl. The capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table that convertBrIdToString reads. Its only entry is 0 mapped to
   * "_all", and the capacity of 1 matches that entry.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * Private constructor: the class is used only for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Being nested, it is initialized only
   * when sKeys is first read, so the 105 string keys are built only if getLayoutId is called with
   * a non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that the binding helpers compare against, and values are
     * R.layout ids. A tag added to a helper needs the identical string here for getLayoutId to
     * find it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Put order does not affect lookup. If a key were put twice, only its last value would
      // remain, and the map would hold fewer than 105 entries.
      sKeys.put("layout/activity_betting_0", R.layout.activity_betting);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_clicker_0", R.layout.activity_clicker);
      sKeys.put("layout/activity_dalnolin_plus_0", R.layout.activity_dalnolin_plus);
      sKeys.put("layout/activity_comments_0", R.layout.activity_comments);
      sKeys.put("layout/activity_converter_0", R.layout.activity_converter);
      sKeys.put("layout/activity_expired_version_0", R.layout.activity_expired_version);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_instant_article_0", R.layout.activity_instant_article);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_splashcreen_0", R.layout.activity_splashcreen);
      sKeys.put("layout/activity_store_item_0", R.layout.activity_store_item);
      sKeys.put("layout/activity_stream_0", R.layout.activity_stream);
      sKeys.put("layout/activity_teams_0", R.layout.activity_teams);
      sKeys.put("layout/activity_transaction_types_0", R.layout.activity_transaction_types);
      sKeys.put("layout/activity_videohub_playlist_0", R.layout.activity_videohub_playlist);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/clicker_view_0", R.layout.clicker_view);
      sKeys.put("layout/dialog_betting_result_0", R.layout.dialog_betting_result);
      sKeys.put("layout/dialog_fragment_teams_0", R.layout.dialog_fragment_teams);
      sKeys.put("layout/fragment_betting_0", R.layout.fragment_betting);
      sKeys.put("layout/fragment_bettings_0", R.layout.fragment_bettings);
      sKeys.put("layout/fragment_boxscore_0", R.layout.fragment_boxscore);
      sKeys.put("layout/fragment_league_stats_page_0", R.layout.fragment_league_stats_page);
      sKeys.put("layout/fragment_live_event_0", R.layout.fragment_live_event);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_matchup_0", R.layout.fragment_matchup);
      sKeys.put("layout/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_play_by_play_0", R.layout.fragment_play_by_play);
      sKeys.put("layout/fragment_player_pages_0", R.layout.fragment_player_pages);
      sKeys.put("layout/fragment_playoff_round_0", R.layout.fragment_playoff_round);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_schedule_team_0", R.layout.fragment_schedule_team);
      sKeys.put("layout/fragment_scores_0", R.layout.fragment_scores);
      sKeys.put("layout/fragment_scores_page_0", R.layout.fragment_scores_page);
      sKeys.put("layout/fragment_social_feed_0", R.layout.fragment_social_feed);
      sKeys.put("layout/fragment_standings_0", R.layout.fragment_standings);
      sKeys.put("layout/fragment_standings_page_0", R.layout.fragment_standings_page);
      sKeys.put("layout/fragment_stream_0", R.layout.fragment_stream);
      sKeys.put("layout/fragment_team_info_0", R.layout.fragment_team_info);
      sKeys.put("layout/fragment_team_news_0", R.layout.fragment_team_news);
      sKeys.put("layout/fragment_team_pages_0", R.layout.fragment_team_pages);
      sKeys.put("layout/fragment_team_roster_0", R.layout.fragment_team_roster);
      sKeys.put("layout/fragment_teams_0", R.layout.fragment_teams);
      sKeys.put("layout/fragment_teams_list_0", R.layout.fragment_teams_list);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_videohub_player_0", R.layout.fragment_videohub_player);
      sKeys.put("layout/item_achievement_0", R.layout.item_achievement);
      sKeys.put("layout/item_ads_0", R.layout.item_ads);
      sKeys.put("layout/item_answer_prediction_0", R.layout.item_answer_prediction);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_betting_history_0", R.layout.item_betting_history);
      sKeys.put("layout/item_calendar_0", R.layout.item_calendar);
      sKeys.put("layout/item_highlights_0", R.layout.item_highlights);
      sKeys.put("layout/item_interests_notify_setting_0", R.layout.item_interests_notify_setting);
      sKeys.put("layout/item_leaders_list_0", R.layout.item_leaders_list);
      sKeys.put("layout/item_league_stats_0", R.layout.item_league_stats);
      sKeys.put("layout/item_match_betting_0", R.layout.item_match_betting);
      sKeys.put("layout/item_match_compact_0", R.layout.item_match_compact);
      sKeys.put("layout/item_media_twitter_content_0", R.layout.item_media_twitter_content);
      sKeys.put("layout/item_news_photo_0", R.layout.item_news_photo);
      sKeys.put("layout/item_news_twitter_photo_0", R.layout.item_news_twitter_photo);
      sKeys.put("layout/item_news_twitter_text_0", R.layout.item_news_twitter_text);
      sKeys.put("layout/item_news_twitter_video_0", R.layout.item_news_twitter_video);
      sKeys.put("layout/item_player_info_0", R.layout.item_player_info);
      sKeys.put("layout/item_roster_0", R.layout.item_roster);
      sKeys.put("layout/item_row_league_stats_recycler_0", R.layout.item_row_league_stats_recycler);
      sKeys.put("layout/item_schedule_0", R.layout.item_schedule);
      sKeys.put("layout/item_score_0", R.layout.item_score);
      sKeys.put("layout/item_score_header_0", R.layout.item_score_header);
      sKeys.put("layout/item_score_section_0", R.layout.item_score_section);
      sKeys.put("layout/item_scores_0", R.layout.item_scores);
      sKeys.put("layout/item_scores_with_header_0", R.layout.item_scores_with_header);
      sKeys.put("layout/item_selectable_team_0", R.layout.item_selectable_team);
      sKeys.put("layout/item_story_0", R.layout.item_story);
      sKeys.put("layout/item_team_0", R.layout.item_team);
      sKeys.put("layout/item_team_notification_setting_0", R.layout.item_team_notification_setting);
      sKeys.put("layout/item_team_selector_0", R.layout.item_team_selector);
      sKeys.put("layout/item_thread_comment_0", R.layout.item_thread_comment);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      sKeys.put("layout/item_twitter_no_content_v2_0", R.layout.item_twitter_no_content_v2);
      sKeys.put("layout/item_twitter_stream_photo_0", R.layout.item_twitter_stream_photo);
      sKeys.put("layout/item_twitter_stream_video_0", R.layout.item_twitter_stream_video);
      sKeys.put("layout/item_videohub_playlist_0", R.layout.item_videohub_playlist);
      sKeys.put("layout/layout_choose_time_0", R.layout.layout_choose_time);
      sKeys.put("layout/layout_comments_0", R.layout.layout_comments);
      sKeys.put("layout/layout_link_0", R.layout.layout_link);
      sKeys.put("layout/layout_score_item_control_0", R.layout.layout_score_item_control);
      sKeys.put("layout/layout_share_team_0", R.layout.layout_share_team);
      sKeys.put("layout/layout_twittet_info_0", R.layout.layout_twittet_info);
      sKeys.put("layout/new_events_indicator_0", R.layout.new_events_indicator);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/view_advertising_video_0", R.layout.view_advertising_video);
      sKeys.put("layout/view_article_0", R.layout.view_article);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      // The layouts with dense ids 103 to 105 are listed last here as well, matching their order
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_store_0", R.layout.activity_store);
      sKeys.put("layout/item_store_0", R.layout.item_store);
    }

    /**
     * Private constructor: only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
