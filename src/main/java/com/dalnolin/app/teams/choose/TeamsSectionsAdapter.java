/*
 * Adapts a team list for a RecyclerView, optionally inserting a division header before each run of
 * teams that share a division. refresh rebuilds a SparseArray that maps every adapter position,
 * headers included, to its Section, and getItemCount, getItemViewType, getItemId, getTeam and
 * onBindViewHolder all look positions up in that array. Because the mapping is rebuilt only by
 * refresh, both setData and setSectionsEnabled call it. With sections disabled the array stays
 * empty and positions map straight to the base adapter's items.
 */
package com.dalnolin.app.teams.choose;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalnolin.R;
import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.model.entities.Team;

import java.util.ArrayList;
import java.util.List;

public class TeamsSectionsAdapter extends BaseListAdapter<Team, TeamClickAction> {

    protected static final int VIEW_TYPE_SECTION = 0;
    protected static final int VIEW_TYPE_EVENT = 1;

    /**
     * Keyed by adapter position, with every key from 0 to size-1 present, so size() equals the row
     * count and size-1 is the last key.
     */
    private final SparseArray<Section> sections = new SparseArray<>();
    private boolean sectionsEnabled = true;

    public TeamsSectionsAdapter() {
        // Stable ids come from getItemId: a hash of the division label for headers and the team id
        // for team rows.
        setHasStableIds(true);
    }

    public boolean isSectionsEnabled() {
        return sectionsEnabled;
    }

    public void setSectionsEnabled(boolean sectionsEnabled) {
        this.sectionsEnabled = sectionsEnabled;
        // Rebuilds the position map immediately, because the counts and view types depend on this
        // flag.
        refresh();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_SECTION) return createSectionViewHolder(parent);
        return createEventViewHolder(parent);
    }

    public RecyclerView.ViewHolder createEventViewHolder(ViewGroup parent) {
        return new TeamViewHolder(parent);
    }

    public RecyclerView.ViewHolder createSectionViewHolder(ViewGroup parent) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        RecyclerView.ViewHolder result = new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_team_division, parent, false)) {};
        if(parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) result.itemView.getLayoutParams();
            // Headers span every column of a staggered grid instead of occupying one cell.
            lp.setFullSpan(true);
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Team rows get their model; other rows are headers whose root view is a TextView showing
        // the division label.
        if(holder instanceof TeamViewHolder)
            ((TeamViewHolder) holder).setModel(getTeam(position));
        else if(holder.itemView instanceof TextView)
            ((TextView) holder.itemView).setText(sections.get(position).division);
    }

    public Team getTeam(int position) {
        if(sectionsEnabled) {
            final Section section = sections.get(position);
            // Returns null for a header position and for a position with no mapped section.
            return section != null ? section.getTeam(position) : null;
        } else return getItem(position);
    }

    @Override
    public int getItemCount() {
        if(sectionsEnabled) return sections.size();
        else return super.getItemCount();
    }

    @Override public void setData(List<Team> data) {
        super.setData(data);
        refresh();
    }

    @Override
    public long getItemId(int position) {
        if(sectionsEnabled) {
            final Section section = sections.get(position);
            // The header row uses the section's label hash, and team rows use the team's own id.
            if(position == section.startIndex) return section.id;
            else return section.getTeam(position).getId();
        } else return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        if(sectionsEnabled && sections.get(position).startIndex == position) return VIEW_TYPE_SECTION;
        else return VIEW_TYPE_EVENT;
    }

    /**
     * Walks the teams in order, writing a header key whenever the division label changes and then
     * one key per team. For example, East, East, West gives 0 East header, 1 and 2 the East teams,
     * 3 West header, 4 the West team.
     */
    public void refresh() {
        sections.clear();
        // An empty list returns here before any notify call.
        if(getData().size() == 0) return;

        if(!sectionsEnabled) {
            notifyDataSetChanged();
            return;
        }

        Section section;
        String nowDivision;

        int index = 0;
        for(Team team : getData()) {
            // AMERICAN and NATIONAL divisions get an AL or NL prefix so that equal division names
            // in the two conferences stay apart.
            switch (team.getConference()) {
                case AMERICAN:
                    nowDivision = "AL " + team.getDivision();
                    break;
                case NATIONAL:
                    nowDivision = "NL " + team.getDivision();
                    break;
                default:
                    nowDivision = team.getDivision();
                    break;
            }

            if(sections.size() == 0) {
                section = new Section();
                section.division = nowDivision;
                section.id = nowDivision.hashCode();
                section.startIndex = index;
                sections.put(index, section);
                index++;
            } else {
                // The last key is size-1 because keys are contiguous, so this is the section of
                // the previous row.
                section = sections.get(sections.size() - 1);
                // Grouping follows input order only, so a division that reappears after another
                // starts a new header.
                if(!nowDivision.equals(section.division)) {
                    section = new Section();
                    section.division = nowDivision;
                    section.id = nowDivision.hashCode();
                    section.startIndex = index;
                    sections.put(index, section);
                    index++;
                }
            }

            // Maps this team's row to its section.
            sections.put(index, section);
            section.teams.add(team);
            index++;
        }

        notifyDataSetChanged();
    }

    /**
     * Scans positions from 0 and returns the first row whose section holds the team, which is that
     * section's header position; the result is -1 when sections are disabled or the team is
     * absent.
     */
    public int indexOf(Team point) {
        int result = -1;

        for(int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);

            if(section.teams.contains(point)) {
                return i;
            }
        }

        return result;
    }

    /**
     * One header plus its teams, with startIndex as the header's adapter position.
     */
    public static class Section {
        String division;
        long id;
        int startIndex;
        ArrayList<Team> teams = new ArrayList<>();

        private Section() {}

        public Team getTeam(int position) {
            if(position == startIndex) return null;
            else return teams.get(position - startIndex - 1);
        }
    }

}
