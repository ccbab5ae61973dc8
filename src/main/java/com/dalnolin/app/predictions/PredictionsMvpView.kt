/*
 * Declares what the predictions presenter can drive on the screen: the start, choose, success and
 * failed states, visibility, send progress, messages and the login screen. Messages and the login
 * screen are marked to run once; the state class queues the other calls with
 * AddToEndSingleStrategy.
 */
package com.dalnolin.app.predictions

import androidx.annotation.StringRes
import com.dalnolin.app.base.mvp.BaseMvpView
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.Prediction
import moxy.viewstate.strategy.alias.OneExecution

interface PredictionsMvpView : BaseMvpView{

    fun showStart(match: Match?)


    fun showChoose(prediction: Prediction)


    fun showSuccess(prediction: Prediction)


    fun showFailed()


    fun changeVisibility(visible: Boolean)


    fun showSendProgress(answerIdProgress: Int?)

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun showMessage(@StringRes message: Int)

    @OneExecution
    fun showLoginScreen()



}
