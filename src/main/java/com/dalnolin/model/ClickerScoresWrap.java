/*
 * Holds one match together with a long score for each team.
 */
package com.dalnolin.model;

import com.dalnolin.model.base.Match;
import com.dalnolin.model.entities.Team;

import java.util.Map;

public class ClickerScoresWrap {
    public Match match;
    public Map<Team, Long> scores;
}
