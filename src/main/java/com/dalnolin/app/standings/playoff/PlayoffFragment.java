/*
 * Hosts a four-page tabbed pager of playoff rounds for one league, where each page is a
 * PlayoffRoundFragment for round position + 1. The league arrives through the arguments Bundle
 * written by newInstance, is read in onCreate and is passed to the presenter. The presenter drives
 * the screen through showCurrentRound, which builds the pager and jumps to the round the presenter
 * reports until a tab-selected event occurs. scrollToStart forwards to whichever page is showing.
 */
package com.dalnolin.app.standings.playoff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.app.base.ScrollableView;
import com.dalnolin.databinding.FragmentStandingsBinding;
import com.dalnolin.model.property.League;
import com.dalnolin.util.AnalyticsUtils;
import com.dalnolin.util.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class PlayoffFragment extends BaseFragment implements PlayOffView, ScrollableView {
    private static final String KEY_LEAGUE = "key_league_playoff";

    @InjectPresenter
    PlayOffPresenter presenter;
    private FragmentStandingsBinding binding;

    private League league;
    /**
     * Starts true and turns false on the first tab-selected event. After that, showCurrentRound no
     * longer moves the pager.
     */
    private boolean userNotTapOnTabs = true;

    public static Fragment newInstance(League sport) {
        Fragment fragment = new PlayoffFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_LEAGUE, sport);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public PlayOffPresenter createPlayOffPresenter() {
        return new PlayOffPresenter(league);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Without arguments, league would stay null for the presenter and the page titles, so
        // creating the fragment outside newInstance fails at once.
        if (getArguments() == null) {
            throw new NullPointerException("Need use newInstance method");
        }
        // Assigned before super.onCreate so that league is already set for createPlayOffPresenter.
        league = (League) getArguments().getSerializable(KEY_LEAGUE);
        super.onCreate(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standings, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        // Reports the standings screen to analytics each time the fragment resumes.
        AnalyticsUtils.INSTANCE.screenOnResume(getActivity(), "Standings_screen");
    }

    /**
     * i is a 1-based round number while tabs are 0-based. showCurrentRound(3) selects tab index 2,
     * the third round, unless the pager already shows it.
     */
    @Override public void showCurrentRound(int i) {
        // Runs init on every call, which gives the pager a fresh adapter and rebinds the tabs to
        // it.
        init();
        if (userNotTapOnTabs)
            if (binding.viewPager.getCurrentItem() != i -1) {
                TabLayout.Tab customTab = binding.tabLayout.getTabAt(i -1);
                if (customTab != null)
                    customTab.select();
            }
    }

    public void init() {
        // With four pages, a limit of 3 keeps every round page alive whichever page is selected.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(createPlayoffsAdapter());
        // NBA round titles get scrollable, centered tabs; other leagues keep the tab mode from the
        // layout.
        if (league == League.NBA) {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                userNotTapOnTabs = false;
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private PagerAdapter createPlayoffsAdapter() {
        return new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override public Fragment getItem(int position) {
                // Pages are 0-based and rounds 1-based, so page 0 shows round 1 and page 3 shows
                // round 4.
                return PlayoffRoundFragment.newInstance(league, position +1);
            }

            @Override public int getCount() {
                return 4;
            }

            // Ids equal positions, so FragmentPagerAdapter tags a round's fragment the same way
            // under every new adapter, and scrollToStart can rebuild that tag.
            @Override public long getItemId(int position) {
                return position;
            }

            @Nullable @Override
            public CharSequence getPageTitle(int position) {
                // The title depends on both league and position. A league other than NBA, NFL or
                // MLB, or a position beyond 3, gives a null title.
                switch (league) {
                    case NBA:
                        switch (position) {
                            case 0:
                                return getResources().getString(R.string.first_round);
                            case 1:
                                return getResources().getString(R.string.semifinals);
                            case 2:
                                return getResources().getString(R.string.conference);
                            case 3:
                                return getResources().getString(R.string.finals);
                        }
                        break;
                    case NFL:
                        switch (position) {
                            case 0:
                                return getResources().getString(R.string.wc);
                            case 1:
                                return getResources().getString(R.string.ds);
                            case 2:
                                return getResources().getString(R.string.cs);
                            case 3:
                                return getResources().getString(R.string.super_bowl);
                        }
                        break;
                    case MLB:
                        switch (position) {
                            case 0:
                                return getResources().getString(R.string.wc);
                            case 1:
                                return getResources().getString(R.string.dc);
                            case 2:
                                return getResources().getString(R.string.lcs);
                            case 3:
                                return getResources().getString(R.string.ws);
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
        };
    }

    @Override public void scrollToStart() {
        // Rebuilds the tag FragmentPagerAdapter gives the current page from the pager id and the
        // item id, which equals the position here. The lookup finds nothing until that page has
        // been created.
        ScrollableView currentFragment = (ScrollableView) getChildFragmentManager().findFragmentByTag(ViewUtils.makeFragmentTagForPager(binding.viewPager.getId(), binding.viewPager.getCurrentItem()));
        if (currentFragment != null) {
            currentFragment.scrollToStart();
        }
    }
}
