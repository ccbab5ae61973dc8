/*
 * Shows an MLB match-up screen as a single RecyclerView: a record row with quarter stats, pitchers
 * and records, then header and player rows from the presenter, then a game info footer. The
 * fragment is the MVP view, and the presenter calls showProgress, showMatchUp with the list rows,
 * and showMatch with the match. showMatch passes the match to the adapter, to the stats view
 * through scoresMatchWrap, and to each view in updateViews. newInstance must be used, because
 * onCreate reads the match ids from the arguments, and those ids, with the bold typeface, feed the
 * presenter. Team taps in the stats view and in header rows open the team screen.
 */
package com.dalnolin.app.match.matchup;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.app.base.OnTeamClickListener;
import com.dalnolin.app.match.ScoreItemUpdatesWrap;
import com.dalnolin.app.match.widget.base.QuarterStatsView;
import com.dalnolin.app.match.widget.mlb.MLBGameInfoView;
import com.dalnolin.app.match.widget.mlb.MLBPitcherView;
import com.dalnolin.app.match.widget.mlb.MLBQuarterStatsView;
import com.dalnolin.app.match.widget.mlb.MLBRecordView;
import com.dalnolin.app.teams.TeamInfoActivity;
import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.app.widget.base.Updatable;
import com.dalnolin.databinding.FragmentMatchupBinding;
import com.dalnolin.model.MatchWrap;
import com.dalnolin.model.entities.MLBMatch;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

