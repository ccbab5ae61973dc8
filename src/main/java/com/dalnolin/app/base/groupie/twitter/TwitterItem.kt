/*
 * Exposes the event id that Twitter content items are keyed by.
 */
package com.dalnolin.app.base.groupie.twitter

interface TwitterItem {
    val eventId: String
}
