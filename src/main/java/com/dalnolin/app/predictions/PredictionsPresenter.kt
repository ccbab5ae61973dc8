/*
 * Drives the prediction quiz for one match, identified by matchServerId, and lets a logged-in user
 * answer it. Stored data (the Prediction, the user's MyAnswerPredictions rows and the league's
 * match row) is reloaded after REST calls and EventBus events. handlePredictions then turns that
 * data into one view state: hidden, start, choose, success or failed. The presenter holds shared
 * mutable state in prediction, currentMatch and sendAnswer, with sendAnswer blocking a second
 * submission while one is in flight. EventBus registration in init and the HandlerThread started
 * at construction are both released in onDestroy.
 */
package com.dalnolin.app.predictions

import android.os.Handler
import android.os.HandlerThread
import com.dalnolin.R
import com.dalnolin.app.base.mvp.BasePresenter
import com.dalnolin.model.base.Match
import com.dalnolin.model.converters.AnswerTypeConverter
import com.dalnolin.model.entities.MLBMatchDao
import com.dalnolin.model.entities.MyAnswerPredictions
import com.dalnolin.model.entities.MyAnswerPredictionsDao
import com.dalnolin.model.entities.NBAMatchDao
import com.dalnolin.model.entities.NFLMatchDao
import com.dalnolin.model.entities.OlympicMatchDao
import com.dalnolin.model.entities.Prediction
import com.dalnolin.model.entities.PredictionDao
import com.dalnolin.model.property.AnswerType
import com.dalnolin.model.property.League
import com.dalnolin.model.property.PredictionStatus
import com.dalnolin.rest.AnswerEntity
import com.dalnolin.rest.RestProvider
import com.dalnolin.rest.body.AnswerPredictionBody
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Prefs
import com.dalnolin.util.Session
import com.dalnolin.util.events.DataChangedEvent
import com.dalnolin.util.events.MatchSportradarIdChangedEvent
import com.dalnolin.util.events.PredictionsWithMathIdChangeEvent
import com.dalnolin.util.throwOnMainThread
import com.google.gson.Gson
import moxy.InjectViewState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.HttpException
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Locale

