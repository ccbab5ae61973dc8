/*
 * Calendar screen for NBA. It fixes the league and sets no empty-view icon. intent builds an
 * explicit Intent for it.
 */
package com.dalnolin.app.calendar;

import android.content.Context;
import android.content.Intent;

import com.dalnolin.model.property.League;

public class NBACalendarActivity extends CalendarActivity {	

	public static Intent intent(Context context) {
		return new Intent(context, NBACalendarActivity.class);
	}

	@Override
	public League getLeague() {
		return League.NBA;
	}


}
