/*
 * Displays league-wide stat leaders as a vertical list. Each row is one stat type, with a sticky
 * header naming the type and a horizontal ranked list of players. The factory methods put the
 * league, and for baseball an MLBLeague, into the arguments; onCreate reads them, and the
 * presenter is built from them. The presenter then pushes progress and data through showProgress
 * and setData. Tapping a player opens the player screen, and a change to the MLB_STATS_LEAGUE
 * preference jumps the list back to the top.
 */
package com.dalnolin.app.leaguestats;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.app.base.ScrollableView;
import com.dalnolin.app.leaguestats.widget.RowLeagueStatsViewHolder;
import com.dalnolin.app.leaguestats.widget.ViewHeaderLeagueStats;
import com.dalnolin.app.player.PlayerInfoActivity;
import com.dalnolin.app.widget.base.EntityListAdapter;
import com.dalnolin.databinding.FragmentLeagueStatsPageBinding;
import com.dalnolin.model.base.LeagueStatsType;
import com.dalnolin.model.base.LeagueStatsValue;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.MLBLeague;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.ViewUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.jetbrains.annotations.NotNull;

public class LeagueStatsPageFragment extends BaseFragment implements LeagueStatsPageView,
    SharedPreferences.OnSharedPreferenceChangeListener, ScrollableView {
  private static final String EXTRA_LEAGUE = "league_extra";
  private static final String EXTRA_MLB_LEAGUE = "mlb_league_extra";
  protected League league;
  /**
   * Null when the fragment is built through newInstance; only newInstanceMLB sets it.
   */
  @Nullable protected MLBLeague mlbLeague;
  private FragmentLeagueStatsPageBinding binding;
  /**
   * A single adapter per fragment instance that serves both the rows and the sticky headers.
   */
  private final Stats adapter = new Stats();

  @InjectPresenter LeagueStatsPagePresenter presenter;

  public static Fragment newInstance(League league) {
    Fragment fragment = new LeagueStatsPageFragment();
    Bundle args = new Bundle();
    args.putSerializable(EXTRA_LEAGUE, league);
    fragment.setArguments(args);
    return fragment;
  }

  public static Fragment newInstanceMLB(MLBLeague mlbLeague) {
    Fragment fragment = new LeagueStatsPageFragment();
    Bundle args = new Bundle();
    args.putSerializable(EXTRA_LEAGUE, League.MLB);
    args.putSerializable(EXTRA_MLB_LEAGUE, mlbLeague);
    fragment.setArguments(args);
    return fragment;
  }

  @ProvidePresenter
  public LeagueStatsPagePresenter createLeagueStatsPagePresenter() {
    return new LeagueStatsPagePresenter(league, mlbLeague);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Arguments are required, so a fragment made with the plain constructor fails fast here.
    if (getArguments() == null) {
      throw new NullPointerException("Need use newInstance method");
    }
    // Both fields are filled before super.onCreate, so they are already set if the presenter is
    // requested during the base class's onCreate.
    league = (League) getArguments().getSerializable(EXTRA_LEAGUE);
    mlbLeague = (MLBLeague) getArguments().getSerializable(EXTRA_MLB_LEAGUE);
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_league_stats_page, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  public void init() {
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerView.setAdapter(adapter);
    // The decoration caches header views, so the observer below invalidates them on each full data
    // change to keep titles in step with the rows.
    final StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        headersDecoration.invalidateHeaders();
      }
    });

    // Picks the empty-state icon; other leagues keep the layout's default image. The cast expects
    // the empty view's first child to be an ImageView.
    switch (league) {
      case MLB:{
        ((ImageView) binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.ic_mlb);
        break;
      }
      case NFL:{
        ((ImageView) binding.emptyViewLayout.emptyView.getChildAt(0)).setImageResource(R.drawable.ic_nfl);
        break;
      }
    }
    ((TextView) binding.emptyViewLayout.emptyView.findViewById(R.id.textView)).setText(R.string.no_data_available);
    binding.recyclerView.addItemDecoration(headersDecoration);

    // Paired with the unregister in onDestroy.
    Prefs.get().registerOnChangeListener(this);
  }

  @Override
  public void showProgress(boolean show) {
    ViewUtils.changeVisible(binding.progressBar, show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setData(@NotNull List<? extends LeagueStatsType<?>> stats) {
    // Copied into a raw-typed list because the adapter takes LeagueStatsType without a type
    // argument.
    List<LeagueStatsType> list = new ArrayList<>(stats);
    // Emptiness is judged from the first stat type alone: no types at all, or a first type whose
    // values are null or empty, shows the empty view. The full list goes to the adapter either
    // way.
    if (stats.size() == 0 || stats.get(0).getValues() == null || stats.get(0).getValues().size() == 0) {
      binding.emptyViewLayout.emptyView.setVisibility(View.VISIBLE);
    } else {
      binding.emptyViewLayout.emptyView.setVisibility(View.GONE);
    }
    adapter.setData(list);
  }

  @Override
  public void onDestroy() {
    Prefs.get().unregisterOnChangeListener(this);
    super.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    // Jumps to the first row without animation, unlike scrollToStart; other keys are ignored.
    if (key.equals("MLB_STATS_LEAGUE")) {
      binding.recyclerView.scrollToPosition(0);
    }
  }

  @Override
  public void scrollToStart() {
    binding.recyclerView.smoothScrollToPosition(0);
  }

  public class HeadersHolder extends RecyclerView.ViewHolder {

    public <V extends View> HeadersHolder(V itemView) {
      super(itemView);
    }
  }

  /**
   * Adapter of stat types whose header methods feed StickyRecyclerHeadersDecoration.
   */
  public class Stats extends EntityListAdapter<LeagueStatsType, BaseClickAction> implements StickyRecyclerHeadersAdapter<HeadersHolder> {

    private Stats() {}

    @Override
    public HeadersHolder onCreateHeaderViewHolder(ViewGroup parent) {
      // Header width is forced to the full screen width rather than being left to the parent.
      HeadersHolder holder = new HeadersHolder(new ViewHeaderLeagueStats(parent.getContext()));
      ViewGroup.MarginLayoutParams mlp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      mlp.width = MeasureUtils.getScreenWidth();
      holder.itemView.setLayoutParams(mlp);

      return holder;
    }

    /**
     * Titles each header with the enum name of that row's stat type, e.g. EARNED_RUN_AVERAGE; the
     * header view turns underscores into spaces.
     */
    @Override
    public void onBindHeaderViewHolder(HeadersHolder holder, int position) {
      ((ViewHeaderLeagueStats)holder.itemView).setModel(getItem(position).getType().name());
    }

    @Override
    public long getHeaderId(int position) {
      // Each position has a distinct id, so every row gets its own header instead of rows being
      // grouped under a shared one.
      return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RowLeagueStatsViewHolder holder = new RowLeagueStatsViewHolder(parent);
      // Player taps from the inner horizontal list arrive here. The listener logs an analytics
      // event, then opens the player screen with the player's server id, the team id and this
      // fragment's league.
      holder.setOnLeagueStatValueClickListener(new RowLeagueStatsViewHolder.OnLeagueStatValueClickListener() {
        @Override
        public void onPlayerClick(LeagueStatsValue leagueStatsValue) {
          AnalyticManager.track("player_in_league_stats_click");
          getContext().startActivity(PlayerInfoActivity.intent(getContext(), leagueStatsValue.getPlayer().getServerId(),
                                                               leagueStatsValue.getTeam().getId(), league));
        }
      });
      return holder;
    }
  }
}
