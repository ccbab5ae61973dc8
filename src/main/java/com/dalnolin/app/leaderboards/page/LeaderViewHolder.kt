/*
 * Binds one leaderboard row for a User, showing name or "You", handle, place, karma points,
 * initial and avatar, and passes row taps to clickUser. After binding, the adapter calls
 * showAchievement with the achievement list to pick the emoji shown in the level view.
 */
package com.dalnolin.app.leaderboards.page

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.dalnolin.R
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.BaseViewHolder
import com.dalnolin.databinding.ItemLeadersListBinding
import com.dalnolin.model.entities.Achievement
import com.dalnolin.model.entities.User
import com.dalnolin.util.MeasureUtils
import com.squareup.picasso.Picasso

class LeaderViewHolder(
    parent: ViewGroup?,
    private val myUserId: String,
    private val clickUser: (User) -> Unit
) : BaseViewHolder<User, ItemLeadersListBinding, BaseClickAction>(
    parent,
    R.layout.item_leaders_list
) {

    init {
        itemView.setOnClickListener {
            model?.let { clickUser(it) }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun update(binding: ItemLeadersListBinding?, item: User?) {
        if (binding == null || item == null) return

        binding.apply {
            level.setEmojiSize(MeasureUtils.px(20f))
            userName.text =
                    if (myUserId.isNotEmpty() && item.objectId == myUserId) "You" else item.fullName
            nickName.text = if (TextUtils.isEmpty(item.username)) "" else "@${item.username}"
            position.text = item.place.toString()
            karmaPoints.text = "${item.karmaPoints} CPs"
            // TextUtils.isEmpty covers null and empty names, so substring never runs on an empty
            // string.
            authorInitial.text = if (TextUtils.isEmpty(item.firstName)) "" else item.firstName.substring(
                0, 1
            )

            if (!TextUtils.isEmpty(item.avatarUrl)) {
                Picasso.get().load(item.avatarUrl).into(avatar)
            } else {
                // Holders are reused, so a load still pending for the previous user could
                // otherwise finish into this avatar.
                Picasso.get().cancelRequest(avatar)
                avatar.setImageDrawable(null)
            }
        }
    }


    fun showAchievement(achievements: List<Achievement>?) {
        val user = model
        if (user == null || achievements == null || achievements.isEmpty()) {
            binding.level.visibility = View.GONE
            return
        }

        var achiev = achievements[0].emoji
        // With the list in ascending karma order, the scan starts at index 1 and takes the first
        // entry whose threshold exceeds the user's points, else the last entry. For thresholds 0,
        // 100 and 500, 150 points picks 500 and 50 points picks 100; a one-entry list keeps index
        // 0.
        loop@for (i in (1 until achievements.size)) {
            if (achievements[i].karmaPoints.toInt() > user.karmaPoints || i == achievements.size - 1) {
                achiev = achievements[i].emoji
                break@loop
            }
        }
        binding.level.visibility = View.VISIBLE
        binding.level.text = achiev
    }


    override fun isNewItem(item: User, other: User): Boolean = true

}
