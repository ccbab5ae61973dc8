/*
 * A single shared request for the series path, with no parameters.
 */
package com.dalnolin.firebase.extra

object SeriesMethod : Method(
  url = "/series"
)
