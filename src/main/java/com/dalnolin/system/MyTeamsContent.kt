/*
 * Enumerates three content kinds: articles, social feed and an UNKNOWN value.
 */
package com.dalnolin.system

enum class MyTeamsContent {
    ARTICLES,
    SOCIALFEED,
    UNKNOWN
}
