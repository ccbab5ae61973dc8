/*
 * Abstract list-item holder that adds inline video playback to a tweet-style image card. It plays
 * video through a MediaPlayerController drawn onto the subclass's TextureView. update() rebinds
 * only for a new event: it resets or creates the controller, shows the background and play icon at
 * once, and takes the aspect ratio, video url and preview image from the first video-type content
 * entry. Clicks toggle playback, leaving the screen pauses it, and release() destroys the
 * controller. playerController and currentVideoUrl are the shared state, and any call to init or
 * start needs a controller to exist first.
 */
package com.dalnolin.app.widget.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.match.MediaPlayerController;
import com.dalnolin.model.base.ContentEntity;
import com.dalnolin.model.base.EventEntity;
import com.dalnolin.model.property.ContentType;

import java.util.List;

public abstract class NewsEntityVideoV2ViewHolder <T extends EventEntity, B extends ViewDataBinding>
        extends TwitterImageV2ViewHolder<T, B> implements Releasable {

    /**
     * Set by setUrls from the chosen video content and loaded by init and start; it stays null
     * until a video entry is found.
     */
    public String currentVideoUrl = null;
    /**
     * Null until initPlayerController runs, and set back to null by release, so clickOverVideo and
     * initialize create it again when needed.
     */
    public MediaPlayerController playerController;

    public NewsEntityVideoV2ViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
        // Turning off focus and clicks on the texture view leaves the holder's own click handling
        // to react to taps on the video.
        if (getTextureView(getBinding()) != null)
        {
            getTextureView(getBinding()).setFocusable(false);
            getTextureView(getBinding()).setFocusableInTouchMode(false);
            getTextureView(getBinding()).setClickable(false);
        }
    }

    @Override
    public void clickAction(BaseClickAction event) {
        // A plain CLICK first toggles playback, then the superclass still handles the event.
        if (event == BaseClickAction.CLICK) {
            clickOverVideo();
        }
        super.clickAction(event);
    }

    /**
     * playClicked and pauseClicked run just before start and pause when the user taps the video.
     */
    public abstract void playClicked();

    public abstract void pauseClicked();

    public abstract View getPlayIcon(B binding);

    /**
     * May return null: the constructor and release check for it, but initPlayerController does
     * not.
     */
    public abstract TextureView getTextureView(B binding);

    /**
     * Playback errors go to onError(true), and the first rendered frame fades the background out;
     * the texture is made visible again because release hides it.
     */
    public void initPlayerController() {
        playerController = new MediaPlayerController(new MediaPlayerController.Listener() {
            @Override
            public void onError() {
                NewsEntityVideoV2ViewHolder.this.onError(true);
            }

            @Override
            public void onFirstFrameRendered() {
                setBackgroundInvisible();
            }
        }, getTextureView(getBinding()));
        getTextureView(getBinding()).setVisibility(View.VISIBLE);
    }

    /**
     * Only a first-time error brings back the background and play icon, each over 100 ms.
     */
    public void onError(boolean firstTime) {
        if (firstTime) {
            setBackgroundVisible(100);
            setOverLayersVisible(100, false);
        }
    }

    /**
     * Fades the play icon from alpha 1 to 0 over time ms; with returnValue false it starts the set
     * and returns null, with true it returns the unstarted set for the caller to run.
     */
    public AnimatorSet setOverLayersInvisible(int time, boolean returnValue) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(getPlayIcon(getBinding()), View.ALPHA, 1f, 0f);
        animatorSet.playTogether(fadeOut);
        animatorSet.setDuration(time);
        if (!returnValue)
            animatorSet.start();
        else
            return animatorSet;
        return null;
    }

    /**
     * Skipped when the background is already fully transparent; otherwise it fades out over 400
     * ms.
     */
    public void setBackgroundInvisible() {
        if (getBackground(getBinding()).getAlpha() > 0f)
            getBackground(getBinding()).animate().alphaBy(1f).alpha(0f).setDuration(400).start();
    }

    public AnimatorSet setOverLayersVisible(int time, boolean returnValue) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(getPlayIcon(getBinding()), View.ALPHA, 0f, 1f);
        animatorSet.playTogether(fadeIn);
        animatorSet.setDuration(time);
        if (!returnValue)
            animatorSet.start();
        else
            return animatorSet;
        return null;
    }

    /**
     * initialize returns at once when this is false.
     */
    public boolean isVideo() {
        return true;
    }

    @Override
    public void update(B binding, T model) {
        // Rebinding the same event returns here, so a playing video and its controller are left
        // untouched.
        if (!isNewEvent())
            return;
        // Clears the previous item's ratio before the superclass binds; setUrls sets it again only
        // when a video entry exists.
        setAspectRatio(null);
        super.update(binding, model);
        prepareTweet();
        if (playerController != null)
            playerController.reset();
        else
            initPlayerController();

        // Duration 0 shows the background and play icon immediately for the new item.
        setBackgroundVisible(0);
        setOverLayersVisible(0, false);
        // Fills the aspect ratio, video url and preview url before the height and image steps run.
        setUrls();
        doSetHeight();
        setImage();
        getTweetTextView(getBinding()).setFocusable(false);
    }

    public void clickOverVideo() {
        // First tap with no controller: create it, load currentVideoUrl and start playing.
        if (playerController == null) {
            initPlayerController();
            playerController.init(currentVideoUrl);
            playClicked();
            start();
            return;
        }

        if (playerController.isPlaying()) {
            pauseClicked();
            pause(true);
        } else {
            playClicked();
            start();
        }
    }

    @Override
    public void notifyOnScreen() {
        super.notifyOnScreen();
    }

    @Override
    public void notifyOutOfScreen() {
        // pause(true) brings back the play icon, and also the background when the item is no
        // longer on screen.
        super.notifyOutOfScreen();
        pause(true);
    }

    @Override
    public void initialize() {
        if (!isVideo())
            return;

        if (playerController == null)
            initPlayerController();
        // Loads currentVideoUrl into a new or existing controller.
        playerController.init(currentVideoUrl);
    }

    /**
     * Returns the first entry of type VINE, VIDEO or ANIMATED_GIF, or null when there is no model,
     * no content list or no match; for [IMAGE, VIDEO, ANIMATED_GIF] it returns the VIDEO entry.
     */
    private ContentEntity getVideoContent() {
        if (getModel() == null)
            return null;

        List<? extends ContentEntity> contentList = getModel().getContent();
        if (contentList == null)
            return null;

        ContentEntity videoContent = null;
        for (ContentEntity c : contentList) {
            if (c.getType() != ContentType.VINE && c.getType() != ContentType.VIDEO && c.getType() != ContentType.ANIMATED_GIF)
                continue;
            videoContent = c;
            break;
        }
        return videoContent;
    }


    @Override
    public void release(boolean pause) {
        // Pause runs first, while the controller still exists to be paused.
        pause(pause);
        if (playerController != null) {
            playerController.destroy();
            playerController = null;
        }
        if (getTextureView(getBinding()) != null) {
            getTextureView(getBinding()).setSurfaceTextureListener(null);
            getTextureView(getBinding()).setVisibility(View.GONE);
        }
        // The background fades back in over 400 ms so the preview covers the hidden texture.
        setBackgroundVisible(400);
    }

    /**
     * Sets the image url based on the url video.
     */
    public void setUrls() {
        ContentEntity videoContent = getVideoContent();
        if (videoContent != null) {
            // Width over height as floats, e.g. 1280×720 gives 1.78; a height of 0 yields infinity
            // or NaN rather than an exception.
            setAspectRatio(((float) videoContent.getSizeW()) / ((float) videoContent.getSizeH()));
            currentVideoUrl = videoContent.getUrl();
            setImageUrl(videoContent.getPreviewUrl());
        } else
            setImageUrl(null);
    }


    public void setBackgroundVisible(int duration) {
        // Runs only if the background is not fully opaque; a duration of 0 makes it appear
        // instantly.
        if (getBackground(getBinding()).getAlpha() < 1f)
            getBackground(getBinding()).animate().alphaBy(0f).alpha(1f).setDuration(duration).start();
    }


    public void start() {
        // Does nothing off screen or without a controller.
        if (!isOnScreen())
            return;
        if (playerController != null) {

            // An errored controller, or one without data, is loaded again with currentVideoUrl
            // before starting.
            if (playerController.isError() || !playerController.haveData())
                playerController.init(currentVideoUrl);
            playerController.start();

            setOverLayersInvisible(400, false);
        }
    }

    public void pause(boolean showAll) {
        // Acts only while playing; showAll false pauses without touching the play icon or
        // background.
        if (playerController != null && playerController.isPlaying()) {

            playerController.pause();
            if (showAll) {
                setOverLayersVisible(400, false);
                if (!isOnScreen())
                    setBackgroundVisible(400);
            }
        }

    }
}
