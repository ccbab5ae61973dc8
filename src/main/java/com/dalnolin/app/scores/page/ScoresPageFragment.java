/*
 * Base page listing one league's matches for a single date. onCreate reads the date from the
 * arguments and fetches the live events source before calling the superclass, because
 * createScoresPagePresenter reads both. init then builds the adapter, wires list taps to analytics
 * and navigation, and watches scrolling to post direction events and toggle a shadow. The
 * presenter drives the view through setScore, showProgress, showAds, renderLiveEvents and
 * scrollToStart. A preference listener held from onCreate to onDestroy asks the presenter to
 * refresh followed teams. Subclasses pick the league and adapter, and decide how a match is
 * opened.
 */
package com.dalnolin.app.scores.page;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseRecycleVideoFragment;
import com.dalnolin.app.base.ScrollableView;
import com.dalnolin.app.betting.history.BettingListActivity;
import com.dalnolin.app.comments.GameCommentsActivity;
import com.dalnolin.app.socialfeed.di.LiveEvent;
import com.dalnolin.app.socialfeed.di.LiveEventsDataSource;
import com.dalnolin.app.socialfeed.liveevents.LiveEventActivity;
import com.dalnolin.app.teams.choose.TeamsBottomDialogFragment;
import com.dalnolin.app.widget.OnScrollViewsNotifier;
import com.dalnolin.app.widget.base.NewsEntityVideoViewHolder;
import com.dalnolin.databinding.FragmentScoresPageBinding;
import com.dalnolin.di.Injector;
import com.dalnolin.model.MatchWrap;
import com.dalnolin.model.VideoAds;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.property.League;
import com.dalnolin.util.AnalyticsUtils;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.ViewUtils;
import com.dalnolin.util.events.ScoresPageScrollDirection;
import com.dalnolin.util.events.ScoresPageScrolledEvent;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;

public abstract class ScoresPageFragment<T extends Match> extends BaseRecycleVideoFragment implements ScoresPageView, SharedPreferences.OnSharedPreferenceChangeListener, ScrollableView {
    /**
     * The arguments key that each league subclass's newInstance writes the date under.
     */
    protected static final String KEY_LOCAL_DATE = "local_date_key";
    /**
     * Used both to show the teams dialog and to look it up, so a second tap does not open another
     * copy.
     */
    public static final String TEAMS_DIALOG_TAG = "teasms_dialog";

    /**
     * Set by the generated Moxy binder rather than Dagger; it is package-private so that binder
     * can write to it.
     */
    @InjectPresenter
    ScoresPagePresenter presenter;

    /**
     * Marked for injection, but onCreate also assigns it directly from the app component.
     */
    @Inject
    public LiveEventsDataSource liveEventsDataSource;

    protected FragmentScoresPageBinding binding;

    /**
     * Defaults to today and is replaced in onCreate whenever arguments exist; getSerializable
     * returns null if the key is missing.
     */
    protected LocalDate localDate = LocalDate.now();

    /**
     * Null until init runs, so every use outside init checks it first.
     */
    protected OnScrollViewsNotifier listViewsNotifier;

    /**
     * Created only once per fragment instance; a later init reuses it, so the list data outlives a
     * recreated view.
     */
    protected ScoresListAdapter<T> adapter;


    @ProvidePresenter
    public ScoresPagePresenter createScoresPagePresenter() {
        return new ScoresPagePresenter(getLeague(), localDate, liveEventsDataSource);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before the superclass call, because the presenter is built from this date.
        if (getArguments() != null) {
            localDate = (LocalDate) getArguments().getSerializable(KEY_LOCAL_DATE);
        }

        // Fetched by hand so the field is set before the presenter factory can read it.
        liveEventsDataSource = Injector.getAppComponent().getLiveEventsDataSource();

        super.onCreate(savedInstanceState);

        // Tied to the fragment's whole life rather than its view; onDestroy removes it.
        Prefs.get().registerOnChangeListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scores_page, container, false);

