/*
 * Supplies the league of whatever implements it.
 */
package com.dalnolin.mapping.base;

import com.dalnolin.model.property.League;

public interface LeagueHolder {

  League getLeague();
}
