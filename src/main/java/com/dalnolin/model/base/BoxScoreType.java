/*
 * A box score type string with a settable integer rating.
 */
package com.dalnolin.model.base;

public interface BoxScoreType extends Entity {
    String getType();
    void setType(String type);

    int getRating();
    void setRating(int rating);
}
