/*
 * A request for one match's predictions, with no params and keyed by the URL.
 */
package com.dalnolin.firebase.extra

class PredictionsMethod(matchServerId: String) : Method(
  url = "/predictions/$matchServerId"
)
