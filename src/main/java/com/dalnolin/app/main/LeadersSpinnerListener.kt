package com.dalnolin.app.main

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.dalnolin.model.property.LeaderPeriod

/**
 * Sets up the toolbar spinner for the leaders screen: position n of [adapter] is [periods][n], and
 * picking it switches the leaders period of [activity]. The spinner opens on the period shown now.
 */
class LeadersSpinnerListener(
    private val adapter: ArrayAdapter<String>,
    private val periods: Array<LeaderPeriod>,
    private val activity: MainActivity
) : (Spinner) -> Unit {

    override fun invoke(spinner: Spinner) {
        spinner.onItemSelectedListener = null
        spinner.adapter = adapter
        val current = activity.leadersTimePeriodSubject.value
        val position = periods.indexOf(current)
        if (position >= 0) spinner.setSelection(position, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                activity.switchLeadersTimePeriod(periods.getOrNull(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
