/*
 * Header for a player-stats table: a title set in a semibold font, plus a row of stat titles sized
 * so that three columns fit beside the left column.
 */
package com.dalnolin.app.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.BaseScrollRowView;

import java.util.List;

public class ViewHeaderStats extends BaseScrollRowView<String> {
    TextView name;


    public ViewHeaderStats(Context context) {
        super(context);
    }

    public ViewHeaderStats(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        name = getRootView().findViewById(R.id.name);
        // The font is applied once, here, and not again in setTitle.
        name.setTypeface(ResourcesCompat.getFont(context, R.font.sf_ui_text_semibold));
    }

    @Override
    public boolean boldItems() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_player_stats;
    }

    @Override
    public int getOnScreenColumnCount() {
        // Three columns make the base class compute (screen width − left column width) / 3. For
        // example, (1080 − 360) / 3 = 240 px per column.
        return 3;
    }

    public void setStatsTitles(List<String> titles) {
        setModel(titles);
    }

    public void setTitle(String text) {
        name.setText(text);
    }

}
