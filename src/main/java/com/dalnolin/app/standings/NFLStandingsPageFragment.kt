/*
 * Supplies the NFL page of the standings pager: newInstance puts the StandingsType under a
 * per-class key in the arguments, and the base StandingsPageFragment asks getStandingType and
 * getLeague which table to build.
 */
package com.dalnolin.app.standings

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.dalnolin.model.property.League

@StabilityInferred(parameters = 1)
class NFLStandingsPageFragment : StandingsPageFragment() {
    override fun getLeague() = League.NFL
    override fun getStandingType(): StandingsType {
        // Works only on instances made by newInstance; otherwise requireArguments throws, and the
        // cast assumes the stored value is a StandingsType.
        return requireArguments().getSerializable(KEY_STANDING_TYPE) as StandingsType
    }

    companion object {
        private const val KEY_STANDING_TYPE = "nfl_standing_page_key"
        fun newInstance(type: StandingsType): Fragment {
            val fragment = NFLStandingsPageFragment()
            val args = Bundle()
            args.putSerializable(KEY_STANDING_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
