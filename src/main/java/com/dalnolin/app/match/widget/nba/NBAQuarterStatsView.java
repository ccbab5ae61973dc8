/*
 * Quarter score table for NBA matches that names quarters through DalnolinUtils.getNBAQuarterName
 * and reports a single total column.
 */
package com.dalnolin.app.match.widget.nba;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.QuarterStatsView;
import com.dalnolin.model.entities.NBAMatch;
import com.dalnolin.util.DalnolinUtils;

public class NBAQuarterStatsView  extends QuarterStatsView<NBAMatch> {
    public NBAQuarterStatsView(Context context) {
        super(context);
    }

    public NBAQuarterStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        // super.initView runs first, so the base setup is done before init writes the titles.
        super.initView(context);
        init();
    }

    /**
     * Sets the four quarter headers to the names for quarters 1 to 4; calling it again resets
     * them.
     */
    public void init(){
        firstQuarterTitle.setText(DalnolinUtils.getNBAQuarterName(1));
        secondQuarterTitle.setText(DalnolinUtils.getNBAQuarterName(2));
        thirdQuarterTitle.setText(DalnolinUtils.getNBAQuarterName(3));
        fourthQuarterTitle.setText(DalnolinUtils.getNBAQuarterName(4));
    }

    /**
     * Uses the same naming as the headers set in init, for any quarter position the base class
     * asks for.
     */
    @Override
    public String getQuarterName(int position) {
        return DalnolinUtils.getNBAQuarterName(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_matchup_quarter_stats;
    }

    @Override
    public int getTotalColumns() {
        return 1;
    }

}
