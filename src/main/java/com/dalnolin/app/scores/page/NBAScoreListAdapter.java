/*
 * Builds the NBA info view for each kind of score card. Playoff games get the playoff view, and
 * any other type not listed, VIEW_TYPE_FUTURE included, gets the future view.
 */
package com.dalnolin.app.scores.page;

import android.content.Context;

import com.dalnolin.app.scores.widget.info.InfoScoreView;
import com.dalnolin.app.scores.widget.info.nba.InfoNBAFutureScoreVIew;
import com.dalnolin.app.scores.widget.info.nba.InfoNBALiveScoreView;
import com.dalnolin.app.scores.widget.info.nba.InfoNBAPlayoffScoreView;
import com.dalnolin.model.entities.NBAMatch;

/**
 * NBA scores list. Finished games keep the live view's quarter scores.
 */
public class NBAScoreListAdapter extends ScoresListAdapter<NBAMatch> {

    @Override
    public InfoScoreView<NBAMatch> createInfoScoreView(Context context, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LIVE:
            // Past falls through to the live case, so NBA cards have no separate past view.
            case VIEW_TYPE_PAST:
                return new InfoNBALiveScoreView(context);
            case VIEW_TYPE_PLAYOFF:
                return new InfoNBAPlayoffScoreView(context);
            default:
                return new InfoNBAFutureScoreVIew(context);
        }
    }
}
