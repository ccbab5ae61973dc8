/*
 * Tracks which adapter positions of a RecyclerView with a LinearLayoutManager are on screen and
 * tells their view holders when they enter or leave it. The tracking map calls notifyOnScreen in
 * put and notifyOutOfScreen in remove, so every change to it is a notification. Checks run on each
 * scroll and on checkCurrentVisibleViews, but only while setOnScreen(true) is in effect;
 * setOnScreen(false) empties the map and so notifies every tracked holder. Unless notifyAllViews
 * is set, the first and last children count only if enough of them shows, judged against
 * topOffset, bottomOffset and an estimated list height.
 */
package com.dalnolin.app.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.widget.base.OnScreenNotifiable;
import com.dalnolin.util.MeasureUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OnScrollViewsNotifier extends RecyclerView.OnScrollListener {

    private RecyclerView recyclerView = null;
    /**
     * Keys are adapter positions. A null value, meaning a position whose holder does not implement
     * OnScreenNotifiable, is neither stored nor notified.
     */
    private final Map<Integer, OnScreenNotifiable> visibleItemsSet = new HashMap<Integer, OnScreenNotifiable>() {
        @Override
        public OnScreenNotifiable put(Integer key, OnScreenNotifiable value) {
            if (value == null) {
                return null;
            }
            value.notifyOnScreen();
            return super.put(key, value);
        }

        @Override
        public OnScreenNotifiable remove(Object key) {
            OnScreenNotifiable value = get(key);
            value.notifyOutOfScreen();
            return super.remove(key);
        }
    };
    /**
     * First position of the last recorded range; −1 means nothing is recorded yet, so the next
     * check does a full fill instead of a diff.
     */
    private int firstPos = -1;
    private int newFirstPos = -1;
    private int topOffset = 0;
    private int bottomOffset = 0;

    private boolean notifyAllViews = false;
    private boolean onScreen = false;
    private int listHeight;

    public OnScrollViewsNotifier(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            throw new IllegalArgumentException("recyclerView must have LayoutManager");
        }
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(this);
        // Estimated visible height of the list: the screen height minus the status bar, toolbar
        // and tab layout heights.
        listHeight = MeasureUtils.getScreenHeight() - MeasureUtils.getStatusBarHeight() - MeasureUtils.getToolbarHeight() - (int) recyclerView.getContext().getResources().getDimension(R.dimen.tabLayoutHeight);
    }

    public OnScrollViewsNotifier(@NonNull RecyclerView recyclerView, boolean notifyAllViews) {
        this(recyclerView);
        this.notifyAllViews = notifyAllViews;
    }

    public OnScrollViewsNotifier(@NonNull RecyclerView recyclerView, int topOffset, int bottomOffset) {
        this(recyclerView);
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (onScreen) {
            checkOnScreenItems();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    private boolean firstIsVisible(int position) {
        View view = getViewByPosition(position);
        int top = view != null ? view.getTop() : 0;
        // The first item counts when its top is below the list's top or hidden by at most
        // topOffset; with topOffset 20, a top of −15 counts and −30 does not. An item with no
        // matching view counts as visible.
        return top > 0 || Math.abs(top) <= topOffset;
    }

    private boolean lastIsVisible(int position) {
        View view = getViewByPosition(position);
        int bottom = view != null ? view.getBottom() : 0;
        // The last item counts when its bottom overshoots listHeight by at most bottomOffset.
        return bottom - listHeight <= bottomOffset;
    }

    private int getFirstVisible() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private int getLastVisible() {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    private void checkOnScreenItems() {
        int firstVisible = getFirstVisible();
        int childCount = recyclerView.getChildCount();
        if (childCount == 0) {
            return;
        }

        if (notifyAllViews) {
            newFirstPos = firstVisible;
        } else {
            // try find partial visible items
            int viewsVisible = 0;
            // Children between the first and the last are taken as fully visible; for example, 5
            // children from position 10 start the range at 11 with 3 items.
            if (childCount > 2) {
                newFirstPos = firstVisible + 1;
                viewsVisible = childCount - 2;
            }
            // Continuing the example, a visible first item moves the start to 10, and a visible
            // last item raises the count to 5, giving positions 10 to 14.
            if (firstIsVisible(firstVisible)) {
                viewsVisible++;
                newFirstPos = firstVisible;
            }
            // check last item if there is more than 1 item
            if (childCount > 1 && lastIsVisible(getLastVisible())) {
                viewsVisible++;
                if (newFirstPos == -1) {
                    // With at most two children and a hidden first item, the range starts at the
                    // last visible position.
                    newFirstPos = getLastVisible();
                }
            }
            childCount = viewsVisible;
        }

        // if positions of first items not changed, that means we need to just check persistent set for size
        // on *firstPos* can be *-1* only initial call after instantiation or reset
        if (firstPos == -1 && newFirstPos != -1) { // initial fill for start or reset
            for (int position = newFirstPos; position < newFirstPos + childCount; position++) {
                visibleItemsSet.put(position, getItemByPosition(position));
            }
        } else {
            // The same start and the same tracked count mean nothing changed, so no notifications
            // are sent.
            if (firstPos == newFirstPos && visibleItemsSet.size() == childCount) {
                return;
            }

            // fill current visible positions, to use contains
            Set<Integer> newItemsSet = new HashSet<>();
            for (int position = newFirstPos; position < newFirstPos + childCount; position++) {
                newItemsSet.add(position);
            }

            // try find new items, in new visible set that missing in persistent set
            for (Integer newPos : newItemsSet) {
                if (!visibleItemsSet.containsKey(newPos)) {
                    visibleItemsSet.put(newPos, getItemByPosition(newPos));
                }
            }

            // try find removed items, in persistent set that missing in new visible set
            Set<Integer> removedItems = new HashSet<>();
            // Removals are collected first and applied afterwards, because removing from the map
            // while iterating its key set would throw ConcurrentModificationException.
            for (Integer persistPos : visibleItemsSet.keySet()) {
                if (!newItemsSet.contains(persistPos)) {
                    removedItems.add(persistPos);
                }
            }
            for (Integer removedPos : removedItems) {
                visibleItemsSet.remove(removedPos);
            }
        }

        // save first position
        firstPos = newFirstPos;
        // Reset so that the next check is left at −1 when it finds no range.
        newFirstPos = -1;
    }

    private OnScreenNotifiable getItemByPosition(int position) {
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof OnScreenNotifiable) {
            return ((OnScreenNotifiable) viewHolder);
        }
        return null;
    }

    public View getViewByPosition(int position) {
        if (recyclerView == null || position < 0) { // position shall be zero or positive value
            return null;
        }
        // get indexes of visible views
        int firstVisibleItem = getFirstVisible();
        int lastVisibleItem = getLastVisible();
        if (position < firstVisibleItem || position > lastVisibleItem) { // we can find view only in visible bounds
            return null;
        }

        // get view child from it's own parent, so shift required position by first visible item
        int offset = position - firstVisibleItem;

        // Children are laid out in position order, so position 12 with first visible position 10
        // is child 2.
        View view = recyclerView.getChildAt(offset);
        if (view == null) {
            return null;
        }
        // Returns the view only when it or its holder implements OnScreenNotifiable; any other
        // view gives null.
        if (view instanceof OnScreenNotifiable) {
            // if itemView implements this interface, return it
            return recyclerView.getChildAt(offset);
        } else if (recyclerView.getChildViewHolder(view) instanceof OnScreenNotifiable) {
            return view;
        }
        return null;
    }

    public void setOnScreen(boolean onScreen) {
        this.onScreen = onScreen;
        if (onScreen) {
            checkCurrentVisibleViews();
        } else {
            reset();
        }
    }

    public void checkCurrentVisibleViews() {
        if (onScreen) {
            checkOnScreenItems();
        }
    }

    public void reset() {
        while (visibleItemsSet.keySet().size() > 0) {
            // Removes one key at a time through the overridden remove, so each tracked holder gets
            // notifyOutOfScreen.
            visibleItemsSet.remove(visibleItemsSet.keySet().toArray()[0]);
        }
        // Set back to −1 so the next check refills the map from scratch.
        firstPos = -1;
        newFirstPos = -1;
    }
}
