/*
 * Shows a user's profile: name, avatar, an achievements strip, a collapsible points chart with a
 * period spinner, and followed teams. ProfilePresenter drives the screen through the ProfileView
 * callbacks, and the fragment sends pull-to-refresh and period changes back to it. The binding
 * exists only between onCreateView and onDestroyView. Callbacks that can run later, such as image
 * loads, posted runnables and touch events, therefore check it for null first. The user id comes
 * from the arguments Bundle set by newInstance and decides whether owner-only controls appear.
 */
package com.dalnolin.app.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.app.base.ScrollableView;
import com.dalnolin.app.main.MainActivity;
import com.dalnolin.app.profile.history.HistoryActivity;
import com.dalnolin.app.profile.transactiontypes.TransactionsTypesActivity;
import com.dalnolin.app.teams.TeamInfoActivity;
import com.dalnolin.app.teams.choose.TeamsChooseActivity;
import com.dalnolin.databinding.FragmentProfileBinding;
import com.dalnolin.di.Injector;
import com.dalnolin.model.entities.Achievement;
import com.dalnolin.model.entities.CPUserValue;
import com.dalnolin.model.entities.Team;
import com.dalnolin.model.entities.User;
import com.dalnolin.util.AnalyticsUtils;
import com.dalnolin.util.Prefs;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ProfileFragment extends BaseFragment implements ProfileView, ScrollableView {

    /**
     * Bundle key for the profile owner's id. newInstance writes it; createPresenter and
     * onViewCreated read it.
     */
    private static final String KEY_USER_ID = "user_id_key";

    /**
     * Assigned by the binder's bind with the instance createPresenter builds, so it has to stay
     * non-private.
     */
    @InjectPresenter
    ProfilePresenter presenter;
    private FragmentProfileBinding binding;
    /**
     * The adapters and the converter live as long as the fragment, across view recreation. Only
     * their RecyclerView wiring is redone in onViewCreated.
     */
    private final AchievementsAdapter achievementAdapter = new AchievementsAdapter();
    private final GroupieAdapter favoritesAdapter = new GroupieAdapter();
    /**
     * Tapping a favorite team opens its info screen. The lambda returns Unit.INSTANCE because the
     * converter takes a Kotlin function returning Unit.
     */
    private final ProfileListConverter listConverter = new ProfileListConverter(
        team -> {
            startActivity(TeamInfoActivity.intent(requireContext(), team));
            return Unit.INSTANCE;
        });

    @NonNull
    protected String userObjectId;

    /**
     * Whenever the achievements data changes as a whole, scrolls the horizontal strip to the
     * adapter's last active position. It reads binding, so it is registered in onViewCreated and
     * removed in onDestroyView.
     */
    private final RecyclerView.AdapterDataObserver adapterObservable
        = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            binding.achievements.getLayoutManager()
                .scrollToPosition(achievementAdapter.getLastActivePosition());
        }
    };

    /**
     * createPresenter throws when the arguments are missing, so this is the way to create the
     * fragment.
     */
    public static Fragment newInstance(String userObjectId) {
        Fragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, userObjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    public ProfilePresenter createPresenter() {
        // userObjectId is also assigned in onViewCreated. onViewCreated and showUser compare it to the
        // logged-in id. A missing key yields "".
        if (getArguments() == null) throw new NullPointerException("Need use newInstance method");
        userObjectId = getArguments().getString(KEY_USER_ID, "");
        return new ProfilePresenter(userObjectId, Injector.getAppComponent().getAchievementsRepository());
    }

    @Override
    public void onPause() {
        // Guarded because binding is null once the view is gone. Stops the refresh indicator and
        // its animation before pausing.
        if (binding != null) {
            binding.swipeLayout.setRefreshing(false);
            binding.swipeLayout.destroyDrawingCache();
            binding.swipeLayout.clearAnimation();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reports a different analytics screen name depending on whether anyone is logged in.
        if (Prefs.get().isLogged()) {
            AnalyticsUtils.INSTANCE.screenOnResume(requireActivity(), "Profile_screen");
        } else {
            AnalyticsUtils.INSTANCE.screenOnResume(requireActivity(), "Not_Logged_In_User_screen");
        }
        super.onResume();
    }

    @Override
    public void updateAchievements(List<Achievement> achievements) {
        achievementAdapter.setData(achievements);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the returned root is what gets added.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Setting binding to null here is what all the later null checks rely on. The observer is
        // removed because the adapter outlives the view.
        binding.unbind();
        binding = null;
        achievementAdapter.unregisterAdapterDataObserver(adapterObservable);
        super.onDestroyView();
    }

    @Override
    public void updateDalnolinValue(long value) {
        // Formats with grouping separators and no decimals in the US locale, so 1234567 becomes
        // "1,234,567". The long goes through String to Double because the format needs a floating
        // value.
        binding.dalnoLinValue.setText(String.format(Locale.US,"%1$,.0f", Double.valueOf(String.valueOf(value))));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read again because Moxy calls createPresenter only when it builds a new presenter, not
        // on every view recreation.
        userObjectId = getArguments().getString(KEY_USER_ID, "");

        // Only on the logged-in user's own profile does tapping the avatar open the photo editor.
        if (userObjectId.equals(Prefs.get().getLoggedUserObjectId())) {
            binding.avatar.setOnClickListener(v -> {
                AnalyticManager.track("profile_change_photo_clicked");
                startActivity(EditProfileActivity.intent(getContext(), true, false));
            });
        }

        // The achievements list scrolls horizontally. The observer is registered after the layout
        // manager and adapter are set, so its scrollToPosition call has a layout manager to act
        // on.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.achievements.setLayoutManager(layoutManager);
        binding.achievements.setAdapter(achievementAdapter);
        achievementAdapter.registerAdapterDataObserver(adapterObservable);

        // Periods are added in enum order, so positions 0, 1 and 2 are WEEK, MONTH and SIX_MONTH,
        // just as ChartPeriod.fromPosition expects. Position 0 matches the presenter's default of
        // WEEK.
        ArrayAdapter chartAdapter = MainActivity.createSpinnerAdapter(requireContext());
        chartAdapter.addAll(ProfilePresenter.ChartPeriod.values());
        binding.dalnolinSpinner.setAdapter(chartAdapter);
        binding.dalnolinSpinner.setSelection(0);

        binding.dalnolinSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                AnalyticManager.track("cp_chart_range_change_button_clicked");
                // The selected item is the ChartPeriod itself, and its toString supplies the
                // label, such as "1 month".
                ProfilePresenter.ChartPeriod period = (ProfilePresenter.ChartPeriod) parent.getAdapter().getItem(pos);
                presenter.setChartPeriod(period);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first period, WEEK.
                binding.dalnolinSpinner.setSelection(0);
            }
        });

        // Pull-to-refresh reloads the user; the presenter calls setRefreshing(false) when the
        // reload finishes.
        binding.swipeLayout.setOnRefreshListener(() -> presenter.update());
        binding.achievements.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener(){
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent motionEvent) {
                // While a finger is down on the achievements strip, pull-to-refresh is turned off,
                // so a drag there cannot start a refresh. It is turned back on at UP or CANCEL.
                // Returning false means the touch is never intercepted, so the list still scrolls.
                int action = motionEvent.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN:
                        if (binding != null) {
                            binding.swipeLayout.setEnabled(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (binding != null) {
                            binding.swipeLayout.setEnabled(true);
                        }
                        break;
                }
                return false;
            }
        });

        // Toggles the chart, using the chart's visibility as the state. Expanding shows the chart
        // and the spinner, hides the spacer and points the arrow up; collapsing does the reverse.
        View.OnClickListener arrowClick = v -> {
            if (binding == null) {
                return;
            }

            if (binding.chart.getVisibility() == View.GONE) {
                AnalyticManager.track("cp_chart_expand_button_clicked");
                binding.chart.setVisibility(View.VISIBLE);
                binding.spacer.setVisibility(View.GONE);
                binding.dalnolinSpinner.setVisibility(View.VISIBLE);
                binding.arrow.setImageResource(R.drawable.arrow_up);
            } else {
                AnalyticManager.track("cp_chart_collapse_button_clicked");
                binding.chart.setVisibility(View.GONE);
                binding.spacer.setVisibility(View.VISIBLE);
                binding.dalnolinSpinner.setVisibility(View.GONE);
                binding.arrow.setImageResource(R.drawable.arrow_down);
            }
        };

        // The header, the title and the value all act as the toggle.
        binding.chartHeader.setOnClickListener(arrowClick);
        binding.dalnoLinTitle.setOnClickListener(arrowClick);
        binding.dalnoLinValue.setOnClickListener(arrowClick);
        binding.howToEarn.setOnClickListener(v -> {
            AnalyticManager.track("how_to_earn_button_clicked");
            startActivity(TransactionsTypesActivity.intent(getContext()));
        });
        binding.history.setOnClickListener(v -> {
            AnalyticManager.track("transactions_history_button_clicked");
            startActivity(HistoryActivity.intent(requireContext()));
        });
        binding.favorites.setAdapter(favoritesAdapter);
        // Opens team selection for the current league stored in Prefs.
        binding.addTeam.setOnClickListener(v ->
            startActivity(TeamsChooseActivity.intent(requireContext(), Prefs.get().getCurrentLeague())));
    }

    private LineDataSet createLineDataSet(List<Entry> entries) {
        // Shared styling: no point markers or value labels, a 2f line with a fill, drawn stepped
        // so each value stays flat until the next point.
        LineDataSet set = new LineDataSet(entries, "");
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setLineWidth(2f);

        set.setDrawFilled(true);
        set.setMode(LineDataSet.Mode.STEPPED);
        return set;
    }

    @Override
    public void showChartInfo(List<CPUserValue> values) {

        // A null or empty list clears the chart and skips building a data set.
        if (values == null || values.size() == 0){
            binding.chart.reset();
            return;
        }

        // X is the creation time in epoch milliseconds and Y is the point value, in the order the
        // list gives them.
        List<Entry> entries = new ArrayList<>();
        for (CPUserValue data : values) {
            // turn your data into Entry objects
            entries.add(new Entry(data.getCreatedAt().getMillis(), data.getValue()));
        }

        LineDataSet set = createLineDataSet(entries);
        // Line and fill colors are set here, not in createLineDataSet.
        set.setColor(ContextCompat.getColor(requireContext(), R.color.cpts_green));
        set.setFillColor(Color.parseColor("#963fe27a"));

        // The chart also receives the period now selected in the spinner, converted from its
        // position.
        binding.chart.setData(new LineData(set), ProfilePresenter.ChartPeriod.fromPosition(binding.dalnolinSpinner.getSelectedItemPosition()));
    }

    @Override
    public void setRefreshing(boolean show) {
        // Posted to the swipe layout's message queue. Binding is checked again inside because the
        // view can be destroyed before the runnable runs.
        if (binding != null) {
            binding.swipeLayout.post(() -> {
                if (binding != null) {
                    binding.swipeLayout.setRefreshing(show);
                }
            });
        }
    }

    @Override
    public void showUser(User user) {
        // Does nothing while the view is gone or before a user row has been found.
        if (binding == null) {
            return;
        }

        if (user == null) {
            return;
        }

        // The adapter gets the user's karma points alongside the achievement list.
        achievementAdapter.setUserKarmaPoints(user.getKarmaPoints());
        binding.name.setVisibility(View.VISIBLE);
        binding.name.setText(user.getFirstName() + " " + user.getLastName());
        // A null username hides the handle; otherwise it shows as "@" plus the name, so "user1"
        // becomes "@user1".
        if (user.getUsername() != null) {
            binding.username.setVisibility(View.VISIBLE);
            binding.username.setText(String.format("@%s", user.getUsername()));
        } else {
            binding.username.setVisibility(View.GONE);
        }

        // An owner with no avatar sees the choose-photo prompt instead of an image. Everyone else
        // has the avatar loaded.
        if (userObjectId.equals(Prefs.get().getLoggedUserObjectId())
            && TextUtils.isEmpty(user.getAvatarUrl())) {

            binding.choosePhoto.setVisibility(View.VISIBLE);
        } else {
            binding.choosePhoto.setVisibility(View.GONE);
            // The avatar is hidden until Picasso reports back; both callbacks make it visible
            // again.
            binding.avatar.setVisibility(View.INVISIBLE);

            Picasso.get()
                .load(user.getAvatarUrl())
                .into(binding.avatar, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (binding != null) {
                            binding.avatar.setVisibility(View.VISIBLE);
                            // The Boolean can be null, so it is checked before unboxing. A Plus
                            // subscriber gets the special frame and the badge; anyone else gets a
                            // white background and no badge.
                            if (user.getHasPlusSubscription() != null && user.getHasPlusSubscription()) {
                                binding.avatarWrapper.setBackground(
                                    ContextCompat.getDrawable(binding.avatarWrapper.getContext(),
                                        R.drawable.background_plus_avatar));
                                binding.plusBadge.setVisibility(View.VISIBLE);
                            } else {
                                binding.avatarWrapper.setBackgroundColor(
                                    ContextCompat.getColor(binding.avatarWrapper.getContext(), R.color.white));
                                binding.plusBadge.setVisibility(View.GONE);

                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure the avatar is shown again, and the frame and the badge stay
                        // as they were.
                        if (binding != null) {
                            binding.avatar.setVisibility(View.VISIBLE);
                        }
                    }
                });
        }
    }

    @Override
    public void scrollToStart() {
        // Scrolls the page back to the top.
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void showFavorites(List<Team> teams) {
        // The header and the divider hide when no teams are followed. updateAsync applies the new
        // list through Groupie's asynchronous diff.
        List<Group> items = listConverter.convert(teams);
        if (items.isEmpty()) {
            binding.favoritesHeader.setVisibility(View.GONE);
            binding.favoritesDivider.setVisibility(View.GONE);
        } else {
            binding.favoritesHeader.setVisibility(View.VISIBLE);
            binding.favoritesDivider.setVisibility(View.VISIBLE);
        }
        favoritesAdapter.updateAsync(items);
    }

    @Override
    public void showAuthorizedUser() {
    }
}
