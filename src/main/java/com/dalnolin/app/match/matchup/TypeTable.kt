/*
 * A closed set of table types, each pairing a title string resource with an order number.
 */
package com.dalnolin.app.match.matchup

import androidx.annotation.StringRes

sealed class TypeTable(@StringRes val titleRes: Int, val order: Int) {
}
