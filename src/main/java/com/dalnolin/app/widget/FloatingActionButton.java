/*
 * Lays a draggable round avatar button over its parent, with a black overlay beneath it that
 * starts hidden and transparent. A finger drag moves the button's centre under the finger, keeping
 * it an inset of a quarter of fab_size from the screen edges. On release the button slides
 * horizontally to whichever side edge its centre is nearer. A long press that has not moved the
 * button fades in a close control and dims the overlay; tapping the overlay or the button fades
 * them out again, and tapping close fades the button out and then removes it. Every fade goes
 * through animateToAlpha, which also switches visibility.
 */
package com.dalnolin.app.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.dalnolin.R;
import com.dalnolin.util.MeasureUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class FloatingActionButton extends FrameLayout {

    /**
     * Receives confirmed single taps on the button; it is set with setOnAvatarClickListener and
     * may stay null, in which case a tap only hides the close control.
     */
    public interface AvatarClickListener {
        void onAvatarClicked();
    }

    private FrameLayout fabFrame;
    private CircleImageView avatar;
    private AvatarClickListener avatarClickListener;

    public FloatingActionButton(Context context) {
        super(context);
        init();
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setOnAvatarClickListener(AvatarClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    private void init() {
        // Fills the parent so the overlay added below can cover the whole area behind the button.
        this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated with attachToRoot false so it can be added after the overlay, which keeps the
        // overlay drawn beneath the button.
        fabFrame = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.stream_float_action_button, this, false);
        final View overlay = new View(getContext());
        overlay.setBackgroundColor(Color.BLACK);
        // Starts fully transparent and GONE; animateToAlpha makes it visible before fading it in
        // to 0.4 on a long press.
        overlay.setAlpha(0);
        overlay.setVisibility(GONE);
        this.addView(overlay);
        this.addView(fabFrame);
        avatar = fabFrame.findViewById(R.id.fab);
        View close = fabFrame.findViewById(R.id.close);
        // Tapping the dimmed overlay fades the close control and the overlay to zero, and
        // animateToAlpha sets both back to GONE when the fade ends.
        overlay.setOnClickListener(v -> {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(200);
            animatorSet.playTogether(animateToAlpha(close, 0), animateToAlpha(overlay, 0));
            animatorSet.start();
        });
        fabFrame.setY(MeasureUtils.px(130));
        // Places the frame's left edge three quarters of fab_size in from the right screen edge;
        // for example, a 1080 px wide screen and a 160 px fab_size give x = 960.
        fabFrame.setX(MeasureUtils.metrics.widthPixels - (getResources().getDimension(R.dimen.fab_size) * 3 / 4));
        close.setOnClickListener(v -> {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(200);
            // Fades out the button and the overlay together; removing the frame waits for the
            // animation end so the fade is seen first.
            animatorSet.playTogether(animateToAlpha(fabFrame, 0), animateToAlpha(overlay, 0));
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    FloatingActionButton.this.removeView(fabFrame);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animatorSet.start();
        });
        int fabSize = (int) getResources().getDimension(R.dimen.fab_size);
        // Inset used both as the drag tolerance for a long press and as the distance kept from the
        // screen edges; a fab_size of 160 px gives 40 px.
        int maxOffset = fabSize / 4;
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            // Frame position captured at touch down and compared on long press, to tell a press
            // from a drag.
            private float startDownX = 0f, startDownY = 0f;

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap while the close control is showing also dismisses it and the dim overlay,
                // then still reports the click.
                if (close.getVisibility() == VISIBLE) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(200);
                    animatorSet.playTogether(animateToAlpha(close, 0), animateToAlpha(overlay, 0));
                    animatorSet.start();
                }
                if (avatarClickListener != null) {
                    avatarClickListener.onAvatarClicked();
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                startDownX = fabFrame.getX();
                startDownY = fabFrame.getY();
                return super.onDown(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Only a press during which the frame moved less than maxOffset on both axes
                // counts; a long hold during a drag does nothing.
                if (Math.abs(startDownX - fabFrame.getX()) < maxOffset &&
                        Math.abs(startDownY - fabFrame.getY()) < maxOffset) {
                    // Puts the close control on the inner side, at START when the frame is in the
                    // right half of the screen and at END otherwise, so it faces the screen
                    // centre.
                    if (fabFrame.getX() > MeasureUtils.getScreenWidth() / 2) {
                        ((FrameLayout.LayoutParams) close.getLayoutParams()).gravity = Gravity.START;
                    } else {
                        ((FrameLayout.LayoutParams) close.getLayoutParams()).gravity = Gravity.END;
                    }
                    // The gravity was changed on the existing layout params, so a new layout pass
                    // is needed for it to take effect.
                    close.requestLayout();
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(200);
                    animatorSet.playTogether(animateToAlpha(close, 1), animateToAlpha(overlay, .4f));
                    animatorSet.start();
                }
            }
        });

        fabFrame.setOnTouchListener(new OnTouchListener() {

            // Kept across moves so the fade-out of close and overlay is not restarted on every
            // move event while it is still running.
            private AnimatorSet animatorSet = new AnimatorSet();
            private MotionEvent downEvent = null;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Kept as the reference point for how far the finger has moved.
                        downEvent = motionEvent;
                        view.clearAnimation();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        onMove(view, motionEvent);
                        if (Math.abs(downEvent.getX() - motionEvent.getX()) > maxOffset) {
                        }
                        if (Math.abs(downEvent.getY() - motionEvent.getY()) > maxOffset) {
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        onRelease(view);
                        break;
                }

                // Every event is also fed to the gesture detector, and its result is returned, so
                // taps and long presses are recognised alongside the manual drag.
                return gestureDetector.onTouchEvent(motionEvent);
            }

            private void onMove(View view, MotionEvent motionEvent) {
                // Dragging hides the close control and the overlay if either is still partly
                // visible.
                if ((close.getAlpha() != 0f || overlay.getAlpha() != 0f) && !animatorSet.isRunning()) {
                    animatorSet.setDuration(200);
                    animatorSet.playTogether(animateToAlpha(close, 0), animateToAlpha(overlay, 0));
                    animatorSet.start();
                }
                // Event coordinates are relative to the frame, so adding its position gives the
                // finger position in the parent; for example, frame x 300 and event x 50 give 350.
                float viewY = view.getY() + motionEvent.getY();
                float viewX = view.getX() + motionEvent.getX();
                // Clamps the finger point to [maxOffset, screen size − maxOffset] on each axis;
                // fabSize / 4 equals maxOffset here.
                if (viewX < maxOffset) {
                    viewX = fabSize / 4;
                } else if (viewX > MeasureUtils.getScreenWidth() - maxOffset) {
                    viewX = MeasureUtils.getScreenWidth() - maxOffset;
                }
                if (viewY < maxOffset) {
                    viewY = maxOffset;
                } else if (viewY > MeasureUtils.getScreenHeight() - maxOffset) {
                    viewY = MeasureUtils.getScreenHeight() - maxOffset;
                }
                // Centres the frame on the clamped point by subtracting half its measured size.
                view.setY(viewY - (view.getMeasuredHeight() / 2));
                view.setX(viewX - (view.getMeasuredWidth() / 2));
            }

            private void onRelease(View view) {
                int screenCenterX = MeasureUtils.getScreenWidth() / 2;
                // Picks the target centre. With a 1080 px screen, maxOffset 40 and a 160 px frame
                // at x 500, the centre is 580, which is at or past 540, so endX is 1040 and the
                // frame slides to x 960.
                int endX = view.getX() + view.getMeasuredWidth() / 2 >= screenCenterX ? MeasureUtils.getScreenWidth() - maxOffset : maxOffset;
                view.animate().x(endX - view.getMeasuredWidth() / 2).setDuration(200).start();
            }
        });
    }

    /**
     * Builds a fade from the view's current alpha to the target. A positive target makes a hidden
     * view VISIBLE first so the fade can be seen. A zero target sets the view GONE when the fade
     * ends, so it stops taking taps. Inside an AnimatorSet with its own duration, the set's
     * duration applies.
     */
    private ObjectAnimator animateToAlpha(View view, final float alpha) {
        if (alpha > 0 && view.getVisibility() != VISIBLE) {
            view.setVisibility(VISIBLE);
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, ALPHA, view.getAlpha(), alpha);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (alpha == 0) {
                    view.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        return objectAnimator;
    }

    public void setImageResource(@DrawableRes final int resId) {
        avatar.setImageResource(resId);
    }

    /**
     * Returns the inflated avatar view itself, so callers can change its image or look directly.
     */
    public ImageView getImageView() {
        return avatar;
    }
}
