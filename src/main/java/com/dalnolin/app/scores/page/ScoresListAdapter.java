package com.dalnolin.app.scores.page;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.base.BaseAdvertisingListAdapter;
import com.dalnolin.app.scores.ScoreClickAction;
import com.dalnolin.app.scores.widget.HighlightScoreView;
import com.dalnolin.app.scores.widget.ScoreViewHolder;
import com.dalnolin.app.scores.widget.SectionScoreViewHolder;
import com.dalnolin.app.scores.widget.info.InfoScoreView;
import com.dalnolin.app.widget.base.SectionHeaderViewHolder;
import com.dalnolin.model.MatchWrap;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.property.MatchType;
import com.dalnolin.util.DalnolinUtils;

/**
 * One league's scores list: section rows (my teams / all teams), date headers (wraps with a time
 * and no match) and match cards. A card's info view follows the match state; each league supplies
 * its own info views.
 */
public abstract class ScoresListAdapter<T extends Match> extends BaseAdvertisingListAdapter<MatchWrap<T>, ScoreClickAction> {

    protected static final int VIEW_TYPE_SECTION = 1;
    protected static final int VIEW_TYPE_DATE_HEADER = 2;
    protected static final int VIEW_TYPE_FUTURE = 3;
    protected static final int VIEW_TYPE_LIVE = 4;
    protected static final int VIEW_TYPE_PAST = 5;
    protected static final int VIEW_TYPE_PLAYOFF = 6;

    /**
     * The info view shown in a match card of the given view type (future, live, past or playoff).
     */
    public abstract InfoScoreView<T> createInfoScoreView(Context context, int viewType);

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == VIEW_TYPE_ADVERTISING) {
            return type;
        }
        MatchWrap<T> wrap = getItem(position);
        if (wrap.sectionType != null) {
            return VIEW_TYPE_SECTION;
        }
        if (wrap.match == null) {
            return VIEW_TYPE_DATE_HEADER;
        }
        if (DalnolinUtils.isLive(wrap.match)) {
            return VIEW_TYPE_LIVE;
        }
        if (DalnolinUtils.isPast(wrap.match)) {
            return VIEW_TYPE_PAST;
        }
        // Scheduled and rescheduled games: playoff games show the series record.
        return wrap.match.getType() == MatchType.PLAYOFF ? VIEW_TYPE_PLAYOFF : VIEW_TYPE_FUTURE;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SECTION:
                return new SectionScoreViewHolder(parent);
            case VIEW_TYPE_DATE_HEADER:
                return SectionHeaderViewHolder.create(parent);
            default:
                Context context = parent.getContext();
                return ScoreViewHolder.create(parent, new HighlightScoreView(context), createInfoScoreView(context, viewType));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SectionHeaderViewHolder) {
            MatchWrap<T> wrap = getItem(position);
            ((SectionHeaderViewHolder) holder).update(wrap.time == null ? "" : wrap.time.toString("EEEE, MMMM d"));
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Taps on a highlight's "see stream" button.
     */
    public interface OnEventClickListener {
        void onSeeStreamClicked(Event<?> event);
    }
}
