/*
 * A named, ordered string value with an id; the name and order can only be set.
 */
package com.dalnolin.model.base;

public interface StatisticValue  extends Entity {
    String getValue();

    void setValue(String value);

    void setName(String name);

    void setOrder(int order);
}
