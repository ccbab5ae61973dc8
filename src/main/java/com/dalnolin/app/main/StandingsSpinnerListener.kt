package com.dalnolin.app.main

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.dalnolin.app.leaguestats.LeagueStatsFragment
import com.dalnolin.app.standings.StandingsFragment
import com.dalnolin.app.standings.playoff.PlayoffFragment
import com.dalnolin.util.DalnolinUtils
import com.dalnolin.util.Prefs

/**
 * Sets up the toolbar spinner of the stats tab. Its labels are R.array.Standings (table, league
 * stats) or, during the league's playoffs, R.array.NBAStandingsPlayoff (table, bracket, league
 * stats); picking one opens that screen in [activity]. The spinner opens on [fragmentClass].
 */
class StandingsSpinnerListener(
    private val adapter: ArrayAdapter<String>,
    private val fragmentClass: Class<out Fragment>,
    private val activity: MainActivity
) : (Spinner) -> Unit {

    private val pages: List<Class<out Fragment>> =
        if (DalnolinUtils.isNowPlayoff(Prefs.get().currentLeague)) {
            listOf(StandingsFragment::class.java, PlayoffFragment::class.java, LeagueStatsFragment::class.java)
        } else {
            listOf(StandingsFragment::class.java, LeagueStatsFragment::class.java)
        }

    override fun invoke(spinner: Spinner) {
        spinner.onItemSelectedListener = null
        spinner.adapter = adapter
        val position = pages.indexOf(fragmentClass)
        if (position in 0 until adapter.count) spinner.setSelection(position, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val page = pages.getOrNull(position) ?: return
                if (page != fragmentClass) activity.openFragment(page)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
