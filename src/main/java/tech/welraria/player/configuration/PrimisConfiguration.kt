/*
 * Holds a placement id, optional parent views, extra parameters and a set of friendly view ids;
 * destruct empties that set and drops both view references.
 */
package tech.welraria.player.configuration

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import tech.welraria.player.interfaces.Destructible

class PrimisConfiguration(
    var placementId: String = "",
    var flowParent: FrameLayout? = null,
    var recyclerView: RecyclerView? = null,
    var additionalParams: String = "",
) : Destructible {

  /**
   * Created empty on first access.
   */
  val friendlyViewIdsList: HashSet<Int>? by lazy { HashSet() }

  /**
   * Returns false for a null list or when every id was already present, and true if at least one
   * was added.
   */
  fun addFriendlyViews(list: HashSet<Int>?): Boolean {
    return list != null && friendlyViewIdsList?.addAll(list) == true
  }

  fun addFriendlyView(item: Int?): Boolean {
    return item != null && friendlyViewIdsList?.add(item) == true
  }

  override fun destruct() {
    friendlyViewIdsList?.clear()
    flowParent = null
    recyclerView = null
  }
}
