/*
 * Binds a ClickerScoresWrap into a list row that shows both teams' click totals and vote buttons.
 * update switches the row's state by match timing, then writes names and counts for entries whose
 * server id matches the away or home team. It also rebinds click listeners that report the chosen
 * team to the listener set through setListener.
 */
package com.dalnolin.app.clicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.comments.CommentsListAdapter;
import com.dalnolin.databinding.ClickerViewBinding;
import com.dalnolin.model.ClickerScoresWrap;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.DalnolinUtils;

import java.util.Locale;

public class ClickerScoresViewHolder extends RecyclerView.ViewHolder {

    private final ClickerViewBinding binding;
    private CommentsListAdapter.OnClickerScoreListener onClickerScoreListener;

    public ClickerScoresViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clicker_view, parent, false));
        binding = DataBindingUtil.bind(itemView);
    }

    public void setListener(CommentsListAdapter.OnClickerScoreListener onClickerScoreListener) {
        this.onClickerScoreListener = onClickerScoreListener;
    }

    public void update(ClickerScoresWrap model) {
        // The progress indicator is swapped for the content on the first update only; later
        // updates skip this.
        if (binding.progress.getVisibility() == View.VISIBLE) {
            binding.progress.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
        }
        // Past matches hide the message and the buttons. Future or rescheduled ones show a "live
        // at" message with the date as day and month name in US English. Otherwise the match is
        // treated as live and voting is shown.
        if (DalnolinUtils.isPast(model.match)) {
            binding.message.setVisibility(View.GONE);
            binding.message.setText("");
            binding.voteButtonsLayout.setVisibility(View.GONE);
        } else if (DalnolinUtils.isFuture(model.match) || DalnolinUtils.isRescheduled(model.match)) {
            binding.message.setVisibility(View.VISIBLE);
            binding.message.setText(String.format("%s %s", "\uD83D\uDD25 " + itemView.getResources().getString(R.string.clicker_live_at), model.match.getDateTime().toString("d MMMMM", Locale.US)));
            binding.voteButtonsLayout.setVisibility(View.GONE);
        } else {
            binding.message.setVisibility(View.GONE);
            binding.voteButtonsLayout.setVisibility(View.VISIBLE);
        }

        for (Team team : model.scores.keySet()) {
            // Null keys and entries matching neither team are skipped, which leaves that side's
            // views unchanged.
            if (team == null) continue;
            if (model.match.getAwayTeam() != null && team.getServerId().equals(model.match.getAwayTeam().getServerId())) {
                binding.awayTeamName.setText(team.getName());
                long count = model.scores.get(team);
                // Counts above 999 are shown in thousands with one decimal: 1234 becomes 1.2K and
                // 999 stays 999. The comma replacement keeps a dot in locales whose decimal
                // separator is a comma.
                if (count > 999) {
                    binding.awayCount.setText(String.format("%.1fK", ((double) count / 1000)).replace(",", "."));
                } else {
                    binding.awayCount.setText(String.valueOf(count));
                }
            } else if (model.match.getHomeTeam() != null && team.getServerId().equals(model.match.getHomeTeam().getServerId())) {
                binding.homeTeamName.setText(team.getName());
                long count = model.scores.get(team);
                if (count > 999) {
                    binding.homeCount.setText(String.format("%.1fK", ((double) count / 1000)).replace(",", "."));
                } else {
                    binding.homeCount.setText(String.valueOf(count));
                }
            }
        }
        // Listeners are recreated on every update so they refer to the current model's teams. The
        // count and the button on each side share one listener.
        View.OnClickListener awayListener = v -> {
            if (onClickerScoreListener != null) {
                onClickerScoreListener.onTeamScoreClicked(model.match.getAwayTeam());
            }
        };
        // When a team is missing, the button uses the opps string in place of a name.
        binding.awayButton.setText(String.format(
                itemView.getContext().getString(R.string.vote_for_template),
                model.match.getAwayTeam() != null
                        ? model.match.getAwayTeam().getName()
                        : itemView.getContext().getString(R.string.opps)));

        binding.homeButton.setText(String.format(
                itemView.getContext().getString(R.string.vote_for_template),
                model.match.getHomeTeam() != null
                        ? model.match.getHomeTeam().getName()
                        : itemView.getContext().getString(R.string.opps)));

        binding.awayCount.setOnClickListener(awayListener);
        binding.awayButton.setOnClickListener(awayListener);
        View.OnClickListener homeListener = v -> {
            if (onClickerScoreListener != null) {
                onClickerScoreListener.onTeamScoreClicked(model.match.getHomeTeam());
            }
        };
        binding.homeCount.setOnClickListener(homeListener);
        binding.homeButton.setOnClickListener(homeListener);
    }
}