@InjectViewState
class PredictionsPresenter @JvmOverloads constructor(
    val matchServerId: String,
    val league: League = Prefs.get().currentLeague,
) : BasePresenter<PredictionsMvpView>() {

    /**
     * While false, onFirstViewAttach hides the widget and handlePredictions returns before
     * touching the view.
     */
    private var isPredictionEnable: Boolean = false

    /**
     * Started at construction so its looper exists when threadHandler is built; quitSafely in
     * onDestroy ends it.
     */
    private val handlerThread = HandlerThread("prediction_presenter_thread").apply {
        start()
    }
    private val threadHandler = Handler(handlerThread.looper)
    /**
     * Cached prediction for matchServerId; it is replaced from the store after each send, refresh
     * or matching event.
     */
    var prediction: Prediction? = null
    private var currentMatch: Match? = null

    /**
     * Returns true only when the match is loaded and isFuture says it is no longer in the future;
     * an unloaded match counts as not started.
     */
    private fun getGameStartOrEnd(): Boolean {
        val match = currentMatch
        return match != null && !DalnolinUtils.isFuture(match)
    }

    /**
     * Holds the answer id while its request runs and null otherwise; the setter pushes the value
     * to the view on the UI thread so progress shows and hides with it.
     */
    private var sendAnswer: Int? = null
        set(value) {
            field = value
            runOnUiThread { viewState.showSendProgress(sendAnswer) }
        }

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Re-renders with the cached prediction because visibility depends on whether the match has
     * started.
     */
    private fun setCurrentMatch(value: Match?) {
        currentMatch = value
        handlePredictions(prediction)
    }

    private fun getUserId(): String? {
        return Prefs.get().loggedUserObjectId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (!isPredictionEnable) {
            viewState.changeVisibility(false)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        handlerThread.quitSafely()
        super.onDestroy()
    }

    /**
     * An answer is sent only if the prediction is AVAILABLE, the user has answered exactly the
     * questions before the current one, and nothing is in flight. For example, 2 stored answers
     * and indexQuestion 3 sends, while indexQuestion 2 is silently ignored.
     */
    fun onClickAnswer(answerId: Int) {
        val userId = getUserId()
        if (userId == null){
            viewState.showLoginScreen()
            return
        }
        prediction?.takeIf {
            it.status == PredictionStatus.AVAILABLE
        }?.takeIf {
            it.myAnwers.size + 1 == it.indexQuestion
        }?.takeIf {
            sendAnswer == null
        }?.let {
            sendMyAnswer(answerId)
        }
    }

    private fun sendMyAnswer(answerId: Int) {
        val userId = getUserId() ?: return

        // doOnSubscribe sets sendAnswer before the request, and doAfterTerminate clears it on
        // success or error, so clicks stay blocked only for the request's lifetime.
        RestProvider.getRest()
            .postMyAnswerPrediction(AnswerPredictionBody(userId, answerId))
            .doOnSubscribe {
                sendAnswer = answerId
            }
            .doOnSuccess { answer ->
                saveMyAnswer(answer)
                // The cached answer list is reset after the write so the fresh reload below reads
                // the new row. These steps run before observeOn, and handlePredictions posts its
                // view calls through runOnUiThread.
                prediction?.resetMyAnwers()
                prediction = getPredictions(matchServerId)
                handlePredictions(prediction)
            }
            .doAfterTerminate {
                sendAnswer = null
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                // Errors that are not HttpException fail the cast and land in the catch, falling
                // back to unknown_error. A body {"non_field_errors":["Closed"]} gives the list
                // text "[Closed]", which becomes "Closed".
                var errorMessage: String? = null
                try {
                    val errors = Gson().fromJson(
                        (it as HttpException).response()?.errorBody()?.string(),
                        HashMap::class.java
                    )
                    if (errors?.containsKey("non_field_errors") == true){
                        errorMessage = errors["non_field_errors"].toString().replace("[", "")
                            .replace("]", "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (errorMessage != null){
                    viewState.showMessage(errorMessage)
                }else{
                    viewState.showMessage(R.string.unknown_error)
                }
            }).unsubscribeOnDestroy()
    }

    /**
     * Replaces the stored answers for this match with the server's list.
     */
    fun updateMyAnswers() {
        val userId = getUserId() ?: return
        RestProvider.getRest().getMyPredictions(userId, matchServerId)
            .doAfterTerminate {
                prediction = getPredictions(matchServerId)
                handlePredictions(prediction)
            }
            .subscribe({ answers ->
                prediction?.myAnwers?.forEach { myAnswers ->
                    Session.get().delete(myAnswers)
                }
                answers.forEach { answer ->
                    saveMyAnswer(answer)
                }
                // Reset after the deletes and inserts so the next read of myAnwers reflects the
                // new rows.
                prediction?.resetMyAnwers()
            }, {

            }).unsubscribeOnDestroy()
    }

    @Subscribe
    fun onEvent(event: DataChangedEvent?) {
        if (event == null){
            return
        }
        // Only events for this presenter's match trigger a reload.
        if (event is PredictionsWithMathIdChangeEvent){
            if (event.matchServerId == matchServerId){
                prediction = getPredictions(matchServerId)
                handlePredictions(prediction)
            }
        }
        if (event is MatchSportradarIdChangedEvent){
            // The match row is refetched only while the game has not started, since the start
            // state is what handlePredictions needs from it.
            if (event.matchSportRadarId == matchServerId && !getGameStartOrEnd()){
                getCurrentMatch()
            }
        }
    }

    private fun runInBackground(runnable: Runnable) {
        threadHandler.post(runnable)
    }

    /**
     * Single.just evaluates loadMatch on the calling thread before subscribeOn applies; only
     * delivery to setCurrentMatch moves to the computation scheduler.
     */
    private fun getCurrentMatch(doAfterTerminate: (() -> Unit)? = null) {
        Single.just(loadMatch())
            .doAfterTerminate {
                doAfterTerminate?.invoke()
            }
            .subscribeOn(Schedulers.computation())
            .subscribe({
                setCurrentMatch(it)
            }, {

            }).unsubscribeOnDestroy()
    }

    /**
     * Chooses the match table by league; every league other than NBA, NFL and MLB is looked up in
     * the Olympic table. An IllegalArgumentException from the query yields null.
     */
    private fun loadMatch(): Match? = try {
        when (league) {
            League.NBA -> session
                .nbaMatchDao
                .queryBuilder()
                .throwOnMainThread()
                .where(NBAMatchDao.Properties.SportRadarId.eq(matchServerId))
                .unique()
            League.NFL -> session
                .nflMatchDao
                .queryBuilder()
                .throwOnMainThread()
                .where(NFLMatchDao.Properties.SportRadarId.eq(matchServerId))
                .unique()
            League.MLB -> session
                .mlbMatchDao
                .queryBuilder()
                .throwOnMainThread()
                .where(MLBMatchDao.Properties.SportRadarId.eq(matchServerId))
                .unique()
            else -> session
                .olympicMatchDao
                .queryBuilder()
                .throwOnMainThread()
                .where(OlympicMatchDao.Properties.SportRadarId.eq(matchServerId))
                .unique()
        }
    } catch (e: IllegalArgumentException) {
        null
    }

    // Once a prediction is closed, marks the first stored new answer that turned out wrong
    private fun checkWrongMyAnswer(prediction: Prediction?) {
        // Does nothing for a null prediction or one not CLOSED.
        if (prediction != null && prediction.status == PredictionStatus.CLOSED) {
            val wrongAnswers = try {
                Session.get()
                    .myAnswerPredictionsDao
                    .queryBuilder()
                    .throwOnMainThread()
                    .where(MyAnswerPredictionsDao.Properties.GameId.eq(prediction.matchServerId))
                    .where(MyAnswerPredictionsDao.Properties.Type.eq("WRONG".lowercase(Locale.getDefault())))
                    .list()
            } catch (e: IllegalArgumentException) {
                null
            }

            // If a wrong answer is already stored for this game, none is added.
            if (wrongAnswers != null && wrongAnswers.isNotEmpty()) {
                return
            }

            val myAnswers = try {
                Session.get()
                    .myAnswerPredictionsDao
                    .queryBuilder()
                    .throwOnMainThread()
                    .where(MyAnswerPredictionsDao.Properties.GameId.eq(prediction.matchServerId))
                    .where(MyAnswerPredictionsDao.Properties.Type.eq("NEW".lowercase(Locale.getDefault())))
                    .list()
            } catch (e: IllegalArgumentException) {
                null
            }

            myAnswers?.forEach { answer ->
                val wrongAnswer = prediction.answers.find { predictionAnswer ->
                    predictionAnswer.answerId == answer.answerId && predictionAnswer.isRight == false
                }
                if (wrongAnswer != null) {
                    answer.type = AnswerType.WRONG
                    Session.get().myAnswerPredictionsDao.update(answer)
                    // Leaves after the first match, so each call marks at most one answer WRONG.
                    return
                }
            }
        }
    }

    private fun handlePredictions(newPrediction: Prediction?) {
        if (!isPredictionEnable) {
            return
        }

        // && binds tighter than ||, so the widget is hidden when the game has started with no
        // prediction, or for any league but NBA.
        if (getGameStartOrEnd() && newPrediction == null || league != League.NBA) {
            runOnUiThread {
                viewState.changeVisibility(false)
            }
            return
        }

        runOnUiThread {
            viewState.changeVisibility(true)
        }

        // A missing prediction or one without answers shows the start screen for the current
        // match.
        if (newPrediction == null || newPrediction.answers.isEmpty()) {
            runOnUiThread {
                viewState.showStart(currentMatch)
            }
        } else {
            // Success needs the last question closed, every one of totalQuestions answered, and no
            // WRONG answer. For example, totalQuestions 5 with 4 stored answers shows failed.
            if (newPrediction.status == PredictionStatus.CLOSED && newPrediction.indexQuestion == newPrediction.totalQuestions) {
                if (newPrediction.myAnwers.size == newPrediction.totalQuestions) {
                    newPrediction.myAnwers.forEach {
                        if (it.type == AnswerType.WRONG) {
                            runOnUiThread {
                                viewState.showFailed()
                            }
                            // This return leaves handlePredictions itself, so showSuccess is
                            // skipped.
                            return
                        }
                    }
                    runOnUiThread {
                        viewState.showSuccess(newPrediction)
                    }
                } else {
                    runOnUiThread {
                        viewState.showFailed()
                    }
                }
            } else {
                // checkWrongMyAnswer acts only on CLOSED predictions, which here are closed before
                // the last question, so a wrong answer is stored before the choose screen shows.
                checkWrongMyAnswer(newPrediction)
                runOnUiThread {
                    viewState.showChoose(newPrediction)
                }
            }
        }
    }

    /**
     * Upserts by gameId and answerId: an existing row is updated in place, and a new row (id still
     * null) is inserted.
     */
    private fun saveMyAnswer(newAnswer: AnswerEntity) {
        val savedAnswer = try {
            Session.get().myAnswerPredictionsDao.queryBuilder()
                .throwOnMainThread()
                .where(MyAnswerPredictionsDao.Properties.GameId.eq(newAnswer.gameId))
                .where(MyAnswerPredictionsDao.Properties.AnswerId.eq(newAnswer.answerId))
                .unique()
        } catch (e: IllegalArgumentException) {
            null
        }?: MyAnswerPredictions()
        with(savedAnswer) {
            predictionId = newAnswer.predictionId
            answerId = newAnswer.answerId
            gameId = newAnswer.gameId
            userId = newAnswer.userId
            type = AnswerTypeConverter().convertToEntityProperty(newAnswer.type)
            if (id == null){
                Session.get().myAnswerPredictionsDao.insert(this)
            }else{
                Session.get().myAnswerPredictionsDao.update(this)
            }
        }


    }

    /**
     * Expects at most one prediction per match; an IllegalArgumentException from the query yields
     * null, which handlePredictions treats as no prediction.
     */
    private fun getPredictions(matchServerId: String): Prediction? = try {
        Session.get()
            .predictionDao
            .queryBuilder()
            .throwOnMainThread()
            .where(PredictionDao.Properties.MatchServerId.eq(matchServerId))
            .unique()
    } catch (e: IllegalArgumentException) {
        null
    }
}
