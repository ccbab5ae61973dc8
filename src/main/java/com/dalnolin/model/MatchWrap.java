/*
 * Holds either a match with its highlight events and per-quarter scores, or a wrapper tagged with
 * a section type, plus an optional time fixed at construction.
 */
package com.dalnolin.model;

import androidx.annotation.Nullable;

import com.dalnolin.model.base.Entity;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.base.Score;

import java.util.List;

import org.joda.time.DateTime;

public class MatchWrap<T extends Match> implements Entity {
    public SectionType sectionType = null;
    public List<Event> highlights;
    public List<Score> scores;
    @Nullable
    public final DateTime time;
    public T match;

    @SuppressWarnings("WeakerAccess")
    public MatchWrap() {
        time = null;
    }

    public MatchWrap(@Nullable DateTime time) {
        this.time = time;
    }

    /**
     * When sectionType is set, the id is that enum constant's hash code widened to long. Otherwise
     * the id comes from match, which must then be non-null.
     */
    @Override
    public Long getId() {
        if (sectionType != null) {
            return (long)sectionType.hashCode();
        }
        return match.getId();
    }

    public String getSportRadarId() {
        return match.getSportRadarId();
    }

    public enum SectionType {
        MY_TEAMS, ALL_TEAMS
    }
}
