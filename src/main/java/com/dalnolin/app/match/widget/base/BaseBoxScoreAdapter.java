/*
 * Turns lists of box-score values into a flat list of headers and rows, and keeps every row of a
 * category scrolled to the same horizontal position. setData adds a header ItemWrapper, holding
 * the category string, before each change of category, then one row wrapper per value list.
 * onBindViewHolder fills a ViewHeaderBoxScore or a BoxScoreRowView and registers its inner
 * RecyclerView under its category through addedRowForScroll. When the user scrolls one of them,
 * its offset goes into scrollXs and the others in scrollRecyclers move by the same dx. Subclasses
 * supply the column titles and the cell text.
 */
package com.dalnolin.app.match.widget.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.BoxScoreRowView;
import com.dalnolin.app.match.widget.ViewHeaderBoxScore;
import com.dalnolin.model.base.BoxScore;
import com.dalnolin.model.base.BoxScoreCategoryType;
import com.dalnolin.model.base.BoxScoreValue;
import com.dalnolin.model.entities.MLBBoxScore;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.property.League;
import com.dalnolin.util.DalnolinUtils;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseBoxScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int HEADER = 0;
    public static final int ITEM = 1;

    /**
     * Maps each category to the inner RecyclerViews bound to it. addedRowForScroll keeps each view
     * under a single category.
     */
    protected Map<String, List<RecyclerView>> scrollRecyclers = new HashMap<>();
    /**
     * Maps each category to the last offset the user scrolled to; a rebound row is restored to it.
     */
    protected Map<String, Integer> scrollXs = new HashMap<>();
    private List<ItemWrapper> items = new ArrayList<>();
    /**
     * Team id of the first value in the last setData call; 0 means none yet.
     */
    private long currentTeamId = 0;
    private boolean teamAway = true;
    /**
     * Never cleared, so a key keeps the same id across setData calls.
     */
    private final Map<String, Long> stableIds = new HashMap<>();

    public BaseBoxScoreAdapter() {
        setHasStableIds(true);
    }


    public abstract List<String> getTitles(String category);

    /**
     * Each inner list must be non-empty and hold BoxScoreCategoryType types. A header is added
     * only when the category differs from the previous list's, so lists of one category must be
     * adjacent. Example: [passing, passing, rushing] gives header passing, row, row, header
     * rushing, row.
     */
    public <T extends BoxScoreValue> void setData(List<List<T>> items) {
        if (items.isEmpty()) {
            this.items.clear();
            notifyDataSetChanged();
            return;
        }

        BoxScoreValue firstValue = items.get(0).get(0);
        Team team = firstValue.getBoxScore().getTeam();

        // A different team clears the saved offsets and the registered rows, so the new team's
        // rows start at offset 0.
        if (currentTeamId == 0 || currentTeamId != team.getId()) {
            currentTeamId = team.getId();

            scrollRecyclers.clear();
            scrollXs.clear();
        }

        teamAway = firstValue.getBoxScore().getMatch().getAwayTeam().getId() == firstValue.getBoxScore().getTeamId();
        this.items.clear();

        // Starting from an empty string makes the first list open a header, unless its own
        // category is empty.
        String category = "";

        for (List<T> boxScoreValues : items) {
            if (!((BoxScoreCategoryType) boxScoreValues.get(0).getBoxScoreType()).getCategory().equals(category)) {
                category = ((BoxScoreCategoryType) boxScoreValues.get(0).getBoxScoreType()).getCategory();
                this.items.add(new ItemWrapper(category, true));
            }
            this.items.add(new ItemWrapper(boxScoreValues, false));
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == HEADER) {
            ViewHeaderBoxScore view = new ViewHeaderBoxScore(parent.getContext());
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            final BoxScoreRowView view = new BoxScoreRowView(parent.getContext());
            return new RecyclerView.ViewHolder(view) {
            };
        }
    }

    public abstract List<String> createList(List<? extends BoxScoreValue> items);

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).header)
            return HEADER;
        else
            return ITEM;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItem(position).header) {

            // Every header except the one at position 0 gets top padding, which separates it from
            // the previous category.
            if (position != 0) {
                viewHolder.itemView.setPadding(viewHolder.itemView.getPaddingLeft(),
                        MeasureUtils.px(16), viewHolder.itemView.getPaddingRight(), 0);
            } else {
                viewHolder.itemView.setPadding(viewHolder.itemView.getPaddingLeft(),
                        0, viewHolder.itemView.getPaddingRight(), 0);
            }

            final ViewHeaderBoxScore column = (ViewHeaderBoxScore) viewHolder.itemView;

            // Reads the row just after the header. setData always places a row right after each
            // header.
            List<BoxScoreValue> items = (List<BoxScoreValue>) getItem(position + 1).item;
            BoxScoreValue itemType = items.get(0);

            final Team team = itemType.getBoxScore().getTeam();
            ((ViewHeaderBoxScore) viewHolder.itemView).setTeam(team);

            // Underscores in the category become spaces, and "interseptions" is replaced before
            // the case change. The last flag is true only for MLB teams.
            column.setTitle(TextUtils.changeFirstCharacterCase(((BoxScoreCategoryType) itemType.getBoxScoreType()).getCategory()
                            .replaceAll("_"," ")
                            .replace("interseptions", "interceptions"), true,
                    team.getLeague() == League.MLB));

            // The header's title strip joins its category's group, so titles scroll together with
            // the rows below them.
            addedRowForScroll(column.getRecyclerView(), ((BoxScoreCategoryType) itemType.getBoxScoreType()).getCategory(), false);

            column.setStatsTitles(getTitles(((BoxScoreCategoryType) itemType.getBoxScoreType()).getCategory()));

        } else {
            final BoxScoreRowView column = (BoxScoreRowView) viewHolder.itemView;
            List<BoxScoreValue> items = (List<BoxScoreValue>) getItem(position).item;
            final BoxScore boxScore = items.get(0).getBoxScore();
            String playerName = DalnolinUtils.getShortPlayerName(boxScore.getPlayer().getName(),
                    false);
            if (boxScore instanceof MLBBoxScore) {
                MLBBoxScore mlbBoxScore = (MLBBoxScore) boxScore;
                // For pitchers only, ", " and getPitches() are appended to the short name.
                if (mlbBoxScore.getPlayerType().equalsIgnoreCase("pitcher")) {
                    playerName += ", " + mlbBoxScore.getPitches();
                }
            }
            column.setTitle(playerName);

            column.setModel(createList(items));

            // count is the distance back to the nearest header, the only items holding a String.
            // The first row after a header has count 1 and gets the white3 background; the second
            // has count 2 and none, giving stripes.
            int count = 0;
            int posInHeader = position;
            while (!(getItem(posInHeader).item instanceof String)) {
                posInHeader--;
                count++;
            }

            if (count % 2 == 0) {
                column.setBackground(null);
            } else {
                column.setBackgroundColor(column.getContext().getResources().getColor(R.color.white3, column.getContext().getTheme()));
            }

            addedRowForScroll(column.getRecyclerView(), ((BoxScoreCategoryType) items.get(0).getBoxScoreType()).getCategory(), false);

        }
    }


    /**
     * The view is first removed from every category's list, because a recycled row may come back
     * under another category. Only then is it added to its own. Every caller in this class passes
     * false for smoothScroll.
     */
    private void addedRowForScroll(RecyclerView rv, String category, boolean smoothScroll) {
        final int scrollX = scrollXs.get(category) == null ? 0 : scrollXs.get(category);
        List<RecyclerView> currentRecyclers = scrollRecyclers.get(category);
        if (currentRecyclers == null) {
            currentRecyclers = new ArrayList<>();
            scrollRecyclers.put(category, currentRecyclers);
        }

        for (List<RecyclerView> recyclerViews : scrollRecyclers.values()) {
            recyclerViews.remove(rv);
        }

        if (!currentRecyclers.contains(rv)) {
            currentRecyclers.add(rv);
        }

        prepareRecyclerView(rv, scrollX, smoothScroll, category);
    }

    private void prepareRecyclerView(final RecyclerView recyclerView, final int currentX, final boolean smoothScroll, final String category) {
        // Clearing the listeners keeps a recycled view from still driving the group of its old
        // category.
        recyclerView.clearOnScrollListeners();
        // Posting waits until the new content is laid out. The view then scrolls by the difference
        // from its current offset. For example, saved 300 and current 0 give scrollBy(300, 0).
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int scroll = currentX - recyclerView.computeHorizontalScrollOffset();
                if (smoothScroll)
                    recyclerView.smoothScrollBy(scroll, 0);
                else
                    recyclerView.scrollBy(scroll, 0);
            }
        });

        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // The scrollBy calls on the other rows happen while they are idle, so this
                        // check keeps those moves from being broadcast again.
                        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                            scrollChange(recyclerView, dx, category);
                        }
                    }
                });
    }

    private void scrollChange(RecyclerView changedView, int dx, String category) {
        // The saved value is the absolute offset of the moved view, while the other rows follow by
        // the same relative dx.
        scrollXs.put(category, changedView.computeHorizontalScrollOffset());
        for (RecyclerView recyclerView : scrollRecyclers.get(category)) {
            if (!recyclerView.equals(changedView))
                recyclerView.scrollBy(dx, 0);
        }
    }


    public ItemWrapper getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (getItem(position).header)
            return stableId("h:" + getItem(position).item);
        else {
            final BoxScoreValue value = (BoxScoreValue) ((List<?>) getItem(position).item).get(0);
            final BoxScore boxScore = value.getBoxScore();
            // The row key combines category, player id and box-score id, so one player gets a
            // separate id in each category.
            return stableId("r:" + ((BoxScoreCategoryType) value.getBoxScoreType()).getCategory()
                    + ":" + boxScore.getPlayer().getId() + ":" + boxScore.getId());
        }
    }

    /**
     * Ids are handed out 0, 1, 2 and so on, in the order keys are first seen. For example, the
     * first key "h:passing" gets 0.
     */
    private long stableId(String key) {
        Long id = stableIds.get(key);
        if (id == null) {
            id = (long) stableIds.size();
            stableIds.put(key, id);
        }
        return id;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemWrapper {
        public Object item;
        public boolean header;

        public ItemWrapper(Object item, boolean header) {
            this.item = item;
            this.header = header;
        }
    }
}
