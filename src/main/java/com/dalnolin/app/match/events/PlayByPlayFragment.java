/*
 * Base fragment for one league's play-by-play list. The factory methods choose the league subclass
 * and store the match ids as arguments; onCreate reads them back, and moxy builds the presenter
 * from them. init attaches the adapter supplied by the subclass, sticky headers driven by the
 * subclass's header id and text, and a new-events indicator that scrolls to the top. The presenter
 * drives the screen through showProgress and showEvents, and the host's match status changes are
 * forwarded to it.
 */
package com.dalnolin.app.match.events;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseRecycleVideoFragment;
import com.dalnolin.app.match.main.MatchStateInterface;
import com.dalnolin.databinding.FragmentPlayByPlayBinding;
import com.dalnolin.model.VideoAds;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.MatchStatus;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.Prefs;
import com.dalnolin.util.ViewUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.jetbrains.annotations.NotNull;

public abstract class PlayByPlayFragment<T extends Event> extends BaseRecycleVideoFragment implements PlayByPlayListView,
        MatchStateInterface {

    /**
     * Created in init; showEvents uses it, so data can only be shown once init has run.
     */
    private PlayByPlayListAdapter<T> adapter;
    protected FragmentPlayByPlayBinding binding;
    /**
     * Both ids come from the arguments in onCreate and go to the presenter; matchId is 0 when the
     * argument is absent.
     */
    protected String matchServerId;
    protected Long matchId;

    private static final String KEY_MATCH_SERVER_ID = "key_match_server_id_play";
    private static final String KEY_MATCH_ID = "key_match_id_play";

    public static Fragment newInstanceNBA(String serverId, long matchId) {
        Fragment fragment = new NBAPlayByPlayFragment();
        return newInstance(fragment, serverId, matchId);
    }

    public static Fragment newInstanceMLB(String serverId, long matchId) {
        Fragment fragment = new MLBResultPlayFragment();
        return newInstance(fragment, serverId, matchId);
    }

    public static Fragment newInstanceNFL(String serverId, long matchId) {
        Fragment fragment = new NFLPlayByPlayFragment();
        return newInstance(fragment, serverId, matchId);
    }

    /**
     * Shared by the factories so every subclass instance carries both ids, which onCreate insists
     * on.
     */
    private static Fragment newInstance(Fragment fragment, String serverId, long matchId) {
        Bundle args = new Bundle();
        args.putString(KEY_MATCH_SERVER_ID, serverId);
        args.putLong(KEY_MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }

    public abstract League getLeague();

    @InjectPresenter
    PlayByPlayListPresenter presenter;

    @ProvidePresenter
    public PlayByPlayListPresenter createPlayByPlayListPresenter() {
        // Reached through the moxy binder; it depends on onCreate having filled matchServerId and
        // matchId, and on the subclass's getLeague.
        return new PlayByPlayListPresenter(matchServerId, matchId, getLeague());
    }

    @Override
    public void onMatchStateChanged(@NonNull MatchStatus state) {
        presenter.setMatchState(state);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An instance built with the plain constructor has no arguments, so it fails here instead
        // of running with null ids.
        if (getArguments() == null) {
            throw new NullPointerException("Need use newInstance method");
        }

        matchServerId = getArguments().getString(KEY_MATCH_SERVER_ID);
        matchId = getArguments().getLong(KEY_MATCH_ID, 0);

        // The ids are set before super.onCreate so they are already in place if presenter creation
        // runs during the base class's creation.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_play_by_play, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping the indicator scrolls to the top and hides it.
        binding.newEventsIndicator.newEventsIndicator.setOnClickListener(v -> newEventsClick());
    }

    public void newEventsClick() {
        getRecyclerView().smoothScrollToPosition(0);
        setNewEventsVisible(false);
    }

    private void setNewEventsVisible(boolean visible) {
        Transition transition = new Fade();
        transition.setDuration(200);

        // The delayed transition must start before the visibility change so that the 200 ms fade
        // animates it.
        TransitionManager.beginDelayedTransition(binding.newEventsIndicator.newEventsIndicator, transition);

        if (visible) {
            binding.newEventsIndicator.newEventsIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.newEventsIndicator.newEventsIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {
        super.init();

        newEventsIndicatorInit();

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // While the indicator is visible, scrolling until the first laid-out child's top
                // is at 0 acts like a tap and hides it.
                if (binding.newEventsIndicator.newEventsIndicator.getVisibility() == View.VISIBLE && recyclerView.getChildAt(0) != null) {
                    if (recyclerView.getChildAt(0).getTop() == 0) {
                        newEventsClick();
                    }
                }
            }
        });

        adapter = createAdapter();
        // The decoration takes header ids and views from the adapter, which the subclasses route
        // to getHeaderId and getHeaderText.
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        getRecyclerView().addItemDecoration(headersDecor);
        // Cached header views are invalidated on a full data change so the headers do not keep
        // stale labels.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        getRecyclerView().setAdapter(adapter);
        // Only users without the plus subscription get advertising data passed to the adapter.
        if (!Prefs.get().getIsPlusSubscribed()) {
            adapter.setAdvertisingData(new VideoAds(1.0, 1.0, ""));
        }
    }

    private void newEventsIndicatorInit() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.newEventsIndicator.newEventsIndicator.getLayoutParams();
        params.setMargins(0, MeasureUtils.px(30), 0, 0);

        float px = MeasureUtils.px(15);
        // Eight radii form one x/y pair per corner, so all four corners get the same rounding. The
        // null inset arrays make a filled shape.
        RoundRectShape roundRectShape = new RoundRectShape(new float[]{px, px, px, px, px, px, px, px}, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(getResources().getColor(R.color.background_new_events_color, getActivity().getTheme()));
        binding.newEventsIndicator.newEventsIndicatorBackground.setBackground(drawable);
    }

    @Override
    public void showProgress(boolean show) {
        // The progress view and the list always take opposite visibilities.
        ViewUtils.changeVisible(binding.progressView, show ? View.VISIBLE : View.GONE);
        ViewUtils.changeVisible(binding.recyclerView, show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showEvents(@NotNull List<? extends Event<?>> events) {
        // The empty view depends only on whether the new list is empty; the adapter still receives
        // that list.
        ViewUtils.changeVisible(binding.emptyViewLayout.emptyView, events.isEmpty() ? View.VISIBLE : View.GONE);
        // The cast through a raw List requires the presenter's events to be of this fragment's
        // league type T.
        adapter.setData((List<T>) (List) events);
    }

    public abstract PlayByPlayListAdapter<T> createAdapter();

    public abstract String getHeaderText(T event);

    /**
     * Equal ids group neighbouring events under one sticky header; getHeaderText gives that
     * header's label.
     */
    public abstract long getHeaderId(T event);
}
