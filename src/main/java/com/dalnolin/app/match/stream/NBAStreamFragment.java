/*
 * Shows the event stream for an NBA match, on top of StreamFragment: it reports League.NBA and
 * supplies an adapter whose event rows are NBAEventStreamView instances.
 */
package com.dalnolin.app.match.stream;

import android.content.Context;
import android.view.View;

import com.dalnolin.app.match.widget.nba.NBAEventStreamView;
import com.dalnolin.model.entities.NBAEvent;
import com.dalnolin.model.property.League;

public class NBAStreamFragment extends StreamFragment<NBAEvent> {

    @Override
    public League getLeague() {
        return League.NBA;
    }

    @Override
    public StreamEventsListAdapter createAdapter() {
        return new StreamEventsListAdapter<NBAEvent>() {
            @Override
            public View getEventView(Context context) {
                return new NBAEventStreamView(context);
            }
        };
    }

    @Override
    public boolean isShowClicker() {
        return true;
    }
}
