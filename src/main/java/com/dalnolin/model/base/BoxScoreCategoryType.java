/*
 * A box score type that also reports the category it belongs to.
 */
package com.dalnolin.model.base;

public interface BoxScoreCategoryType extends BoxScoreType {
    String getCategory();
}