@SuppressWarnings("unused")
public class MLBMatchUpFragment extends BaseFragment
        implements MLBMatchUpMvpView, OnTeamClickListener {

    private static final String KEY_MATCH_ID = "key_mlb_match_id";

    private static final String KEY_MATCH_SERVER_ID = "key_mlb_match_server_id";
    /**
     * Views refreshed with the match on each showMatch; init refills this list.
     */
    private final List<Updatable<MLBMatch>> updateViews = new ArrayList<>();
    /**
     * Created once with the fragment, so it outlives view recreation, and init attaches it to each
     * new RecyclerView.
     */
    private final MLBMatchUpAdapter adapter = new MLBMatchUpAdapter();
    protected Long matchId;
    protected String matchServerId;
    @InjectPresenter
    MLBMatchUpPresenter presenter;
    private Typeface displayBoldTypeface;
    private ScoreItemUpdatesWrap scoresMatchWrap;
    private FragmentMatchupBinding binding;

    /**
     * Both ids go into the arguments bundle, which the fragment keeps across recreation, for
     * onCreate to read back.
     */
    public static Fragment newInstance(String serverId, long id) {
        Fragment f = new MLBMatchUpFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MATCH_SERVER_ID, serverId);
        args.putLong(KEY_MATCH_ID, id);
        f.setArguments(args);

        return f;
    }

    @ProvidePresenter
    public MLBMatchUpPresenter createMLBMatchUpPresenter() {
        return new MLBMatchUpPresenter(matchServerId, matchId,displayBoldTypeface);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fails fast when the fragment was built without newInstance, since the ids below come
        // only from the arguments.
        if (getArguments() == null) {
            throw new NullPointerException("Need use newInstance method");
        }

        // createMLBMatchUpPresenter reads these fields, so they are set before super.onCreate; a
        // missing id falls back to 0.
        matchServerId = getArguments().getString(KEY_MATCH_SERVER_ID);
        matchId = getArguments().getLong(KEY_MATCH_ID, 0);
        displayBoldTypeface = ResourcesCompat.getFont(getContext(), R.font.sf_ui_display_bold);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_matchup, container, false);
        init();
        return binding.getRoot();
    }

    /**
     * Builds all row views in code and wires them into the adapter; it runs on each onCreateView,
     * so each new view hierarchy gets fresh row views.
     */
    public void init() {
        QuarterStatsView<MLBMatch> stats = new MLBQuarterStatsView(getContext());
        stats.setTeamClickListener(this);
        MLBGameInfoView gameInfo = new MLBGameInfoView(binding.recyclerView.getContext());
        // lp is the RecyclerView's own layout params object; it is set to full width and wrapped
        // height and also handed to the game info footer.
        ViewGroup.LayoutParams lp = binding.recyclerView.getLayoutParams();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        gameInfo.setLayoutParams(lp);

        // The record row stacks the quarter stats, pitcher and record views vertically.
        LinearLayout recordItem = new LinearLayout(getContext());
        recordItem.setOrientation(LinearLayout.VERTICAL);
        MLBPitcherView pitcherView = new MLBPitcherView(recordItem.getContext());
        pitcherView.setPadding(getResources().getDimensionPixelSize(R.dimen.match_up_padding),
                MeasureUtils.px(8),
                getResources().getDimensionPixelSize(R.dimen.match_up_padding),
                MeasureUtils.px(16));
        MLBRecordView recordView = new MLBRecordView(recordItem.getContext());
        recordItem.addView((View) stats);
        recordItem.addView((View) pitcherView);
        recordItem.addView((View) recordView);

        // The stats view is updated through this wrapper rather than through updateViews.
        scoresMatchWrap = new ScoreItemUpdatesWrap(null, stats);
        // Clearing first keeps views from an earlier onCreateView from piling up and still
        // receiving updates.
        updateViews.clear();
        updateViews.add((Updatable<MLBMatch>) pitcherView);
        updateViews.add((Updatable<MLBMatch>) recordView);
        updateViews.add((Updatable<MLBMatch>) gameInfo);

        // Each of these holders is returned as-is for its row; the adapter never inflates these
        // two rows.
        adapter.setRecordView(new RecyclerView.ViewHolder(recordItem) {
        });
        adapter.addFooterView(new RecyclerView.ViewHolder(gameInfo) {
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setTeamClickListener(this);
    }

    /**
     * Analytics is tracked even when the fragment is detached and no screen opens.
     */
    @Override
    public void onTeamClick(@NonNull Team team) {
        AnalyticManager.track("team_in_matchup_click");
        Context context = getContext();
        if (context != null) {
            startActivity(TeamInfoActivity.intent(context, team));

        }
    }

    @Override
    public void showProgress(boolean show) {
        // The progress view and the list are always shown opposite to each other.
        ViewUtils.changeVisible(binding.progressView,
                show ? View.VISIBLE : View.GONE);

        ViewUtils.changeVisible(binding.recyclerView,
                show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMatchUp(@NotNull List<MLBMatchUpWrap> items) {
        adapter.setData(items);
    }

    @Override
    public void showMatch(@NotNull MatchWrap<MLBMatch> match) {
        // scoresMatchWrap is null until init runs, so a match that arrives earlier skips the stats
        // view.
        if (scoresMatchWrap != null) {
            scoresMatchWrap.setMatch(match);
        }
        adapter.setMatch(match.match);
        // Each updatable receives the same MLBMatch; an exception from setModel goes to
        // printStackTrace instead of propagating.
        Observable.from(updateViews).subscribe(v -> v.setModel(match.match),
                Throwable::printStackTrace
        );
    }

    /**
     * Lays out the rows as an optional record row at position 0, then the list items, then an
     * optional footer at the end. With record and footer set and 3 items, the count is 5: position
     * 0 is the record, positions 1 to 3 are items 0 to 2, and position 4 is the footer.
     */
    public static class MLBMatchUpAdapter extends BaseListAdapter<MLBMatchUpWrap, BaseClickAction> {
        @Nullable
        private OnTeamClickListener teamClickListener;
        private MLBMatch match;
        private RecyclerView.ViewHolder record;
        private final int RECORD_VIEW_TYPE = 0;
        private final int HEADER_VIEW_TYPE = 1;
        private final int CONTENT_VIEW_TYPE = 2;
        private final int FOOTER_VIEW_TYPE = 3;
        private RecyclerView.ViewHolder footer;
        private String awayTeamAlias = "-";
        private String homeTeamAlias = "-";

        public void setTeamClickListener(@Nullable OnTeamClickListener teamClickListener) {
            this.teamClickListener = teamClickListener;
        }

        /**
         * The team aliases are copied here for header rows, and the full refresh redraws any
         * headers already on screen.
         */
        public void setMatch(MLBMatch m) {
            match = m;
            awayTeamAlias = m.getAwayTeam().getAlias();
            homeTeamAlias = m.getHomeTeam().getAlias();

            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return showRecord(position) ?
                    -1 : 1;
        }

        @Override
        public MLBMatchUpWrap getItem(int position) {
            // One is subtracted for the record row once it is set. List indices line up with
            // positions minus one after setRecordView.
            if (record != null) {
                return super.getItem(position - 1);
            }
            return super.getItem(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The record and footer types return the single holder given to setRecordView or
            // addFooterView, so each appears in at most one row.
            if (viewType == RECORD_VIEW_TYPE)
                return record;
            else if (viewType == HEADER_VIEW_TYPE) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_mlb_match_up, parent, false);
                v.findViewById(R.id.awayTeam).setOnClickListener(view -> {
                    // Teams are read at click time, so the handler follows later setMatch calls.
                    // The click does nothing without a listener, a match or a team.
                    if (teamClickListener!=null && match!=null && match.getAwayTeam()!=null) {
                        teamClickListener.onTeamClick(match.getAwayTeam());
                    }
                });
                v.findViewById(R.id.homeTeam).setOnClickListener(view -> {
                    if (teamClickListener!=null && match!=null && match.getHomeTeam()!=null) {
                        teamClickListener.onTeamClick(match.getHomeTeam());
                    }
                });
                return new RecyclerView.ViewHolder(v) {
                };
            } else if (viewType ==  FOOTER_VIEW_TYPE){
                return footer;
            }
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mlb_players, parent, false);
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Record and footer rows are not bound here; the fragment refreshes their views in
            // showMatch.
            if (getItemViewType(position) == HEADER_VIEW_TYPE) {
                // Header rows take the title from the item's table type and show the cached
                // aliases.
                int resId = getItem(position).typeTable.getTitleRes();
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(resId);
                ((TextView) holder.itemView.findViewById(R.id.awayTeam)).setText(awayTeamAlias);
                ((TextView) holder.itemView.findViewById(R.id.homeTeam)).setText(homeTeamAlias);
            } else if (getItemViewType(position) == CONTENT_VIEW_TYPE) {
                ((TextView) holder.itemView.findViewById(R.id.awayTeamPlayer))
                        .setText(getItem(position).awayInfo);
                ((TextView) holder.itemView.findViewById(R.id.homeTeamPlayer))
                        .setText(getItem(position).homeInfo);
            }
        }

        private boolean showRecord(int position) {
            return record != null && position == 0;
        }

        @Override
        public int getItemCount() {
            // The footer and the record each add one row when set.
            int size = super.getItemCount();
            if (footer != null) size++;
            return record != null ? size + 1 : size;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer check comes first, so the last position never reaches getItem, where it
            // would fall past the end of the list.
            if (position == getItemCount() - 1 && footer!=null) {
                return FOOTER_VIEW_TYPE;
            }
            if (showRecord(position)) {
                return RECORD_VIEW_TYPE;
            }
            // Every remaining position maps to a list item through getItem's record offset, and
            // the header flag separates title rows from player rows.
            if (getItem(position).isHeader) {
                return HEADER_VIEW_TYPE;
            }
            return CONTENT_VIEW_TYPE;
        }

        /**
         * Replacing the record or footer holder refreshes the whole list, since the row count and
         * positions change.
         */
        public void setRecordView(RecyclerView.ViewHolder view) {
            record = view;
            notifyDataSetChanged();
        }

        public void addFooterView(RecyclerView.ViewHolder view) {
            footer = view;
            notifyDataSetChanged();
        }
    }
}
