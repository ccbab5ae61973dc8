/*
 * Requests matches for one day, where the key appends the yyyy-MM-dd date and params holds the
 * LocalDate itself.
 */
package com.dalnolin.firebase.extra

import org.joda.time.LocalDate

class MatchesMethod(localDate: LocalDate) : Method(
  url = "/matches",
  key = "/matches|" + localDate.toString("yyyy-MM-dd"),
  params = localDate
)
