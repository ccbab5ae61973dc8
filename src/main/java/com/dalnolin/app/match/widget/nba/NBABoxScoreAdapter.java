/*
 * Turns a flat list of NBA box-score rows for two teams into a RecyclerView list of team headers,
 * player rows, team total rows and a show-bench toggle after each team. setData regroups the rows
 * into items, then filter copies only what should be visible into showItems, and every adapter
 * callback (count, view type, id, bind) reads showItems through getItem. Each team's bench
 * collapses separately: the away flag governs the team of the first row and the home flag the
 * other, and a click on a toggle row flips its flag and reruns filter. Stat values become display
 * strings in createList at bind time, which pairs made and attempted columns.
 */
package com.dalnolin.app.match.widget.nba;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.match.boxscore.BoxScoreRow;
import com.dalnolin.app.match.widget.BoxScoreRowView;
import com.dalnolin.app.match.widget.ViewHeaderBoxScore;
import com.dalnolin.app.player.PlayerInfoActivity;
import com.dalnolin.model.base.BoxScoreValue;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.property.League;
import com.dalnolin.util.DalnolinUtils;
import com.dalnolin.util.MeasureUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NBABoxScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; SHOW_ITEM is the bench toggle row and TOTAL_ITEM a
     * row with no player.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private static final int TOTAL_ITEM = 2;
    private static final int SHOW_ITEM = 3;

    /**
     * Every item in display order, built by prepareItems; showItems is the filtered copy the list
     * shows, so adapter positions always index showItems.
     */
    private final List<ItemWrapper> items = new ArrayList<>();
    private final List<ItemWrapper> showItems = new ArrayList<>();

    @Nullable
    private OnTeamClickListener onTeamClickListener;

    /**
     * Number of rows whose team matches the first row's team; onBindViewHolder uses it to restart
     * the stripe pattern at the second team.
     */
    private int firstTeamCount = 0;

    /**
     * True means the team is collapsed to rows whose isStarted is true. setData does not reset
     * these flags, so a team's expanded state carries over a data reload.
     */
    private boolean awayJustStarter = true;
    private boolean homeJustStarter = true;

    /**
     * Stable ids come from getItemId, keyed on player id, team id or toggle string.
     */
    public NBABoxScoreAdapter() {
        setHasStableIds(true);
    }

    public void setData(List<BoxScoreRow<BoxScoreValue>> models) {
        // firstTeamCount must be zeroed before prepareItems because prepareItems only increments
        // it.
        firstTeamCount = 0;
        items.clear();
        prepareItems(models);
        filter();
        notifyDataSetChanged();
    }

    //Regroup the items by Team
    private void prepareItems(List<BoxScoreRow<BoxScoreValue>> boxScoreRows) {
        // The first row fixes which team is handled as the away team; an empty list throws
        // IndexOutOfBoundsException here.
        Team firstTeam = boxScoreRows.get(0).getTeam();
        long firstTeamId = firstTeam.getId();

        // Resulting order: first team header, its rows, the "awayShow" toggle, the second team
        // header, its rows, then "homeShow". With only one team there is no "awayShow" toggle and
        // no second header.
        items.add(new ItemWrapper(firstTeam, true));
        boolean secondTeamAdded = false;
        for (BoxScoreRow<BoxScoreValue> model : boxScoreRows) {
            // Rows are not sorted, so a first-team row that comes after a second-team row is still
            // counted here but lands after the second header.
            if (model.getTeam().getId() == firstTeamId) {
                firstTeamCount++;
            } else if (!secondTeamAdded) {
                items.add(new ItemWrapper("awayShow", false));
                items.add(new ItemWrapper(model.getTeam(), true));
                secondTeamAdded = true;
            }
            // Every row, team total rows included, goes into items; filter decides later which are
            // shown.
            items.add(new ItemWrapper(model, false));
        }
        items.add(new ItemWrapper("homeShow", false));
    }

    /**
     * Returns one string per value except the made columns, which are merged into their attempt
     * column, so the result can be shorter than values. A NullPointerException or
     * NumberFormatException for a value falls back to its raw text, or "0" when that is null or
     * empty.
     */
    private List<String> createList(List<BoxScoreValue> values, Boolean isTeamRow) {
        List<String> strings = new ArrayList<>();
        for (BoxScoreValue value : values) {
            try {
                String valueStr = value.getValue();
                switch (value.getBoxScoreType().getType()) {

                    case "minutes": {
                        // A player with zero minutes shows a dot instead.
                        if(valueStr.equals("0")) valueStr = "·";
                        break;
                    }
                    case "pls_min": {
                        // Team totals show no plus-minus. For players a positive value gets a plus
                        // sign, e.g. "7" becomes "+7"; zero and negatives stay as given, and text
                        // that is not a number falls to the outer catch.
                        if (isTeamRow)
                            valueStr = ".";
                        else if (Double.valueOf(value.getValue()) > 0)
                            valueStr = "+" + value.getValue();
                        else
                            valueStr = value.getValue();
                        break;
                    }
                    case "field_goals_made":
                    case "three_points_made":
                    case "free_throws_made":
                        // shown together with the matching "_att" column
                        continue;
                    case "field_goals_att":
                    case "three_points_att":
                    case "free_throws_att": {
                        // Finds the made value whose type is this one with _att swapped for _made,
                        // e.g. 5 made and 12 attempted gives "5/12". If none is found the raw
                        // attempt count stays; non-integer text goes to the outer catch.
                        for (BoxScoreValue boxScoreValue : values) {
                            String statsName = value.getBoxScoreType().getType().replace("_att", "_made");
                            if (boxScoreValue.getBoxScoreType().getType().equals(statsName)) {
                                valueStr = String.format("%d/%d", Integer.valueOf(boxScoreValue.getValue()), Integer.valueOf(value.getValue()));
                                break;
                            }
                        }
                        break;
                    }
                    case "field_goals_pct":
                    case "three_points_pct":
                    case "free_throws_pct":
                        try {
                            // When both counts exist, the percentage is recomputed from them
                            // instead of using the given value.
                            String attName = value.getBoxScoreType().getType().replace("_pct", "_att");
                            String makeName = value.getBoxScoreType().getType().replace("_pct", "_made");

                            BoxScoreValue attValue = null;
                            BoxScoreValue makeValue = null;

                            for (BoxScoreValue boxScoreValue : values) {
                                if (boxScoreValue.getBoxScoreType().getType().equals(attName))
                                    attValue = boxScoreValue;
                                if (boxScoreValue.getBoxScoreType().getType().equals(makeName))
                                    makeValue = boxScoreValue;
                            }

                            if (attValue != null && makeValue != null) {
                                Float value1 = Float.valueOf(makeValue.getValue());
                                Float value2 = Float.valueOf(attValue.getValue());
                                // E.g. 5 of 12 gives 41.67, rounded to "42". 0 of 0 is NaN and 3
                                // of 0 is infinite; both show "-".
                                Float rounded = value1 / value2 * 100;
                                if (rounded.isInfinite() || rounded.isNaN())
                                    valueStr = "-";
                                else
                                    valueStr = String.valueOf(Math.round(rounded));
                            } else {
                                // Without both counts the given value is kept, except that zero or
                                // a non-finite value shows "-"; unparsable text also shows "-"
                                // through the catch below.
                                Float aFloat = Float.parseFloat(valueStr);
                                if (aFloat == 0 || aFloat.isInfinite() || aFloat.isNaN())
                                    valueStr = "-";
                            }

                        } catch (NumberFormatException e) {
                            valueStr = "-";
                        }
                        break;
                }
                // Decimal commas become points, e.g. "4,5" to "4.5".
                strings.add(valueStr.replace(",", "."));
            } catch (NullPointerException | NumberFormatException e) {
                if (value.getValue() != null && !value.getValue().isEmpty())
                    strings.add(value.getValue());
                else
                    strings.add("0");
            }
        }
        return strings;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER:
                // Column titles come from DalnolinUtils in index order; a team click is forwarded
                // only if a listener is set at click time, so the listener may be set after views
                // exist.
                ViewHeaderBoxScore header = new ViewHeaderBoxScore(parent.getContext());
                List<String> statsTitles = new ArrayList<>();
                for (int i = 0; i < DalnolinUtils.getNBABoxScoreTitlesSize(); i++) {
                    statsTitles.add(DalnolinUtils.getNBABoxScoreTitle(i));
                }
                header.setStatsTitles(statsTitles);
                header.isTeamLogoVisible(true);
                header.setListener(team -> {
                    if (onTeamClickListener != null) onTeamClickListener.onTeamClick(team);
                });
                return new RecyclerView.ViewHolder(header) {
                };
            case TOTAL_ITEM:
                View totalView = new BoxScoreRowView(parent.getContext());
                // Total rows keep this background, since onBindViewHolder never changes it for
                // TOTAL_ITEM.
                totalView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.white15));
                return new RecyclerView.ViewHolder(totalView) {
                };
            case SHOW_ITEM:
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_boxscore_show, parent, false)) {
                };
            default:
                BoxScoreRowView view = new BoxScoreRowView(parent.getContext());
                // For player rows this background is replaced at bind time by the stripe color or
                // by none.
                view.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.white15));
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
                };
                view.setListener(() -> {
                    // The position is read at click time so the right row opens after filter has
                    // changed the list; getItem returns null for a position outside showItems,
                    // such as RecyclerView.NO_POSITION.
                    ItemWrapper item = getItem(holder.getAbsoluteAdapterPosition());
                    if (item == null) return;
                    //noinspection unchecked ввиду того что это реализация делаем каст не глядясь если что упадем
                    BoxScoreRow<BoxScoreValue> model = (BoxScoreRow<BoxScoreValue>) item.item;
                    AnalyticManager.track("player_in_boxscore_click");
                    // Opens the player screen for this row's player and team with the NBA league.
                    parent.getContext().startActivity(PlayerInfoActivity.intent(parent.getContext(), model.getPlayer().getServerId(), model.getTeam().getId(), League.NBA));
                });
                return holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: the header flag is checked before the content, and a BoxScoreRow without
        // a player counts as the team total row. An out-of-range position is reported as ITEM.
        ItemWrapper item = getItem(position);
        if (item == null) return ITEM;
        else if (item.header) return HEADER;
        else if ((item.item instanceof String) && ((String) item.item).contains("Show"))
            return SHOW_ITEM;
        else if (item.item instanceof BoxScoreRow && ((BoxScoreRow<?>) item.item).getPlayer() == null)
            return TOTAL_ITEM;
        else return ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemWrapper item = getItem(position);
        if (item == null) return;
        // The view type is recomputed from the same item, so each cast below matches the view
        // created for it.
        switch (getItemViewType(position)) {
            case HEADER: {
                Team team = (Team) item.item;
                ((ViewHeaderBoxScore) holder.itemView).setTeam(team);
                // Both branches are needed because header views are recycled: the header at
                // position 0 gets no top padding, later ones get MeasureUtils.px(8).
                if(position != 0)
                    holder.itemView.setPadding(holder.itemView.getPaddingLeft(), MeasureUtils.px(8), holder.itemView.getPaddingRight(), 0);
                else
                    holder.itemView.setPadding(holder.itemView.getPaddingLeft(), 0, holder.itemView.getPaddingRight(), 0);
                break;
            }
            case ITEM: {
                BoxScoreRowView boxScoreRowView = (BoxScoreRowView) holder.itemView;
                //noinspection unchecked ввиду того что это реализация делаем каст не глядясь если что упадем
                BoxScoreRow<BoxScoreValue> boxScoreRow = (BoxScoreRow<BoxScoreValue>) item.item;
                boxScoreRowView.setTitle(DalnolinUtils.getShortPlayerName(boxScoreRow.getPlayer().getName(), false));
                boxScoreRowView.setModel(createList(boxScoreRow.getValues(), false));
                boxScoreRowView.setOnCourt(boxScoreRow.getOnCourt());

                // Stripe index is the position minus the first header. With the first team
                // expanded, indices past its rows are shifted back by firstTeamCount + 2 to skip
                // the toggle and second header, e.g. with 13 first-team rows, position 16 gives 15
                // - 15 = 0, like the first team's first row. With it collapsed, indices past 5 are
                // shifted back by 8.
                int margin = position - 1;
                if (awayJustStarter) {
                    if (margin > 5) margin -= 8;
                } else if (margin > firstTeamCount - 1) margin -= firstTeamCount + 2;

                // Even indices get the white3 stripe; odd ones clear the background, which also
                // drops the white15 set at creation.
                if (margin % 2 == 0) {
                    boxScoreRowView.setBackgroundColor(ContextCompat.getColor(boxScoreRowView.getContext(), R.color.white3));
                } else {
                    boxScoreRowView.setBackground(null);
                }
                break;
            }
            case TOTAL_ITEM: {
                BoxScoreRowView boxScoreRowView = (BoxScoreRowView) holder.itemView;
                //noinspection unchecked ввиду того что это реализация делаем каст не глядясь если что упадем
                BoxScoreRow<BoxScoreValue> boxScoreRow = (BoxScoreRow<BoxScoreValue>) item.item;
                boxScoreRowView.setTitle(boxScoreRowView.getContext().getString(R.string.box_score_team_row_title));
                // Passing true makes plus-minus show as a point for the team row.
                boxScoreRowView.setModel(createList(boxScoreRow.getValues(), true));
                boxScoreRowView.setOnCourt(boxScoreRow.getOnCourt());
                break;
            }
            case SHOW_ITEM: {
                String team = (String) item.item;
                // The old listener is cleared because a recycled toggle view may have been bound
                // to the other team.
                holder.itemView.setOnClickListener(null);
                TextView text = holder.itemView.findViewById(R.id.show_title);
                ImageView show_arrow = holder.itemView.findViewById(R.id.arrow);
                // A marker containing "away" belongs to the first team, any other to the second.
                // Collapsed (true) shows the show-bench label with a down arrow; expanded shows
                // show-less with an up arrow.
                boolean show = team.contains("away") ? awayJustStarter : homeJustStarter;
                if (show) {
                    text.setText(holder.itemView.getContext().getString(R.string.title_show_bench));
                    show_arrow.setImageResource(R.drawable.arrow_down_small);
                } else {
                    text.setText(holder.itemView.getContext().getString(R.string.title_show_less));
                    show_arrow.setImageResource(R.drawable.arrow_up_small);
                }

                holder.itemView.setOnClickListener(v -> {
                    TextView text2 = v.findViewById(R.id.show_title);
                    ImageView show_arrow1 = v.findViewById(R.id.arrow);
                    boolean show1;
                    if (team.contains("away")) {
                        // Flips the flag and keeps the new value for the label below.
                        show1 = awayJustStarter = !awayJustStarter;
                    } else {
                        show1 = homeJustStarter = !homeJustStarter;
                    }
                    // filter rebuilds showItems and notifies the RecyclerView so bench rows appear
                    // or vanish; the label on the clicked view is also updated directly.
                    filter();
                    if (show1) {
                        text2.setText(v.getContext().getString(R.string.title_show_bench));
                        show_arrow1.setImageResource(R.drawable.arrow_down_small);
                    } else {
                        text2.setText(v.getContext().getString(R.string.title_show_less));
                        show_arrow1.setImageResource(R.drawable.arrow_up_small);
                    }
                });
                break;
            }
            default:
                // Not reached for the four view types handled above.
                throw new IllegalStateException("Unexpected value: " + getItemViewType(position));
        }
    }

    /**
     * Rebuilds showItems from items and notifies a full change; headers and toggle strings are
     * always kept.
     */
    private void filter() {
        showItems.clear();
        if (awayJustStarter || homeJustStarter) {
            // Index 1 of items is always the first row of the first team, since index 0 is its
            // header; its team id splits rows between the away and home flags. If that id is null
            // every item is kept.
            BoxScoreRow<?> firstTeam = (BoxScoreRow<?>) items.get(1).item;
            Long firstTeamId = firstTeam.getTeam().getId();
            for (ItemWrapper item : items) {
                if (!(item.item instanceof BoxScoreRow) || firstTeamId == null) {
                    showItems.add(item);
                    continue;
                }
                BoxScoreRow<?> boxScoreRow = (BoxScoreRow<?>) item.item;
                // A row stays when its team's flag is false, or when the flag is true and the
                // row's isStarted is true; e.g. with away collapsed and home expanded, the first
                // team shows only started rows and the second team shows all.
                if ((!awayJustStarter && boxScoreRow.getTeam().getId().equals(firstTeamId)) ||
                        (awayJustStarter && boxScoreRow.getTeam().getId().equals(firstTeamId) && boxScoreRow.isStarted()) ||
                        (!homeJustStarter && !boxScoreRow.getTeam().getId().equals(firstTeamId)) ||
                        (homeJustStarter && !boxScoreRow.getTeam().getId().equals(firstTeamId) && boxScoreRow.isStarted())) {
                    showItems.add(item);
                }
            }
        } else {
            // Both teams expanded: every item is shown.
            showItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Nullable
    private ItemWrapper getItem(int position) {
        // The bounds check makes getItem return null instead of throwing for -1 or a stale
        // position.
        if (position >= 0 && position <= showItems.size() - 1) {
            return showItems.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        ItemWrapper item = getItem(position);
        if (item == null) return super.getItemId(position);
        // Headers use the Team hash, toggles the hash of "awayShow" or "homeShow", player rows the
        // player id and total rows the team id; anything else falls back to RecyclerView.NO_ID.
        if (item.header) return item.item.hashCode();
        if (item.item instanceof String) return item.item.hashCode();
        else if (item.item instanceof BoxScoreRow && ((BoxScoreRow<?>) item.item).getPlayer() != null)
            return ((BoxScoreRow<?>) item.item).getPlayer().getId();
        else if (item.item instanceof BoxScoreRow && ((BoxScoreRow<?>) item.item).getPlayer() == null)
            return ((BoxScoreRow<?>) item.item).getTeam().getId();
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // Counts only visible items, so hidden bench rows take no positions.
        return showItems.size();
    }

    public void setOnTeamClickListener(@Nullable OnTeamClickListener onTeamClickListener) {
        this.onTeamClickListener = onTeamClickListener;
    }

    /**
     * Holds a Team when header is true, otherwise a BoxScoreRow or a toggle string, "awayShow" or
     * "homeShow", whose text picks the flag it controls.
     */
    public static class ItemWrapper {
        public Object item;
        public boolean header;

        public ItemWrapper(Object item, boolean header) {
            this.item = item;
            this.header = header;
        }
    }

    /**
     * Receives the long value a header view reports for a team click.
     */
    public interface OnTeamClickListener {
        void onTeamClick(long id);
    }
}
