/*
 * Binds one team's standings line: logo, short name, win-loss record, streak, win percentage and
 * games behind. The standings type, fixed at creation, decides whether the rank number column
 * shows and which games-behind value is printed. A click on the row reports the bound team to the
 * listener set later.
 */
package com.dalnolin.app.standings.widget;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.base.OnTeamClickListener;
import com.dalnolin.app.standings.StandingsType;
import com.dalnolin.databinding.ItemTeamStandingsBinding;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.DalnolinUtils;
import com.dalnolin.util.ImageUtils;
import com.squareup.picasso.Picasso;

public class ItemTeamStandingsHolder extends RecyclerView.ViewHolder {

    protected StandingsType standingsType;
    @Nullable
    private OnTeamClickListener listener;
    @Nullable
    private Team team;
    private ItemTeamStandingsBinding binding;

    public void setListener(@Nullable OnTeamClickListener listener) {
        this.listener = listener;
    }

    /**
     * Private, so holders come only from createHolder, which inflates the row layout.
     */
    private ItemTeamStandingsHolder(@NonNull ItemTeamStandingsBinding binding, StandingsType standingsType) {
        super(binding.getRoot());
        this.binding = binding;
        // Listener and team are read at click time, so a click before bind or without a listener
        // does nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null && team != null) {
                listener.onTeamClick(team);
            }
        });
        setStandingsType(standingsType);
    }

    public static ItemTeamStandingsHolder createHolder(@NonNull ViewGroup parent, StandingsType standingsType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_standings, parent, false);
        return new ItemTeamStandingsHolder(ItemTeamStandingsBinding.bind(itemView), standingsType);
    }

    private void setStandingsType(StandingsType standingsType) {
        this.standingsType = standingsType;
        if (standingsType == StandingsType.CONFERENCE) {
            binding.number.setVisibility(View.VISIBLE);
        } else {
            binding.number.setVisibility(View.GONE);
        }
    }

    public void bind(Team team) {
        this.team = team;
        binding.teamColor.setVisibility(View.GONE);
        binding.teamLogo.setVisibility(View.VISIBLE);
        Picasso.get().load(ImageUtils.getLogoTeamPath(team)).into(binding.teamLogo);
        binding.teamColor.getBackground().setColorFilter(team.getAwayTeamColor(), PorterDuff.Mode.SRC_ATOP);
        binding.teamMarket.setText(DalnolinUtils.getShortTeamName(team.getName(), itemView.getContext()));
        // Uses the default locale, e.g. 41 wins and 12 losses show as "41-12".
        binding.wl.setText(String.format("%d-%d", team.getWins(), team.getLoses()));
        binding.strk.setText(DalnolinUtils.makeStreak(team.getStreak()));
        // Three decimals with the locale's separator, e.g. 0.5 becomes "0.500".
        binding.pct.setText(String.format("%.3f", team.getWinPercentage()));
        String prefix;
        // A negative value means the team leads, so it prints as a plus with the absolute value:
        // -2.5 becomes "+2.5" and 3 becomes "3.0".
        switch (standingsType) {
            case LEAGUE:
                prefix = team.getLeagueGb() < 0 ? "+" : "";
                binding.gb.setText(String.format("%s%.1f", prefix, Math.abs(team.getLeagueGb())));
                break;
            case DIVISION:
                prefix = team.getDivisionGb() < 0 ? "+" : "";
                binding.gb.setText(String.format("%s%.1f", prefix, Math.abs(team.getDivisionGb())));
                break;
            case CONFERENCE:
                prefix = team.getConferenceGb() < 0 ? "+" : "";
                binding.gb.setText(String.format("%s%.1f", prefix, Math.abs(team.getConferenceGb())));
                break;
        }
        // Zero formats as "0.0" or "0,0" depending on the locale's decimal separator; either way
        // the text is cleared and the placeholder background shows instead.
        if (binding.gb.getText().equals("0.0") || binding.gb.getText().equals("0,0")) {
            binding.gb.setText(null);
            binding.gb.setBackgroundResource(R.drawable.background_standings_null);
        } else {
            binding.gb.setBackground(null);
        }
    }

    public void setNumber(int number) {
        // Ranks 1 to 9 get a leading space to line up with 10; zero and values above 10 show two
        // blanks.
        if (number != 0 && number <= 10) {
            String num = (number < 10 ? " " + number : String.valueOf(number));
            binding.number.setText(num);
        } else {
            binding.number.setText("  ");
        }
    }

    public void setDividerVisible(boolean visible) {
        binding.divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDividerColor(@ColorInt int colorId) {
        binding.divider.setBackgroundColor(colorId);
    }
}
