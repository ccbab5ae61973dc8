/*
 * Baseball variant of the live status row. It swaps in its own layout, a strike-zone label and
 * drawable for live matches, and a pitches panel as the extra view that the base touch handler
 * toggles, allowed only while the match is live. After the base update, a live MLBMatch also fills
 * the pitches view, the pitcher and batter text, the base indicators and a count-and-outs line.
 * Its view fields are bound in the initView override, which the base constructor calls before this
 * class's constructor body runs.
 */
package com.dalnolin.app.match.widget.live;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dalnolin.R;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.entities.MLBMatch;
import com.dalnolin.util.DalnolinUtils;

public class MLBLiveMatchView extends LiveMatchView {

    protected ViewGroup pitchesLayout;
    protected PitchesView pitchesView;
    protected TextView pitcher, batter, ballsStrikesOuts;

    protected View handler;
    protected View firstBase;
    protected View secondBase;
    protected View thirdBase;


    public MLBLiveMatchView(final Context context) {
        super(context);
    }

    public MLBLiveMatchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(final Context context) {
        super.initView(context);

        pitchesLayout = getRootView().findViewById(R.id.pitchesLayout);
        handler = getRootView().findViewById(R.id.handler);
        firstBase = getRootView().findViewById(R.id.firstBase);
        secondBase = getRootView().findViewById(R.id.secondBase);
        thirdBase = getRootView().findViewById(R.id.thirdBase);

        ballsStrikesOuts = getRootView().findViewById(R.id.ballsStrikesOuts);
        pitcher = getRootView().findViewById(R.id.pitcher);
        batter = getRootView().findViewById(R.id.batter);
        pitchesView = getRootView().findViewById(R.id.pitchesView);
    }

    @Override
    public boolean showExtraView() {
        // Only a live match lets a touch open the pitches panel.
        return DalnolinUtils.isLive(getModel());
    }

    @Override
    public Drawable getLiveDrawable() {
        // Untinted, because the single-argument overload passes no color.
        return getDrawable(R.drawable.mlb_zone);
    }

    @Override
    public void update() {
        super.update();
        final Match model = getModel();
        // Non-baseball models and matches that are not live leave these views as the last live
        // update set them.
        if (model instanceof MLBMatch && DalnolinUtils.isLive(model)) {
            pitchesView.update(((MLBMatch) model).getPitches());

            pitcher.setText(DalnolinUtils.createFormattedSpanFromLivePitcher(((MLBMatch) model).getPitcher(), getContext()));
            batter.setText(DalnolinUtils.createFormattedSpanFromBatter(((MLBMatch) model).getBatter(), getContext()));
            ballsStrikesOuts.setText("");
            final String bases = ((MLBMatch) model).getBases();
            // Each of the characters 1, 2 and 3 found in the bases string selects that base, e.g.
            // "13" selects first and third and clears second.
            if (bases.contains("1")) {
                firstBase.setSelected(true);
            } else {
                firstBase.setSelected(false);
            }
            if (bases.contains("2")) {
                secondBase.setSelected(true);
            } else {
                secondBase.setSelected(false);
            }
            if (bases.contains("3")) {
                thirdBase.setSelected(true);
            } else {
                thirdBase.setSelected(false);
            }

            // Three or more strikes reset the count to 0-0. Otherwise it reads balls-strikes, e.g.
            // 2 balls and 1 strike give "2-1".
            String countOuts = ((MLBMatch) model).getStrikes() >= 3 ? "0-0" : String.format("%d-%d", ((MLBMatch) model).getBalls(), ((MLBMatch) model).getStrikes());
            String outs;
            // Three or more outs clear all three bases and show "0-0, 0 Out". Otherwise, e.g. 1
            // out with a 2-1 count gives "2-1, 1 Out".
            if (((MLBMatch) model).getOuts() >= 3) {
                firstBase.setSelected(false);
                secondBase.setSelected(false);
                thirdBase.setSelected(false);
                countOuts = "0-0";
                outs = "0 Out";
            } else {
                outs = String.format("%d Out", ((MLBMatch) model).getOuts());
            }
            ballsStrikesOuts.setText(String.format("%s, %s", countOuts, outs));

        }

    }

    @Override
    public void setVisibilityStatus(final float progress) {
        super.setVisibilityStatus(progress);
        // Above 1 the base has already set a negative height and hidden the live layout; this also
        // requests a layout pass for the whole view.
        if (progress > 1) {
            requestLayout();
        }
    }

    @Override
    public View getExtraView() {
        // The pitches panel is the view the base touch handler shows or hides.
        return pitchesLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_mlb_live_match;
    }

    @Override
    @StringRes
    public int getLiveTitle() {
        return R.string.strike_zone;
    }
}
