/*
 * Shows a per-period score table for a match: a column per period with away and home values, plus
 * team names and game totals. The constructors inflate the subclass layout and cache its cells,
 * and the team name cells pass clicks to an optional listener. update() walks the model's scores,
 * reusing the column for a period if scoresLayout already has it or inflating and inserting a new
 * one, then writes the totals. In each away/home pair shown, the lower value is dimmed to 60%
 * opacity.
 */
package com.dalnolin.app.match.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;
import com.dalnolin.app.base.OnTeamClickListener;
import com.dalnolin.app.widget.base.UpdatableView;
import com.dalnolin.model.MatchWrap;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.base.Score;
import com.dalnolin.model.entities.MLBScore;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.DalnolinUtils;

public abstract class QuarterStatsView<T extends Match> extends UpdatableView<MatchWrap<T>> {
	protected TextView awayFirstQuarterScore;
	protected TextView awaySecondQuarter;
	protected TextView awayThirdQuarter;
	protected TextView awayFourthQuarter;
	protected TextView awayAlias;
	protected TextView awayTotal;
	protected TextView homeFirstQuarterScore;
	protected TextView homeSecondQuarter;
	protected TextView homeThirdQuarter;
	protected TextView homeFourthQuarter;
	protected TextView homeAlias;
	protected TextView homeTotal;
	protected TextView firstQuarterTitle;
	protected TextView secondQuarterTitle;
	protected TextView thirdQuarterTitle;
	protected TextView fourthQuarterTitle;
	protected LinearLayout scoresLayout;

	/**
	 * Clicks on a team name are ignored while this is null.
	 */
	@Nullable
	private OnTeamClickListener teamClickListener;

	public void setTeamClickListener(@Nullable OnTeamClickListener listener) {
		this.teamClickListener = listener;
	}

	public QuarterStatsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public QuarterStatsView(Context context) {
		super(context);
		initView(context);
	}

	public void initView(Context context) {
		final LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflater == null) {
			return;
		}

		final View v = inflater.inflate(getLayoutId(), this, true);

		awayAlias = (TextView) v.findViewById(R.id.team_alias_away);
		awayFirstQuarterScore = (TextView) v.findViewById(R.id.first_quarter_away);
		awaySecondQuarter = (TextView) v.findViewById(R.id.second_quarter_away);
		awayThirdQuarter = (TextView) v.findViewById(R.id.third_quarter_away);
		awayFourthQuarter = (TextView) v.findViewById(R.id.fourth_quarter_away);
		awayTotal = (TextView) v.findViewById(R.id.total_away);

		homeAlias = (TextView) v.findViewById(R.id.team_alias_home);
		homeFirstQuarterScore = (TextView) v.findViewById(R.id.first_quarter_home);
		homeSecondQuarter = (TextView) v.findViewById(R.id.second_quarter_home);
		homeThirdQuarter = (TextView) v.findViewById(R.id.third_quarter_home);
		homeFourthQuarter = (TextView) v.findViewById(R.id.fourth_quarter_home);
		homeTotal = (TextView) v.findViewById(R.id.total_home);

		firstQuarterTitle = (TextView) v.findViewById(R.id.first_quarter_title);
		secondQuarterTitle = (TextView) v.findViewById(R.id.second_quarter_title);
		thirdQuarterTitle = (TextView) v.findViewById(R.id.third_quarter_title);
		fourthQuarterTitle = (TextView) v.findViewById(R.id.fourth_quarter_title);
		scoresLayout = (LinearLayout) v.findViewById(R.id.scoresLayout);

		// The model is read when the click happens, so a click before a model is set, or with no
		// away team, does nothing.
		awayAlias.setOnClickListener(view -> {
            if (getModel() != null
                && getModel().match != null
                && getModel().match.getAwayTeam() != null)
            {
                onTeamClicked(getModel().match.getAwayTeam());
            }
        });

