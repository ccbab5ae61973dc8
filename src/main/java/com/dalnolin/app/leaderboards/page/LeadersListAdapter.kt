/*
 * Adapts the paged list of users to leaderboard rows and, while paginationEnable is true, appends
 * one footer row holding a centred progress bar. On construction it subscribes to achievement
 * updates, loaded in ascending karma order. Each emission replaces the stored list and rebinds
 * every row so LeaderViewHolder can pick its emoji. The page ends the subscription through
 * unsubscribe.
 */
package com.dalnolin.app.leaderboards.page

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.dalnolin.app.base.BaseClickAction
import com.dalnolin.app.widget.base.BaseListAdapter
import com.dalnolin.model.entities.Achievement
import com.dalnolin.model.entities.AchievementDao
import com.dalnolin.model.entities.User
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.Session
import com.dalnolin.util.events.EventBusObservable
import com.dalnolin.util.throwOnMainThread
import rx.Subscription

class LeadersListAdapter(
    private val myUserId: String,
    private val clickUser: (User) -> Unit
) : BaseListAdapter<User, BaseClickAction>() {

    /**
     * Toggling it adds or removes the footer row, so the whole list is refreshed.
     */
    var paginationEnable: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW -> {
                LeaderViewHolder(parent, myUserId, clickUser)
            }
            FOOTER_VIEW -> {
                val view = ProgressBar(parent.context).apply {
                    val lp = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    }

                    val margin = MeasureUtils.px(10f)
                    lp.setMargins(0, margin, 0, margin)
                    layoutParams = lp
                } as View

                // The footer holder is a full-width FrameLayout around the progress bar; the when
                // in onBindViewHolder gives it no achievement data.
                object : RecyclerView.ViewHolder(
                    FrameLayout(parent.context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        addView(view)
                    }
                ) {}
            }
            else -> throw IllegalArgumentException()
        }

    }

    /**
     * Declared before the init block so its null initializer runs first; a value emitted during
     * subscribe is then not overwritten.
     */
    private var achievements: List<Achievement>? = null
    private val achievementsSubscription: Subscription

    init {
        achievementsSubscription = EventBusObservable.forEntityWithLoad(Achievement::class.java) {
            // This ascending KarmaPoints order is what the scan in showAchievement depends on.
            Session.get().achievementDao
                    .queryBuilder()
                    .throwOnMainThread().orderAsc(AchievementDao.Properties.KarmaPoints)
                    .list()
        }
                .subscribe { achievements = it; notifyDataSetChanged() }
    }

    /**
     * Ends the achievements updates; the page calls this when it is destroyed.
     */
    fun unsubscribe() {
        achievementsSubscription.unsubscribe()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is LeaderViewHolder -> holder.showAchievement(achievements)
        }
    }


    override fun getItemCount(): Int {
        return if (paginationEnable) super.getItemCount() + 1 else super.getItemCount()
    }


    /**
     * The footer sits just past the last user: with 20 users, positions 0 to 19 are rows, 20 is
     * the footer, and getItemCount returns 21.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            paginationEnable && position == super.getItemCount() -> FOOTER_VIEW
            else -> ITEM_VIEW
        }
    }


    /**
     * User rows take the absolute hash of objectId as their id, so the same user keeps one id
     * across refreshes.
     */
    override fun getItemId(position: Int): Long {
        return when {
            paginationEnable && position - 1 == itemCount -> Long.MAX_VALUE
            !paginationEnable && position == itemCount -> Long.MAX_VALUE
            else -> Math.abs(getItem(position)!!.objectId.hashCode()).toLong()
        }
    }


    companion object {
        private const val ITEM_VIEW = 0
        private const val FOOTER_VIEW = 1
    }

}
