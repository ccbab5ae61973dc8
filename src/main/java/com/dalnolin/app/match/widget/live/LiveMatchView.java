/*
 * Shows a match's status row. update() picks a tinted oval and a label depending on whether the
 * match is rescheduled, upcoming, live or ended, shows or hides the date, and shows the comment
 * count. Subclasses change the layout, the live title and drawable, the ended title, the date rule
 * and an optional extra view through overridable hooks. Both constructors run initView, which
 * inflates getLayoutId(), binds the views and installs a touch handler on the live layout that
 * toggles the extra view and reports to the OnTouchComment set with addTouchListener.
 * setVisibilityStatus fades and shrinks the live layout as a progress value grows.
 */
package com.dalnolin.app.match.widget.live;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dalnolin.R;
import com.dalnolin.app.widget.base.UpdatableView;
import com.dalnolin.model.base.Match;
import com.dalnolin.util.DalnolinUtils;

public class LiveMatchView extends UpdatableView<Match> {
    protected ViewGroup liveLayout;
    protected TextView commentCounts;
    protected TextView statusMatch;
    protected TextView dateMatch;
    /**
     * Date label visibility. It is reset to VISIBLE at the start of every update, before the
     * status branch may clear it.
     */
    int visibility = View.VISIBLE;
    int visibilityPlay = View.GONE;
    /**
     * Full height in pixels of the live layout, read once from a dimension on the first
     * setVisibilityStatus call; zero means it has not been read yet.
     */
    private int heightLiveContainer;
    private OnTouchComment listener;

    public LiveMatchView(Context context) {
        super(context);
        initView(context);
    }

    public LiveMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        inflate(context, getLayoutId(), this);
        statusMatch = getRootView().findViewById(R.id.statusMatch);
        dateMatch = getRootView().findViewById(R.id.dateMatch);
        liveLayout = getRootView().findViewById(R.id.liveLayout);
        commentCounts = getRootView().findViewById(R.id.commentsCount);

        // The handler returns true, so it consumes every touch on the live layout. On a down-touch
        // it shows or hides the extra view and tells the listener which happened. On an up-touch
        // it asks the listener to open the panel.
        liveLayout.setOnTouchListener((view, motionEvent) -> {
            performClick();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The base class returns null here, so in the base class a down-touch does
                    // nothing beyond performClick.
                    if (getExtraView() == null) {
                        break;
                    }
                    // Touches left of the status label's right edge open the extra view
                    int x = statusMatch.getRight();
                    if (motionEvent.getX() < x && showExtraView()) {
                        listener.showComment(false);
                        changeVisibility(getExtraView(), View.VISIBLE);
                    } else {
                        changeVisibility(getExtraView(), View.GONE);
                        listener.showComment(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    listener.openPanel();
            }

            return true;
        });
    }

    @Override
    public void update() {
        final Match model = getModel();
        final Drawable drawable;
        final int title;
        visibility = View.VISIBLE;
        // Branch order decides the label: rescheduled wins over upcoming and live. Anything that
        // is not rescheduled, upcoming or live falls through to the ended branch.
        if (DalnolinUtils.isRescheduled(model)) {
            drawable = getDrawable(R.drawable.status_match_oval, R.color.status_reschedule);
            title = R.string.status_reschedule;
        } else if (DalnolinUtils.isFuture(model)) {
            drawable = getDrawable(R.drawable.status_match_oval, R.color.status_upcoming);
            title = R.string.status_upcoming;
        } else if (DalnolinUtils.isLive(model)) {
            visibility = View.GONE;
            visibilityPlay = View.VISIBLE;
            title = getLiveTitle();
            drawable = getLiveDrawable();
        } else {
            // Subclasses may hide the date for matches that are live or ended but reach this
            // branch; the base hook returns true, so the date stays shown.
            if (!isVisibleDateForLiveOrEnded())
                visibility = View.GONE;
            visibilityPlay = View.GONE;
            drawable = getEndedDrawable();
            title = getEndedTitle();
        }
        statusMatch.setText(title);
        // The date text is written on every update while the label is visible.
        if (visibility != dateMatch.getVisibility()) {
            dateMatch.setVisibility(visibility);
        }
        if (visibility == View.VISIBLE)
            dateMatch.setText(DalnolinUtils.getScoresTitle(getContext(), model.getDateTime().toLocalDate()));

        statusMatch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        int commentsCount = model.getCommentsCount();
        // Counts of zero or less show an empty string rather than a number, e.g. 3 shows "3" and 0
        // shows nothing.
        commentCounts.setText(commentsCount > 0 ? String.valueOf(commentsCount) : "");
    }

    public Drawable getLiveDrawable() {
        return getDrawable(R.drawable.status_match_oval, R.color.status_live);
    }

    public Drawable getEndedDrawable() {
        return getDrawable(R.drawable.status_match_oval, R.color.status_ended);
    }

    /**
     * Untinted form: passing color 0 skips the color filter in the private overload.
     */
    public Drawable getDrawable(@DrawableRes int id) {
        return getDrawable(id, 0);
    }

    @Nullable
    private Drawable getDrawable(@DrawableRes int id, @ColorRes int color) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), id);

        if (color != 0 && drawable != null) drawable.setColorFilter(getColor(color), PorterDuff.Mode.SRC_ATOP);

        return drawable;
    }

    private int getColor(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    /**
     * Progress 0 is fully shown and 1 fully collapsed: alpha is 1 - progress and the height
     * shrinks linearly. E.g. with a 100 px height and progress 0.97, the height becomes 3, which
     * is below 5, so the layout is set GONE.
     */
    public void setVisibilityStatus(float progress) {
        if (heightLiveContainer == 0) {
            heightLiveContainer = getResources().getDimensionPixelOffset(R.dimen.height_live_match);
        }
        liveLayout.setAlpha(1 - progress);
        int count = (int) (heightLiveContainer - progress * heightLiveContainer);
        liveLayout.getLayoutParams().height = count;
        liveLayout.requestLayout();
        if (count < 5) {
            changeVisibility(liveLayout, View.GONE);
        } else {
            changeVisibility(liveLayout, View.VISIBLE);
        }
    }

    public void addTouchListener(OnTouchComment listener) {
        this.listener = listener;
    }

    /**
     * Calls setVisibility only when the value differs. A null view is ignored, which matters
     * because getExtraView may return null.
     */
    private void changeVisibility(@Nullable View viewById, int visible) {
        if (viewById != null && visible != viewById.getVisibility()) {
            viewById.setVisibility(visible);
        }
    }

    @StringRes
    public int getEndedTitle() {
        return R.string.status_ended;
    }

    /**
     * Hook with no extra view in the base class, which turns the down-touch toggle into a no-op.
     */
    @Nullable
    public View getExtraView() {
        return null;
    }

    public int getLayoutId() {
        return R.layout.view_live_match;
    }

    @StringRes
    public int getLiveTitle() {
        return R.string.status_live;
    }

    public boolean isVisibleDateForLiveOrEnded() {
        return true;
    }

    /**
     * Hook gating the extra view on a down-touch. It returns false here, so a touch always takes
     * the hide branch.
     */
    public boolean showExtraView() {
        return false;
    }

    /**
     * showComment receives false when the extra view was opened and true when it was hidden.
     * openPanel fires on every up-touch.
     */
    public interface OnTouchComment {
        void showComment(final boolean showStrikeZone);

        void openPanel();
    }
}
