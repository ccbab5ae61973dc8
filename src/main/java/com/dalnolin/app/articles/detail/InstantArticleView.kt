/*
 * View contract for the instant article screen; sharing and login prompts run once, app bar
 * updates use default replay.
 */
package com.dalnolin.app.articles.detail

import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.entities.InstantArticle
import moxy.viewstate.strategy.alias.OneExecution

interface InstantArticleView : BaseMvpView {

    @OneExecution
    fun shareArticle(article: InstantArticle)

    @OneExecution
    fun showLoginActivity()

    /**
     * With no strategy annotation, this uses the default strategy, which the generated state maps
     * to AddToEndSingle.
     */
    fun updateAppBar(article: InstantArticle)
}
