/*
 * Serializable set of article-list kinds: favorites, trending, all, or one player's articles
 * selected by id.
 */
package com.dalnolin.app.articles

import java.io.Serializable

sealed class ArticlesType : Serializable {
    object Favorite: ArticlesType()
    object Trending: ArticlesType()
    object All: ArticlesType()
    data class Player(val playerId: String): ArticlesType()
}
