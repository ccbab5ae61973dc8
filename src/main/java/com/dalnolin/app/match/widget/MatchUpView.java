/*
 * Shows one head-to-head match stat: each team's value as text, the stat title under both values,
 * and a colored bar per team whose width is that team's share of the combined value. update()
 * formats the values, computes both shares and tints the bars in team colors. startAnimations()
 * then moves each bar from its previous share to the new one, scaled against the measured width of
 * the away progress frame. That width exists only after layout, so init() posts a check and
 * update() also reads it; the bars animate only when the width is positive.
 */
package com.dalnolin.app.match.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnolin.R;
import com.dalnolin.app.widget.base.UpdatableView;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.base.MatchUp;
import com.dalnolin.model.entities.NFLMatch;
import com.dalnolin.util.DalnolinUtils;
import com.dalnolin.util.MeasureUtils;

import java.util.Locale;

public class MatchUpView extends UpdatableView<MatchUp> {

  /**
   * Width in px of the away progress frame, used as the full bar length for both teams; it stays 0
   * until a measurement succeeds.
   */
  private int measuredWidth = 0;


  protected TextView awayTeamScore;
  protected TextView scoreNameAway;
  protected TextView homeTeamScore;
  protected TextView scoreNameHome;
  protected FrameLayout awayTeamScoreFrame;
  protected FrameLayout homeTeamScoreFrame;
  protected View awayTeamScoreView;
  protected View homeTeamScoreView;

  private float awayPercent;
  private float homePercent;
  /**
   * The previous shares start at 1 (full width), so the first bind animates from full width down
   * to the real share.
   */
  private float awayPercentOld = 1;
  private float homePercentOld = 1;

  public MatchUpView(Context context) {
    super(context);
    initView(context);
  }

