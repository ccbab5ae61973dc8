/*
 * Smooth scroller that stops with the target row aligned to the top edge of the list.
 */
package com.dalnolin.app.teams.info

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TeamScheduleSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

	override fun getVerticalSnapPreference(): Int {
		return SNAP_TO_START
	}

}
