/*
 * Lists the three actions a click on a comment can request.
 */
package com.dalnolin.app.comments

enum class CommentClickAction {
    LIKE,
    DISLIKE,
    REPLY
}
