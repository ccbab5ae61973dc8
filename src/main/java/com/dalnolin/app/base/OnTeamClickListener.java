package com.dalnolin.app.base;

import androidx.annotation.NonNull;

import com.dalnolin.model.entities.Team;

/**
 * Called when a team in a row or header is tapped.
 */
public interface OnTeamClickListener {
    void onTeamClick(@NonNull Team team);
}
