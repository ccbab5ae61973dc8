/*
 * Thrown to reject a heavy load attempted on the main thread.
 */
package com.dalnolin.util

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class LoadOnMainThreadException : IllegalArgumentException("load heavy operation on main thread")
