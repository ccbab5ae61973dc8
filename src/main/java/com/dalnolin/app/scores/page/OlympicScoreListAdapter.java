/*
 * Builds the Olympic info view for each kind of score card. Playoff games get the playoff view,
 * and any other type not listed, VIEW_TYPE_FUTURE included, gets the future view.
 */
package com.dalnolin.app.scores.page;

import android.content.Context;

import com.dalnolin.app.scores.widget.info.InfoScoreView;
import com.dalnolin.app.scores.widget.info.olympic.InfoOlympicFutureScoreView;
import com.dalnolin.app.scores.widget.info.olympic.InfoOlympicLiveScoreView;
import com.dalnolin.app.scores.widget.info.olympic.InfoOlympicPlayoffScoreView;
import com.dalnolin.model.entities.OlympicMatch;

/**
 * Olympic scores list. Finished games keep the live view's period scores.
 */
public class OlympicScoreListAdapter extends ScoresListAdapter<OlympicMatch> {

    @Override
    public InfoScoreView<OlympicMatch> createInfoScoreView(Context context, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LIVE:
            // Past falls through to the live case, so Olympic cards have no separate past view.
            case VIEW_TYPE_PAST:
                return new InfoOlympicLiveScoreView(context);
            case VIEW_TYPE_PLAYOFF:
                return new InfoOlympicPlayoffScoreView(context);
            default:
                return new InfoOlympicFutureScoreView(context);
        }
    }
}
