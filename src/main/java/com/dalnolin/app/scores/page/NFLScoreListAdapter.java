/*
 * Builds the NFL info view for each kind of score card. Unlike the NBA and Olympic lists, live,
 * past and playoff games each get their own view here.
 */
package com.dalnolin.app.scores.page;

import android.content.Context;

import com.dalnolin.app.scores.widget.info.InfoScoreView;
import com.dalnolin.app.scores.widget.info.nfl.InfoNFLFutureScoreView;
import com.dalnolin.app.scores.widget.info.nfl.InfoNFLLiveScoreView;
import com.dalnolin.app.scores.widget.info.nfl.InfoNFLPastScoreView;
import com.dalnolin.app.scores.widget.info.nfl.InfNFLPlayoffScoreView;
import com.dalnolin.model.entities.NFLMatch;

/**
 * NFL scores list. Each game follows its date header.
 */
public class NFLScoreListAdapter extends ScoresListAdapter<NFLMatch> {

    @Override
    public InfoScoreView<NFLMatch> createInfoScoreView(Context context, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LIVE:
                return new InfoNFLLiveScoreView(context);
            case VIEW_TYPE_PAST:
                return new InfoNFLPastScoreView(context);
            case VIEW_TYPE_PLAYOFF:
                return new InfNFLPlayoffScoreView(context);
            // Reached for VIEW_TYPE_FUTURE and for any other type that matches none of the cases
            // above.
            default:
                return new InfoNFLFutureScoreView(context);
        }
    }
}
