/*
 * Singleton Status that the transformer emits after a save, or after a removal the mapper reports
 * as done.
 */
package com.dalnolin.firebase.extra

object UpdatedStatus: Status()
