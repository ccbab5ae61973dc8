/*
 * Score row for Olympic matches: it reuses the basketball period layout and only supplies the
 * OLYMPIC league and a title built by DalnolinUtils.getOlympicScoresTitle.
 */
package com.dalnolin.app.scores.widget;

import android.view.ViewGroup;

import com.dalnolin.model.entities.OlympicMatch;
import com.dalnolin.model.property.League;
import com.dalnolin.util.DalnolinUtils;

public class OlympicScoreViewHolder  extends BasketBallScoreViewHolder<OlympicMatch> {
    public OlympicScoreViewHolder(ViewGroup parent, boolean showHeader) {
        super(parent, showHeader);
    }

    @Override
    public League getLeague() {
        return League.OLYMPIC;
    }

    @Override
    public String getScoresTitle(OlympicMatch match) {
        return DalnolinUtils.getOlympicScoresTitle(match);
    }
}
