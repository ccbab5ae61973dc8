/*
 * Shows every series of one playoff round as a vertical list, with a header row above it whose
 * column count matches the longest series. League and round come from the arguments set by
 * newInstance and feed both the presenter and the empty-state icon. The presenter calls
 * showProgress and showSeries. The list adapter is a field created with the fragment, so it
 * outlives each view and is wired to a new header every time the view is rebuilt.
 */
package com.dalnolin.app.standings.playoff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.app.base.ScrollableView;
import com.dalnolin.app.teams.TeamInfoActivity;
import com.dalnolin.databinding.FragmentPlayoffRoundBinding;
import com.dalnolin.model.base.PlayoffSeriesEntity;
import com.dalnolin.model.property.League;
import com.dalnolin.util.ViewUtils;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.jetbrains.annotations.NotNull;

public class PlayoffRoundFragment extends BaseFragment implements PlayOffRoundView, ScrollableView {
    private static final String KEY_LEAGUE = "league_key";
    private static final String KEY_ROUND = "round_key";

    @InjectPresenter
    PlayOffRoundPresenter presenter;
    private FragmentPlayoffRoundBinding binding;
    protected League league;
    protected int round;

    /**
     * A team tap opens the team screen only while the fragment has a context, because this adapter
     * lives as long as the fragment rather than its view.
     */
    private final PlayoffsAdapter adapter = new PlayoffsAdapter(team -> {
        if (getContext() != null) {
            AnalyticManager.track("team_in_series_click");
            startActivity(TeamInfoActivity.intent(getContext(), team));
        }
    });
    protected ViewHeaderPlayoff headerPlayoff;

    public static Fragment newInstance(League sport, int round) {
        Fragment fragment = new PlayoffRoundFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_LEAGUE, sport);
        args.putInt(KEY_ROUND, round);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public PlayOffRoundPresenter createPlayOffRoundPresenter() {
        return new PlayOffRoundPresenter(league, round);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getArguments() == null) {
            throw new NullPointerException("Need use newInstance method");
        }
        league = (League) getArguments().getSerializable(KEY_LEAGUE);
        // A missing round key reads as 0.
        round = getArguments().getInt(KEY_ROUND);
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playoff_round, container, false);
        viewInit();
        return binding.getRoot();
    }

    public void viewInit() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        headerPlayoff = new ViewHeaderPlayoff(getContext());
        headerPlayoff.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Index 0 places the header above the other children of linearLayout.
        binding.linearLayout.addView(headerPlayoff, 0);
        // Registers the header's own RecyclerView with the adapter under the name "default".
        // onDestroyView clears these registrations.
        adapter.addedRowForScroll(headerPlayoff.getRecyclerView(), "default", false);

        binding.emptyViewLayout.textView.setText(getResources().getString(R.string.no_data_available));
        // Throws for a league without a logo, so the view can only be built for MLB, NBA or NFL.
        binding.emptyViewLayout.leagueIcon.setImageResource(getLeagueImageRes(league));
    }

    private int getLeagueImageRes(League league) {
        switch (league) {
            case MLB:
                return R.drawable.ic_mlb;
            case NBA:
                return R.drawable.ic_nba;
            case NFL:
                return R.drawable.ic_nfl;
            default:
                throw new IllegalArgumentException("Don't have logo for this league " + league.name());
        }
    }

    @Override public void onDestroyView() {
        headerPlayoff = null;
        // The adapter survives the view, so the old header's registered recyclers are dropped here
        // before viewInit registers the next header.
        adapter.scrollRecyclers.clear();
        super.onDestroyView();
    }

    @Override public void showProgress(boolean visibility) {
        ViewUtils.changeVisible(binding.progressView, visibility ? View.VISIBLE : View.GONE);
    }

    @Override public void showSeries(@NotNull List<? extends PlayoffSeriesEntity> series) {
        // The column count is the largest number of matches in any one series. Series with 7, 5
        // and 3 matches give 7 columns, and an empty list gives 0.
        int matchesSize = 0;
        for (PlayoffSeriesEntity match: series) {
            if (match.getMatches().size() > matchesSize) {
                matchesSize = match.getMatches().size();
            }
        }
        headerPlayoff.initColumns(matchesSize);

        // An empty round shows the empty view and hides the header; the list is still handed to
        // the adapter below.
        if (series.size() == 0) {
            binding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
            headerPlayoff.setVisibility(View.GONE);
        } else {
            binding.emptyViewLayout.emptyView.setVisibility(View.GONE);
            headerPlayoff.setVisibility(View.VISIBLE);
        }
        adapter.setData((List<PlayoffSeriesEntity>) series);
    }

    @Override
    public void scrollToStart() {
        binding.recyclerView.smoothScrollToPosition(0);
    }
}
