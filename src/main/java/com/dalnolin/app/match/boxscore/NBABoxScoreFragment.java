/*
 * NBA box score where each row holds its own horizontal list and all rows scroll sideways
 * together. Rows register when attached and unregister when detached. A user scroll in one row
 * records its offset in currentX and moves every other registered row by the same dx. New rows
 * jump to currentX. Tapping a team opens its info screen.
 */
package com.dalnolin.app.match.boxscore;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.match.widget.base.BaseScrollRowView;
import com.dalnolin.app.match.widget.nba.NBABoxScoreAdapter;
import com.dalnolin.app.teams.TeamInfoActivity;
import com.dalnolin.model.property.League;
import com.dalnolin.util.Session;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NBABoxScoreFragment extends BoxScoreFragment {

    protected NBABoxScoreAdapter adapter = new NBABoxScoreAdapter();
    /**
     * Inner horizontal lists of the rows now on screen; scroll events fan out to these.
     */
    protected List<RecyclerView> listScrollViews = new ArrayList<>();
    /**
     * Horizontal offset of the row last scrolled by the user, used to line up rows as they appear.
     */
    private int currentX = 0;

    @Override
    public League getLeague() {
        return League.NBA;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks the team up by id in the session DAO and opens its info screen.
        adapter.setOnTeamClickListener(teamId -> {
            AnalyticManager.track("team_in_boxscore_click");
            startActivity(TeamInfoActivity.intent(requireContext(), Session.get().getTeamDao().load(teamId)));
        });
    }

    @Override
    public boolean showTeamChooser() {
        // NBA rows show both teams together, so the home/away chooser is never shown.
        return false;
    }

    @Override
    public void init() {
        super.init();
        // Kept invisible until showProgress(false) in the base class makes it visible.
        binding.recyclerView.setVisibility(View.INVISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

                if (view instanceof BaseScrollRowView) {
                    addedRowForScroll(((BaseScrollRowView) view).getRecyclerView());
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                if (view instanceof BaseScrollRowView) {
                    RecyclerView recyclerView = ((BaseScrollRowView) view).getRecyclerView();
                    recyclerView.clearOnScrollListeners();
                    // Detached rows lose their listener and leave the list, so recycled views
                    // aren't scrolled while off screen.
                    listScrollViews.remove(recyclerView);
                }
            }
        });
    }

    private void addedRowForScroll(RecyclerView recyclerView) {
        // Attach can fire again for a row already tracked; duplicates are skipped.
        if (listScrollViews.contains(recyclerView)) return;
        listScrollViews.add(recyclerView);
        recyclerView.clearOnScrollListeners();
        // Offset needed to align the row, e.g. currentX 300 and row offset 0 give scrollBy(300).
        // It is posted so it runs after the row is laid out.
        int dx = currentX - recyclerView.computeHorizontalScrollOffset();
        recyclerView.post(() -> recyclerView.scrollBy(dx, 0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int state = recyclerView.getScrollState();
                // Only rows being dragged or flung spread their movement. Rows moved by scrollBy
                // stay idle, so they don't echo the scroll back.
                if (state != RecyclerView.SCROLL_STATE_IDLE) {
                    scrollChange(recyclerView, dx);
                }
            }
        });
    }

    private void scrollChange(RecyclerView view, int dx) {
        try {
            currentX = view.computeHorizontalScrollOffset();
            for (RecyclerView recyclerView : listScrollViews) {
                if (!recyclerView.equals(view)) {
                    recyclerView.scrollBy(dx, 0);
                }
            }
        } catch (StackOverflowError ignored) {
        }
    }

    @Override
    public void showBoxScoreValue(@NotNull List<? extends BoxScoreRow<?>> boxScoreRows) {
        super.showBoxScoreValue(boxScoreRows);
        // Unlike MLB and NFL, the NBA adapter takes the row objects themselves.
        adapter.setData((List) boxScoreRows);
    }
}
