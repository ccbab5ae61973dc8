package tech.welraria.player.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Helper extension function to remove 'this' View from its parent,
 * if the parent is a ViewGroup.
 */
fun View.removeFromParent() {
    (this.parent as? ViewGroup)?.removeView(this)
}
