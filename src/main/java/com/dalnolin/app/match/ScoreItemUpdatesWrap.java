/*
 * Pushes a single match model into a quarter-stats widget and, when one exists, a score row
 * holder, keeping both in step.
 */
package com.dalnolin.app.match;

import androidx.annotation.Nullable;

import com.dalnolin.app.match.widget.base.QuarterStatsView;
import com.dalnolin.app.scores.widget.BaseItemScoreViewHolder;
import com.dalnolin.model.MatchWrap;

public class ScoreItemUpdatesWrap {

    private QuarterStatsView quarterStatsView;
    @Nullable private BaseItemScoreViewHolder scoreViewHolder;

    public ScoreItemUpdatesWrap(@Nullable BaseItemScoreViewHolder scoreViewHolder, QuarterStatsView quarterStatsView) {
        this.scoreViewHolder = scoreViewHolder;
        this.quarterStatsView = quarterStatsView;
    }

    public void setMatch(MatchWrap matchWrap) {
        // A null match is ignored, so both views keep showing their previous model.
        if (matchWrap == null) return;
        quarterStatsView.setModel(matchWrap);
        // The holder may be absent, for example when only the stats widget is in use.
        if (scoreViewHolder != null) {
            scoreViewHolder.setModel(matchWrap);
        }
    }
}
