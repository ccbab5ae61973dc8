/*
 * Renders one prediction answer row with its text, a spinner for the answer awaiting a result,
 * click forwarding, and a bar behind the text. When choosing is disabled, the row is dimmed and
 * the bar colour and count are cleared. When the status is AVAILABLE, only the user's chosen
 * answer gets a full-width white bar. For any other status, the bar animates to a width
 * proportional to the answer's votes divided by currentPlayers and is coloured by whether the
 * answer is right.
 */
package com.dalnolin.app.widget.prediction

import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.app.widget.ResizeWidthAnimation
import com.dalnolin.databinding.ItemAnswerPredictionBinding
import com.dalnolin.model.entities.MyAnswerPredictions
import com.dalnolin.model.entities.PredictionAnswer
import com.dalnolin.model.property.PredictionStatus

class AnswerPredictionViewHolder(view: ViewGroup, private val answerClickListener: ((Int) -> Unit)?) :
    BaseViewHolder<PredictionAnswer, ItemAnswerPredictionBinding, BaseClickAction>(
        view,
        R.layout.item_answer_prediction
    ) {

    /**
     * These fields are written by the adapter before each bind, and update reads them.
     */
    var myAnswerPredictions: MyAnswerPredictions? = null
    var currentPlayers: Int = 1
    var enable: Boolean = true
    var answerIdProgress: Int? = null
    var status: PredictionStatus = PredictionStatus.AVAILABLE

    override fun update(binding: ItemAnswerPredictionBinding?, item: PredictionAnswer) {
        binding?.let {
            val answerId = item.answerId
            when {
                // The spinner appears only on the row whose answerId equals answerIdProgress, and
                // a null value hides it on every row.
                answerIdProgress == null || answerIdProgress != answerId -> {
                    it.progress.visibility = View.GONE
                }

                else -> {
                    it.progress.visibility = View.VISIBLE
                }
            }

            it.root.setOnClickListener {
                // The enable flag is read at click time, so a later rebind that disables the row
                // also blocks this listener.
                if (answerClickListener != null && enable) {
                    answerClickListener.invoke(item.answerId)
                }
            }

            it.answer.text = item.description

            when {
                !enable -> {
                    // The alpha is written only when it differs from the target value.
                    if (binding.root.alpha != 0.6f) binding.root.alpha = 0.6f
                    // Only the bar colour and the count are cleared, and the bar width is left as
                    // it was.
                    this.clearProgress(binding)
                }
                else -> {
                    if (binding.root.alpha != 1f) binding.root.alpha = 1f
                    when (status) {
                        PredictionStatus.AVAILABLE -> {
                            // This removes a count or colour left over from a row previously bound
                            // under another status.
                            this.clearProgress(binding)
                            when {
                                // Only the user's own answer fills the card width, and every other
                                // row's bar is collapsed to 0.
                                myAnswerPredictions == null || myAnswerPredictions?.answerId != item.answerId ->
                                    this.setProgressWidth(binding, 0)
                                else -> {
                                    this.setProgressWidth(binding, binding.cardView.measuredWidth)
                                    binding.progressView.setBackgroundColor(getColor(R.color.white15))
                                }
                            }
                        }
                        else -> {
                            binding.count.text = item.votes.toString()

                            // For example, 3 votes with 12 players gives 0.25, so a 400 px card
                            // animates to 100 px. A right answer with 0 votes is shown at full
                            // width.
                            var scale = (item.votes) / currentPlayers.toDouble()
                            if (scale == 0.0 && item.isRight == true) {
                                scale = 1.0
                            }
                            val animation1 = ResizeWidthAnimation(
                                binding.progressView,
                                Math.round(scale * binding.cardView.measuredWidth).toInt(),
                                0
                            )
                            animation1.duration = 400
                            // The fillAfter setting keeps the bar at its final animated size after
                            // the 400 ms run.
                            animation1.fillAfter = true
                            binding.progressView.startAnimation(animation1)
                            // The isRight value is nullable, and when it is null the bar keeps the
                            // colour set by a previous bind.
                            when (item.isRight) {
                                true -> {
                                    binding.progressView.setBackgroundColor(getColor(com.dalnolin.R.color.prediction_live))
                                }
                                false -> {
                                    when {
                                        // Red marks the user's own wrong answer on a CLOSED
                                        // prediction, and other wrong answers get white3.
                                        showFailedBackground(item) -> {
                                            binding.progressView.setBackgroundColor(getColor(R.color.red))
                                        }
                                        else -> {
                                            binding.progressView.setBackgroundColor(
                                                getColor(
                                                    R.color.white3
                                                )
                                            )
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This returns true only when the user picked this answer and the status is CLOSED.
     */
    private fun showFailedBackground(item: PredictionAnswer): Boolean {
        return myAnswerPredictions != null &&
                myAnswerPredictions?.answerId == item.answerId &&
                status == PredictionStatus.CLOSED
    }

    private fun setProgressWidth(binding: ItemAnswerPredictionBinding, width: Int) {
        // The current laid-out width is compared with the target, and the layout params change and
        // a layout is requested only on a difference.
        if (binding.progressView.width != width) {
            binding.progressView.layoutParams.width = width
            binding.progressView.requestLayout()
        }
    }

    private fun clearProgress(binding: ItemAnswerPredictionBinding) {
        binding.progressView.setBackgroundColor(getColor(android.R.color.transparent))
        binding.count.text = ""
    }

    private fun getColor(@ColorRes color: Int): Int {
        // The colour resource is resolved through the binding's resources with a null theme.
        return ResourcesCompat.getColor(binding.root.resources, color, null)
    }
}
