/*
 * Four period values, ordered from the shortest, DAY, through WEEK and MONTH to ALL.
 */
package com.dalnolin.model.property

enum class LeaderPeriod {
    DAY, WEEK, MONTH, ALL
}