		homeAlias.setOnClickListener(view -> {
            if (getModel() != null
                    && getModel().match != null
                    && getModel().match.getHomeTeam() != null)
            {
                onTeamClicked(getModel().match.getHomeTeam());
            }
        });
	}

	private void onTeamClicked(@NonNull Team team) {
        if (teamClickListener != null) {
            teamClickListener.onTeamClick(team);
        }
    }

	public abstract int getLayoutId();

	public abstract String getQuarterName(int quarter);

	/**
	 * Count of scoresLayout children that are not period columns; update() subtracts it from the
	 * child count to get how many period columns exist.
	 */
	public abstract int getTotalColumns();

	/**
	 * A value of -1 is shown as "-"; -2 is shown as "0", or as "X" for the
	 * ninth home inning of a past MLB match.
	 */
	private void updateScore(TextView awayScore, TextView homeScore, Score score) {
		final int awayScoreValue = score.getAwayTeamValue();
		final int homeScoreValue = score.getHomeTeamValue();

		// Sizes are compared in pixels, since getTextSize() returns pixels and getDimension()
		// resolves to pixels, matching the COMPLEX_UNIT_PX unit used to set them.
		if (awayScore.getTextSize() != getResources()
				.getDimension(R.dimen.matchStatsTextSize)) {
			awayScore.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.matchStatsTextSize));
		}
		if (homeScore.getTextSize() != getResources()
				.getDimension(R.dimen.matchStatsTextSize)) {
			homeScore.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.matchStatsTextSize));
		}

		if (awayScoreValue == -1) {
			awayScore.setText("-");
		} else if (awayScoreValue == -2) {
			awayScore.setText("0");
		} else {
			awayScore.setText(String.format("%d", score.getAwayTeamValue()));
		}

		if (homeScoreValue == -1) {
			homeScore.setText("-");
		} else if (homeScoreValue == -2) {
			if (score instanceof MLBScore &&
					DalnolinUtils.isPast(((MLBScore) score).getMLBMatch()) &&score.getQuarter() == 9) {
				homeScore.setText("X");
			} else {
				homeScore.setText("0");
			}

		} else {
			homeScore.setText(String.format("%d", score.getHomeTeamValue()));
		}
		// The markers count as zero when comparing, so away -1 against home 3 compares 0 with 3
		// and dims the away cell.
		checkWinTeam(
			awayScore,
			homeScore,
			(awayScoreValue < 0 ? 0 : awayScoreValue),
			(homeScoreValue < 0 ? 0 : homeScoreValue)
		);
	}

	/**
	 * Dims the score of the team that isn't winning.
	 */
	private void checkWinTeam(TextView awayScore, TextView homeScore,
			int awayScoreValue, int homeScoreValue) {
		// A tie, including 0 against 0, leaves both cells fully opaque.
		if (awayScoreValue > homeScoreValue) {
			awayScore.setAlpha(1);
			homeScore.setAlpha(.6f);
		} else if (awayScoreValue < homeScoreValue) {
			awayScore.setAlpha(.6f);
			homeScore.setAlpha(1);
		} else {
			awayScore.setAlpha(1);
			homeScore.setAlpha(1);
		}
	}

	@Override
	public void update() {
		final MatchWrap<T> matchWrap = getModel();

		// With no model, the cells keep whatever they showed before.
		if (matchWrap == null) {
			return;
		}

		// A missing team shows the R.string.opps text in its name cell.
		if (matchWrap.match.getAwayTeam() != null) {
			awayAlias.setText(getNameTeam(matchWrap.match.getAwayTeam()));
		} else {
			awayAlias.setText(getResources().getString(R.string.opps));
		}

		if (matchWrap.match.getHomeTeam() != null) {
			homeAlias.setText(getNameTeam(matchWrap.match.getHomeTeam()));
		} else {
			homeAlias.setText(getResources().getString(R.string.opps));
		}

		for (final Score score : matchWrap.scores) {
			// Periods are 1-based and period q lives at child q-1, whose child 0 is the title, 1
			// the away cell and 2 the home cell. With getTotalColumns() of 1 and five children, 5
			// - 1 = 4 period columns exist, so period 4 reuses child 3 while period 5 gets a new
			// column. A reused column keeps its existing title.
			if (scoresLayout.getChildCount() - getTotalColumns() >= score
					.getQuarter()) {

				updateScore(((TextView) ((LinearLayout) scoresLayout.getChildAt(score.getQuarter() - 1)).getChildAt(1)),
						((TextView) ((LinearLayout) scoresLayout.getChildAt(score.getQuarter() - 1)).getChildAt(2)),
						score);
			} else {
				// Inflated without attaching, so it can be inserted at a chosen index; child 0
				// gets the period name.
				final LinearLayout quarterScoreLayout = (LinearLayout) LayoutInflater
						.from(getContext()).inflate(R.layout.item_matchup_stats_column,
								scoresLayout, false);
				((TextView) quarterScoreLayout.getChildAt(0))
						.setText(getQuarterName(score.getQuarter()));

				updateScore(
						((TextView) quarterScoreLayout.getChildAt(1)),
						((TextView) quarterScoreLayout.getChildAt(2)),
						score);

				// Inserting at q-1 keeps columns in period order when scores arrive in ascending
				// order.
				scoresLayout.addView(quarterScoreLayout, score.getQuarter() - 1);
			}
		}

		// A null game score is shown and compared as 0.
		Integer awayTotalScore = matchWrap.match.getAwayTeamGameScore();
		if(awayTotalScore == null) {
			awayTotalScore = 0;
		}
		awayTotal.setText(String.format("%d", awayTotalScore));

		Integer homeTotalScore = matchWrap.match.getHomeTeamGameScore();
		if(homeTotalScore == null) {
			homeTotalScore = 0;
		}
		homeTotal.setText(String.format("%d", homeTotalScore));
		checkWinTeam(awayTotal, homeTotal, awayTotalScore, homeTotalScore);
	}

	/**
	 * Team name shown in the alias cells; subclasses may override it to show another label.
	 */
	public String getNameTeam(Team team) {
		return team.getName();
	}
}
