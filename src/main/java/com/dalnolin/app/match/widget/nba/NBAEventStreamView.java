/*
 * Shows one NBA play-by-play event: after the base class fills the shared parts, update adds the
 * event type and a score line, and getTimeText labels the time with the quarter name.
 */
package com.dalnolin.app.match.widget.nba;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.EventStreamView;
import com.dalnolin.model.entities.NBAEvent;
import com.dalnolin.model.property.EventPointsMadeType;
import com.dalnolin.util.DalnolinUtils;

public class NBAEventStreamView extends EventStreamView<NBAEvent> {

    public NBAEventStreamView(Context context) {
        super(context);
    }

    public NBAEventStreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update() {
        super.update();
        NBAEvent model = getModel();
        // A null or UNKNOWN event type hides both the type label and the score.
        if (model.getEventType() == null || model.getEventType() == EventPointsMadeType.UNKNOWN) {
            gameEventType.setVisibility(GONE);
            score.setVisibility(GONE);
        } else {
            // Underscores become spaces, e.g. "A_B" shows as "A B".
            gameEventType.setText(model.getEventType().toString().replace("_", " "));
            gameEventType.setVisibility(VISIBLE);

            if (TextUtils.isEmpty(model.getScores())) {
                score.setVisibility(GONE);
            } else {
                score.setVisibility(VISIBLE);
                // Puts the aliases around the score's dash, e.g. away "AWY", home "HOM" and scores
                // "10-12" give "AWY 10-12", then "AWY 10- HOM 12", then "AWY 10 - HOM 12". A
                // missing team puts a space in place of its alias.
                String message = (model.getMatch().getAwayTeam() != null ? model.getMatch().getAwayTeam().getAlias() : " ") + " " +
                        model.getScores();
                message = message.replaceFirst("-", "- " + (model.getMatch().getHomeTeam() != null ? model.getMatch().getHomeTeam().getAlias() : " ") + " ");
                message = message.replaceFirst("-", " -");
                score.setText(message);
            }
        }
    }

    @Override
    public String getTimeText(NBAEvent model) {
        String quarterStr =DalnolinUtils.getNBAQuarterName(model.getQuarter());
        // Yields the quarter name and the event time separated by one space.
        quarterStr = String.format("%s %s", quarterStr, model.getTime());
        return quarterStr;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_event_stream;
    }
}
