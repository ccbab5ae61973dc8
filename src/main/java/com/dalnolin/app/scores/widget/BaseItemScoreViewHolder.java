/*
 * Abstract list-item view holder that shows one match: the team names and scores, a stats grid,
 * the kickoff time, the broadcast network and an optional swipeable pager of highlight events.
 * update is the entry point for each bind: it tints the card, fills the center section and the
 * team grid, then shows or hides the highlights pager depending on whether the wrap carries
 * highlights. The nested HighlightsAdapter recycles page views through a stack and uses each
 * page's id, set to its position, so the outer holder can find the current and neighboring pages
 * with findViewById. On-screen, release and initialize calls from the list are forwarded to those
 * pages.
 */
package com.dalnolin.app.scores.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnolin.R;
import com.dalnolin.app.scores.ScoreClickAction;
import com.dalnolin.app.scores.page.ScoresListAdapter;
import com.dalnolin.app.widget.BaseViewHolder;
import com.dalnolin.app.widget.TextView;
import com.dalnolin.app.widget.base.OnScreenNotifiable;
import com.dalnolin.app.widget.base.Releasable;
import com.dalnolin.databinding.ItemScoresWithHeaderBinding;
import com.dalnolin.model.MatchWrap;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.base.Score;
import com.dalnolin.model.entities.MLBMatch;
import com.dalnolin.model.property.League;
import com.dalnolin.model.property.MatchType;
import com.dalnolin.util.DalnolinUtils;
import com.dalnolin.util.ImageUtils;
import com.dalnolin.util.MeasureUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Subclasses supply the league, the score title and the live-match columns through
 * initCurrentMatch, and may turn on team logos through showTeamLogo.
 */
