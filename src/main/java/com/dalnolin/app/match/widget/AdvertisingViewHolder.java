/*
 * Plays a video ad inside a list row through a MediaPlayerController that renders to the row's
 * texture view. The ad starts muted, and each tap on the video toggles the sound. The constructor
 * calls initialize() to build the controller, release() destroys it, and update() sizes the view
 * and loads the ad URL into it. notifyOnScreen and notifyOutOfScreen resume or pause playback, and
 * they start or stop a main-thread poll that sets tracked once three seconds of playback have
 * passed since the row came on screen.
 */
package com.dalnolin.app.match.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.match.MediaPlayerController;
import com.dalnolin.app.widget.BaseViewHolder;
import com.dalnolin.app.widget.base.Releasable;
import com.dalnolin.databinding.ViewAdvertisingVideoBinding;
import com.dalnolin.model.VideoAds;
import com.dalnolin.util.MeasureUtils;

public class AdvertisingViewHolder extends BaseViewHolder<VideoAds, ViewAdvertisingVideoBinding, BaseClickAction> implements Releasable {


  private MediaPlayerController mediaPlayerController;

  /**
   * Bound to the main looper, so the poll runs on the UI thread along with the player calls from
   * the lifecycle methods.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean tracked = false;
  /**
   * Playback position in ms read when the row last came on screen; the poll measures the three
   * seconds from this value.
   */
  private long onScreenPosition = 0;


  public AdvertisingViewHolder(ViewGroup parent) {
    super(parent, R.layout.view_advertising_video);
    getBinding().textureView.setOnClickListener(view -> {
      if (mediaPlayerController != null)
        mediaPlayerController.setMute(!mediaPlayerController.isMute());
    });
    initialize();
  }


  @Override
  public void notifyOnScreen() {
    // tracked is cleared each time the row comes on screen, so every visit can trigger the
    // three-second check again.
    this.tracked = false;
    if (mediaPlayerController != null) {
      mediaPlayerController.start();
      // The baseline is read after start(), so the window counts from the resume point. If
      // playback resumes at 12000 ms, tracked is set once the position reaches 15000.
      onScreenPosition = mediaPlayerController.getCurrentPosition();
    }
    handler.post(checkPositionRunnable);
  }

  @Override
  public void notifyOutOfScreen() {
    if (mediaPlayerController != null) {
      mediaPlayerController.pause();
      // The sound is turned off again, so the ad is silent when the row returns until the user
      // taps it.
      mediaPlayerController.setMute(true);
    }
    this.onScreenPosition = 0;
    handler.removeCallbacks(checkPositionRunnable);
  }

  @Override
  public void update(ViewAdvertisingVideoBinding binding, VideoAds model) {
    // Once the controller has data, later binds leave the player alone; a new URL is loaded only
    // into a controller rebuilt by initialize().
    if (!mediaPlayerController.haveData() && model != null) {
      double ratio = model.getWidth() / model.getHeight();
      // The height keeps the ad's aspect ratio at full screen width. With ratio 1.6 on a 1080 px
      // screen, the height becomes 675.
      getBinding().textureView.getLayoutParams().height = (int) ((double) MeasureUtils.getScreenWidth() / ratio);
      getBinding().textureView.requestLayout();
      mediaPlayerController.init(model.getUrl());
    }
  }

  // Polls playback until the ad has played for 3 seconds since coming on screen.
  private final Runnable checkPositionRunnable = new Runnable() {
    @Override
    public void run() {
      // The chain of posts ends without rescheduling once the controller is released or tracking
      // has fired.
      if (mediaPlayerController != null && !tracked) {
        long currentPosition = mediaPlayerController.getCurrentPosition();
        if (currentPosition - onScreenPosition >= 3000) {
          tracked = true;
          // Clearing the queue leaves no pending copy of this runnable; otherwise it checks again
          // in 500 ms.
          handler.removeCallbacks(checkPositionRunnable);
        } else {
          handler.postDelayed(checkPositionRunnable, 500);
        }
      }
    }
  };


  @Override
  public void release(boolean onDetach) {
    if (mediaPlayerController != null) {
      mediaPlayerController.destroy();
      // Setting the field to null makes the notify methods skip the player until initialize()
      // builds a new one.
      mediaPlayerController = null;
    }
    handler.removeCallbacks(checkPositionRunnable);
  }

  @Override
  public void initialize() {
    mediaPlayerController = new MediaPlayerController(new MediaPlayerController.Listener() {
      @Override
      public void onFirstFrameRendered() {

      }

      @Override
      public void onError() {

      }
    }, getBinding().textureView);
    mediaPlayerController.setMute(true);
    mediaPlayerController.start();

    // The held model is passed back to setModel so a rebuilt controller is bound to the ad again;
    // this is skipped when no model was set.
    if (getModel() != null) {
      setModel(getModel());
    }
  }


}
