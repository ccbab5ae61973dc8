/*
 * Shows a bottom-sheet dialog where the user types a value into inputCps and submits it, with a
 * Moxy presenter driving what is displayed. The match, bet type and team arrive as a parcelable in
 * the fragment arguments. newInstance writes it, and getBetInfo reads it back both for formatting
 * and for building the Dagger component, so the arguments must exist before the component is
 * created. Text edits and the submit button go to the presenter, which answers through
 * updateState, showProgress and the show*Description callbacks. Those callbacks write into the
 * binding set in onCreateView, so they rely on the view already existing.
 */
package com.dalnolin.app.betting.quick

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dalnolin.R
import com.dalnolin.app.betting.quick.di.DaggerQuickBetComponent
import com.dalnolin.app.betting.quick.di.QuickBetComponent
import com.dalnolin.app.betting.quick.di.QuickBetModule
import com.dalnolin.common.BaseMvpDialogFragment
import com.dalnolin.databinding.DialogBettingSubmitBinding
import com.dalnolin.di.Injector
import com.dalnolin.model.entities.UserBet.BetType
import com.dalnolin.util.getCompatColor
import com.dalnolin.util.TextUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.parcelize.Parcelize
import moxy.ktx.moxyPresenter
import kotlin.jvm.JvmStatic

class QuickBetDialogFragment : BaseMvpDialogFragment<QuickBetComponent>(), BetSubmitView {

    /**
     * The only argument the fragment carries; teamId may be null.
     */
    @Parcelize
    data class BettingInfo(
        val matchId: String,
        val betType: BetType,
        val teamId: String?
    ) : Parcelable

    @Inject
    lateinit var presenterProvider: Provider<QuickBetPresenter>
    /**
     * The presenter is created lazily from the injected provider, so inject must run before the
     * presenter is first used.
     */
    private val presenter: QuickBetPresenter by moxyPresenter { presenterProvider.get() }

    private lateinit var binding: DialogBettingSubmitBinding

    override fun updateState(state: BetSubmitView.State) {
        // A team color tints the logo background drawable in overlay mode; a null color leaves
        // whatever filter was set before.
        state.teamColor?.let { binding.logoWrap.background.colorFilter = PorterDuffColorFilter(it.toInt(), PorterDuff.Mode.OVERLAY) }
        binding.title.text = SpannableStringBuilder().apply {
            append(state.title)
            append(" ")
            val span = ForegroundColorSpan(requireContext().getCompatColor(R.color.white50))
            // The index is captured after the title and a space, so the dimmed span covers only
            // the parenthesised condition; for a title of "Win", the index is 4 and the span runs
            // from 4 to the end.
            val index = length
            // Both total-over and total-under bets pass true, so the formatter treats either
            // direction the same way.
            val condition = TextUtils.getFormatBettingCondition(state.condition, getBetInfo().betType == BetType.TOTAL_OVER || getBetInfo().betType == BetType.TOTAL_UNDER)
            append("($condition)")
            setSpan(span, index, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
        binding.subTitle.text = state.subTitle

        // The over/under placeholder is shown only when there is no team logo
        val exist : Boolean = state.logo?.isNotBlank() ?: false
        // A blank or null logo counts as missing, which shows the placeholder instead.
        binding.overUnderLogo.visibility = if (exist) View.GONE else View.VISIBLE
        // INVISIBLE rather than GONE keeps the logo's layout space while it is hidden.
        binding.logo.visibility = if (exist) View.VISIBLE else View.INVISIBLE
        if (exist) {
             Picasso.get()
                 .load(state.logo)
                 .into(binding.logo)
        }


    }

    private fun getBetInfo(): BettingInfo {
        // This throws if the fragment was created without newInstance or if its arguments lack the
        // key.
        return arguments?.getParcelable<BettingInfo>(BET_INFO_KEY)
            ?: throw IllegalStateException()
    }


    override fun createDaggerComponent(): QuickBetComponent {
        return DaggerQuickBetComponent.builder()
            .appComponent(Injector.appComponent)
            .quickBetModule(QuickBetModule(getBetInfo()))
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputContainer.setOnClickListener {
            showKeyboard(binding.inputCps)
        }
        binding.inputCps.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(input: Editable?) {
                presenter.onInputChanged(input)
            }
        })

        binding.submitBtn.setOnClickListener {
            presenter.submitBet(binding.inputCps.text.toString())
        }

        // The root view is set to blur the activity's content area behind the sheet, using radius
        // 20 and the window background as the clear drawable; this step is skipped when no
        // activity window is available.
        activity?.window?.decorView?.let { decorView ->
            val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
            binding.root.setupWith(rootView)
                .setFrameClearDrawable(decorView.background)
                .setBlurRadius(20f)
        }
    }

    override fun inject(component: QuickBetComponent) {
        component.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // With collapsing skipped and the state set to expanded, the sheet opens at full height
        // and is not left at a collapsed peek height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBettingSubmitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun showProgress(isVisible: Boolean) {
        // INVISIBLE keeps the content's size, so the sheet does not shrink while the progress view
        // is shown.
        binding.content.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        binding.progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Once loading ends, focus and the keyboard return to the input so the user can continue
        // typing.
        if (!isVisible) {
            showKeyboard(binding.inputCps)
        }
    }

    override fun showWinDescription(description: String) {
        binding.balanceCps.text = description
    }

    override fun showFeeDescription(description: String) {
        binding.hint.text = description
    }

    override fun showMessage(message: String) {
        // A null context means the fragment is detached, and in that case the message is silently
        // dropped.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun showKeyboard(view: View) {
        view.requestFocus()
        // The cast allows null, so a missing input service simply skips showing the keyboard.
        val imm: InputMethodManager? = view.context
            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, 0)
    }

    override fun getTheme(): Int {
        // The same style is passed to BottomSheetDialog in onCreateDialog, which makes the sheet
        // use this transparent theme.
        return R.style.Theme_DalnoLin_BottomSheetDialog_Transparent
    }

    companion object {

        private const val BET_INFO_KEY = "bet_info_key"

        @JvmStatic
        fun newInstance(
            betInfo: BettingInfo
        ): DialogFragment {
            // The info is stored only in the arguments, which lets it survive recreation and be
            // read back by getBetInfo.
            return QuickBetDialogFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(BET_INFO_KEY, betInfo)
                }
                this.arguments = bundle
            }
        }
    }
}
