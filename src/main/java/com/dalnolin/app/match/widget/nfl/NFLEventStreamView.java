/*
 * Shows one NFL play in the event stream. update clears the highlight, shows the event type with
 * underscores turned into spaces, and, when scores exist, a line joining both team aliases with
 * the score. getTimeText puts the quarter name before the time. highlightedView is looked up in
 * initView, so setHighlighted can only be used after that.
 */
package com.dalnolin.app.match.widget.nfl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.EventStreamView;
import com.dalnolin.model.entities.NFLEvent;
import com.dalnolin.util.DalnolinUtils;

public class NFLEventStreamView extends EventStreamView<NFLEvent> {

	protected View highlightedView;

	public NFLEventStreamView(Context context) {
		super(context);
	}

	public NFLEventStreamView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initView(Context context) {
		super.initView(context);
		highlightedView = getRootView().findViewById(R.id.highlighted);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_event_stream;
	}

	@Override
	public void update() {
		super.update();
		// Cleared on every update, so the highlight stays off unless setHighlighted(true) is
		// called after update.
		setHighlighted(false);

		NFLEvent event = getModel();
		if (TextUtils.isEmpty(event.getGameEventType())) {
			gameEventType.setVisibility(View.GONE);
			score.setVisibility(View.GONE);
		} else {
			gameEventType.setText(event.getGameEventType().replace("_", " "));
			gameEventType.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(event.getScores())) {
				score.setVisibility(View.GONE);
			} else {
				score.setVisibility(View.VISIBLE);
				// The away alias goes first, and the two replaceFirst calls insert the home alias
				// after the first dash and pad that dash with spaces. For example, aliases NE and
				// NYG with scores "14-7" give "NE 14-7", then "NE 14- NYG 7", then "NE 14 - NYG
				// 7".
				String scoresStr = event.getMatch().getAwayTeam().getAlias() + " " + event.getScores();
				scoresStr = scoresStr.replaceFirst("-", "- " + event.getMatch().getHomeTeam().getAlias() + " ");
				score.setText(scoresStr.replaceFirst("-", " -"));
			}
		}
	}

	@Override
	public String getTimeText(NFLEvent event) {
		return String.format("%s %s", DalnolinUtils.getNFLQuarterName(event.getQuarter()), event.getTime());
	}

	public void setHighlighted(boolean highlighted) {
		if (highlighted) {
			highlightedView.setVisibility(VISIBLE);
		} else {
			highlightedView.setVisibility(GONE);
		}
	}
}
