/*
 * Shows one Olympic event in the stream, with the same score layout as the NFL view. Here the type
 * and score are hidden when the event type is UNKNOWN rather than when a type string is empty. The
 * quarter is cast to int before it is named for the time label, and there is no highlight view.
 */
package com.dalnolin.app.match.widget.olympic;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.EventStreamView;
import com.dalnolin.model.entities.OlympicEvent;
import com.dalnolin.model.property.EventPointsMadeType;
import com.dalnolin.util.DalnolinUtils;

public class OlympicEventStreamView extends EventStreamView<OlympicEvent> {

	public OlympicEventStreamView(Context context) {
		super(context);
	}

	public OlympicEventStreamView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_event_stream;
	}

	@Override
	public void update() {
		super.update();
		OlympicEvent event = getModel();
		if (event.getEventType() == EventPointsMadeType.UNKNOWN) {
			gameEventType.setVisibility(View.GONE);
			score.setVisibility(View.GONE);
		} else {
			// Displays whatever the enum's toString returns, with each underscore turned into a
			// space.
			gameEventType.setText(event.getEventType().toString().replace("_", " "));
			gameEventType.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(event.getScores())) {
				score.setVisibility(View.GONE);
			} else {
				score.setVisibility(View.VISIBLE);
				// Same format as the NFL view: aliases A and B with scores "3-1" give "A 3-1",
				// then "A 3- B 1", then "A 3 - B 1".
				String scoresStr = event.getMatch().getAwayTeam().getAlias() + " " + event.getScores();
				scoresStr = scoresStr.replaceFirst("-", "- " + event.getMatch().getHomeTeam().getAlias() + " ");
				score.setText(scoresStr.replaceFirst("-", " -"));
			}
		}
	}

	@Override
	public String getTimeText(OlympicEvent event) {
		return String.format("%s %s", DalnolinUtils.getOlympicQuarterName((int) event.getQuarter()), event.getTime());
	}
}
