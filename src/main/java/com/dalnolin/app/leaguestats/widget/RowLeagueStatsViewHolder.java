/*
 * Binds one stat type as a row holding a horizontal, ranked list of players. update copies the
 * type's values, sorts them best first and hands them to the inner RowAdapter. That adapter
 * numbers items from 1 and forwards player taps to the listener set by the owning adapter.
 */
package com.dalnolin.app.leaguestats.widget;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.BaseViewHolder;
import com.dalnolin.app.widget.base.EntityListAdapter;
import com.dalnolin.databinding.ItemRowLeagueStatsRecyclerBinding;
import com.dalnolin.model.base.LeagueStatsType;
import com.dalnolin.model.base.LeagueStatsValue;
import com.dalnolin.model.property.LeagueStatsTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RowLeagueStatsViewHolder extends BaseViewHolder<LeagueStatsType, ItemRowLeagueStatsRecyclerBinding, BaseClickAction> {
  private final RowAdapter adapter;
  /**
   * Id of the stat type shown last; 0 means none has been shown yet.
   */
  private long currentTypeId;
  @Nullable private OnLeagueStatValueClickListener onLeagueStatValueClickListener;

  public RowLeagueStatsViewHolder(ViewGroup parent) {
    super(parent, R.layout.item_row_league_stats_recycler);
    adapter = new RowAdapter();
    currentTypeId = 0;

    LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    getBinding().recyclerView.setLayoutManager(layoutManager);
    getBinding().recyclerView.setAdapter(adapter);
  }

  public void setOnLeagueStatValueClickListener(@Nullable OnLeagueStatValueClickListener onLeagueStatValueClickListener) {
    this.onLeagueStatValueClickListener = onLeagueStatValueClickListener;
  }

  @Override
  public void update(ItemRowLeagueStatsRecyclerBinding binding, final LeagueStatsType item) {
    // The scroll resets only when the row is rebound to a different type, so rebinding the same
    // type keeps the horizontal position. An item whose id is 0 resets on every bind.
    if (currentTypeId == 0 || currentTypeId != item.getId()) {
      currentTypeId = item.getId();
      getBinding().recyclerView.scrollToPosition(0);
    }
    ArrayList<LeagueStatsValue> data = new ArrayList<>(item.getValues());
    // Earned run average sorts ascending, every other type descending: values 2.5 and 3.1 give
    // [2.5, 3.1] for ERA and [3.1, 2.5] otherwise. The sign of the double difference is returned
    // rather than cast to int, which would turn 0.4 into 0.
    Collections.sort(data, new Comparator<LeagueStatsValue>() {
      @Override
      public int compare(LeagueStatsValue lhs, LeagueStatsValue rhs) {
        double dif = item.getType() == LeagueStatsTypeEnum.EARNED_RUN_AVERAGE ? lhs.getValue() - rhs.getValue() : rhs.getValue() - lhs.getValue();
        if (dif < 0) {
          return -1;
        } else if (dif == 0) {
          return 0;
        }
        return 1;
      }
    });
    adapter.setData(data);
  }

  public interface OnLeagueStatValueClickListener{
    void onPlayerClick(LeagueStatsValue leagueStatsValue);
  }

  public class RowAdapter extends EntityListAdapter<LeagueStatsValue, BaseClickAction> {
    private RowAdapter() {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemLeagueStatsViewHolder holder = new ItemLeagueStatsViewHolder(parent);
      // The field is read at click time, so a listener set after the holder is created still gets
      // taps; with none set, taps are dropped.
      holder.setListener(data -> {
        if (onLeagueStatValueClickListener != null) {
          onLeagueStatValueClickListener.onPlayerClick(data);
        }
      });
      return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Position plus one is the shown rank, so the first sorted item displays 1.
      super.onBindViewHolder(holder, position);
      if (holder instanceof ItemLeagueStatsViewHolder) {
        ((ItemLeagueStatsViewHolder)holder).setNumber(position + 1);
      }
    }
  }
}
