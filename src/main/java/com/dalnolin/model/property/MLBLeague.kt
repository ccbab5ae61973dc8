/*
 * MLB's two leagues, each carrying its capitalised name in the league property.
 */
package com.dalnolin.model.property

enum class MLBLeague(val league: String) {
    AMERICAN("American"), NATIONAL("National")
}
