package com.dalnolin.model.property

/**
 * LeaguePropertyConverter stores the name and reads it back with valueOf.
 */
enum class League {
    NBA, MLB, NFL, OLYMPIC
}
