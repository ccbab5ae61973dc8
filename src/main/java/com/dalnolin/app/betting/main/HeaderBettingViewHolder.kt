/*
 * Binds a date to a header row, setting its title from DalnolinUtils.getHeaderScoresTitle with the
 * view's context; a null date leaves the recycled title unchanged.
 */
package com.dalnolin.app.betting.main

import android.view.ViewGroup

import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemScoreHeaderBinding
import com.dalnolin.util.DalnolinUtils

import org.joda.time.LocalDate

class HeaderBettingViewHolder(parent: ViewGroup)
    : BaseViewHolder<LocalDate, ItemScoreHeaderBinding, BaseClickAction>(parent, R.layout.item_score_header) {

    override fun update(binding: ItemScoreHeaderBinding, item: LocalDate?) {
        if (item == null) return
        binding.title.text = DalnolinUtils.getHeaderScoresTitle(binding.root.context, item)
    }
}
