/*
 * Turns a player profile into titled display rows for a player screen. Each subclass must supply
 * its own list through getPlayerValues. getGeneralValues builds rows for height, weight, age,
 * birth date and college. It adds a row only when the field is non-null or non-blank.
 */
package com.dalnolin.app.player

import com.dalnolin.model.base.PlayerProfile
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat

sealed class PlayerInfoProvider(
    val playerServerId: String,
) {

    abstract fun getPlayerValues(): List<PlayerValue>

    fun getGeneralValues(playerProfile: PlayerProfile): ArrayList<PlayerValue> {
        val values = ArrayList<PlayerValue>()
        playerProfile.height?.let { height ->
            val feet = height.toInt() / 12
            val inches = height.toInt() % 12
            values.add(PlayerValue(title = "Height", value = "$feet'$inches\""))
        }
        playerProfile.weight?.let { weight ->
            values.add(PlayerValue(title = "Weight", value = "${weight.toFloat().toInt()} lbs"))
        }
        playerProfile.birthDay.isNotBlank {
            // A non-blank birth date must match yyyy-MM-dd, or the parse throws and no rows are
            // returned.
            val birthDay = DateTime.parse(playerProfile.birthDay, DateTimeFormat.forPattern("yyyy-MM-dd"))
            // Counts only full years up to now, so the age goes up on the birthday itself.
            val years = Years.yearsBetween(birthDay, DateTime.now()).years

            values.add(PlayerValue(title = "Age", value = years.toString()))
            values.add(
                PlayerValue(
                    title = "Born",
                    value = birthDay.toString("MMM dd yyyy", Locale.US)
                )
            )
        }
        playerProfile.college.isNotBlank {
            values.add(PlayerValue(title = "College", value = playerProfile.college))
        }
        return values
    }

    // Runs the block with the string only when it is not blank
    fun String.isNotBlank(notBlank: (String) -> Unit) {
        if (!isBlank()) {
            notBlank(this)
        }
    }

}
