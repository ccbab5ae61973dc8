/*
 * A singleton Status case with no data, so it is matched by identity.
 */
package com.dalnolin.firebase.extra

object LoadStatus : Status()
