/*
 * Pairs a progress flag with optional data for a screen.
 */
package com.dalnolin.app.base

class UiState<T>(
    val progress: Boolean,
    val data: T?,
)
