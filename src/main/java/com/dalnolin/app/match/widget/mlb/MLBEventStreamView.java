/*
 * Fills an event-stream row for a baseball event. After the base class's update has run, it shows
 * the play type and the score only for result plays. getTimeText and getTeamColor supply a
 * baseball-specific title and a colour for the team at bat.
 */
package com.dalnolin.app.match.widget.mlb;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.EventStreamView;
import com.dalnolin.model.entities.MLBEvent;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.DalnolinUtils;

public class MLBEventStreamView extends EventStreamView<MLBEvent> {
    public MLBEventStreamView(Context context) {
        super(context);
    }

    public MLBEventStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update() {
        super.update();

        MLBEvent event = getModel();

        // A missing play type or a non-result play hides both the type label and the score.
        if (TextUtils.isEmpty(event.getResultPlayType()) || !event.getResultPlay()) {
            gameEventType.setVisibility(GONE);
            score.setVisibility(GONE);
        } else {
            gameEventType.setText(event.getResultPlayType());
            gameEventType.setVisibility(VISIBLE);

            if (TextUtils.isEmpty(event.getScores())) {
                score.setVisibility(GONE);
            } else {
                score.setVisibility(VISIBLE);
                // Turns scores such as "3-2" into "NYY 3 - BOS 2": the first replace gives "NYY 3-
                // BOS 2", and the second replace adds the space before the dash.
                score.setText((event.getMatch().getAwayTeam().getAlias()+" "+event.getScores()).replaceFirst("-","- "+event.getMatch().getHomeTeam().getAlias()+" ").replaceFirst("-"," -"));
            }
        }

    }

    @Override
    public String getTimeText(MLBEvent value) {
        return DalnolinUtils.getMLBEventTitle(value);
    }

    @Override
    public int getTeamColor(MLBEvent model, Team team) {
        if (model != null) {
            // A time containing "TOP" takes the away colour and "BOT" the home colour, with TOP
            // checked first. Anything else, or a null model, uses the base colour.
            if (model.getTime().contains("TOP"))
                return model.getMatch().getAwayTeam().getAwayTeamColor();
            else if (model.getTime().contains("BOT"))
                return model.getMatch().getHomeTeam().getHomeTeamColor();
        }
        return super.getTeamColor(model, team);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_event_stream;
    }
}
