/*
 * One string value for a box score under a box score type, linked by long ids to both.
 */
package com.dalnolin.model.base;

public interface BoxScoreValue extends Entity {

    long getBoxScoreId();
    void setBoxScoreId(long boxScoreId);

    long getBoxScoreTypeId();
    void setBoxScoreTypeId(long boxScoreTypeId);

    <B extends BoxScore> B getBoxScore();
    BoxScoreType getBoxScoreType();

    String getValue();
    void setValue(String value);
}
