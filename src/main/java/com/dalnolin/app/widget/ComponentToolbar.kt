/*
 * A ConstraintLayout toolbar that switches between display modes by toggling the visibility of
 * child views from one inflated binding. The modes are a league picker with an optional avatar and
 * calendar, a spinner, a betting header with a CP value and a leaders icon, and a menu of avatar,
 * calendar, notifications and settings. Each show method hides most of the other groups itself, so
 * callers change mode with one call. The setOn methods wrap caller lambdas as click listeners, and
 * updateProfileMenuItem styles the avatar from the login and subscription flags in Prefs.
 */
package com.dalnolin.app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.dalnolin.R
import com.dalnolin.databinding.ComponentToolbarBinding
import com.dalnolin.model.property.League
import com.dalnolin.util.MeasureUtils
import com.dalnolin.util.Prefs
import com.squareup.picasso.Picasso
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.LazyThreadSafetyMode

class ComponentToolbar @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // The two-argument inflate adds the layout's views directly into this ConstraintLayout rather
    // than nesting a separate root.
    private val binding = ComponentToolbarBinding.inflate(LayoutInflater.from(context), this)
    // The value is converted by MeasureUtils on first read, from init or the attach callback,
    // without synchronization.
    private val margin: Int by lazy(mode = LazyThreadSafetyMode.NONE) { MeasureUtils.px(10f) }

    init {
        // During construction the view normally has no parent, so the horizontal margins wait
        // until attach; the as? cast skips parents whose params are not MarginLayoutParams.
        if (isAttachedToWindow) {
            (layoutParams as? MarginLayoutParams)?.setMargins(margin, 0, margin, 0)
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so the margins are applied only on the first
                    // attach and not on every reattach.
                    removeOnAttachStateChangeListener(this)
                    (layoutParams as? MarginLayoutParams)?.setMargins(margin, 0, margin, 0)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    // The hot view and the betting group are hidden, and notifications and settings stay hidden
    // whatever the flags are.
    fun showLeaguePicker(showProfile:Boolean, showCalendar: Boolean) {
        binding.hot.visibility = View.GONE
        binding.leaguePicker.visibility = View.VISIBLE
        hideBettings()
        binding.avatarCardView.visibility = if(showProfile) View.VISIBLE else View.GONE
        if(showProfile) updateProfileMenuItem()

        binding.calendar.visibility = if (showCalendar) View.VISIBLE else View.GONE
        binding.notifications.visibility = View.GONE
        binding.settings.visibility = View.GONE
        binding.spinner.visibility = View.GONE
    }

    fun showSpinner() {
        binding.leaguePicker.visibility = View.GONE
        hideBettings()
        hideMenu()
        binding.spinner.visibility = View.VISIBLE
    }

    private fun hideBettings() {
        binding.bettingTitle.visibility = View.GONE
        binding.profileCPvalue.visibility = View.GONE
        binding.leagueLeadersIcon.visibility = View.GONE
    }

    private fun hideMenu() {
        binding.calendar.visibility = View.GONE
        binding.notifications.visibility = View.GONE
        binding.settings.visibility = View.GONE
        binding.avatarCardView.visibility = View.GONE
    }

    // TextUtils.isEmpty treats both null and "" as logged out; then the wrapper background is
    // cleared and a placeholder icon is picked by subscription.
    fun updateProfileMenuItem() {
        if (TextUtils.isEmpty(Prefs.get().loggedUserObjectId)) {
            binding.avatarWrapper.background = null

            if (Prefs.get().isPlusSubscribed) {
                binding.avatar.setImageResource(R.drawable.menu_profile_plus_icon)
            } else {
                binding.avatar.setImageResource(R.drawable.menu_profile_icon)
            }
        } else {
            // When logged in, the avatar image itself is left alone, since updateAvatar loads it,
            // and only the wrapper background changes.
            if (Prefs.get().isPlusSubscribed) {
                binding.avatarWrapper.background = ContextCompat.getDrawable(context, R.drawable.background_plus_avatar)
            } else {
                binding.avatarWrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    fun setOnAvatarClickListener(function: () -> Unit) {
        binding.avatarCardView.setOnClickListener { function() }
    }

    fun setOnLeagueLeadersIconClickListener(function: () -> Unit) {
        binding.leagueLeadersIcon.setOnClickListener { function() }
    }

    // One lambda serves all three items, and the clicked view's id tells the caller which one was
    // pressed.
    fun setOnMenuItemClickListener(function: (id: Int) -> Unit) {
        arrayOf(binding.calendar, binding.settings, binding.notifications).toSet()
                .forEach { it.setOnClickListener { function(it.id) } }
    }

    fun setOnProfileCpValueClickListener(function: () -> Unit) {
        binding.profileCPvalue.setOnClickListener { function() }
    }

    // A null league or any other value leaves the picker's current selection unchanged.
    fun updateLeaguePicker(league: League?) {
        when(league) {
            League.NBA -> binding.nba.isChecked = true
            League.MLB -> binding.mlb.isChecked = true
            League.NFL -> binding.nfl.isChecked = true
            else -> {}
        }
    }

    // checkedId is the view id of the checked button, not a League value.
    fun setOnLeaguePickerListener(function: (Int) -> Unit) {
        binding.leaguePicker.setOnCheckedChangeListener { _, checkedId -> function.invoke(checkedId) }
    }

    // Picasso loads the image asynchronously and replaces any placeholder icon set by
    // updateProfileMenuItem.
    fun updateAvatar(avatarUrl: String) {
        Picasso.get().load(avatarUrl).into(binding.avatar)
    }

    fun hideProfileCpValue() {
        binding.profileCPvalue.visibility = View.GONE
    }

    fun updateProfileCpValue(cpValue: String) {
        binding.profileCPvalue.text = cpValue
    }

    // The spinner is handed to the caller synchronously, so the caller can attach an adapter and
    // listeners.
    fun setupSpinner(function: (spinner: Spinner) -> Unit) {
        function(binding.spinner)
    }
    // The league picker's visibility is left as the previous mode set it, and the spinner and menu
    // are hidden.
    fun showBettingsAndLeaguePicker() {
        binding.bettingTitle.visibility = View.VISIBLE
        binding.profileCPvalue.visibility = View.VISIBLE
        binding.leagueLeadersIcon.visibility = View.VISIBLE
        hideMenu()
        binding.spinner.visibility = View.GONE
    }

    // The profile item is restyled before it becomes visible, and the hot view is left unchanged.
    fun showMenu(showProfile: Boolean, showCalendar: Boolean, showNotifications: Boolean, showSettings: Boolean) {
        hideBettings()
        if (showProfile) {
            updateProfileMenuItem()
        }
        binding.leaguePicker.visibility = View.GONE
        binding.avatarCardView.visibility = if (showProfile) View.VISIBLE else View.GONE
        binding.calendar.visibility = if (showCalendar) View.VISIBLE else View.GONE
        binding.notifications.visibility = if (showNotifications) View.VISIBLE else View.GONE
        binding.settings.visibility = if (showSettings) View.VISIBLE else View.GONE
        binding.spinner.visibility = View.GONE
    }
}
