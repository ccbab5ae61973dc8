/*
 * A closed set of feed kinds, each a singleton object that carries no data.
 */
package com.dalnolin.model.property

sealed class FeedContent {
    object Trending : FeedContent()
    object MyTeams : FeedContent()
    object Article : FeedContent()
}
