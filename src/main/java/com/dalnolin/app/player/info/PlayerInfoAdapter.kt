/*
 * Shows a list of PlayerValue items as title and value rows, one row per item. It also tells the
 * divider decoration which rows get a divider. Each row is bound through PlayerInfoViewHolder,
 * which writes the item's title and value into the item layout.
 */
package com.dalnolin.app.player.info

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.player.PlayerValue
import com.dalnolin.app.profile.history.bets.DividerAdapter
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.databinding.ItemPlayerInfoBinding

@StabilityInferred(parameters = 1)
class PlayerInfoAdapter : BaseListAdapter<PlayerValue, BaseClickAction>(), DividerAdapter {

    /**
     * Every row but the last gets a divider: with 3 items, positions 0 and 1 return true and
     * position 2 returns false.
     */
    override fun showDivider(position: Int): Boolean = data.size - 1 != position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlayerInfoViewHolder(parent)
    }

    inner class PlayerInfoViewHolder(parent: ViewGroup)
        : BaseViewHolder<PlayerValue, ItemPlayerInfoBinding, BaseClickAction>(parent, R.layout.item_player_info) {
        override fun update(binding: ItemPlayerInfoBinding?, item: PlayerValue?) {
            binding?.title?.setText(item?.title)
            binding?.value?.setText(item?.value)
        }
    }
}
