/*
 * Full-screen clicker game for one team in one match; the intent carries a match id and a team id,
 * which both the presenter and this activity read. onCreate picks a league-specific clicker widget
 * from the saved league and forwards each tap to the presenter. While boost mode is on, it swaps
 * in an animated background. A background task looks up the team to title the screen, and the
 * presenter calls back through the ClickerView methods to show the shared tally and the player's
 * own count.
 */
package com.dalnolin.app.clicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.app.widget.clicker.GameClickerView;
import com.dalnolin.app.widget.clicker.MlbClickerView;
import com.dalnolin.app.widget.clicker.NbaClickerView;
import com.dalnolin.app.widget.clicker.NflClickerView;
import com.dalnolin.databinding.ActivityClickerBinding;
import com.dalnolin.model.ClickerScoresWrap;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.TeamDao;
import com.dalnolin.util.AnalyticsUtils;
import com.dalnolin.util.ExtentionsKt;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.Session;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ClickerGameActivity extends BaseActivity implements ClickerView {

    private static final String EXTRA_MATCH_ID = "match_id_extra";
    private static final String EXTRA_TEAM_RADAR_ID = "team_sport_radar_id_extra";

    /**
     * Both extras are required by the presenter constructor. The team id is later compared with
     * team server ids to decide which side of the match the player backs.
     */
    public static Intent intent(@NonNull Context context, @NonNull String matchServerId, @NonNull String teamSportRadarId) {

        Intent intent = new Intent(context, ClickerGameActivity.class);
        intent.putExtra(EXTRA_MATCH_ID, matchServerId);
        intent.putExtra(EXTRA_TEAM_RADAR_ID, teamSportRadarId);
        return intent;
    }

    @InjectPresenter
    ClickerPresenter clickerPresenter;
    private ActivityClickerBinding binding;
    protected String matchServerId;
    protected String teamSportRadarId;

    /**
     * Moxy calls this to create the presenter, and it also fills matchServerId and
     * teamSportRadarId.
     */
    @ProvidePresenter
    public ClickerPresenter provideClickerPresenter() {
        matchServerId = getIntent().getStringExtra(EXTRA_MATCH_ID);
        teamSportRadarId = getIntent().getStringExtra(EXTRA_TEAM_RADAR_ID);
        return new ClickerPresenter(matchServerId, teamSportRadarId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read again here so the fields are set whether or not provideClickerPresenter ran for
        // this activity instance.
        matchServerId = getIntent().getStringExtra(EXTRA_MATCH_ID);
        teamSportRadarId = getIntent().getStringExtra(EXTRA_TEAM_RADAR_ID);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clicker);
        GameClickerView clickerView = null;
        // Only NFL, MLB and NBA have a widget. Any other league leaves clickerView null, and the
        // screen closes before anything else is set up.
        switch (Prefs.get().getCurrentLeague()) {
            case NFL:
                clickerView = new NflClickerView(binding.rootLayout.getContext());
                break;
            case MLB:
                clickerView = new MlbClickerView(binding.rootLayout.getContext());
                break;
            case NBA:
                clickerView = new NbaClickerView(binding.rootLayout.getContext());
                break;
        }
        if (clickerView == null) {
            finish();
            return;
        }
        binding.rootLayout.addView(clickerView);
        // addView gives the widget default layout params, so its size is forced to fill rootLayout
        // only after it has been added.
        clickerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        clickerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Each tap sends the team id and whether boost mode is on. The presenter adds 3 for a
        // boosted tap and 1 otherwise.
        clickerView.setListener(isBoostMode -> clickerPresenter.clicked(teamSportRadarId, isBoostMode));
        clickerView.setBoostListener(isBoostMode -> {
            //set boost mode background
            if (isBoostMode) {
                binding.rootLayout.setBackgroundResource(R.drawable.boost_mode_background);
                // The cast assumes boost_mode_background is an animation-list drawable. start()
                // cycles its frames with no fade in and a 2000 ms fade out between frames.
                AnimationDrawable animationDrawable = (AnimationDrawable) binding.rootLayout.getBackground();
                animationDrawable.setEnterFadeDuration(0);
                animationDrawable.setExitFadeDuration(2000);
                animationDrawable.start();
            } else {
                // Resource id 0 clears the background when boost mode ends.
                binding.rootLayout.setBackgroundResource(0);
            }
            return Unit.INSTANCE;
        });
        // The team lookup queries the local database, so it runs off the main thread; the title is
        // then set back on the main thread in onPostExecute.
        new AsyncTask<Void, Void, Team>() {
            @Override
            public Team doInBackground(Void... voids) {
                try {
                    return ExtentionsKt.throwOnMainThread(Session.get().getTeamDao().queryBuilder())
                            .where(TeamDao.Properties.ServerId.eq(teamSportRadarId))
                            .unique();
                } catch (IllegalArgumentException err) {
                    // An IllegalArgumentException from the query gives null, and the title then
                    // shows an empty team name.
                    return null;
                }
            }

            @Override
            public void onPostExecute(Team team) {
                binding.title.setText(String.format(getString(R.string.your_team_score_teamplate), team != null ? team.getName() : ""));
            }
        }.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics under a fixed name each time it comes back to the
        // foreground.
        AnalyticsUtils.INSTANCE.screenOnResume(this, "Clicker_game_expanded_screen");
    }

    @Override
    public void disableClicker() {

    }

    @Override
    public void enableClicker() {

    }

    @Override
    public void updateClickerData(ClickerScoresWrap clickerScores) {
        Team awayTeam = clickerScores.match.getAwayTeam();
        Team homeTeam = clickerScores.match.getHomeTeam();
        // Any scores entry that is not the away team is counted as home. For example, away 12 and
        // home 30 read as the two aliases with "12 X" and "30"; a team missing from the map keeps
        // a count of 0, and a missing team shows an empty alias.
        long awayCount = 0, homeCount = 0;
        for (Team team : clickerScores.scores.keySet()) {
            if (awayTeam != null && team.getId().equals(awayTeam.getId())) {
                awayCount = clickerScores.scores.get(team);
            } else {
                homeCount = clickerScores.scores.get(team);
            }
        }
        binding.message.setText(
                String.format("%s %d X %s %d",
                        awayTeam != null ? awayTeam.getAlias() : "",
                        awayCount,
                        homeTeam != null ? homeTeam.getAlias() : "",
                        homeCount)
        );
    }

    @Override
    public void updateLocalCount(long count) {
        // Shows the player's own click count, which also includes the stored score once the
        // presenter has loaded it.
        binding.score.setText(String.valueOf(count));
    }
}
