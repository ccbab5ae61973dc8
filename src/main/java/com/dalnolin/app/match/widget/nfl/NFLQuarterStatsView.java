/*
 * Quarter stats table for NFL matches. Once the base initView has run, init labels the four
 * quarter header titles with NFL quarter names. getQuarterName uses the same naming for any
 * quarter the base class asks about, and getTotalColumns reports a single total column.
 */
package com.dalnolin.app.match.widget.nfl;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.QuarterStatsView;
import com.dalnolin.model.entities.NFLMatch;
import com.dalnolin.util.DalnolinUtils;

public class NFLQuarterStatsView extends QuarterStatsView<NFLMatch> {

	public NFLQuarterStatsView(Context context) {
		super(context);
	}

	public NFLQuarterStatsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initView(Context context) {
		super.initView(context);
		init();
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_matchup_quarter_stats;
	}

	@Override
	public int getTotalColumns() {
		return 1;
	}

	/**
	 * Quarters are passed as 1 to 4, the same numbering getQuarterName receives.
	 */
	public void init() {
		firstQuarterTitle.setText(DalnolinUtils.getNFLQuarterName(1));
		secondQuarterTitle.setText(DalnolinUtils.getNFLQuarterName(2));
		thirdQuarterTitle.setText(DalnolinUtils.getNFLQuarterName(3));
		fourthQuarterTitle.setText(DalnolinUtils.getNFLQuarterName(4));
	}

	@Override
	public String getQuarterName(int quarter) {
		return DalnolinUtils.getNFLQuarterName(quarter);
	}
}
