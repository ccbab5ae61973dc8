/*
 * Shows one page of team standings in a list with sticky group headers, while subclasses supply
 * the league and grouping through getLeague() and getStandingType(). The presenter is built from
 * those two values. Once the view exists, init() creates the adapter with the grouping, routes
 * team taps to team details and attaches the sticky-header decoration. The presenter pushes teams
 * in through showStandings(), and vertical scrolls beyond a small threshold are posted on the
 * default EventBus as scroll-direction events.
 */
package com.dalnolin.app.standings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.app.base.ScrollableView;
import com.dalnolin.app.teams.TeamInfoActivity;
import com.dalnolin.databinding.FragmentStandingsPageBinding;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.property.League;
import com.dalnolin.util.events.ScoresPageScrollDirection;
import com.dalnolin.util.events.ScoresPageScrolledEvent;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public abstract class StandingsPageFragment extends BaseFragment implements StandingsPageView, ScrollableView {

    /**
     * Assigned by the presenter binder from outside this class, which is why it is package-visible
     * rather than private.
     */
    @InjectPresenter
    StandingsPagePresenter presenter;
    private FragmentStandingsPageBinding binding;
    private StandingsPageFragmentAdapter adapter;
    protected StandingsType standingsType;

    @ProvidePresenter
    public StandingsPagePresenter createStandingsPagePresenter() {
        return new StandingsPagePresenter(getLeague(), getStandingType());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standings_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Reads binding, so it must run only after onCreateView has inflated the layout; onViewCreated
     * guarantees that order.
     */
    public void init() {
        standingsType = getStandingType();
        adapter = new StandingsPageFragmentAdapter(standingsType);
        adapter.setListener(team -> {
            Context context = getContext();
            AnalyticManager.track("team_in_standings_click");
            // The tap is tracked even without a context; only the navigation is skipped when the
            // fragment has none.
            if (context != null) startActivity(TeamInfoActivity.intent(context, team));
        });

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        binding.listView.setAdapter(adapter);
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Movements of three pixels or less post nothing. For example, dy = 5 posts DOWN,
                // dy = -4 posts UP and dy = 2 is ignored.
                if (Math.abs(dy) > 3) {
                    ScoresPageScrollDirection direction = dy > 0 ? ScoresPageScrollDirection.DOWN : ScoresPageScrollDirection.UP;
                    EventBus.getDefault().post(new ScoresPageScrolledEvent(direction));
                }
            }
        });
    }

    @NonNull
    public abstract StandingsType getStandingType();

    public abstract League getLeague();

    @Override
    public void showProgress(boolean show) {
    }

    @Override
    public void showStandings(@NotNull List<? extends Team> teamsList) {
        // adapter is null until init() runs, so standings must not arrive before the view is
        // created.
        adapter.setData((List<Team>) teamsList);
    }

    @Override
    public void scrollToStart() {
        // Scrolls back to the first row, for example when the page is re-selected.
        binding.listView.smoothScrollToPosition(0);
    }
}
