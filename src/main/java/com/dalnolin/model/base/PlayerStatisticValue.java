/*
 * A named, ordered statistic in a category for a player season. It declares getId without
 * extending Entity.
 */
package com.dalnolin.model.base;

public interface PlayerStatisticValue {
    Long getId();

    PlayerSeason getSeason();

    String getCategory();

    void setCategory(String category);

    String getName();

    void setName(String name);

    String getValue();

    void setValue(String value);

    int getOrder();
}
