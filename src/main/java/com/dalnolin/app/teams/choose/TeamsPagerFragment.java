/*
 * Hosts a tab bar and a ViewPager whose pages are TeamsListFragment instances, one per league. The
 * league passed to newInstance is read in onViewCreated and is used only to choose the tab that
 * opens first. On each resume the screen is reported to analytics and the activity title is set.
 * On stop it starts an asynchronous update of push channels through PushManager.
 */
package com.dalnolin.app.teams.choose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.app.pushes.PushManager;
import com.dalnolin.databinding.FragmentTeamsBinding;
import com.dalnolin.model.property.League;
import com.dalnolin.util.AnalyticsUtils;

public class TeamsPagerFragment extends BaseFragment {
    /**
     * Same bundle key pattern as TeamsListFragment; written by newInstance and read in
     * onViewCreated.
     */
    private static final String KEY_LEAGUE = "league_key";

    private FragmentTeamsBinding binding;
    private League league;

    public static Fragment newInstance(League league) {
        Fragment fragment = new TeamsPagerFragment();
        Bundle arg = new Bundle();
        arg.putSerializable(KEY_LEAGUE, league);
        fragment.setArguments(arg);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        binding.unbind();
        binding = null;
        super.onDestroyView();
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teams, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against construction without newInstance, because initPager needs the league to
        // pick the starting tab.
        if(getArguments() == null) throw new NullPointerException("Need use newInstance method");
        league = (League) getArguments().getSerializable(KEY_LEAGUE);
        initPager();
    }

    @Override public void onResume() {
        super.onResume();
        AnalyticsUtils.INSTANCE.screenOnResume(getActivity(), "Team_picker_screen");
        getActivity().setTitle(R.string.title_choose_teams);
    }

    public void initPager() {
        // Pages are managed by the activity's fragment manager rather than this fragment's child
        // manager.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // NBA is the default, covering position 0 and any index not matched below.
                League league = League.NBA;
                switch (i) {
                    case 1:
                        league = League.MLB;
                        break;
                    case 2:
                        league = League.NFL;
                        break;
                    case 3:
                        league = League.OLYMPIC;
                        break;
                }
                // A new list fragment is built whenever the pager asks; FragmentStatePagerAdapter
                // may destroy pages off screen and rebuild them from here.
                return TeamsListFragment.newInstance(league);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0: return League.NBA.toString();
                    case 1: return League.MLB.toString();
                    case 2: return League.NFL.toString();
                    case 3: return League.OLYMPIC.toString();
                    default: return null;
                }
            }

            @Override
            public int getCount() {
                // Three pages are reported, so getItem and getPageTitle are asked for positions 0,
                // 1 and 2.
                return 3;
            }
        });
        // Tabs are created from the adapter, with labels taken from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // A null league leaves the pager on its first page.
        if(league != null) switch (league) {
            case NBA:
                binding.viewPager.setCurrentItem(0);
                break;
            case MLB:
                binding.viewPager.setCurrentItem(1);
                break;
            case NFL:
                binding.viewPager.setCurrentItem(2);
                break;
            case OLYMPIC:
                binding.viewPager.setCurrentItem(3);
                break;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after super.onStop and uses requireContext, so it needs the fragment to still be
        // attached.
        PushManager.Companion.updateChannelsAsync(requireContext());
    }
}
