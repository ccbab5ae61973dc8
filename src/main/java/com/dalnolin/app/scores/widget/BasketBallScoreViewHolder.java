/*
 * Fills the four period columns of a basketball score row. In regulation each score goes to the
 * column of its own quarter. Once the match's quarter passes 4, the scores are ordered from latest
 * to earliest and the four latest fill the columns from right to left, with the labels renamed to
 * match. Columns no score reaches keep the placeholders set by setDefaultState.
 */
package com.dalnolin.app.scores.widget;

import android.view.ViewGroup;

import com.dalnolin.model.MatchWrap;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.base.Score;
import com.dalnolin.util.DalnolinUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BasketBallScoreViewHolder <T extends Match> extends BaseItemScoreViewHolder<T> {

    public BasketBallScoreViewHolder(ViewGroup parent, boolean showHeader) {
        super(parent, showHeader);
    }

    @Override
    public void initCurrentMatch(MatchWrap<T> match) {
        // Reset first so a recycled holder never shows the previous match's labels or values; with
        // no scores the row stays at these defaults.
        setDefaultState();
        if (match.scores.size() == 0){
            return;
        }
        // The branch follows the match's current quarter, not the highest quarter found among the
        // scores.
        if (match.match.getQuarter() > 4){
            // Overtime: show the four latest periods, the latest one in the last column
            List<Score> treeList = new ArrayList<>();
            // Works on a copy, because the loop below removes entries and match.scores must stay
            // intact.
            treeList.addAll(match.scores);
            List<Score> sortScoreList = new ArrayList<>();
            // Selection sort, descending: each pass takes the highest quarter left, and on ties
            // the earliest in the list wins because the test is strict.
            while (treeList.size() != 0) {
                Score maxScore = treeList.get(0);
                for (Score someScore : treeList) {
                    if (someScore.getQuarter() > maxScore.getQuarter()) {
                        maxScore = someScore;
                    }
                }
                sortScoreList.add(maxScore);
                treeList.remove(maxScore);
            }
            int i = 0;
            while (i < 4) {
                // With fewer than four scores the lower columns are skipped and keep their
                // placeholders.
                if (i < sortScoreList.size()) {
                    final Score score = sortScoreList.get(i);
                    // mapQuarter is 4 - i, so the latest period lands in column 4. With scores for
                    // quarters 1 to 6, column 4 gets 6, column 3 gets 5, column 2 gets 4 and
                    // column 1 gets 3, leaving quarters 1 and 2 unshown.
                    int mapQuarter = i;
                    if (i == 0) {
                        mapQuarter = 4;
                    }
                    if (i == 1) {
                        mapQuarter = 3;
                    }
                    if (i == 2) {
                        mapQuarter = 2;
                    }
                    if (i == 3) {
                        mapQuarter = 1;
                    }
                    switch (mapQuarter) {
                        case 1:
                            getBinding().scores.firstLabel.setText(DalnolinUtils.getNBAQuarterName(score.getQuarter()));
                            break;
                        case 2:
                            getBinding().scores.secondLabel.setText(DalnolinUtils.getNBAQuarterName(score.getQuarter()));
                            break;
                        case 3:
                            getBinding().scores.thirdLabel.setText(DalnolinUtils.getNBAQuarterName(score.getQuarter()));
                            break;
                        case 4:
                            getBinding().scores.fourthLabel.setText(DalnolinUtils.getNBAQuarterName(score.getQuarter()));
                            break;
                    }
                    outputQuarters(score, mapQuarter);
                }
                i++;
            }
        }else{
            getBinding().scores.firstLabel.setText(DalnolinUtils.getNBAQuarterName(1));
            getBinding().scores.secondLabel.setText(DalnolinUtils.getNBAQuarterName(2));
            getBinding().scores.thirdLabel.setText(DalnolinUtils.getNBAQuarterName(3));
            getBinding().scores.fourthLabel.setText(DalnolinUtils.getNBAQuarterName(4));
            // Each score goes to the column numbered by its own quarter; a quarter with no score
            // keeps its placeholder.
            for (final Score score : match.scores) {
                outputQuarters(score, score.getQuarter());
            }
        }
    }

    private void setDefaultState() {
        getBinding().scores.firstLabel.setText(DalnolinUtils.getNBAQuarterName(1));
        getBinding().scores.secondLabel.setText(DalnolinUtils.getNBAQuarterName(2));
        getBinding().scores.thirdLabel.setText(DalnolinUtils.getNBAQuarterName(3));
        getBinding().scores.fourthLabel.setText(DalnolinUtils.getNBAQuarterName(4));

        getBinding().scores.firstAwayValue.setText("- -");
        getBinding().scores.firstHomeValue.setText("- -");
        getBinding().scores.secondAwayValue.setText("- -");
        getBinding().scores.secondHomeValue.setText("- -");
        getBinding().scores.thirdAwayValue.setText("- -");
        getBinding().scores.thirdHomeValue.setText("- -");
        getBinding().scores.fourthAwayValue.setText("- -");
        getBinding().scores.fourthHomeValue.setText("- -");

    }
}
