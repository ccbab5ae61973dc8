/*
 * Abstract screen that shows a live feed of match events in a RecyclerView; league subclasses
 * supply the adapter and the league. Static factories put the server id, match id and optional
 * deep-link stream id into the arguments, and onCreate reads them back for the two presenter
 * factories to use. StreamPresenter drives the progress, ads and event list through the view
 * methods, while ClickerPresenter feeds an optional header with team scores. showEvents swaps in
 * each new list and tries to keep the user's scroll position, showing a fading new-events pill
 * that is hidden by tapping it or by scrolling to the top.
 */
package com.dalnolin.app.match.stream;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseFragment;
import com.dalnolin.app.clicker.ClickerGameActivity;
import com.dalnolin.app.clicker.ClickerPresenter;
import com.dalnolin.app.clicker.ClickerScoresViewHolder;
import com.dalnolin.app.clicker.ClickerView;
import com.dalnolin.app.match.main.MatchStateInterface;
import com.dalnolin.app.match.widget.TwitterPhotoViewHolder;
import com.dalnolin.databinding.FragmentStreamBinding;
import com.dalnolin.databinding.ItemTwitterStreamPhotoBinding;
import com.dalnolin.model.ClickerScoresWrap;
import com.dalnolin.model.VideoAds;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.MatchStatus;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.ViewUtils;
import com.squareup.picasso.Picasso;
import com.stfalcon.imageviewer.StfalconImageViewer;

import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.jetbrains.annotations.NotNull;

public abstract class StreamFragment<T extends Event> extends BaseFragment implements ClickerView, StreamMvpView, MatchStateInterface {
  /**
   * These keys are shared by newInstance and onCreate; if one side changes without the other, the
   * fields come back null or 0.
   */
  private static final String KEY_MATCH_SERVER_ID = "key_stream_match_server_id_";
  private static final String KEY_DEEP_LINK = "key_stream_deep_link";
  private static final String KEY_MATCH_ID = "key_stream_match_id";

  protected FragmentStreamBinding binding;
  /**
   * Built in a field initializer, so createAdapter runs while the superclass part of a subclass is
   * being constructed, before the subclass's own field initializers have run; implementations must
   * not depend on subclass instance fields.
   */
  private final StreamEventsListAdapter<T> adapter = createAdapter();

  protected String matchServerId;
  protected Long matchId;
  protected String streamIdFromDeeplink;
  @InjectPresenter
  ClickerPresenter clickerPresenter;

  @InjectPresenter
  StreamPresenter streamPresenter;

  private ClickerScoresViewHolder scoresViewHolder;

  public static Fragment newInstanceNBA(String matchServerId, long matchId, @Nullable String streamIdFromDeepLink) {
    return newInstance(new NBAStreamFragment(), matchServerId, matchId, streamIdFromDeepLink);
  }

  public static Fragment newInstanceOlympic(String matchServerId, long matchId, @Nullable String streamIdFromDeepLink) {
    return newInstance(new OlympicStreamFragment(), matchServerId, matchId, streamIdFromDeepLink);
  }

  public static Fragment newInstanceMLB(String matchServerId, long matchId, @Nullable String streamIdFromDeepLink) {
    return newInstance(new MLBStreamFragment(), matchServerId, matchId, streamIdFromDeepLink);
  }

  public static Fragment newInstanceNFL(String matchServerId, long matchId, @Nullable String streamIdFromDeepLink) {
    return newInstance(new NFLStreamFragment(), matchServerId, matchId, streamIdFromDeepLink);
  }

