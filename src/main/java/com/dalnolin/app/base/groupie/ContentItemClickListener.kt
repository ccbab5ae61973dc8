/*
 * Callback contract for clicks on content items and for view teardown.
 */
package com.dalnolin.app.base.groupie

import android.view.View

interface ContentItemClickListener {
    fun onItemClick(item: ContentItem<*>, view: View)

    fun onViewDestroyed()
}
