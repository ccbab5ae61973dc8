/*
 * Shows the outcome of one settled bet in a dialog. The BetEntity travels in the arguments bundle
 * and is handed to ResultBettingPresenter, which calls back through ResultBettingView to toggle
 * progress and fill in the result. showResult picks a won or lost look from the prize and sets the
 * amount colour, image, status text and message to match. It tints the background only on a loss.
 * The OK button logs an analytics event before closing.
 */
package com.dalnolin.app.betting.result

import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.dalnolin.R
import com.dalnolin.app.AnalyticManager
import com.dalnolin.app.profile.history.bets.BettingWrap
import com.dalnolin.app.widget.alert.CustomDialog
import com.dalnolin.databinding.DialogBettingResultBinding
import com.dalnolin.model.entities.json.BetEntity
import com.dalnolin.model.property.League
import com.dalnolin.util.TextUtils

import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ResultBettingDialogFragment : MvpAppCompatDialogFragment(), ResultBettingView {

    private lateinit var binding: DialogBettingResultBinding

    @InjectPresenter
    lateinit var presenter: ResultBettingPresenter

    /**
     * Runs when the presenter is first created and throws if the fragment was built without
     * newInstance, since the bet can only come from the arguments bundle.
     */
    @ProvidePresenter
    fun createResultBettingPresenter() = ResultBettingPresenter(
        arguments?.getParcelable(BET_ENTITY_KEY)
            ?: throw IllegalArgumentException("used newInstance method")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_betting_result, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.okBtn.setOnClickListener { closeDialog() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        CustomDialog.create(requireContext())

    /**
     * A blank message, which is the interface default, dismisses the dialog without a toast.
     */
    override fun dismissDialog(message: String) {
        if (message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        dismiss()
    }

    override fun showProgress(visible: Boolean) {
        // contentGroup becomes INVISIBLE rather than GONE, so it keeps its layout space while the
        // spinner shows.
        binding.progress.isVisible = visible
        binding.contentGroup.isInvisible = visible
    }

    override fun showResult(wrap: BettingWrap) {
        binding.betType.text = wrap.betEntity.betType.getBetType()
        // A bet counts as won only with a positive prize; a prize of zero or less is shown as
        // lost.
        val isWon = wrap.betEntity.prize > 0
        binding.resultCount.apply {
            setTextColor(ResourcesCompat.getColor(resources, if (isWon) R.color.cpts_green else R.color.red, null))
            // A win shows the prize and a loss shows the staked points negated, e.g. prize 0 and
            // points 50 formats -50.0, followed by the CPs suffix.
            text = String.format("%s CPs", TextUtils.getFormatBettingCondition(if (isWon) wrap.betEntity.prize else -wrap.betEntity.points.toDouble(), false))
        }

        binding.image.setImageResource(if (isWon) R.drawable.ic_betting_prize else R.drawable.ic_betting_lost)
        binding.resultStatus.setText(if (isWon) R.string.u_won else R.string.u_lost)
        binding.message.text = wrap.getMessage(isWon)
        if (!isWon) {
            // SRC mode replaces the background's pixels with the lost colour; a won result leaves
            // the background unfiltered.
            binding.root.background.colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(resources, R.color.background_dialog_lost, null),
                PorterDuff.Mode.SRC
            )
        }
    }

    /**
     * A missing team or name becomes "--"; the won message is the same for every league.
     */
    private fun BettingWrap.getMessage(isWon: Boolean) =
        (awayTeam?.name ?: "--").let { awayTeamName ->
            (homeTeam?.name ?: "--").let { homeTeamName ->
                if (isWon) getString(R.string.betting_won_message, awayTeamName, homeTeamName) else {
                    // The league comes from the away team, else the home team, else NBA; any
                    // league other than NFL or MLB gets the NBA text.
                    when (awayTeam?.league ?: homeTeam?.league ?: League.NBA) {
                        League.NFL -> getString(R.string.betting_lost_nfl_message, awayTeamName, homeTeamName)
                        League.MLB -> getString(R.string.betting_lost_mlb_message, awayTeamName, homeTeamName)
                        else -> getString(R.string.betting_lost_nba_message, awayTeamName, homeTeamName)
                    }
                }
            }
        }

    /**
     * Null gives an empty label; any unrecognised type, not only an over/under one, is labelled
     * over/under.
     */
    private fun String?.getBetType() =
        when (this) {
            null -> ""
            "money_line" -> getString(R.string.money_line)
            "spread" -> getString(R.string.spread)
            else -> getString(R.string.over_under)
        }

    private fun closeDialog() {
        AnalyticManager.track("betting_window_close_clicked")
        dismiss()
    }

    companion object {

        private const val BET_ENTITY_KEY = "bet_entity"

        @JvmStatic
        fun newInstance(@NonNull betEntity: BetEntity): DialogFragment =
            ResultBettingDialogFragment().apply {
                // The entity is stored under BET_ENTITY_KEY, the same key that
                // createResultBettingPresenter reads back.
                arguments = bundleOf(BET_ENTITY_KEY to betEntity)
            }
    }
}