  /**
   * matchId is stored as a primitive long, so it is always present, while a null deep-link id is
   * stored and read back as null.
   */
  private static Fragment newInstance(Fragment fragment, String matchServerId, long matchId, @Nullable String streamIdFromDeepLink) {
    Bundle args = new Bundle();
    args.putString(KEY_MATCH_SERVER_ID, matchServerId);
    args.putString(KEY_DEEP_LINK, streamIdFromDeepLink);
    args.putLong(KEY_MATCH_ID, matchId);

    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onMatchStateChanged(@NonNull MatchStatus status) {
    // streamPresenter stays null until presenters are injected, so this must not be called before
    // that happens.
    streamPresenter.setMatchState(status);
  }

  public StreamEventsListAdapter getAdapter() {
    return adapter;
  }

  @ProvidePresenter
  public ClickerPresenter createClickerPresenter() {
    return new ClickerPresenter(getLeague(), matchServerId);
  }

  @ProvidePresenter
  public StreamPresenter createStreamPresenter() {
    return new StreamPresenter(matchServerId, matchId, getLeague());
  }

  public abstract StreamEventsListAdapter<T> createAdapter();

  public abstract League getLeague();

  /**
   * Subclasses return true to get the clicker scores header; with the default, scoresViewHolder
   * stays null and every clicker view method below does nothing.
   */
  public boolean isShowClicker() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Fails fast when the fragment was created without one of the static factories.
    if (getArguments() == null) {
      throw new NullPointerException("Need use newInstance method");
    }

    // The fields are assigned before super.onCreate, so they are already set if presenters get
    // created there; both presenter factories read them.
    matchServerId = getArguments().getString(KEY_MATCH_SERVER_ID);
    streamIdFromDeeplink = getArguments().getString(KEY_DEEP_LINK);
    matchId = getArguments().getLong(KEY_MATCH_ID, 0L);

    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stream, container, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    binding.newEventsIndicator.newEventsIndicator.setOnClickListener(v -> newEventsClick());
    newEventsIndicatorInit();

    binding.recyclerView.setHasFixedSize(true);
    // A one-column grid lays out like a vertical list, and GridLayoutManager extends
    // LinearLayoutManager, which the casts in the scroll listener and in showEvents depend on.
    binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));

    adapter.setExpandClickListener(() -> streamPresenter.onExpandClicked());

    adapter.setOnItemClickListener((model, action) -> {
      switch (action) {

        case CLICK:
          // Only attached children are searched, so the image viewer opens only if the clicked
          // model is currently laid out; the break stops the loop at the first match.
          for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = binding.recyclerView.getChildViewHolder(binding.recyclerView.getChildAt(i));
            if (holder instanceof TwitterPhotoViewHolder && ((TwitterPhotoViewHolder) holder).getModel().equals(model)) {
              TwitterPhotoViewHolder photoViewHolder = ((TwitterPhotoViewHolder) holder);

              // This local binding shadows the fragment's binding field: it is the item's binding,
              // and its backgroundImageView is where the viewer's open transition starts.
              ItemTwitterStreamPhotoBinding binding = (ItemTwitterStreamPhotoBinding) photoViewHolder.getBinding();

              new StfalconImageViewer.Builder<>(getContext(), Collections.singletonList(((TwitterPhotoViewHolder) holder).getImageUrl()), (imageView, imageUrl) -> {
                Picasso.get()
                  .load(imageUrl)
                  .into(imageView);
              })
                .withHiddenStatusBar(false)
                .withBackgroundColorResource(R.color.image_viewer_bg)
                .withTransitionFrom(binding.backgroundImageView)
                .show();

              AnalyticManager.track("stream_image_click");
              break;
            }
          }
      }
    });

    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Gets the layout manager through the fragment's binding rather than the recyclerView
        // argument; both refer to the same list.
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();

        if (manager != null) {
          // Reaching position 0 hides the pill, because new events are added at the top and are
          // now in view.
          if (manager.findFirstVisibleItemPosition() == 0) {
            if (binding.newEventsIndicator != null) {
              if (binding.newEventsIndicator.newEventsIndicator.getVisibility() == View.VISIBLE) {
                StreamFragment.this.setNewEventsVisible(false);
              }
            }
          }
        }
      }
    });

    binding.recyclerView.setAdapter(adapter);

    // Must run after setAdapter so that the header is attached to the adapter the list is already
    // using.
    if (isShowClicker()) {
      scoresViewHolder = new ClickerScoresViewHolder(binding.recyclerView);
      adapter.setHeaderView(scoresViewHolder);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resumes and pauses the list's player in step with the fragment's visible lifecycle.
    binding.recyclerView.play();
  }

  @Override
  public void onPause() {
    super.onPause();
    binding.recyclerView.pause();
  }

  @Override
  public void onDestroyView() {
    // The adapter is a field that outlives the view, so detaching it together with the layout
    // manager releases the old RecyclerView; the player is released first, while the list is still
    // intact.
    binding.recyclerView.releasePlayer();
    binding.recyclerView.setLayoutManager(null);
    binding.recyclerView.setAdapter(null);
    super.onDestroyView();
  }

  public void newEventsClick() {
    binding.recyclerView.smoothScrollToPosition(0);
    setNewEventsVisible(false);
  }

  private void newEventsIndicatorInit() {
    // Eight equal values give all four corners the same x and y radius of 15 units converted by
    // MeasureUtils.px; the null inset and inner radii make a solid filled shape.
    final float radius = MeasureUtils.px(15);
    final float[] outerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    final RoundRectShape shape = new RoundRectShape(outerRadii, null, null);

    ShapeDrawable drawable = new ShapeDrawable(shape);
    drawable.getPaint()
      .setColor(getResources().getColor(R.color.background_new_events_color, getActivity().getTheme()));

    binding.newEventsIndicator.newEventsIndicatorBackground.setBackground(drawable);
  }

  /**
   * The fade runs only on an actual change, so repeated calls with the same value do not restart
   * the 200 ms transition.
   */
  private void setNewEventsVisible(boolean v) {
    int value = v ? View.VISIBLE : View.GONE;
    if (binding.newEventsIndicator.newEventsIndicator.getVisibility() != value) {
      Transition fade = new Fade();
      fade.setDuration(200);
      TransitionManager.beginDelayedTransition(binding.newEventsIndicator.newEventsIndicator, fade);
      binding.newEventsIndicator.newEventsIndicator.setVisibility(value);
    }
  }

  @Override
  public void updateLocalCount(long count) {
  }

  @Override
  public void disableClicker() {
    if (scoresViewHolder != null) {
      scoresViewHolder.setListener(null);
    }
  }

  @Override
  public void enableClicker() {
    if (scoresViewHolder != null) {
      // A team tap opens the clicker game only when the team has a server id; disableClicker
      // clears this listener so that taps do nothing.
      scoresViewHolder.setListener(team -> {
        if (team.getServerId() != null) {
          startActivity(ClickerGameActivity.intent(requireContext(), matchServerId, team.getServerId()));
        }
      });
    }
  }

  @Override
  public void updateClickerData(ClickerScoresWrap wrap) {
    if (scoresViewHolder != null) {
      scoresViewHolder.update(wrap);
    }
  }

  @Override
  public void showProgress(boolean show) {
    // Progress and list are shown one at a time, never both.
    ViewUtils.changeVisible(binding.progressView, show ? View.VISIBLE : View.GONE);
    ViewUtils.changeVisible(binding.recyclerView, show ? View.GONE : View.VISIBLE);
  }

  @Override
  public void showAds(@org.jetbrains.annotations.Nullable VideoAds advertising) {
    getAdapter().setAdvertisingData(advertising);
  }

  @Override
  public void showEvents(@NotNull List<? extends Event<?>> events) {
    // Stops any fling so that the positions measured below do not move while the data is swapped.
    binding.recyclerView.stopScroll();
    ViewUtils.changeVisible(binding.emptyViewLayout.emptyView, events.isEmpty() ? View.VISIBLE : View.GONE);
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();

    if (linearLayoutManager != null) {
      // findFirstVisibleItemPosition returns -1 when nothing is laid out, so an empty list or a
      // list already at the top takes this branch and is pinned to the top.
      if (adapter.getItemCount() <= 0 || linearLayoutManager.findFirstVisibleItemPosition() <= 0) {
        adapter.setData((List<T>) (List) events);
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
      } else {

        // The pill shows only when the new list is longer than the adapter's current content; an
        // equal or shorter list hides it.
        setNewEventsVisible(events.size() > adapter.getContentListSize());

        boolean appendedEvents = events.size() > adapter.getContentListSize();
        // Counts from the first visible item to the end of the list, a distance that stays the
        // same when items are inserted at the top. Example: 20 items with item 5 first visible
        // gives 15; after setData with 23 items, newPosition is 23 - 15 = 8 and the saved pixel
        // offset keeps the view in place.
        int oldBottomPosition = adapter.getItemCount() - linearLayoutManager.findFirstVisibleItemPosition();

        int top = 0;
        View itemView = binding.recyclerView.getChildAt(0);
        if (itemView != null) {
          top = itemView.getTop();
        }

        adapter.setData((List<T>) (List) events);
        if (appendedEvents) {
          // keep the currently visible item in place after new events are added on top
          int newPosition = adapter.getItemCount() - oldBottomPosition;
          linearLayoutManager.scrollToPositionWithOffset(newPosition, top);
        }
      }


      // Runs after the scrolling above, so a deep link overrides it; the id is cleared afterwards
      // so later updates do not jump again, even when no event matched.
      if (streamIdFromDeeplink != null) {
        for (int pos = 0; pos < events.size(); pos++) {
          if (events.get(pos).getServerId().contentEquals(streamIdFromDeeplink)) {
            binding.recyclerView.scrollToPosition(pos);
            break;
          }
        }
        streamIdFromDeeplink = null;
      }
    }

  }
}
