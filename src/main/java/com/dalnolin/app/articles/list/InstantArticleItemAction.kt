/*
 * Names each action an article list row can report.
 */
package com.dalnolin.app.articles.list

enum class InstantArticleItemAction {
    CLICK,
    COMMENTS_CLICK,
    SHARED_CLICK,
    LIKE,
    DISLIKE,
    STORY
}
