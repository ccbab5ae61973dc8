/*
 * Names the two comment thread sources, each carrying its string value.
 */
package com.dalnolin.app.comments

enum class CommentsSourceType(val value: String) {
    GAME("game"),
    NEWS("news")
}
