/*
 * Calendar screen for MLB. It fixes the league, and after the base init it puts the MLB icon on
 * the empty view. intent builds an explicit Intent that opens this screen.
 */
package com.dalnolin.app.calendar;

import android.content.Context;
import android.content.Intent;

import com.dalnolin.R;
import com.dalnolin.model.property.League;

public class MLBCalendarActivity extends CalendarActivity {	

	public static Intent intent(Context context) {
		return new Intent(context, MLBCalendarActivity.class);
	}

	@Override
	public void init() {
		// The base init runs first because it rejects a null league; the icon is set even when the
		// base init returned early.
		super.init();
		binding.emptyViewLayout.leagueIcon.setImageResource(R.drawable.ic_mlb);
	}

	@Override
	public League getLeague() {
		return League.MLB;
	}


}
