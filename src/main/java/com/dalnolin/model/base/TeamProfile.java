/*
 * Team details keyed by server id: coaches, player profiles and a venue of type V. The statistics
 * map of names to double values is nullable.
 */
package com.dalnolin.model.base;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

public interface TeamProfile<V extends TeamVenue> extends Entity {
    String getServerId();

    void setServerId(String id);

    /**
     * The map is declared as HashMap rather than Map, so implementations must supply that concrete
     * class or null.
     */
    @Nullable
    HashMap<String, Double> getTeamStatistics();

    void setTeamStatistics(@Nullable HashMap<String, Double> teamStatistics);

    List<? extends TeamCoach> getTeamCoaches();

    List<? extends PlayerProfile> getPlayerProfiles();

    @Nullable
    V getVenue();

    void setVenue(@Nullable V venue);
}
