/*
 * Header row for one box-score category: the team name and logo, plus a horizontal row of stat
 * titles given through setStatsTitles. The base constructors call the overridden initView, which
 * looks up the views before any setter can run. A tap on the team area passes the team id to an
 * optional listener. setTeam stores that id, and setTitle can later overwrite the name text.
 */
package com.dalnolin.app.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.BaseScrollRowView;
import com.dalnolin.model.entities.Team;
import com.dalnolin.util.ImageUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ViewHeaderBoxScore extends BaseScrollRowView<String> {

    /**
     * These fields are assigned inside initView, which runs during the base constructor. A field
     * initializer here would run afterwards and overwrite that value.
     */
    TextView teamName;
    ImageView teamLogo;
    private Long teamId;
    @Nullable
    private OnTeamClickListener listener;

    public ViewHeaderBoxScore(Context context) {
        super(context);
    }

    public ViewHeaderBoxScore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        teamName = getRootView().findViewById(R.id.teamName);
        teamLogo = getRootView().findViewById(R.id.team_logo);

        getRootView().findViewById(R.id.team_wrap).setOnClickListener(v -> {
            // The tap does nothing without a listener or with a null or zero team id. A null id is
            // what setTeam(null) leaves behind.
            if (listener != null && teamId != null && teamId != 0)
                listener.onTeamClick(teamId);
        });
    }

    @Override
    public boolean boldItems() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_boxscore;
    }

    @Override
    public int getOnScreenColumnCount() {
        // Returning 0 makes the base class use the fixed boxscore_column_width dimension instead
        // of splitting the screen width.
        return 0;
    }

    public void setStatsTitles(List<String> titles) {
        setModel(titles);
    }

    /**
     * The Picasso load sits outside the if, so the logo view is reloaded in both branches,
     * including when team is null.
     */
    public void setTeam(Team team) {
        if (team != null) {
            teamName.setText(team.getName());
            teamId = team.getId();
        } else {
            teamName.setText("");
            teamId = null;
        }

        Picasso.get()
                .load(ImageUtils.getLogoTeamPath(team))
                .into(teamLogo);
    }

    public void setListener(@Nullable OnTeamClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String text) {
        teamName.setText(text);
    }

    /**
     * Passing false uses GONE, so the logo takes no space at all.
     */
    public void isTeamLogoVisible(boolean is) {
        teamLogo.setVisibility(is ? VISIBLE : GONE);
    }

    public interface OnTeamClickListener {
        void onTeamClick(long id);
    }

}
