/*
 * Renders one event of a match as a row: a time badge filled with a team colour, next to the
 * event's description. Subclasses supply the layout and the time text. The constructors inflate
 * that layout into this view and cache its children, which update() then fills from the model.
 * When the event names no team, one is picked from the match scores, and its home or away colour
 * sets the badge background and whether the badge text is white or black.
 */
package com.dalnolin.app.match.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnolin.R;
import com.dalnolin.app.widget.base.UpdatableView;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.ColorUtils;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.ViewUtils;

public abstract class EventStreamView<T extends Event> extends UpdatableView<T> {

	protected TextView timeTextView;
	protected TextView eventTextView;
	protected TextView gameEventType;
	protected TextView score;
	protected View spacer;
	protected LinearLayout container;

	public EventStreamView(Context context) {
		super(context);
		initView(context);
	}

	public EventStreamView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public void initView(Context context) {
		final LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// If no inflater is returned, nothing is inflated and every cached child field stays null.
		if (inflater == null) {
			return;
		}
		// getLayoutId() runs during construction, before a subclass's own field initialisers, so
		// its result must not depend on them.
		final View v = inflater.inflate(getLayoutId(), this, true);
		timeTextView = (TextView) v.findViewById(R.id.timeTextView);
		eventTextView = (TextView) v.findViewById(R.id.eventTextView);
		gameEventType = (TextView) v.findViewById(R.id.gameEventType);
		score = (TextView) v.findViewById(R.id.score);
		spacer = v.findViewById(R.id.twitter_spacer);
		container = (LinearLayout) v.findViewById(R.id.container);

	}

	@Override
	public void update() {
		final T model = getModel();
		Match m = model.getMatch();

		container.setVisibility(VISIBLE);

		Team team = model.getRelatedTeam();
		// Fallback team: with both scores, the higher scorer, a tie going to away (home 2, away 2
		// gives away); with no home score, away; with only the away score missing, home.
		if(team == null && m != null ) {

			if(m.getAwayTeamGameScore() != null && m.getHomeTeamGameScore() != null) {
				// has scores
				team = (m.getHomeTeamGameScore() > m.getAwayTeamGameScore()) ? m.getHomeTeam() : m.getAwayTeam();
			}
			else if(m.getHomeTeamGameScore() == null) {
				// away
				team = m.getAwayTeam();
			}
			else {
				// home
				team = m.getHomeTeam();
			}
		}

		int teamColor =  getTeamColor(model, team);

		// One radius, in pixels, is repeated for the x and y of all four corners, as
		// RoundRectShape expects eight values.
		float r = MeasureUtils.px(2);
		float[] outerR = new float[] { r, r, r, r, r, r, r, r };
		RoundRectShape rr = new RoundRectShape(outerR, null, null);
		ShapeDrawable drawable = new ShapeDrawable(rr);
		drawable.getPaint().setColor(teamColor);
		timeTextView.setBackground(drawable);
		// Picks the text colour that contrasts with the badge.
		timeTextView.setTextColor(ColorUtils.isDark(teamColor) ? Color.WHITE : Color.BLACK);

		timeTextView.setText(getTimeText(model));
		eventTextView.setText(model.getDescription());
	}

	public abstract int getLayoutId();

	public abstract String getTimeText(T model);

	public void setVisibleSpacer(boolean visible) {
		ViewUtils.changeVisible(spacer, visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Defaults to black. The team is compared by reference with the match's home team, so any
	 * other instance takes its away colour. A null colour keeps black.
	 */
	public int getTeamColor(T event, Team team) {
		int backgroundColor = Color.BLACK;
		if (event != null && team != null && event.getMatch() != null) {

			if (event.getMatch().getHomeTeam() == team) {
				if (team.getHomeTeamColor() != null) {
					backgroundColor = team.getHomeTeamColor();
				}
			} else {
				if (team.getAwayTeamColor() != null) {
					backgroundColor = team.getAwayTeamColor();
				}
			}
		}

		return backgroundColor;
	}
}
