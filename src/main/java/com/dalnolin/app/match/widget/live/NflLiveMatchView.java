/*
 * Places the NFL drive chart inside a live match card built by LiveMatchView. initView finds the
 * views, update copies the team colours from the model into the graph, and setCurrentEvent
 * forwards the selected play. The events container is the extra view, shown for past or live
 * matches, and both states use the same drawable and the drive-chart title.
 */
package com.dalnolin.app.match.widget.live;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalnolin.R;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.entities.NFLEvent;
import com.dalnolin.util.DalnolinUtils;

public class NflLiveMatchView extends LiveMatchView {

    protected NFLEventsGraphView graphView;
    protected ViewGroup eventsContainer;
    protected View handler;

    public NflLiveMatchView(Context context) {
        super(context);
    }

    public NflLiveMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        // The ids are looked up from getRootView(), so the search covers the whole hierarchy and
        // not just this view. graphView stays null until this runs.
        handler = getRootView().findViewById(R.id.handler);
        graphView = getRootView().findViewById(R.id.eventsLayout);
        eventsContainer = getRootView().findViewById(R.id.eventsContainer);
    }

    @Override
    public boolean showExtraView() {
        return DalnolinUtils.isPastOrLive(getModel());
    }

    @Override
    public Drawable getEndedDrawable() {
        return getDrawable(R.drawable.nfl_goal);
    }

    @Override
    public Drawable getLiveDrawable() {
        return getDrawable(R.drawable.nfl_goal);
    }

    @Override
    public void update() {
        super.update();

        Match model = getModel();
        // The graph redraws only when a colour actually changes.
        graphView.setAwayTeamColor(model.getAwayTeam().getAwayTeamColor());
        graphView.setHomeTeamColor(model.getHomeTeam().getHomeTeamColor());
    }

    public void setCurrentEvent(NFLEvent nflEvent) {
        graphView.setCurrentEvent(nflEvent);
    }

    @Override
    public View getExtraView() {
        return eventsContainer;
    }

    @Override
    public int getEndedTitle() {
        return R.string.drive_chart;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_nfl_live_match;
    }

    @Override
    public int getLiveTitle() {
        return R.string.drive_chart;
    }

    @Override
    public boolean isVisibleDateForLiveOrEnded() {
        return false;
    }
}
