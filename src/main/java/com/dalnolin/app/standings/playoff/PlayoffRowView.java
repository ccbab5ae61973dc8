/*
 * Draws one playoff series as a row: two team labels, each with seed, name and series wins and
 * marked by a logo or a color swatch, followed by columns of per-game scores. The columns are
 * built through BaseScrollRowView's createColumnItemView and onBindViewHolder hooks. setSeries
 * must run before any column is bound or any label is tapped, since both read the series field.
 * The label of a team whose opponent has won the series, and the lower score of a game, are dimmed
 * to 0.65 alpha.
 */
package com.dalnolin.app.standings.playoff;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.BaseScrollRowView;
import com.dalnolin.model.base.PlayoffSeriesEntity;
import com.dalnolin.model.base.SeriesGameEntity;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.DalnolinUtils;
import com.dalnolin.util.ImageUtils;
import com.squareup.picasso.Picasso;

public class PlayoffRowView extends BaseScrollRowView<PlayoffSeriesEntity> {

    @Nullable
    private OnTeamClickListener listener;
    protected TextView firstTeam;
    protected View firstTeamColor;
    protected ImageView firstTeamLogo;
    protected TextView secondTeam;
    protected View secondTeamColor;
    protected ImageView secondTeamLogo;
    private PlayoffSeriesEntity series;

    public PlayoffRowView(Context context, @Nullable OnTeamClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public PlayoffRowView(Context context, AttributeSet attrs, @Nullable OnTeamClickListener listener) {
        super(context, attrs);
        this.listener = listener;
    }

    @Override public int getOnScreenColumnCount() {
        return 0;
    }

    @Override public void initView(Context context) {
        super.initView(context);
        firstTeam = getRootView().findViewById(R.id.firstTeam);
        firstTeamColor = getRootView().findViewById(R.id.firstTeamColor);
        firstTeamLogo = getRootView().findViewById(R.id.firstTeamLogo);
        secondTeam = getRootView().findViewById(R.id.secondTeam);
        secondTeamColor = getRootView().findViewById(R.id.secondTeamColor);
        secondTeamLogo = getRootView().findViewById(R.id.secondTeamLogo);

        // The listeners read series at tap time, so they report the teams of the series that was
        // set last.
        firstTeam.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTeamClick(series.getFirstTeam());
            }
        });

        secondTeam.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTeamClick(series.getSecondTeam());
            }
        });

    }

    public void setSeries(@NonNull PlayoffSeriesEntity series) {
        this.series = series;
        // Logos appear only when both teams are known. Otherwise both sides get a color swatch:
        // black for a missing team and the away color for a known one.
        if (series.getFirstTeam() != null && series.getSecondTeam() != null) {
            firstTeamLogo.setVisibility(VISIBLE);
            secondTeamLogo.setVisibility(VISIBLE);
            firstTeamColor.setVisibility(GONE);
            secondTeamColor.setVisibility(GONE);

            loadImage(series.getFirstTeam(), firstTeamLogo);
            loadImage(series.getSecondTeam(), secondTeamLogo);
        } else {
            firstTeamLogo.setVisibility(GONE);
            secondTeamLogo.setVisibility(GONE);
            firstTeamColor.setVisibility(VISIBLE);
            secondTeamColor.setVisibility(VISIBLE);
            int firstColor = Color.BLACK;
            if (series.getFirstTeam() != null) {
                firstColor = series.getFirstTeam().getAwayTeamColor();
            }
            // SRC_ATOP tints the drawn pixels of the swatch background with the team color and
            // keeps its shape.
            firstTeamColor.getBackground().setColorFilter(firstColor, PorterDuff.Mode.SRC_ATOP);

            int secondColor = Color.BLACK;
            if (series.getSecondTeam() != null) {
                secondColor = series.getSecondTeam().getAwayTeamColor();
            }
            secondTeamColor.getBackground().setColorFilter(secondColor, PorterDuff.Mode.SRC_ATOP);
        }

        firstTeam.setText(getRowTitle(series.getFirstTeamRecord(), series.getFirstTeam()));
        secondTeam.setText(getRowTitle(series.getSecondTeamRecord(), series.getSecondTeam()));

        // wins needed to take the series; the other team is dimmed once it is reached
        int winsNeeded = ((series.getMatches().size() + 1) / 2);
        // Integer division gives (7 + 1) / 2 = 4 for 7 games and 5 / 2 = 2 for 4 games. If both
        // records reach winsNeeded, both labels are dimmed.
        if (series.getFirstTeamRecord() >= winsNeeded) {
            secondTeam.setAlpha(0.65f);
        } else {
            secondTeam.setAlpha(1.0f);
        }

        if (series.getSecondTeamRecord() >= winsNeeded) {
            firstTeam.setAlpha(0.65f);
        } else {
            firstTeam.setAlpha(1.0f);
        }


    }

    @Override
    public <T> void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
        // The record views are looked up inside the column item view inflated by
        // createColumnItemView.
        TextView firstTeamRecord = holder.itemView.findViewById(R.id.firstTeamRecord);
        TextView secondTeamRecord = holder.itemView.findViewById(R.id.secondTeamRecord);
        SeriesGameEntity match = (SeriesGameEntity) item;
        Integer awayPoints;
        Integer homePoints;

        if (series.getFirstTeamId().equals(match.getAwayTeamId())) {
            awayPoints = match.getAwayPoints();
            homePoints = match.getHomePoints();
        } else {
            awayPoints = match.getHomePoints();
            homePoints = match.getAwayPoints();
        }

        firstTeamRecord.setText(awayPoints == null ? "- -" : String.valueOf(awayPoints));
        secondTeamRecord.setText(homePoints == null ? "- -" : String.valueOf(homePoints));

        // A missing score or a tie leaves both lines at full alpha. Otherwise the lower score is
        // dimmed, so in the example above 98 drops to 0.65.
        if (awayPoints == null || homePoints == null || awayPoints.equals(homePoints)) {
            firstTeamRecord.setAlpha(1.0f);
            secondTeamRecord.setAlpha(1.0f);
        } else {
            if (awayPoints > homePoints) {
                firstTeamRecord.setAlpha(1.0f);
                secondTeamRecord.setAlpha(0.65f);
            } else {
                firstTeamRecord.setAlpha(0.65f);
                secondTeamRecord.setAlpha(1.0f);
            }
        }
    }

    @Override public View createColumnItemView(Context context) {
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied
        // here.
        return LayoutInflater.from(context).inflate(R.layout.item_playoff_series_game, null);
    }

    private void loadImage(Team team, ImageView imageView) {
        // Picasso loads the logo asynchronously into the view.
        Picasso.get().load(ImageUtils.getLogoTeamPath(team)).into(imageView);
    }

    private String getRowTitle(Integer wins,  Team team) {

        // A missing team reads "- -". A seed above 0 is added as a prefix, so a third seed whose
        // short name is LAL and who has 2 wins reads "#3 LAL (2)", and the same team unseeded
        // reads "LAL (2)".
        String name = team == null ? "- -" : DalnolinUtils.getShortTeamName(team.getName(), getContext());
        String title = String.format("%s (%d)", name, wins);
        if (team != null && team.getSeed() > 0) {
            title = String.format("#%d %s", team.getSeed(), title);
        }
        return title;
    }

    @Override public boolean boldItems() {
        return false;
    }

    @Override public int getLayoutRes() {
        return R.layout.item_playoff_series;
    }


    /**
     * Receives the team whose label was tapped. It can be null when that side of the series has no
     * team yet.
     */
    public interface OnTeamClickListener {
        void onTeamClick(Team team);
    }
}
