/*
 * Thrown to reject a heavy save attempted on the main thread.
 */
package com.dalnolin.util

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SaveOnMainThreadException : IllegalArgumentException("save heavy operation on main thread")
