/*
 * Supplies the pages of a ViewPager2 in one of two modes, NEWS or STREAM, held in state. Item
 * count, fragment creation and page titles each switch on that mode and hand off to the news or
 * stream methods, and subclasses supply the fragments and stream titles. Calling initStream moves
 * the adapter to STREAM and refreshes the pager. state is private and only the constructor and
 * initStream set it, so nothing here switches back to NEWS.
 */
package com.dalnolin.app.match.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalnolin.R;
import com.dalnolin.model.base.Match;

public abstract class FragmentAdapter extends FragmentStateAdapter {
    protected final Match match;
    protected final String streamElementId;
    protected final Context context;
    private State state;

    public FragmentAdapter(@NonNull Context context,
                           @NonNull FragmentManager fragmentManager,
                           @NonNull Lifecycle lifecycle,
                           @NonNull Match match,
                           String streamElementId,
                           State state) {
        super(fragmentManager, lifecycle);
        this.match = match;
        this.streamElementId = streamElementId;
        this.context = context;
        this.state = state;
    }

    public State getState() {
        return state;
    }

    /**
     * Returning early when already streaming avoids a second full refresh.
     */
    public void initStream() {
        if (state == State.STREAM) return;
        state = State.STREAM;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment result = null;
        switch (state) {
            case NEWS:
                result = getNewsFragment(position);
                break;
            case STREAM:
                result = getStreamFragment(position);
                break;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        switch (state) {
            case NEWS:
                return getNewsPagesCount();
            case STREAM:
                return getStreamPagesCount();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Stream pages get ids after the news ids, so switching state replaces the fragments.
        return state == State.STREAM ? getNewsPagesCount() + position : position;
    }

    /**
     * Accepts only ids of the current mode: with 2 news and 4 stream pages, STREAM accepts 2 to 5
     * and NEWS accepts 0 to 1, so the pager drops fragments kept from the other mode.
     */
    @Override
    public boolean containsItem(long itemId) {
        long first = state == State.STREAM ? getNewsPagesCount() : 0;
        return itemId >= first && itemId < first + getItemCount();
    }

    public CharSequence getPageTitle(int position) {
        switch (state) {
            case NEWS:
                return getNewsTitle(position);
            case STREAM:
                return getStreamTitle(position);
        }
        return null;
    }

    /**
     * Only positions 0 and 1 have titles; any other position gets an empty string.
     */
    public CharSequence getNewsTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.title_matchup);
            case 1:
                return context.getString(R.string.news);
        }
        return "";
    }

    public abstract Fragment getStreamFragment(int position);

    public abstract CharSequence getStreamTitle(int position);

    public abstract Fragment getNewsFragment(int position);

    /**
     * Subclasses may override these counts; getItemId and containsItem use the news count as the
     * offset for stream ids.
     */
    public int getNewsPagesCount() {
        return 2;
    }

    public int getStreamPagesCount() {
        return 4;
    }

    public enum State {
        STREAM,
        NEWS
    }
}
