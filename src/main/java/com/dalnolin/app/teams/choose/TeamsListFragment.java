/*
 * Shows the teams of one league in a three-column staggered grid, grouped under division headers
 * for every league except OLYMPIC. newInstance stores the league in the arguments bundle, onCreate
 * reads it back, and createTeamListPresenter passes it to the presenter, which calls back
 * showProgress and showTeams. The adapter lives as long as the fragment, while the data-binding
 * object exists only between onCreateView and onDestroyView. Tapping a team flips its following
 * flag on a background thread, saves it and asks the presenter to reload, and scrolling shows a
 * shadow once the list leaves its top edge.
 */
package com.dalnolin.app.teams.choose;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.databinding.FragmentTeamsListBinding;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.property.League;
import com.dalnolin.util.ViewUtils;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.jetbrains.annotations.NotNull;

public class TeamsListFragment extends BaseFragment implements TeamListView {

    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static final String KEY_LEAGUE = "league_key";

    /**
     * Created once per fragment, so it survives view recreation and can be configured in onCreate
     * before any view exists.
     */
    private final TeamsSectionsAdapter adapter = new TeamsSectionsAdapter();

    /**
     * Left package-visible because the generated binder assigns it directly.
     */
    @InjectPresenter TeamListPresenter presenter;

    private FragmentTeamsListBinding binding;
    private League league;

    public static Fragment newInstance(League league) {
        Fragment fragment = new TeamsListFragment();
        Bundle arg = new Bundle();
        arg.putSerializable(KEY_LEAGUE, league);
        fragment.setArguments(arg);
        return fragment;
    }

    @ProvidePresenter public TeamListPresenter createTeamListPresenter() {
        return new TeamListPresenter(league);
    }


    @Override
    public void onDestroyView() {
        binding.unbind();
        // Released so the fragment does not hold the destroyed view hierarchy; every binding
        // access must fall between onCreateView and onDestroyView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fails fast when the fragment was built without newInstance, since the league would
        // otherwise be missing.
        if(getArguments() == null) throw new NullPointerException("Need use newInstance method");
        league = (League) getArguments().getSerializable(KEY_LEAGUE);
        // The league is read before super.onCreate so it is already set if the presenter is
        // created during that call.
        super.onCreate(savedInstanceState);
        // OLYMPIC teams are shown as a flat list with no division headers.
        adapter.setSectionsEnabled(isHeadersEnabled());
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teams_list, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Three vertical columns; the section headers stretch across all of them.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(staggeredGridLayoutManager);

        adapter.setOnItemClickListener((item, action) -> {
            // Only the CLICK action is handled; any other action is ignored.
            if(action == TeamClickAction.CLICK) new AsyncTask<Void, Void, Void>() {
                @Override
                @SuppressLint("StaticFieldLeak")
                public Void doInBackground(Void... voids) {
                    // Runs off the main thread: the flag is toggled, persisted through update, and
                    // then the presenter reloads the teams so the list reflects the change.
                    item.setFollowing(!item.getFollowing());
                    item.update();
                    presenter.updateTeams();
                    return null;
                }
            }.execute();
        });

        binding.listView.setAdapter(adapter);
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // The array is sized to the span count, but only the first span's position decides
                // the shadow.
                int[] position = layoutManager.findFirstVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                // At position 0 the shadow depends on whether the first row is partly scrolled
                // off, so a top of -12 turns it on and a top of 0 turns it off; any later first
                // position always shows it.
                if(position[0] == 0) {
                    final View firstVisibleView = layoutManager.findViewByPosition(0);
                    if(firstVisibleView == null) shadowEnable(false);
                    else {
                        int top = firstVisibleView.getTop();
                        shadowEnable(top < 0);
                    }

                } else shadowEnable(true);
            }
        });
    }

    private boolean isHeadersEnabled() {
        return league != League.OLYMPIC;
    }

    @Override public void showProgress(boolean visible) {
        ViewUtils.changeVisible(binding.progressView, visible ? View.VISIBLE : View.GONE);
    }

    @Override public void showTeams(@NotNull List<? extends Team> teams) {
        // An empty list hides the grid with INVISIBLE, which keeps its layout space.
        ViewUtils.changeVisible(binding.listView, teams.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        adapter.setData((List<Team>) teams);
    }

    private void shadowEnable(boolean enable) {
        ViewUtils.changeVisible(binding.shadow, enable ? View.VISIBLE : View.GONE);
    }
}
