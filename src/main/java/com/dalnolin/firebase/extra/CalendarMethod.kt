/*
 * A single shared request for the calendar path, with no parameters.
 */
package com.dalnolin.firebase.extra

object CalendarMethod : Method(
  url = "/calendar"
)
