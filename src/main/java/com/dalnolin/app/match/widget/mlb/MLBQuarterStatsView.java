/*
 * Adapts the generic period score table to baseball. It relabels the first four period headers,
 * replaces the last column of scoresLayout with three columns headed R, H and E, and pads the
 * score list to nine innings before the base class renders it. init runs from initView only after
 * super.initView returns. update fills the three added columns for the away team in row 1 and the
 * home team in row 2.
 */
package com.dalnolin.app.match.widget.mlb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.QuarterStatsView;
import com.dalnolin.model.MatchWrap;
import com.dalnolin.model.entities.MLBMatch;
import com.dalnolin.model.entities.MLBScore;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.DalnolinUtils;

public class MLBQuarterStatsView extends QuarterStatsView<MLBMatch> {

    private LinearLayout runsColumn;
    private LinearLayout hitsColumn;
    private LinearLayout errorsColumn;

    public MLBQuarterStatsView(Context context) {
        super(context);
    }

    public MLBQuarterStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        init();
    }

    public void init() {

        firstQuarterTitle.setText(DalnolinUtils.getMLBQuarterName(1));
        secondQuarterTitle.setText(DalnolinUtils.getMLBQuarterName(2));
        thirdQuarterTitle.setText(DalnolinUtils.getMLBQuarterName(3));
        fourthQuarterTitle.setText(DalnolinUtils.getMLBQuarterName(4));

        // Drops the last child of scoresLayout, then appends R, H and E in that order, so they
        // become the last three children.
        scoresLayout.removeViewAt(scoresLayout.getChildCount() - 1);

        // add runs
        runsColumn = getTotalColumn();
        ((TextView)runsColumn.getChildAt(0)).setText("R");
        scoresLayout.addView(runsColumn);

        // add hits
        hitsColumn = getTotalColumn();
        ((TextView)hitsColumn.getChildAt(0)).setText("H");
        scoresLayout.addView(hitsColumn);

        // add errors
        errorsColumn = getTotalColumn();
        ((TextView)errorsColumn.getChildAt(0)).setText("E");
        scoresLayout.addView(errorsColumn);
    }

    /**
     * Inflates against scoresLayout for its layout params without attaching, so the caller adds
     * the column. Each call returns a new column; child 0 is the header, and children 1 and 2 hold
     * the away and home cells.
     */
    private LinearLayout getTotalColumn() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        return (LinearLayout) mInflater.inflate(R.layout.item_matchup_stats_column_total, scoresLayout, false);
    }

    @Override
    public String getQuarterName(int period) {
        return DalnolinUtils.getMLBQuarterName(period);
    }

    @Override
    public void update() {
        MatchWrap matchWrap = (MatchWrap) getModel();

        // Pads the model's own list with placeholder innings valued -1, numbered on from the
        // current size. For example, with 5 scores it adds innings 6 to 9. This must happen before
        // super.update renders the list, and once nine or more entries exist it adds nothing.
        while (matchWrap.scores.size() < 9) {
            MLBScore score = new MLBScore();
            score.setAwayTeamValue(-1);
            score.setHomeTeamValue(-1);
            score.setQuarter(matchWrap.scores.size() + 1);
            score.setMLBMatch((MLBMatch) matchWrap.match);
            matchWrap.scores.add(score);
        }

        super.update();

        ((TextView)((ViewGroup)runsColumn.getChildAt(1)).getChildAt(0)).setText(String.valueOf(((MLBMatch) matchWrap.match).getAwayTeamGameScore()!=null?((MLBMatch) matchWrap.match).getAwayTeamGameScore().intValue():0));
        ((TextView)((ViewGroup)runsColumn.getChildAt(2)).getChildAt(0)).setText(String.valueOf(((MLBMatch) matchWrap.match).getHomeTeamGameScore()!=null?((MLBMatch) matchWrap.match).getHomeTeamGameScore().intValue():0));

        ((TextView)((ViewGroup)hitsColumn.getChildAt(1)).getChildAt(0)).setText(String.valueOf(((MLBMatch) matchWrap.match).getAwayHits()));
        ((TextView)((ViewGroup)hitsColumn.getChildAt(2)).getChildAt(0)).setText(String.valueOf(((MLBMatch) matchWrap.match).getHomeHits()));

        ((TextView)((ViewGroup)errorsColumn.getChildAt(1)).getChildAt(0)).setText(String.valueOf(((MLBMatch) matchWrap.match).getAwayErrors()));
        ((TextView)((ViewGroup)errorsColumn.getChildAt(2)).getChildAt(0)).setText(String.valueOf(((MLBMatch) matchWrap.match).getHomeErrors()));
    }

    /**
     * Matches the three columns that init adds.
     */
    @Override
    public int getTotalColumns() {
        return 3;
    }

    @Override
    public String getNameTeam(Team team) {
        return team.getAlias();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_matchup_quarter_stats;
    }
}
