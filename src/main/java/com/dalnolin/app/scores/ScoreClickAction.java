/*
 * Kinds of tap that a score list item reports to its page's click listener.
 */
package com.dalnolin.app.scores;

public enum ScoreClickAction {
    BETTING,
    GAME_THREAD,
    MATCH_CLICKED,
    SEE_STREAM_CLICKED,
    TEAMS
}
