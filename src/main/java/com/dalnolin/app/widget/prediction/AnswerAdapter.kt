/*
 * Lists the answers of one prediction and pushes adapter-wide state into every row, including the
 * chosen answer, whether choosing is allowed, the player count, the answer awaiting a result and
 * the prediction status.
 */
package com.dalnolin.app.widget.prediction

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.model.entities.MyAnswerPredictions
import com.dalnolin.model.entities.PredictionAnswer
import com.dalnolin.model.property.PredictionStatus

class AnswerAdapter(
    var currentPlayers: Int,
    var answerClickListener: ((Int) -> Unit)? = null
) :
    BaseListAdapter<PredictionAnswer, BaseClickAction>() {

    /**
     * Changing this rebinds every row, so that only the matching row shows its progress spinner.
     */
    var answerIdProgress: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var myAnswerPredictions: MyAnswerPredictions? = null
    private var enableChoose: Boolean = true

    var status: PredictionStatus = PredictionStatus.AVAILABLE
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AnswerPredictionViewHolder(parent, answerClickListener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The shared state is copied into the holder before the base bind runs, so any drawing
        // that bind triggers reads current values.
        if (holder is AnswerPredictionViewHolder) {
            holder.enable = this.enableChoose
            holder.myAnswerPredictions = this.myAnswerPredictions
            holder.currentPlayers = currentPlayers
            holder.answerIdProgress = answerIdProgress
            holder.status = status
        }
        super.onBindViewHolder(holder, position)
    }

    /**
     * Both values are set together so the list refreshes only once.
     */
    fun setMyAnswerAndEnable(myAnswerPredictions: MyAnswerPredictions?, enableChoose: Boolean) {
        this.myAnswerPredictions = myAnswerPredictions
        this.enableChoose = enableChoose
        notifyDataSetChanged()
    }
}
