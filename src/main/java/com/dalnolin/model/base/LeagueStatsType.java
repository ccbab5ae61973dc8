/*
 * A ranked league statistic category, named by a LeagueStatsTypeEnum, holding its values of type
 * V.
 */
package com.dalnolin.model.base;

import com.dalnolin.model.property.LeagueStatsTypeEnum;

import java.util.List;

public interface LeagueStatsType<V extends LeagueStatsValue> extends Entity {
    LeagueStatsTypeEnum getType();

    void setType(LeagueStatsTypeEnum type);

    int getRating();

    void setRating(int rating);

    List<V> getValues();
}
