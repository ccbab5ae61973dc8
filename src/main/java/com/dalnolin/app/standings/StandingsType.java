/*
 * Grouping modes for standings rows: division, conference or one league-wide group.
 */
package com.dalnolin.app.standings;

public enum StandingsType {
    DIVISION, CONFERENCE, LEAGUE
}
