/*
 * Shows a prediction game inside a card, using one of three panels: a start panel with the match
 * start time, a choose panel with the answer list and a countdown, and a decision panel with a win
 * or loss result. The show methods each call showLayout first, which records the panel in state,
 * swaps which panel is visible and tints the title's status dot. setFormatTime reads state to word
 * the time as "end in" or "start at". One CountDownTimer lives in countDownTimer; showChoose
 * starts it only for an AVAILABLE prediction when none is running, and the decision panel or any
 * other status cancels it and clears the time text.
 */
package com.dalnolin.app.widget.prediction

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalnolin.R
import com.dalnolin.databinding.ViewPredictionsBinding
import com.dalnolin.model.base.Match
import com.dalnolin.model.entities.MyAnswerPredictions
import com.dalnolin.model.entities.Prediction
import com.dalnolin.model.property.AnswerType
import com.dalnolin.model.property.PredictionStatus
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.MeasureUtils

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class PredictionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    /**
     * Holds the message shown under the question and whether the player may still answer; enable
     * also sets the question to 0.6 alpha and is passed to the adapter.
     */
    data class StateChoose(
        val message: String,
        val enable: Boolean
    )

    companion object {
        /**
         * Panel ids, passed to showLayout and stored in state.
         */
        private const val START = 0
        private const val DECISION = 1
        private const val CHOOSE = 2

        /**
         * Countdown tick interval, also used by setFormatTime to turn milliseconds into seconds.
         */
        private const val SECOND = 1000L
    }

    /**
     * Starts as START; setFormatTime reads it to pick the wording of the time text.
     */
    private var state = 0
    internal val binding: ViewPredictionsBinding

    /**
     * Passed to the AnswerAdapter only when showChoose first creates it, so a value assigned later
     * does not reach an adapter that already exists.
     */
    var answerClickListener: ((Int) -> Unit)? = null

    /**
     * Non-null only while a countdown runs; onFinish and clearTimer set it back to null so that
     * showChoose can start a new one.
     */
    internal var countDownTimer: CountDownTimer? = null

    init {
        // Inflated with this card as parent and attached at once, so the layout's views are
        // children of the card.
        binding = ViewPredictionsBinding.inflate(LayoutInflater.from(context), this, true)

        radius = 32f
        cardElevation = 0f
        setCardBackgroundColor(ResourcesCompat.getColor(resources, R.color.black_40, null))

        // The answer list needs a layout manager before its adapter can lay out rows.
        binding.chooseLayout.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Margins can only be set when the parent supplied MarginLayoutParams; with other params
        // the measured size stands as it is.
        if (layoutParams !is ViewGroup.MarginLayoutParams) return

        // Fixed margins of 16 on each side, 8 on top and 0 below, converted by MeasureUtils.px,
        // replacing whatever margins the parent layout set.
        val start = MeasureUtils.px(16f)
        val top = MeasureUtils.px(8f)
        val end = MeasureUtils.px(16f)
        val bottom = MeasureUtils.px(0f)

        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(start, top, end, bottom)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Asks for another layout pass so that the changed margins and size take effect.
        requestLayout()
    }

    fun showChoose(prediction: Prediction) {
        showLayout(CHOOSE)

        // The adapter is created once and then reused, so later calls only push new data into it.
        var adapter = binding.chooseLayout.recyclerView.adapter

        if (adapter == null) {
            adapter = AnswerAdapter(prediction.currentPlayers, answerClickListener)
            binding.chooseLayout.recyclerView.adapter = adapter
        }

        // The player's answer for this question, or null if none of their answers matches its
        // options.
        val myAnswer = prediction.getMyAnswer()
        val stateChoose = prediction.getStateChoose()

        (adapter as? AnswerAdapter)?.let {
            it.currentPlayers = prediction.currentPlayers
            it.setMyAnswerAndEnable(myAnswer, stateChoose.enable)
            it.setData(prediction.answers)
            it.status = prediction.status
        }

        if (prediction.status == PredictionStatus.AVAILABLE) {
            // Only starts a timer when none is running, so repeated updates for the same question
            // keep the existing countdown instead of restarting it.
            if (countDownTimer == null) {
                // Remaining milliseconds are start time plus duration in seconds minus now; for
                // example, a 30 s question that opened 10 s ago gives 20000. A value of zero or
                // less makes startTimer clear the timer instead.
                val after = prediction.dateTime.millis + prediction.duration * 1000 - DateTime.now().millis
                startTimer(after)
            }
        } else {
            clearTimer()
        }

        binding.chooseLayout.apply {
            question.text = prediction.description
            question.alpha = if (stateChoose.enable) 1f else 0.6f
            message.text = stateChoose.message
            playersCount.text = "${prediction.currentPlayers}"
            // Shown as the position over the total, for example "3/10".
            questionCurrent.text = "${prediction.indexQuestion}/${prediction.totalQuestions}"
            prizeCount.text = "${prediction.prize}"
        }
    }

    fun showStart(match: Match?) {
        showLayout(START)

        binding.dateTime.text = ""
        // With a null match the time text stays empty.
        match ?: return

        // A match today uses DalnolinUtils' format; any other day shows month and day in US
        // English, for example "Mar 5".
        val startString = if (match.dateTime.toLocalDate() == LocalDate.now()) {
            DalnolinUtils.getMatchDateTime(match)
        } else {
            match.dateTime.toString(DateTimeFormat.forPattern("MMM d").withLocale(Locale.US))
        }

        if (TextUtils.isEmpty(startString)) {
            return
        }

        binding.dateTime.text = resources.getString(R.string.start_at, startString)
    }

    private fun startTimer(maxTime: Long) {
        // Nothing is left to count down when the time is zero or past, so only the cleanup runs.
        if (maxTime > 0) {
            // Cancels any earlier timer so that only one of them writes the time text.
            clearTimer()
            countDownTimer = object : CountDownTimer(maxTime, SECOND) {
                override fun onTick(millisUntilFinished: Long) {
                    setFormatTime(millisUntilFinished)
                }

                override fun onFinish() {
                    binding.dateTime.text = ""
                    countDownTimer = null
                }
            }.start()
        } else {
            clearTimer()
        }
    }

    private fun clearTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.dateTime.text = ""
    }

    fun showProgress(answerIdProgress: Int?) {
        (binding.chooseLayout.recyclerView.adapter as? AnswerAdapter)?.answerIdProgress = answerIdProgress
    }

    /**
     * Converts milliseconds to minutes and seconds without wrapping hours, so 125000 gives "02:05"
     * and 3700000 gives "61:40".
     */
    internal fun setFormatTime(ms: Long) {
        val s = ms / SECOND
        val m = s / 60
        val sf = s % 60

        val timeMn = String.format("%02d", m)
        val timeSc = String.format("%02d", sf)

        val time = "$timeMn:$timeSc"

        binding.dateTime.text = resources.getString(
            if (state == CHOOSE) R.string.end_in else R.string.start_at, time
        )
    }

    fun showSuccess(prediction: Prediction) {
        showLayout(DECISION)

        // Winners are the votes on the last answer marked right; if no answer is marked right,
        // every current player counts as a winner.
        val countWinners = prediction.answers
            .lastOrNull { it.isRight == true }
            ?.votes ?: prediction.currentPlayers

        // The other winners besides the user, and the prize split evenly; for example, 5 winners
        // and a prize of 100 give 20 each and "4 players".
        val countPlayers = countWinners - 1
        val prize = if (countWinners == 0) prediction.prize else prediction.prize / countWinners

        // Zero or one winner takes the "only you won" message with the whole prize, which also keeps the
        // split above from dividing by zero.
        val answerMessage = if (countWinners <= 1) {
            resources.getString(R.string.congratulations_message_only_you_won, prediction.prize)
        } else {
            "${resources.getString(R.string.congratulations_message, prize)} ${
                resources.getQuantityString(R.plurals.players, countPlayers, countPlayers)
            }"
        }

        // The bold span starts where the prize number first appears in the message.
        val startSpannable = answerMessage.indexOf(prize.toString())
        val spannable = SpannableStringBuilder(answerMessage)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startSpannable,
            startSpannable + prize.toString().length + 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.decisionLayout.apply {
            iconDecision.setImageResource(R.drawable.drawable_success_prediction)
            titleDecision.setText(R.string.congratulations)
            descriptionDecision.text = spannable
        }
    }

    fun showFailed() {
        showLayout(DECISION)

        binding.decisionLayout.apply {
            iconDecision.setImageResource(R.drawable.drawable_failed_prediction)
            titleDecision.setText(R.string.unfortunately)
            descriptionDecision.setText(R.string.unfortunately_message)
        }
    }

    /**
     * Each branch records the panel, tints the status dot and shows exactly one of the three
     * panels; only CHOOSE uses the live colour, and only DECISION also stops the countdown.
     */
    private fun showLayout(layout: Int) {
        when (layout) {
            START -> {
                state = START
                binding.apply {
                    addLeftDrawable(
                        titlePredictions, getDrawable(
                            R.drawable.status_match_oval,
                            R.color.status_ended
                        )
                    )
                    visible(decisionLayout.root, View.GONE)
                    visible(startLayout.root, View.VISIBLE)
                    visible(chooseLayout.root, View.GONE)
                }
            }
            DECISION -> {
                state = DECISION
                binding.apply {
                    addLeftDrawable(
                        titlePredictions, getDrawable(
                            R.drawable.status_match_oval,
                            R.color.status_ended
                        )
                    )
                    clearTimer()
                    dateTime.text = ""
                    visible(decisionLayout.root, View.VISIBLE)
                    visible(startLayout.root, View.GONE)
                    visible(chooseLayout.root, View.GONE)
                }
            }
            CHOOSE -> {
                state = CHOOSE
                binding.apply {
                    addLeftDrawable(
                        titlePredictions, getDrawable(
                            R.drawable.status_match_oval,
                            R.color.prediction_live
                        )
                    )
                    visible(decisionLayout.root, View.GONE)
                    visible(startLayout.root, View.GONE)
                    visible(chooseLayout.root, View.VISIBLE)
                }
            }
        }
    }

    private fun addLeftDrawable(textView: TextView, drawable: Drawable?) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Writes visibility only when it changes.
     */
    private fun visible(view: View, visibility: Int) {
        if (view.visibility != visibility) view.visibility = visibility
    }

    /**
     * A colorRes of 0 leaves the drawable untinted; otherwise the colour is painted over the
     * drawable's opaque pixels.
     */
    private fun getDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        if (colorRes != 0 && drawable != null) {
            drawable.setColorFilter(ResourcesCompat.getColor(resources, colorRes, null), PorterDuff.Mode.SRC_ATOP)
        }
        return drawable
    }

    private fun Prediction.getStateChoose(): StateChoose {
        // Question index minus the number of answers the player gave: 1 means the current question
        // is still unanswered (for example, question 3 with 2 answers), 0 means it is answered,
        // and any other gap means earlier questions were skipped, which locks the player out.
        return when (indexQuestion - myAnwers.size) {
            1 -> {
                when (status) {
                    PredictionStatus.PENDING -> StateChoose(
                        resources.getString(R.string.missed_last_answer),
                        false
                    )
                    PredictionStatus.AVAILABLE -> {
                        // Any earlier wrong answer blocks further answers, even while the question
                        // is open.
                        if (myAnwers.any { it.type == AnswerType.WRONG }) {
                            StateChoose(resources.getString(R.string.incorrect_last_answer), false)
                        } else {
                            StateChoose(resources.getString(R.string.you_must_make_prediction), true)
                        }
                    }
                    PredictionStatus.CLOSED -> StateChoose(
                        resources.getString(R.string.missed_last_answer),
                        false
                    )
                    else -> StateChoose(resources.getString(R.string.follow_and_check), true)
                }
            }
            0 -> {
                when (status) {
                    PredictionStatus.PENDING -> StateChoose(
                        resources.getString(R.string.follow_and_check),
                        true
                    )
                    PredictionStatus.AVAILABLE -> StateChoose(
                        resources.getString(R.string.follow_and_check),
                        true
                    )
                    // After a closed question the player sees their congratulations percentage,
                    // unless any of their answers was wrong.
                    PredictionStatus.CLOSED -> {
                        when {
                            myAnwers.any { it.type == AnswerType.WRONG } -> StateChoose(
                                resources.getString(R.string.follow_and_check),
                                true
                            )
                            else -> StateChoose(
                                getCongratsMessage(),
                                true
                            )
                        }
                    }
                    else -> StateChoose(resources.getString(R.string.follow_and_check), true)
                }
            }
            else -> {
                StateChoose(
                    resources.getString(R.string.missed_last_answer),
                    false
                )
            }
        }
    }

    private fun Prediction.getCongratsMessage(): String {
        // Current players as a whole-number percentage of all players, rounded down; for example,
        // 37 of 120 gives 30.
        val p = (currentPlayers.toDouble() / totalPlayers * 100).toInt()
        return resources.getString(R.string.congrats_correctly_prediction, p)
    }

    /**
     * Returns the first of the player's answers whose id is one of this question's options, so
     * answers to earlier questions are skipped.
     */
    private fun Prediction.getMyAnswer(): MyAnswerPredictions? =
        myAnwers.firstOrNull { m ->
            answers.any { it.answerId == m.answerId }
        }
}
