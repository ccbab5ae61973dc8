/*
 * Gives the match-up mapper its two hooks: each call creates a new OlympicMatchUp, and every
 * record is tagged with the OLYMPIC league.
 */
package com.dalnolin.mapping.olympic;

import com.dalnolin.mapping.base.MatchUpDataMapper;
import com.dalnolin.model.entities.OlympicMatchUp;
import com.dalnolin.model.property.League;

public class OlympicMatchUpDataMapper extends MatchUpDataMapper<OlympicMatchUp> {
    public OlympicMatchUp createNewObject() {
        return new OlympicMatchUp();
    }

    public League getLeague() {
        return League.OLYMPIC;
    }
}