        return binding.getRoot();
    }

    @Override
    public void init() {
        super.init();

        // Creates the adapter only on the first init; later calls keep the existing one.
        if (adapter == null) {
            adapter = createAdapter();
        }

        getRecyclerView().setAdapter(adapter);
        binding.emptyViewLayout.textView.setText(getResources().getString(R.string.label_no_games));
        // Rebuilt on each init because it is bound to the current RecyclerView.
        listViewsNotifier = new OnScrollViewsNotifier(getRecyclerView(), MeasureUtils.px(50.0F), MeasureUtils.px(180.0F));
        // Each tap type logs one analytics event and then navigates. MATCH_CLICKED and
        // SEE_STREAM_CLICKED both open the match by its sport radar id and local id, and differ
        // only in what they log.
        adapter.setOnItemClickListener((wrap, type) -> {

            switch (type) {
                case MATCH_CLICKED:
                    AnalyticsUtils.INSTANCE.matchClickWithStatus(wrap.match.getStatus());
                    openStream(wrap.match.getSportRadarId(), wrap.match.getId());
                    break;
                case SEE_STREAM_CLICKED:
                    AnalyticManager.track("see_match_highlight_in_stream_pressed");
                    openStream(wrap.match.getSportRadarId(), wrap.match.getId());
                    break;
                case GAME_THREAD:
                    AnalyticManager.track("open_game_thread_button_click");
                    startActivity(GameCommentsActivity.Companion.intent(requireContext(), wrap.match.getSportRadarId(), null));
                    break;
                case BETTING:
                    AnalyticManager.track("open_bettings_button_click");
                    openBettings(wrap.match);
                    break;
                case TEAMS:
                    AnalyticManager.track("teams_list_click");
                    // Shows the dialog only when none with this tag is attached, which stops fast
                    // repeated taps from stacking dialogs.
                    if (getChildFragmentManager().findFragmentByTag(TEAMS_DIALOG_TAG) == null) {
                        TeamsBottomDialogFragment
                                .newInstance(Prefs.get().getCurrentLeague())
                                .show(getChildFragmentManager(), TEAMS_DIALOG_TAG);
                    }
                    break;
            }
        });

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Moves of 3 pixels or less post nothing. For example, dy = 5 posts DOWN, dy = -7
                // posts UP, and dy = 2 posts nothing.
                if (Math.abs(dy) > 3) {
                    EventBus.getDefault().post(new ScoresPageScrolledEvent(dy > 0 ? ScoresPageScrollDirection.DOWN : ScoresPageScrollDirection.UP));
                }

                // The cast requires the list to use a LinearLayoutManager.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                // Hide the shadow only while the first item is fully scrolled to the top
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    // The shadow is enabled if row 0 has no laid-out view or its top is above the
                    // list edge. For example, top = -10 shows the shadow and top = 0 hides it.
                    View view = layoutManager.findViewByPosition(0);
                    shadowEnable(view == null || view.getTop() < 0);
                } else {
                    shadowEnable(true);
                }
            }
        });

        binding.liveEventsCarousel.setOnItemClick(item -> {
            Context context = getContext();
            // The tap can arrive after the fragment is detached, when there is no context. The
            // Kotlin callback must return Unit.
            if (context != null) {
                context.startActivity(LiveEventActivity.intent(context, item));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The betting list is keyed only by the match's sport radar id.
     */
    private void openBettings(T match) {
        startActivity(BettingListActivity.newIntent(getContext(), match.getSportRadarId()));
    }

    private void shadowEnable(boolean enable) {
        if (enable) {
            binding.shadow.setVisibility(View.VISIBLE);
        } else {
            binding.shadow.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a match directly; the shown league pages pass no server id on this path.
     */
    public abstract <M extends Match> void openStream(M match, boolean livePossible);

    public abstract <E extends Event> void openStream(E event);

    @NonNull
    public abstract ScoresListAdapter<T> createAdapter();

    public abstract League getLeague();

    /**
     * The form the shared click listener calls, with the sport radar id and the local id.
     */
    public abstract void openStream(String idMatch, Long id);

    @Override
    public void onPause() {
        super.onPause();
        // Null before init; marks the tracked views as off screen while paused.
        if (listViewsNotifier != null) {
            listViewsNotifier.setOnScreen(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the tracked views as on screen again once the page is visible.
        if (listViewsNotifier != null) {
            listViewsNotifier.setOnScreen(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Walks the attached children and asks each video holder among them to release before the
        // view is torn down.
        for (int i = 0; i < getRecyclerView().getChildCount(); i++) {
            RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForLayoutPosition(i);
            if (viewHolder instanceof NewsEntityVideoViewHolder) {
                ((NewsEntityVideoViewHolder) viewHolder).release(true);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void setScore(@NotNull List<? extends MatchWrap<?>> result) {
        // Shows the empty view only when the result has no items.
        ViewUtils.changeVisible(binding.emptyViewLayout.emptyView, result.size() == 0 ? View.VISIBLE : View.GONE);
        // When fewer items arrive than are shown, for example 4 after 10, the views are first
        // marked off screen before the data swap.
        if (result.size() < adapter.getItemCount() && listViewsNotifier != null) {
            listViewsNotifier.setOnScreen(false);
        }
        // Unchecked cast: the presenter must send wraps of this page's match type.
        adapter.setData((List<MatchWrap<T>>) result);
        // Rechecks only while resumed, since onPause has marked the notifier off screen.
        if (listViewsNotifier != null && isResumed()) {
            listViewsNotifier.checkCurrentVisibleViews();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the myscores key triggers a refresh; other preference changes are ignored.
        if ("myscores".equals(key)) {
            presenter.updateFollowTeam();
        }
    }

    @Override
    public void showProgress(boolean show) {
        // The spinner and the list are never visible at the same time.
        ViewUtils.changeVisible(binding.progressBar, show ? View.VISIBLE : View.GONE);
        ViewUtils.changeVisible(binding.recyclerView, show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showAds(@Nullable VideoAds ads) {
        // Depends on adapter having been created in init.
        adapter.setAdvertisingData(ads);
    }

    @Override
    public void scrollToStart() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void renderLiveEvents(@NotNull List<LiveEvent> liveEventsItems) {
        binding.liveEventsCarousel.update(liveEventsItems);
        // The carousel is updated even with an empty list, then hidden when there are no live
        // events.
        ViewUtils.changeVisible(binding.liveEventsCarousel, liveEventsItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Removes the listener registered in onCreate, so the destroyed fragment no longer
        // receives preference changes.
        Prefs.get().unregisterOnChangeListener(this);
        super.onDestroy();
    }
}
