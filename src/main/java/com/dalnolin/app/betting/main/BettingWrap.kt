/*
 * Holds one row's data: an optional date, an optional match and the user's bets.
 */
package com.dalnolin.app.betting.main

import com.dalnolin.model.entities.Betting
import com.dalnolin.model.entities.UserBet

import org.joda.time.LocalDate

data class BettingWrap(
    val localDate: LocalDate? = null,
    val bet: Betting? = null,
    val userBets: List<UserBet> = emptyList()
)
