/*
 * Lets list items of any kind report which article they belong to.
 */
package com.dalnolin.app.base.groupie.article

interface ArticleItem {
    val articleId: String
}