  public MatchUpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }


  private void initView(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater == null) {
      return;
    }
    View rootView = inflater.inflate(R.layout.view_matchup, this, true);
    awayTeamScore = rootView.findViewById(R.id.awayTeamScore);
    homeTeamScore = rootView.findViewById(R.id.homeTeamScore);
    scoreNameAway = rootView.findViewById(R.id.scoreNameAway);
    scoreNameHome = rootView.findViewById(R.id.scoreNameHome);
    awayTeamScoreFrame = (FrameLayout) rootView.findViewById(R.id.awayTeamScoreProgress);
    homeTeamScoreFrame = (FrameLayout) rootView.findViewById(R.id.homeTeamScoreProgress);
    awayTeamScoreView = rootView.findViewById(R.id.awayTeamScoreView);
    homeTeamScoreView = rootView.findViewById(R.id.homeTeamScoreView);
    init();
  }

  public void init() {
    // post defers the read to a later main-thread pass, when the frame may have been measured; if
    // the width is still 0, update() tries again.
    awayTeamScoreView.post(() -> {
      if (awayTeamScoreFrame.getMeasuredWidth() > 0) {
        measuredWidth = awayTeamScoreFrame.getMeasuredWidth();
        startAnimations();
      }
    });
  }

  @Override
  public void update() {

    MatchUp data = getModel();
    if (data == null) return;
    Match match = data.getMatch();

    // If both values are whole, both are shown as integers, e.g. 12.0 and 7.0 become "12" and "7".
    // If either value has a fraction, the type-specific formats below apply.
    if (data.getAwayTeamValue() - Math.floor(data.getAwayTeamValue()) == 0
            && data.getHomeTeamValue() - Math.floor(data.getHomeTeamValue()) == 0
    ) {
      awayTeamScore.setText(String.format(Locale.US, "%d", Math.round(data.getAwayTeamValue())));
      homeTeamScore.setText(String.format(Locale.US, "%d", Math.round(data.getHomeTeamValue())));
    } else if ("assists_turnover_ratio".equals(data.getType())) {
      awayTeamScore.setText(String.format(Locale.US, "%.2f", data.getAwayTeamValue()));
      homeTeamScore.setText(String.format(Locale.US, "%.2f", data.getHomeTeamValue()));
    } else {
      if ("possession_time".equals(data.getType())) {
        if (match instanceof NFLMatch) {
          // For football, possession time puts a colon in place of the decimal point, e.g. 31.25
          // becomes "31:25".
          this.awayTeamScore.setText(String.valueOf(data.getAwayTeamValue()).replace(".", ":"));
          this.homeTeamScore.setText(String.valueOf(data.getHomeTeamValue()).replace(".", ":"));
        } else {
          // For other sports, possession time is rounded to a whole number, e.g. 54.6 becomes
          // "55".
          awayTeamScore.setText(String.format(Locale.US, "%.0f", data.getAwayTeamValue()));
          homeTeamScore.setText(String.format(Locale.US, "%.0f", data.getHomeTeamValue()));
        }
      } else {
        // Any other fractional stat gets one decimal, e.g. 45.26 becomes "45.3".
        awayTeamScore.setText(String.format(Locale.US, "%.1f", data.getAwayTeamValue()));
        homeTeamScore.setText(String.format(Locale.US, "%.1f", data.getHomeTeamValue()));
      }
    }
    // Both sides show the same title; a null type clears both labels.
    if (data.getType() != null) {
      String matchUpStatTitle = DalnolinUtils.getMatchUpStatTitle(data.getType());
      scoreNameAway.setText(matchUpStatTitle);
      scoreNameHome.setText(matchUpStatTitle);
    } else {
      scoreNameAway.setText("");
      scoreNameHome.setText("");
    }

    float value = data.getAwayTeamValue() + data.getHomeTeamValue();
    // The shares split the sum: 30 and 10 give 0.75 and 0.25. When both values are 0, each side
    // gets 0.5, which avoids dividing by zero.
    awayPercent = value == 0 ? 0.5f : data.getAwayTeamValue() / value;
    homePercent = value == 0 ? 0.5f : data.getHomeTeamValue() / value;
    // A missing team gets a gray bar; with no match at all, the bars keep their previous
    // background.
    if (match != null) {
      int awayColor = Color.GRAY;
      if (match.getAwayTeam() != null) {
        awayColor = match.getAwayTeam().getAwayTeamColor();
      }
      setScaleBackground(awayTeamScoreView, awayColor);
      int homeColor = Color.GRAY;
      if (match.getHomeTeam() != null) {
        homeColor = match.getHomeTeam().getHomeTeamColor();
      }
      setScaleBackground(homeTeamScoreView, homeColor);
    }
    // The width is picked up here when layout finished before the posted check from init() could
    // see it.
    if (measuredWidth == 0 && awayTeamScoreFrame.getMeasuredWidth() > 0) {
      measuredWidth = awayTeamScoreFrame.getMeasuredWidth();
    }

    if (measuredWidth > 0) {
      startAnimations();
    }
  }

  /**
   * Only a side whose share changed is animated, and the new share then becomes the old one, so a
   * repeat bind with equal values does nothing. A growing bar gets its final width at once and is
   * scaled up from old/new; a shrinking bar is resized frame by frame.
   */
  private void startAnimations() {
    if (awayPercent != awayPercentOld) {
      Animation scaleAnimation;
      if (awayPercent > awayPercentOld) {
        // The scale runs from old over new up to full size in 400 ms. Going from 0.25 to 0.75, the
        // bar starts at one third of its new width, pivoting 100 px from its left edge.
        scaleAnimation = new ScaleAnimation(awayPercentOld / awayPercent, 1f, 1f, 1f, 100, 0);
        scaleAnimation.setDuration(400);
        scaleAnimation.setAnimationListener(
                new Animation.AnimationListener() {
                  @Override
                  public void onAnimationStart(Animation animation) {
                    if (measuredWidth > 0) {
                      // The width jumps to the target when the animation starts, while the
                      // starting scale factor makes the bar look as wide as it was before.
                      awayTeamScoreView.getLayoutParams().width = Math.round(measuredWidth * awayPercent);
                      awayTeamScoreView.requestLayout();
                    }
                  }

                  @Override
                  public void onAnimationEnd(Animation animation) {

                  }

                  @Override
                  public void onAnimationRepeat(Animation animation) {

                  }
                }
        );
      } else {
        scaleAnimation = new ResizeWidthAnimation(awayTeamScoreView, Math.round(measuredWidth * awayPercent));
        scaleAnimation.setDuration(400);
        // fillAfter keeps the final state once the 400 ms resize ends.
        scaleAnimation.setFillAfter(true);
      }
      awayTeamScoreView.startAnimation(scaleAnimation);
      awayPercentOld = awayPercent;
    }

    if (homePercent != homePercentOld) {
      Animation scaleAnimation;
      if (homePercent > homePercentOld) {
        // Same growth path as the away bar, but pivoting on the bar's left edge.
        scaleAnimation = new ScaleAnimation(homePercentOld / homePercent, 1f, 1f, 1f, 0f, 0);
        scaleAnimation.setDuration(400);
        scaleAnimation.setAnimationListener(
                new Animation.AnimationListener() {
                  @Override
                  public void onAnimationStart(Animation animation) {
                    if (measuredWidth > 0) {
                      homeTeamScoreView.getLayoutParams().width = Math.round(measuredWidth * homePercent);
                      homeTeamScoreView.requestLayout();
                    }
                  }

                  @Override
                  public void onAnimationEnd(Animation animation) {

                  }

                  @Override
                  public void onAnimationRepeat(Animation animation) {

                  }
                }
        );
      } else {
        // Shrinks the home bar's layout width to its new share of the measured width.
        scaleAnimation = new ResizeWidthAnimation(homeTeamScoreView, Math.round(measuredWidth * homePercent));
        scaleAnimation.setDuration(400);
        scaleAnimation.setFillAfter(true);
      }
      homeTeamScoreView.startAnimation(scaleAnimation);
      homePercentOld = homePercent;
    }
  }

  /**
   * Each bar gets a new rounded-rectangle background in the team color. All eight outer radii (x
   * and y for each corner) use MeasureUtils.px(2f), and there is no inner cutout.
   */
  private void setScaleBackground(View view, int color) {
    float cornerRadius = MeasureUtils.px(2f);
    float[] outerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
    RoundRectShape roundRect = new RoundRectShape(outerRadii, null, null);
    ShapeDrawable shapeDrawable = new ShapeDrawable(roundRect);
    shapeDrawable.getPaint().setColor(color);

    view.setBackground(shapeDrawable);
  }

  /**
   * Changes a view's layout width linearly from the width it had when the animation was built to
   * the target. Going from 300 to 100, the width at interpolated time 0.5 is 300 + (100 - 300) *
   * 0.5 = 200. Layout is requested only when the integer width actually changes, and
   * willChangeBounds returns true because the view's size changes.
   */
  public class ResizeWidthAnimation extends Animation {
    private int mWidth;
    private int mStartWidth;
    private View mView;

    public ResizeWidthAnimation(View view, int width) {
      mView = view;
      mWidth = width;
      mStartWidth = view.getWidth();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
      int newWidth = mStartWidth + (int) ((mWidth - mStartWidth) * interpolatedTime);

      if (mView.getLayoutParams().width != newWidth) {
        mView.getLayoutParams().width = newWidth;
        mView.requestLayout();
      }
    }

    @Override
    public boolean willChangeBounds() {
      return true;
    }
  }

}
