/*
 * Lets an adapter say, for each item position, whether that item should show a divider.
 */
package com.dalnolin.app.profile.history.bets

interface DividerAdapter {
    fun showDivider(position: Int): Boolean
}
