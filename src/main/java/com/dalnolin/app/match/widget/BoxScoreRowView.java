/*
 * A scrolling box-score row of string cells inflated from item_boxscore. It shows a title and an
 * on-court icon, and it reports taps on the player area to an optional listener. The title and
 * onCourtImage views come from BaseScrollRowView.
 */
package com.dalnolin.app.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.BaseScrollRowView;

import javax.annotation.Nullable;

public class BoxScoreRowView extends BaseScrollRowView<String> {
  @Nullable private OnPlayerNameClickListener listener = null;

  public BoxScoreRowView(Context context) {
    super(context);
  }

  public BoxScoreRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public int getLayoutRes() {
    return R.layout.item_boxscore;
  }

  @Override public int getOnScreenColumnCount() {
    return 0;
  }

  @Override public boolean boldItems() {
    return false;
  }

  @Override public void initView(Context context) {
    super.initView(context);
// The listener is read when the click happens, so setListener works before or after initView;
// while it is null, taps do nothing.
findViewById(R.id.playerWrap).setOnClickListener(view -> {
  if (listener != null) {
    listener.onPlayerClicked();
  }
});
  }

  public void setTitle(String title) {
    this.title.setText(title);
  }


  public void setOnCourt(boolean showIcon) {
    int visibility = showIcon ? View.VISIBLE : View.GONE;
    // Visibility is written only when it actually changes, so repeated binds with the same state
    // make no view call.
    if (onCourtImage.getVisibility() != visibility) {
      onCourtImage.setVisibility(visibility);
    }
  }

  public void setListener(@Nullable OnPlayerNameClickListener listener) {
    this.listener = listener;
  }

  /**
   * The callback carries no arguments, so whoever registers it must already know which player the
   * row belongs to.
   */
  public interface OnPlayerNameClickListener {
    void onPlayerClicked();
  }
}