public abstract class BaseItemScoreViewHolder<T extends Match>
        extends BaseViewHolder<MatchWrap<T>, ItemScoresWithHeaderBinding, ScoreClickAction> implements Releasable {
    /**
     * Set only in embedded mode; makes updateTeamsFields show the record grid whatever the match
     * state.
     */
    private boolean showAlwaysWinLoses = false;
    private final HighlightsAdapter adapter = new HighlightsAdapter();
    /**
     * Server ids of the highlights the pager currently holds, used by update to skip rebuilding
     * pages when no new highlight arrived.
     */
    private final Set<String> highlightsIds = new HashSet<>();
    /**
     * Pager height in pixels, fixed once in the constructor from the screen width; the arrow strip
     * gets half of it.
     */
    private final int height;
    /**
     * Match id of the last bound item; a change means the pager must jump back to its first page.
     */
    private String matchServerId = "";
    private ScoresListAdapter.OnEventClickListener onEventClickListener;
    private boolean onScreen = false;
    /**
     * Non-null only while the arrow slide-out animation started by the swipe listener is running;
     * it keeps that animation from being restarted on every zero-offset callback.
     */
    private ObjectAnimator animatorTransitionX = null;
    /**
     * Swipe offset from the previous callback, compared with the new one to catch the moments the
     * pull reaches 1, leaves 1 or leaves 0.
     */
    private float oldOffset = 0.0f;
    /**
     * Card background saved when an embedded item without a home team clears it, so a later item
     * with a home team can put it back.
     */
    private Drawable cardBackground = null;

    /**
     * In embedded mode the header is moved from the root into the match view at index 0, the
     * control buttons are hidden and the card corners are squared, so the item sits flush inside
     * the list.
     */
    public BaseItemScoreViewHolder(ViewGroup parent, boolean embededInList) {
        super(parent, R.layout.item_scores_with_header);
        if (embededInList) {
            showAlwaysWinLoses = true;
            onEventClickListener = null;

            ViewGroup layout = (ViewGroup) itemView;
            layout.removeView(getBinding().header);
            getBinding().scores.matchView.addView(getBinding().header, 0);

            getBinding().scores.control.buttonsLayout.setVisibility(View.GONE);
            if (getBinding().cardView.getRadius() != 0) {
                getBinding().cardView.setRadius(0);
            }

            // The same padding value goes on the outer side of each header label: the left and top
            // of the time, the right and top of the broadcast title.
            int px = MeasureUtils.px(10);
            getBinding().time.setPadding(px, px, 0, 0);
            getBinding().broadcastTitle.setPadding(0, px, px, 0);
        }

        getBinding().contentPager.setAdapter(adapter);
        // Drives the arrow shown beside the pager from the custom swipe offset: offset 0 slides
        // the arrow out to the item's right edge, and any other offset grows and fades it in.
        getBinding().contentPager.setSwipeListener((offset, finished) -> {
            if (getBinding().arrowWrapper.getX() != itemView.getWidth() && offset == 0) {
                if (animatorTransitionX == null) {
                    animatorTransitionX = ObjectAnimator
                            .ofFloat(getBinding().arrowWrapper, "translationX", itemView.getWidth());
                    animatorTransitionX.setDuration(200);
                    animatorTransitionX.start();
                }
            } else {
                if (animatorTransitionX != null) {
                    animatorTransitionX.cancel();
                    animatorTransitionX = null;
                }
                getBinding().arrowWrapper.setAlpha(offset);
                getBinding().arrowWrapper.setScaleX(offset);
                getBinding().arrowWrapper.setScaleY(offset);
                // The arrow's x moves left by a quarter of the width at full pull: with a width of
                // 1000 and offset 0.5 it sits at 1000 - 125 = 875, and at offset 1 at 750.
                getBinding().arrowWrapper.setX((float) (itemView.getWidth() - itemView.getWidth() * 0.25 * offset));
            }
            // The arrow points at 0 degrees only while the pull is complete; dropping below 1, or
            // starting to pull away from 0, turns it back to 180.
            if (offset == 1 && oldOffset != 1) {
                getBinding().arrow.animate().cancel();
                getBinding().arrow.animate().rotation(0);
            } else if (oldOffset == 1 && offset < 1) {
                getBinding().arrow.animate().cancel();
                getBinding().arrow.animate().rotation(180);
            }

            if (offset > 0 && oldOffset == 0) {
                getBinding().arrow.animate().cancel();
                getBinding().arrow.animate().rotation(180);
            }
            // Releasing a swipe whose last offset was full opens the match, like tapping the
            // middle layout.
            if (oldOffset == 1 && finished) {
                clickAction(ScoreClickAction.MATCH_CLICKED);
            }
            oldOffset = offset;
        });

        // The indicator follows the pager, so every change to the adapter's data must be followed
        // by indicator.notifyDataSetChanged, as update and updateHighlights do.
        getBinding().indicator.setViewPager(getBinding().contentPager);

        int margins = ((ViewGroup.MarginLayoutParams) getBinding().rootLayout.getLayoutParams()).leftMargin;
        // With a screen width of 1080 and a left margin of 30, this gives round((1080 - 60) *
        // 0.76666665) = 782.
        height = Math.round((MeasureUtils.getScreenWidth() - (margins * 2)) * 0.76666665f);

        // Starts collapsed; update gives the pager its height only when the item has highlights.
        getBinding().contentPager.getLayoutParams().height = 0;
        getBinding().contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Pages are found by id because instantiateItem sets each page view's id to its
            // position. The new page only starts playing if it is a video and the whole item is on
            // screen, while its two neighbors are told they left the screen.
            @Override
            public void onPageSelected(int position) {
                HighlightViewHolder prev, curr, next;

                curr = adapter.viewHoldersMap.get(getBinding().contentPager.findViewById(position));
                if (curr != null && curr.isVideo() && BaseItemScoreViewHolder.this.isOnScreen()) {
                    curr.notifyOnScreen();
                }

                prev = adapter.viewHoldersMap.get(getBinding().contentPager.findViewById(position - 1));
                if (prev != null && prev.isVideo()) {
                    prev.notifyOutOfScreen();
                }

                next = adapter.viewHoldersMap.get(getBinding().contentPager.findViewById(position + 1));
                if (next != null && next.isVideo()) {
                    next.notifyOutOfScreen();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().scores.control.bettingButton.setOnClickListener((v) -> clickAction(ScoreClickAction.BETTING));
        getBinding().scores.control.threadButton.setOnClickListener((v) -> clickAction(ScoreClickAction.GAME_THREAD));
        getBinding().scores.middleLayout.setOnClickListener((v) -> clickAction(ScoreClickAction.MATCH_CLICKED));
    }

    public abstract League getLeague();

    /**
     * Null teams leave their name views as they were, which on a recycled holder can still show
     * the previous match's names.
     */
    public void updateTeamsFields(MatchWrap<T> dataItem) {
        if (dataItem.match.getAwayTeam() != null) {
            getBinding().scores.awayTeamName
                    .setText(DalnolinUtils.getShortTeamName(dataItem.match.getAwayTeam().getName(), getContext()));
        }
        if (dataItem.match.getHomeTeam() != null) {
            getBinding().scores.homeTeamName
                    .setText(DalnolinUtils.getShortTeamName(dataItem.match.getHomeTeam().getName(), getContext()));
        }

        // Future matches, embedded items and finished baseball matches show season records; every
        // other match shows its own score columns, filled by the subclass.
        if (DalnolinUtils
                .isFuture(dataItem.match) || showAlwaysWinLoses || dataItem.match instanceof MLBMatch && DalnolinUtils
                .isPast(dataItem.match)) {
            initWinLoses(dataItem);
        } else {
            // These views may have been hidden by a playoff record grid on an earlier bind, so
            // they are shown again before the subclass fills them.
            for (View view : new View[]{getBinding().scores.thirdLabel, getBinding().scores.fourthLabel,
                    getBinding().scores.thirdAwayValue, getBinding().scores.thirdHomeValue,
                    getBinding().scores.fourthAwayValue, getBinding().scores.fourthHomeValue}) {
                view.setVisibility(View.VISIBLE);
            }
            initCurrentMatch(dataItem);
        }
    }

    private Context getContext() {
        return itemView.getContext();
    }

    /**
     * Fills the four-column grid with team records. For playoff matches the last-10 and streak
     * columns are hidden and the first two columns show playoff records in place of wins and
     * losses.
     */
    public void initWinLoses(MatchWrap<T> dataItem) {
        for (View view : new View[]{getBinding().scores.thirdLabel, getBinding().scores.fourthLabel,
                getBinding().scores.thirdAwayValue, getBinding().scores.thirdHomeValue,
                getBinding().scores.fourthAwayValue, getBinding().scores.fourthHomeValue}) {
            if (dataItem.match.getType() == MatchType.PLAYOFF) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
        getBinding().scores.firstLabel.setText(R.string.short_label_wins);
        getBinding().scores.secondLabel.setText(R.string.short_label_looses);
        getBinding().scores.thirdLabel.setText(R.string.short_label_last_10);
        getBinding().scores.fourthLabel.setText(R.string.short_label_streak);

        if (dataItem.match.getAwayTeam() != null) {
            if (dataItem.match.getType() == MatchType.PLAYOFF) {
                // In playoff mode each row shows its own playoff record first and the other team's
                // second, with "- -" when the other team is null.
                getBinding().scores.firstAwayValue
                        .setText(String.valueOf(dataItem.match.getAwayTeam().getPlayoffRecord()));
                getBinding().scores.secondAwayValue
                        .setText(dataItem.match.getHomeTeam() != null
                                ? String.valueOf(dataItem.match.getHomeTeam().getPlayoffRecord()) : "- -");
            } else {
                getBinding().scores.firstAwayValue.setText(String.valueOf(dataItem.match.getAwayTeam().getWins()));
                getBinding().scores.secondAwayValue.setText(String.valueOf(dataItem.match.getAwayTeam().getLoses()));
            }
            // Last-ten results as wins-losses, so 7 wins and 3 losses give "7-3".
            getBinding().scores.thirdAwayValue.setText(String
                    .format("%d-%d", dataItem.match.getAwayTeam().getLast10wins(),
                            dataItem.match.getAwayTeam().getLast10loses()));
            getBinding().scores.fourthAwayValue
                    .setText(DalnolinUtils.makeStreak(dataItem.match.getAwayTeam().getStreak()));
        }

        if (dataItem.match.getHomeTeam() != null) {
            if (dataItem.match.getType() == MatchType.PLAYOFF) {
                getBinding().scores.firstHomeValue
                        .setText(String.valueOf(dataItem.match.getHomeTeam().getPlayoffRecord()));
                getBinding().scores.secondHomeValue
                        .setText(dataItem.match.getAwayTeam() != null
                                ? String.valueOf(dataItem.match.getAwayTeam().getPlayoffRecord()) : "- -");
            } else {
                getBinding().scores.firstHomeValue.setText(String.valueOf(dataItem.match.getHomeTeam().getWins()));
                getBinding().scores.secondHomeValue.setText(String.valueOf(dataItem.match.getHomeTeam().getLoses()));
            }
            getBinding().scores.thirdHomeValue.setText(String
                    .format("%d-%d", dataItem.match.getHomeTeam().getLast10wins(),
                            dataItem.match.getHomeTeam().getLast10loses()));
            getBinding().scores.fourthHomeValue
                    .setText(DalnolinUtils.makeStreak(dataItem.match.getHomeTeam().getStreak()));
        }
    }

    public abstract void initCurrentMatch(MatchWrap<T> dataItem);

    /**
     * Writes one period's score into score column 1 to 4; any other column is ignored.
     */
    public void outputQuarters(Score score, int column) {
        TextView away;
        TextView home;
        switch (column) {
            case 1:
                away = getBinding().scores.firstAwayValue;
                home = getBinding().scores.firstHomeValue;
                break;
            case 2:
                away = getBinding().scores.secondAwayValue;
                home = getBinding().scores.secondHomeValue;
                break;
            case 3:
                away = getBinding().scores.thirdAwayValue;
                home = getBinding().scores.thirdHomeValue;
                break;
            case 4:
                away = getBinding().scores.fourthAwayValue;
                home = getBinding().scores.fourthHomeValue;
                break;
            default:
                return;
        }
        checkColorQuarters(score, away, home);
        away.setText(String.valueOf(score.getAwayTeamValue()));
        home.setText(String.valueOf(score.getHomeTeamValue()));
    }

    private void checkColorQuarters(Score score, TextView awayColor, TextView homeColor) {
        checkColorScoreValue(score.getAwayTeamValue(), score.getHomeTeamValue(), awayColor, homeColor);
    }

    /**
     * Dims the lower side to 0.6 alpha and keeps the higher at full; a tie keeps both at full. For
     * a visitor of 98 and a local of 105, the visitor field gets 0.6.
     */
    private void checkColorScoreValue(int visitor, int local, TextView visitorField, TextView localField) {
        if (visitor < local) {
            visitorField.setAlpha(0.6f);
            localField.setAlpha(1f);
        } else if (visitor > local) {
            visitorField.setAlpha(1f);
            localField.setAlpha(0.6f);
        } else {
            visitorField.setAlpha(1f);
            localField.setAlpha(1f);
        }
    }

    @Override
    public void onNewItem(ItemScoresWithHeaderBinding dataBinding, MatchWrap<T> wrap) {
        super.onNewItem(dataBinding, wrap);

    }

    private void showCommentsCount(ItemScoresWithHeaderBinding dataBinding, MatchWrap<T> dataItem) {
        dataBinding.scores.control.threadButton
                .setText(getString(R.string.discuss, "(" + dataItem.match.getCommentsCount() + ")"));
    }

    /**
     * A null item leaves the views unchanged. The tint comes from the home team's getAwayTeamColor
     * and is applied to the card and, through a SRC_ATOP filter, to the arrow background.
     */
    @Override
    public void update(ItemScoresWithHeaderBinding dataBinding, MatchWrap<T> dataItem) {
        if (dataItem == null) {
            return;
        }
        showCommentsCount(dataBinding, dataItem);
        Integer color = 0;
        // Embedded items without a home team lose the card background, which is saved in
        // cardBackground first; a later bind with a home team restores it only if the card has
        // none.
        if (showAlwaysWinLoses) {
            if (dataItem.match.getHomeTeam() != null) {
                if (cardBackground != null && getBinding().cardView.getBackground() == null) {
                    getBinding().cardView.setBackground(cardBackground);
                }
                color = dataItem.match.getHomeTeam().getAwayTeamColor();
            } else {
                if (getBinding().cardView.getBackground() != null) {
                    cardBackground = getBinding().cardView.getBackground();
                }
                getBinding().cardView.setBackground(null);
                color = null;
            }
        } else {
            // Outside embedded mode a missing home team leaves color at its starting value of 0,
            // which is still applied to the card.
            if (dataItem.match.getHomeTeam() != null) {
                color = dataItem.match.getHomeTeam().getAwayTeamColor();
            }
        }
        if (color != null) {
            getBinding().cardView.setCardBackgroundColor(color);
            getBinding().arrowWrapper.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            // With no team color the arrow's filter is replaced with color 0 in SRC mode.
            getBinding().arrowWrapper.getBackground().setColorFilter(0, PorterDuff.Mode.SRC);
        }
        updateCenterSection(dataItem.match);
        updateTeamsFields(dataItem);
        showTime(getBinding().time, dataItem.match);
        if (TextUtils.isEmpty(dataItem.match.getBroadcastNetwork())) {
            getBinding().broadcastTitle.setVisibility(View.GONE);
        } else {
            getBinding().broadcastTitle.setText(String.format("@ %s", dataItem.match.getBroadcastNetwork()));
            getBinding().broadcastTitle.setVisibility(View.VISIBLE);
        }

        // Highlights resize and show the pager and arrow. The pages are rebuilt only if some
        // highlight id is not already in highlightsIds, so a list made of known ids, even a
        // shorter one, keeps the current pages.
        if (dataItem.highlights != null && dataItem.highlights.size() > 0) {
            getBinding().indicator.setVisibility(View.VISIBLE);
            getBinding().arrowWrapper.getLayoutParams().height = height / 2;
            getBinding().contentPager.getLayoutParams().height = height;
            getBinding().contentPager.setEnabled(true);
            getBinding().contentPager.setVisibility(View.VISIBLE);
            getBinding().arrowWrapper.setVisibility(View.VISIBLE);
            // Computed before matchServerId is overwritten, so it is true only when this holder is
            // now showing a different match.
            boolean updateContent = !matchServerId.equals(dataItem.match.getSportRadarId());
            matchServerId = dataItem.match.getSportRadarId();
            for (Event item : dataItem.highlights) {
                if (!highlightsIds.contains(item.getServerId())) {
                    updateHighlights(dataItem.highlights, updateContent);
                    break;
                }
            }
        } else {
            // No highlights: everything is collapsed to zero height and the adapter is emptied, so
            // a recycled holder shows no pages from its previous match.
            getBinding().arrowWrapper.setVisibility(View.GONE);
            highlightsIds.clear();
            getBinding().contentPager.setVisibility(View.GONE);
            getBinding().contentPager.setEnabled(false);
            getBinding().indicator.setVisibility(View.GONE);
            getBinding().arrowWrapper.getLayoutParams().height = 0;
            getBinding().contentPager.getLayoutParams().height = 0;
            adapter.setData(null);
            getBinding().indicator.notifyDataSetChanged();
        }
    }

    public void showTime(TextView timeView, T match) {
        timeView.setText(DalnolinUtils.getMatchDateTime(match));
    }

    /**
     * Replaces the known id set with the new list's ids before handing the list to the adapter,
     * whose getItemPosition forces every page to be rebuilt.
     */
    private void updateHighlights(List<? extends Event> data, boolean scrollToStart) {
        highlightsIds.clear();
        for (Event item : data) {
            highlightsIds.add(item.getServerId());
        }
        adapter.setData(data);
        if (scrollToStart) {
            // Jumping without animation keeps a page of the previous match from staying selected
            // when the holder is reused.
            getBinding().contentPager.setCurrentItem(0, false);
        }
        getBinding().indicator.notifyDataSetChanged();
    }

    public boolean showTeamLogo() {
        return false;
    }

    /**
     * The flag is set first because instantiateItem and onPageSelected read isOnScreen to decide
     * whether a page should start playing.
     */
    @Override
    public void notifyOnScreen() {
        onScreen = true;
        // The current page is found by the id that instantiateItem gave it; the call goes to the
        // view if it implements OnScreenNotifiable and to its holder from the adapter's map.
        View view = getBinding().contentPager.findViewById(getBinding().contentPager.getCurrentItem());

        if (view instanceof OnScreenNotifiable) {
            ((OnScreenNotifiable) view).notifyOnScreen();
        }
        HighlightViewHolder viewHolder = adapter.viewHoldersMap.get(view);
        if (viewHolder != null) {
            viewHolder.notifyOnScreen();
        }
    }

    @Override
    public void notifyOutOfScreen() {
        onScreen = false;
        View view = getBinding().contentPager.findViewById(getBinding().contentPager.getCurrentItem());

        if (view instanceof OnScreenNotifiable) {
            ((OnScreenNotifiable) view).notifyOutOfScreen();
        }
        HighlightViewHolder viewHolder = adapter.viewHoldersMap.get(view);
        if (viewHolder != null) {
            viewHolder.notifyOutOfScreen();
        }
    }

    /**
     * Every child page that implements Releasable is released with false, whatever value of hard
     * this method receives.
     */
    @Override
    public void release(boolean hard) {
        for (int i = 0; i < getBinding().contentPager.getChildCount(); i++) {
            View view = getBinding().contentPager.getChildAt(i);
            if (view instanceof Releasable) {
                ((Releasable) view).release(false);
            }
        }
    }

    @Override
    public void initialize() {
        for (int i = 0; i < getBinding().contentPager.getChildCount(); i++) {
            View view = getBinding().contentPager.getChildAt(i);
            if (view instanceof Releasable) {
                ((Releasable) view).initialize();
            }
        }
    }

    @Override
    public boolean isOnScreen() {
        return onScreen;
    }

    public abstract String getScoresTitle(T match);

    /**
     * A null game score is shown as "- -" and counted as 0 when past matches are compared, so the
     * losing team's score and name are dimmed.
     */
    public void updateCenterSection(T model) {
        getBinding().scores.centerTitle.setText(getScoresTitle(model));
        int awayTeamScore = 0;
        if (model.getAwayTeamGameScore() == null) {
            getBinding().scores.awayTeamScore.setText("- -");
        } else {
            awayTeamScore = model.getAwayTeamGameScore();
            getBinding().scores.awayTeamScore.setText(String.valueOf(awayTeamScore));
        }
        int homeTeamScore = 0;
        if (model.getHomeTeamGameScore() == null) {
            getBinding().scores.homeTeamScore.setText("- -");
        } else {
            homeTeamScore = model.getHomeTeamGameScore();
            getBinding().scores.homeTeamScore.setText(String.valueOf(homeTeamScore));
        }

        if (DalnolinUtils.isPast(model)) {
            checkColorScoreValue(awayTeamScore, homeTeamScore, getBinding().scores.awayTeamScore,
                    getBinding().scores.homeTeamScore);
            checkColorScoreValue(awayTeamScore, homeTeamScore, getBinding().scores.awayTeamName,
                    getBinding().scores.homeTeamName);
        } else {
            for (View view : new View[]{getBinding().scores.awayTeamScore, getBinding().scores.homeTeamScore,
                    getBinding().scores.awayTeamName, getBinding().scores.homeTeamName}) {
                view.setAlpha(1f);
            }
        }

        // Logo visibility is set from showTeamLogo first and then, when logos are on, narrowed to
        // the logos whose path is not null.
        int visibility = showTeamLogo() ? View.VISIBLE : View.GONE;
        getBinding().scores.awayTeamLogo.setVisibility(visibility);
        getBinding().scores.homeTeamLogo.setVisibility(visibility);
        if (showTeamLogo()) {
            String awayLogoUrl = ImageUtils.getLogoTeamPath(model.getAwayTeam());
            String homeLogoUrl = ImageUtils.getLogoTeamPath(model.getHomeTeam());
            Picasso.get().load(awayLogoUrl).into(getBinding().scores.awayTeamLogo);
            Picasso.get().load(homeLogoUrl).into(getBinding().scores.homeTeamLogo);

            getBinding().scores.awayTeamLogo.setVisibility(awayLogoUrl == null ? View.GONE : View.VISIBLE);
            getBinding().scores.homeTeamLogo.setVisibility(homeLogoUrl == null ? View.GONE : View.VISIBLE);
        } else {
            // Clearing the images keeps a recycled holder from showing another match's logos while
            // they are hidden.
            getBinding().scores.awayTeamLogo.setImageDrawable(null);
            getBinding().scores.homeTeamLogo.setImageDrawable(null);
        }
    }

    public void setOnEventClickListener(ScoresListAdapter.OnEventClickListener onEventClick) {
        this.onEventClickListener = onEventClick;
    }

    public boolean ticketsButtonEnabled() {
        return true;
    }

    /**
     * Pager adapter whose page keys are the Event objects themselves. Page views are kept in
     * viewStack when they leave the pager and reused by later pages.
     */
    public class HighlightsAdapter extends PagerAdapter {

        /**
         * Holders whose views have left the pager, waiting to be reused.
         */
        private final Stack<HighlightViewHolder> viewStack = new Stack<>();
        /**
         * Holds every holder ever created, keyed by its item view. Entries are never removed, so
         * reused holders and the outer class's lookups by view keep working.
         */
        private final Map<View, HighlightViewHolder> viewHoldersMap = new HashMap<>();
        private List<? extends Event> highlights = new ArrayList<>();

        private HighlightsAdapter() {
        }

        /**
         * Copies the list so later changes to the caller's list can't change getCount; null
         * becomes an empty list.
         */
        public void setData(List<? extends Event> highlights) {
            if (highlights != null)
                this.highlights = new ArrayList<>(highlights);
            else
                this.highlights = new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return highlights.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // A view matches a key when its holder's current model equals the Event returned by
            // instantiateItem.
            return viewHoldersMap.get(view).getModel().equals(o);
        }

        @Override
        public void destroyItem(ViewGroup containerView, int position, @NonNull Object object) {
            HighlightViewHolder holder;
            for (int i = 0; i < containerView.getChildCount(); i++) {
                holder = viewHoldersMap.get(containerView.getChildAt(i));
                if (holder != null && object.equals(holder.getModel())) {
                    holder.pause(true);
                    containerView.removeView(holder.itemView);
                    viewStack.push(holder);
                    break;
                }
            }
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup containerView, int position) {
            Event item = highlights.get(position);
            HighlightViewHolder holder;
            if (!viewStack.isEmpty()) {
                holder = viewStack.pop();
            } else {
                holder = new HighlightViewHolder(containerView);
                viewHoldersMap.put(holder.itemView, holder);
            }
            holder.setModel(item);
            // Sets the view id to the position so onPageSelected and notifyOnScreen can find this
            // page with findViewById.
            holder.itemView.setId(position);
            holder.setMatchButtonsClickListener(onEventClickListener);
            // A page built while it is already current and the item is on screen is told so right
            // away, because onPageSelected may have fired before the page existed.
            if (position == getBinding().contentPager.getCurrentItem() && isOnScreen()) {
                holder.notifyOnScreen();
            }

            containerView.addView(holder.itemView);
            return item;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
