/*
 * Hosts one team's screens in a single container. It reads the Team from the extra that intent()
 * stores, closes at once for Olympic teams, and otherwise installs TeamPagesFragment on first
 * creation only. Later screens come through navigateTo onto the back stack. Back presses go first
 * to the visible fragment, then to that stack, then to the default handling.
 */
package com.dalnolin.app.teams

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalnolin.R
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.base.OnBackFragmentListener
import com.dalnolin.model.entities.Team
import com.dalnolin.model.property.League

class TeamInfoActivity : BaseActivity() {

    private lateinit var team: Team

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is read before either super.onCreate call, so the lateinit team is already set
        // if base-class setup reads it. Starting this activity without intent() throws here.
        team = (intent.getSerializableExtra(TEAM_EXTRA) as? Team) ?: throw NullPointerException("need use intent method")
        if (team.league == League.OLYMPIC) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team_info)
        // A restored instance gets its fragment back from the FragmentManager, so replacing it
        // again would reset that screen.
        if (savedInstanceState == null) {
            initFragment()
        }
    }

    private fun initFragment() {
        supportFragmentManager.beginTransaction().replace(R.id.container, TeamPagesFragment.newInstance(team)).commit()
    }

    fun navigateTo(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }

    companion object {
        private const val TEAM_EXTRA = "com.dalnolin.app.news.teams.team_key"

        @JvmStatic
        fun intent(context: Context, team: Team): Intent = Intent(context, TeamInfoActivity::class.java)
                .putExtra(TEAM_EXTRA, team)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.container)
        val listener = fragment as? OnBackFragmentListener
        // A fragment returning true has consumed the press; null or false falls through to popping
        // the back stack, and only an empty stack finishes the activity.
        if (listener?.onBackClick() != true) {
            if (!supportFragmentManager.popBackStackImmediate()) {
                super.onBackPressed()
            }
        }
    }

    override fun setActivityBackground() {
        window.setBackgroundDrawable(ColorDrawable(team.awayTeamColor))
    }
}
