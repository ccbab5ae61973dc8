/*
 * Walks up the Android view parent chain from a starting view until it reaches the window root.
 * getViewHierarchy collects the ViewGroup ancestors in child-to-root order and logs them.
 * HierarchyTree walks the same chain and overwrites mainView at each step. HierarchyItem reports a
 * view's child count.
 */
package tech.welraria.player.viewability.models

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import tech.welraria.player.interfaces.Logger

class Hierarchy: Logger {

    companion object {

        fun getViewHierarchy(currentworkingView: View?): MutableList<ViewGroup> {

            if (currentworkingView != null) {

                val viewTree = HierarchyTree(currentworkingView)
            }

            var view: ViewParent? = null
            try {
                view = currentworkingView as ViewParent
            } catch (ex: Exception) {

            }

            val hierarchy: ArrayList<ViewGroup> = ArrayList()

            var hierarchyStr = ""

            // The walk stops at the window root, found by ViewRootImpl or DecorView in the
            // parent's string form, or when no parent remains.
            while (
                !view.toString().contains("android.view.ViewRootImpl") &&
                !view.toString().contains("DecorView") &&
                view != null
            ) {
                // Parents that are not ViewGroups are not collected, but the walk still climbs
                // past them.
                val group: ViewGroup? = view as? ViewGroup
                group?.let {
                    hierarchy.add(group)
                    hierarchyStr += "${group} -- "
                }

                view = view?.parent
            }

            Log.d("primislog", "getViewHierarchy() - hierarchy: $hierarchyStr")

            return hierarchy

        }
    }

    class HierarchyTree(firstView: View) {

        val firstView: View
        var tree: ArrayList<HierarchyItem>
        var mainView: ViewGroup? = null

        init {

            this.firstView = firstView
            tree = ArrayList()

            var view: ViewParent = firstView as ViewParent

            //find parent ViewGroup

            while (view != null) {

                if (view.toString().contains("android.view.ViewRootImpl") ||
                    view.toString().contains("DecorView")
                ) {
                    break
                }

                view = view.parent
                var curView: ViewGroup? = null
                try {
                    curView = view as ViewGroup
                } catch (ex: Exception) {

                }

                // Each step overwrites mainView with the parent just reached, or null if that
                // parent is not a ViewGroup, so it ends as whatever the last step reached.
                mainView = curView

            }
        }
    }

    class HierarchyItem(val view: View) {

        var level: Int = 0

        fun getNumOfChild(): Int {
            var childCount = 0
            // A view that is not a ViewGroup reports zero children.
            try { childCount = (view as ViewGroup).childCount } catch (ex: Exception) {}
            return childCount
        }


    }

}
