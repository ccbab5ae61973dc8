/*
 * Lays out one horizontal progress bar per story, with a fixed-width gap view between neighbouring
 * bars. The list progressBars and the index current are the shared state. setStoriesCount rebuilds
 * the row, and getProgress/setProgress act on the bar at current. setCurrent fills earlier bars to
 * 100 when the index moves forward and clears later bars to 0 when it moves back. Until
 * setStoriesCount is given a positive count the list is empty, so getProgress and setProgress
 * throw IndexOutOfBoundsException.
 */
package com.dalnolin.app.widget.stories;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dalnolin.R;
import com.dalnolin.util.MeasureUtils;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

  /**
   * All bars share this one params object: width 0 with weight 1.0 splits the row's width equally
   * among the bars, and the height comes from MeasureUtils.px(2.0F).
   */
  private final LinearLayout.LayoutParams PROGRESS_BAR_LAYOUT_PARAM =
      new LinearLayout.LayoutParams(0, MeasureUtils.px(2.0F), 1.0F);

  private final LinearLayout.LayoutParams SPACE_LAYOUT_PARAM =
      new LinearLayout.LayoutParams(MeasureUtils.px(2.0F), LayoutParams.WRAP_CONTENT);

  private final List<ProgressBar> progressBars = new ArrayList<>();
  /**
   * -1 means no count has been set; bindViews' loop runs zero times for any count of 0 or below,
   * so the row stays empty.
   */
  private int storiesCount = -1;
  /**
   * Index used by getProgress/setProgress; it is not checked against the list, so it must lie in
   * 0..size-1 when those are called.
   */
  private int current = 0;

  public StoriesProgressView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public StoriesProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  @TargetApi(21)
  public StoriesProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs);
  }

  public StoriesProgressView(Context context) {
    this(context, null);
  }

  private void init(Context context, @Nullable AttributeSet attrs) {
    setOrientation(HORIZONTAL);
    bindViews();
  }

  /**
   * Clearing the list and the children first makes a repeated call replace the row rather than
   * append to it; a count of 3 gives five children (bar, gap, bar, gap, bar) but only three list
   * entries.
   */
  private void bindViews() {
    progressBars.clear();
    removeAllViews();
    for (int i = 0; i < storiesCount; i++) {
      ProgressBar p = createProgressBar();
      progressBars.add(p);
      addView(p);
      // The gap is skipped after the last bar, so a row of n bars has n-1 gaps.
      if ((i + 1) < storiesCount) {
        addView(createSpace());
      }
    }
  }

  private ProgressBar createProgressBar() {
    ProgressBar p = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
    p.setPadding(0, 0, 0, 0);
    p.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.story_progress));
    p.setLayoutParams(PROGRESS_BAR_LAYOUT_PARAM);
    return p;
  }

  private View createSpace() {
    View v = new View(getContext());
    v.setLayoutParams(SPACE_LAYOUT_PARAM);
    return v;
  }

  public int getStoriesCount() {
    return storiesCount;
  }

  /**
   * Every call rebuilds all bars, so existing progress is lost, while current keeps its old value.
   */
  public void setStoriesCount(int storiesCount) {
    this.storiesCount = storiesCount;
    bindViews();
  }

  public int getProgress() {
    return progressBars.get(current).getProgress();
  }

  public void setProgress(int progress) {
    progressBars.get(current).setProgress(progress);
  }

  /**
   * The field is updated before the helpers run because they read the new index; setting the same
   * value does nothing.
   */
  public void setCurrent(int current) {
    int old = this.current;
    this.current = current;
    if (current > old) {
      nextClicked();
    } else if (current < old) {
      previewClicked();
    }
  }

  private void nextClicked() {
    // With 3 bars, current 3 returns here; current 2 sets bars 0 and 1 to 100 and leaves bar 2 as
    // it is.
    if (current + 1 > progressBars.size()) return;
    for (int i = 0; i < current; i++) {
      progressBars.get(i).setProgress(100);
    }
  }

  private void previewClicked() {
    // A negative index skips the reset; with 4 bars and current 1, bars 3 and then 2 go to 0, and
    // bar 1 keeps its value.
    if (current >= 0) {
      for (int i = progressBars.size() - 1; i > current; i--) {
        progressBars.get(i).setProgress(0);
      }
    }
  }
}
