/*
 * Hosts the team picker for one league and controls when the user may leave. The league comes from
 * the intent, then saved state, then the current league in Prefs, and is passed to the pager
 * fragment. The Done item and the back button stay blocked until Prefs report at least one
 * followed team, unless the caller asked for Done always. A Prefs listener refreshes this while
 * the screen is resumed. Done sends the followed teams to analytics and closes, optionally
 * reopening the main screen.
 */
package com.dalnolin.app.teams.choose;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseActivity;
import com.dalnolin.app.base.activitymodules.OnlineStatusModule;
import com.dalnolin.app.main.MainActivity;
import com.dalnolin.databinding.ActivityTeamsBinding;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.TeamDao;
import com.dalnolin.model.property.League;
import com.dalnolin.util.ExtentionsKt;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.Session;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamsChooseActivity extends BaseActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener,
        Toolbar.OnMenuItemClickListener {

    private static final String EXTRA_LEAGUE = "league_extra";
    private static final String EXTRA_OPEN_MAIN = "open_main_extra";
    private static final String EXTRA_ALWAYS_DONE = "always_done_extra";
    private League league;
    private boolean alwaysShowDone;
    private boolean openMainOnDone;
    private ActivityTeamsBinding binding;

    /**
     * Keeps Done hidden until a team is followed and only finishes when done.
     */
    public static Intent intent(Context context, @Nullable League league) {
        return intent(context, league, false, false);
    }

    public static Intent intent(Context context, @Nullable League league, boolean alwaysShowDone, boolean openMainOnDone) {
        Intent intent = new Intent(context, TeamsChooseActivity.class);
        intent.putExtra(EXTRA_LEAGUE, league);
        intent.putExtra(EXTRA_ALWAYS_DONE, alwaysShowDone);
        intent.putExtra(EXTRA_OPEN_MAIN, openMainOnDone);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        registerLifecycleListener(new OnlineStatusModule());
        super.onCreate(savedInstanceState);
        // Saved state below overrides the intent, and a null league from both falls back to Prefs.
        league = (League) getIntent().getSerializableExtra(EXTRA_LEAGUE);
        alwaysShowDone = getIntent().getBooleanExtra(EXTRA_ALWAYS_DONE, false);
        openMainOnDone = getIntent().getBooleanExtra(EXTRA_OPEN_MAIN, false);

        if (savedInstanceState != null) {
            league = (League) savedInstanceState.getSerializable(EXTRA_LEAGUE);
        }
        if (league == null) {
            league = Prefs.get().getCurrentLeague();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teams);
        binding.appbarLayout.toolbar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.appbarLayout.toolbar.toolbar.setOnMenuItemClickListener(this);
        binding.appbarLayout.toolbar.toolbar.inflateMenu(R.menu.done);
        // Unless Done is always shown, it starts hidden and disabled until setNextEnabled turns it
        // on.
        if (!alwaysShowDone) {
            binding.appbarLayout.toolbar.toolbar.getMenu().findItem(R.id.done).setVisible(false);
            binding.appbarLayout.toolbar.toolbar.getMenu().findItem(R.id.done).setEnabled(false);
        }
        setActivityBackground(league);
        setTitle(R.string.title_choose_teams);
        setNextEnabled(false);
        // After a restore the fragment manager re-adds the pager itself, so adding it here too
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.mainLayout, TeamsPagerFragment.newInstance(league)).commit();
        }
    }

    @Override
    public void setTitle(int titleId) {
        binding.appbarLayout.toolbar.toolbarTitle.setText(titleId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(EXTRA_LEAGUE, league);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.done) {
            nextClick();
        }
        // Returns false even after handling Done.
        return false;
    }

    public void setNextEnabled(boolean enabled) {
        // With alwaysShowDone the item keeps its inflated state, so this does nothing.
        if (alwaysShowDone) {
            return;
        }
        if (binding.appbarLayout.toolbar.toolbar.getMenu().findItem(R.id.done) != null) {
            binding.appbarLayout.toolbar.toolbar.getMenu().findItem(R.id.done).setVisible(enabled);
            binding.appbarLayout.toolbar.toolbar.getMenu().findItem(R.id.done).setEnabled(enabled);
        }

    }

    private void nextClick() {
        // The query runs on a background thread, and finish below does not wait for it. Each
        // followed team adds "LEAGUE_Name," to the string, so a trailing comma follows the last
        // one.
        new Thread(() -> {
            StringBuilder teamsStr = new StringBuilder();
            for (Team team : ExtentionsKt.throwOnMainThread(Session.get().getTeamDao().queryBuilder()).where(TeamDao.Properties.Following.eq(true)).list()) {
                teamsStr.append(team.getLeague().toString()).append("_").append(team.getName()).append(",");
            }
            try {
                AnalyticManager.track("update_following_teams", new JSONObject().put("teams", teamsStr.toString()));
                AnalyticManager.addUserProperties(new JSONObject().put("teams", teamsStr.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).start();

        if (openMainOnDone) {
            Intent intent = new Intent(this, MainActivity.class);
            // Clear-top closes any activities stacked above an existing MainActivity instead of
            // adding one on top of this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while no team is followed, unless Done is always shown.
        if (alwaysShowDone || Prefs.get().getTeamsSize() != 0) {
            super.onBackPressed();
        }
    }

    private void updateBackItem() {
        if (!alwaysShowDone) {
            // At least one followed team turns Done on.
            setNextEnabled(Prefs.get().getTeamsSize() > 0);
        }
    }

    @Override
    public void onPause() {
        Prefs.get().unregisterOnChangeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes first because changes made while paused were not heard.
        updateBackItem();
        Prefs.get().registerOnChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // key is null when the preferences are cleared
        if (key != null && key.contains("teams")) {
            // Any key containing "teams" may change the followed count, so Done is re-evaluated.
            updateBackItem();
        }
    }

}
