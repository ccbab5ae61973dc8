/*
 * Shows the share-referral layout as a dialog fragment whose window comes from CustomDialog rather
 * than the default dialog. onCreateView inflates the layout and keeps its binding, and
 * onViewCreated then wires the referral button through initView. Pressing the button logs an
 * analytics event, shares a referral link built from the logged-in user's id, and closes the
 * dialog.
 */
package com.dalnolin.app.referral

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalnolin.R
import com.dalnolin.app.widget.alert.CustomDialog
import com.dalnolin.databinding.DialogShareReferralBinding
import com.dalnolin.util.AnalyticsUtils
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.Prefs

class ReferralDialog : DialogFragment() {

    private var binding: DialogShareReferralBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_share_referral, container, false).apply {
            // The binding is stored here so that initView, which runs later from onViewCreated,
            // can reach the button. While binding is null, initView does nothing.
            binding = DialogShareReferralBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both lengths pass through MeasureUtils.px before CustomDialog.create receives them, so
        // it gets pixel values rather than the raw 16 and 52.
        return CustomDialog.create(requireContext(), MeasureUtils.px(16f), MeasureUtils.px(52f), false)
    }

    private fun initView() = binding?.run {
        referralButton.setOnClickListener {
            AnalyticsUtils.referralLinkShareClicked()
            // With no logged-in user id the click returns early. The analytics event is already
            // logged, but nothing is shared and the dialog stays open.
            val currentUserId = Prefs.get().loggedUserObjectId
                ?: return@setOnClickListener
            DalnolinUtils.shareReferralLink(currentUserId, context)
            dismiss()
        }
    }

}
