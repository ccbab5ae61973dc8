/*
 * Feeds a RecyclerView with Team rows grouped under sticky headers, where the grouping comes from
 * the StandingsType given at construction. getHeaderId() turns each team's division or conference
 * into a numeric group key, and the header binder turns the same fields into a label. Row binding
 * compares neighbouring keys to decide divider visibility. In conference mode, rows are also
 * numbered by position, using league-specific offsets for NBA and MLB.
 */
package com.dalnolin.app.standings;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.base.OnTeamClickListener;
import com.dalnolin.app.standings.widget.ItemTeamStandingsHolder;
import com.dalnolin.app.standings.widget.ViewHeaderStandingsHolder;
import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.property.League;
import com.dalnolin.util.TextUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class StandingsPageFragmentAdapter extends BaseListAdapter<Team, BaseClickAction> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Applied to holders only when they are created, so a listener set later does not reach
     * holders that already exist.
     */
    @Nullable
    private OnTeamClickListener listener;
    private final StandingsType standingsType;

    public StandingsPageFragmentAdapter(@NonNull StandingsType standingsType) {
        this.standingsType = standingsType;
    }

    public void setListener(@Nullable OnTeamClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The team id doubles as the stable item id.
        return getItem(position).getId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTeamStandingsHolder holder = ItemTeamStandingsHolder.createHolder(parent, standingsType);
        holder.setListener(listener);
        return holder;
    }

    /**
     * Binds the team, applies conference numbering, then shows the divider only when the next row
     * has the same header id. The last row compares with itself, so its divider stays visible.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemTeamStandingsHolder) holder).bind(getItem(position));
        // Position-based numbering applies only in conference mode and only for NBA and MLB teams.
        if(standingsType == StandingsType.CONFERENCE) {
            if(getItem(position).getLeague() == League.NBA) {
                // Positions 0 to 14 form one block and later positions restart at 1. For example,
                // position 3 shows 4, position 15 shows 1 and position 20 shows 6.
                int number = position <= 14 ? position + 1 : position - 14;
                ((ItemTeamStandingsHolder) holder).setNumber(number);
                // Numbers 6 and 10 get their own divider colours; every other number gets the
                // standard divider colour.
                if(number == 6) ((ItemTeamStandingsHolder) holder).setDividerColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white50));
                else if(number == 10) ((ItemTeamStandingsHolder) holder).setDividerColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white90));
                else ((ItemTeamStandingsHolder) holder).setDividerColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.divider));
            }
            else if(getItem(position).getLeague() == League.MLB) {
                // Only teams with conference rank 1 get a position-based number; every other MLB
                // row is given 0.
                if(getItem(position).getConferenceRank() == 1) {
                    // Positions 14 through 22 subtract 14, so position 16 shows 2, while rows
                    // elsewhere show position + 1.
                    if(position >= 14 && position <= 22) ((ItemTeamStandingsHolder) holder).setNumber(position - 14);
                    else ((ItemTeamStandingsHolder) holder).setNumber(position + 1);
                } else ((ItemTeamStandingsHolder) holder).setNumber(0);
            }
        }
        ((ItemTeamStandingsHolder) holder).setDividerVisible(getHeaderId(position) == getHeaderId(Math.min(position+1, getItemCount()-1)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return ViewHeaderStandingsHolder.createHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        Team team = getTeam(position);
        switch (standingsType) {
            case DIVISION:
                // MLB division labels are prefixed with the conference's first letter plus "L".
                // For example, a conference named WEST with division North gives "WL North".
                if(team.getLeague() == League.MLB) {
                    ((ViewHeaderStandingsHolder) holder).bind(
                            team.getConference().name().charAt(0) + "L " +
                                    team.getDivision()
                    );
                }
                else ((ViewHeaderStandingsHolder) holder).bind(team.getDivision());
                break;
            case CONFERENCE:
                // NFL shows the conference constant name unchanged; other leagues lower-case it
                // and pass it through changeFirstCharacterCase.
                if(team.getLeague() == League.NFL)
                    ((ViewHeaderStandingsHolder) holder).bind(team.getConference().name());
                else
                    ((ViewHeaderStandingsHolder) holder).bind(TextUtils.changeFirstCharacterCase(
                            team.getConference().name().toLowerCase(),
                            true,
                            false
                    ));
                break;
            // League-wide standings have a single group, labelled "Team".
            case LEAGUE:
                ((ViewHeaderStandingsHolder) holder).bind("Team");
                break;
        }
    }

    @Override
    public long getHeaderId(int position) {
        Team team = getItem(position);
        // With no type, every row shares header 0, the same as LEAGUE mode.
        if (standingsType == null) return 0;
        switch (standingsType) {
            case DIVISION:
                // MLB keys combine conference and division, so divisions with the same name in
                // different conferences get separate headers; other leagues key on division alone.
                return team.getLeague() == League.MLB ? Math.abs((team.getConference().name() + team.getDivision()).hashCode()) : Math.abs(team.getDivision().hashCode());
            case CONFERENCE:
                return Math.abs(team.getConference().name().hashCode());
            case LEAGUE:
                return 0;
            default:
                // Reached only if a StandingsType constant has no case here.
                throw new IllegalArgumentException("StandingsType not correct");
        }
    }

    private Team getTeam(int position) {
        return getItem(position);
    }
}
