/*
 * Quarter stats table for Olympic matches, built like the NFL one. Once the base initView has run,
 * init writes Olympic period names into the four quarter header titles. getQuarterName uses the
 * same naming for any quarter the base class asks about, and a single total column is reported.
 */
package com.dalnolin.app.match.widget.olympic;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.QuarterStatsView;
import com.dalnolin.model.entities.OlympicMatch;
import com.dalnolin.util.DalnolinUtils;

public class OlympicQuarterStatsView extends QuarterStatsView<OlympicMatch> {

	public OlympicQuarterStatsView(Context context) {
		super(context);
	}

	public OlympicQuarterStatsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	public int getLayoutId() {
		return R.layout.view_matchup_quarter_stats;
	}

	@Override
	public int getTotalColumns() {
		return 1;
	}

	@Override
	public void initView(Context context) {
		super.initView(context);
		init();
	}

	/**
	 * Periods are passed in order as 1 to 4, the same numbering getQuarterName receives.
	 */
	public void init() {
		firstQuarterTitle.setText(DalnolinUtils.getOlympicQuarterName(1));
		secondQuarterTitle.setText(DalnolinUtils.getOlympicQuarterName(2));
		thirdQuarterTitle.setText(DalnolinUtils.getOlympicQuarterName(3));
		fourthQuarterTitle.setText(DalnolinUtils.getOlympicQuarterName(4));
	}

	@Override
	public String getQuarterName(int quarter) {
		return DalnolinUtils.getOlympicQuarterName(quarter);
	}
}
