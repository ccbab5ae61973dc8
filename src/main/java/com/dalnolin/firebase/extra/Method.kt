/*
 * A sealed request description holding a path, a key that defaults to the path, and optional
 * params.
 */
package com.dalnolin.firebase.extra

sealed class Method(
  val url: String,
  val key: String = url,
  val params: Any? = null
)
