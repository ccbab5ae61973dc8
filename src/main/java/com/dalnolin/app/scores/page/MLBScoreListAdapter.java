/*
 * Builds the MLB info view for each kind of score card. Live, past and playoff games each get
 * their own view, and any other type, VIEW_TYPE_FUTURE included, gets the future view.
 */
package com.dalnolin.app.scores.page;

import android.content.Context;

import com.dalnolin.app.scores.widget.info.InfoScoreView;
import com.dalnolin.app.scores.widget.info.mlb.InfoMLBFutureScoreView;
import com.dalnolin.app.scores.widget.info.mlb.InfoMLBLiveScoreView;
import com.dalnolin.app.scores.widget.info.mlb.InfoMLBPastScoreView;
import com.dalnolin.app.scores.widget.info.mlb.InfoMLBPlayoffScoreView;
import com.dalnolin.model.entities.MLBMatch;

/**
 * MLB scores list.
 */
public class MLBScoreListAdapter extends ScoresListAdapter<MLBMatch> {

    @Override
    public InfoScoreView<MLBMatch> createInfoScoreView(Context context, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LIVE:
                return new InfoMLBLiveScoreView(context);
            case VIEW_TYPE_PAST:
                return new InfoMLBPastScoreView(context);
            case VIEW_TYPE_PLAYOFF:
                return new InfoMLBPlayoffScoreView(context);
            // Scheduled games that are not playoffs arrive here as VIEW_TYPE_FUTURE.
            default:
                return new InfoMLBFutureScoreView(context);
        }
    }
}
