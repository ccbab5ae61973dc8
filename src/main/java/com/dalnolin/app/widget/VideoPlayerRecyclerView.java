/*
 * Plays one row's video at a time in a scrolling list, using a single ExoPlayer and one PlayerView
 * that is moved into whichever VideoPlayerHolder is chosen. When scrolling settles,
 * findTargetPosition picks the video row that shows the largest share of its container, above 40
 * percent, and playVideo resets the previous row, caches the new holder's views in fields and
 * prepares the player from the holder's URI. The surface is added to the row's container only when
 * the player reports READY, and the preview fades out once the first frame renders. Tapping a row
 * that is not playing starts it, tapping the playing row toggles pause, and the volume button
 * switches between muted and full volume, starting muted. After releasePlayer, playVideo returns
 * at once.
 */
package com.dalnolin.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.app.base.viewholder.VideoPlayerHolder;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import timber.log.Timber;

/**
 * A {@link RecyclerView} that plays the video of the most visible
 * {@link VideoPlayerHolder} once scrolling stops.
 */
public class VideoPlayerRecyclerView extends RecyclerView {

    /**
     * setVolumeControl maps ON to player volume 1 and OFF to 0.
     */
    public enum VolumeState {ON, OFF}

    // ui
    private PlayerView videoSurfaceView;
    /**
     * One player shared by every row; releasePlayer nulls it, which playVideo, toggleVolume and
     * setVolumeControl check for.
     */
    private ExoPlayer videoPlayer;
    /**
     * Adapter position of the row last started, or -1 when none; playVideo ignores a request for
     * this same position.
     */
    private int playPosition = -1;
    /**
     * True only while videoSurfaceView is a child of the current row's container; play and pause
     * do nothing while it is false.
     */
    private boolean isVideoViewAdded;
    @SuppressWarnings("FieldCanBeLocal")
    private ViewGroup frameLayout;
    /**
     * Root view of the row bound to the player, compared with detached children to know when
     * playback must be reset.
     */
    private View viewHolderParent;
    /**
     * These views come from the holder picked by playVideo and stay cached after a reset, so the
     * player listener and click handlers keep updating that row.
     */
    private ImageView playIcon;
    private ImageView preview;
    private View volume;
    private View loader;

    // vars
    private VolumeState volumeState;

    public VideoPlayerRecyclerView(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerRecyclerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        // Create the player
        videoSurfaceView = new PlayerView(context);
        // Zoom mode scales the video to fill the container, cropping whatever does not fit.
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

        videoPlayer = new ExoPlayer.Builder(context).build();

        // Bind the player to the view.
        videoSurfaceView.setUseController(false);
        // A transparent shutter keeps the surface from drawing an opaque block before the first
        // frame.
        videoSurfaceView.setShutterBackgroundColor(Color.TRANSPARENT);
        videoSurfaceView.setPlayer(videoPlayer);

        // Start with mute by default.
        setVolumeControl(VolumeState.OFF);

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state triggers a choice, so no row is started while a drag or
                // fling is still moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When no row qualifies this passes Integer.MIN_VALUE; playVideo then finds no
                    // view, resets the current video and leaves playPosition at -1, so scrolling
                    // away from every video stops playback.
                    playVideo(findTargetPosition());
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Every attached video row gets the force-play tap; rows of other types are left alone.
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull final View view) {
                RecyclerView.ViewHolder holder = getChildViewHolder(view);

                if (!(holder instanceof VideoPlayerHolder)) {
                    return;
                }

                VideoPlayerHolder videoHolder = (VideoPlayerHolder) holder;
                videoHolder.getRootView().setOnClickListener(forcePlayClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull final View view) {
                Timber.i("onChildViewDetachedFromWindow");

                // Only the row holding the player matters: playback stops and the surface is
                // removed, then the click handler that removal restored is cleared; reattaching
                // sets the force-play handler again.
                if (viewHolderParent != null && viewHolderParent.equals(view)) {
                    Timber.i("onChildViewDetachedFromWindow view player");
                    resetVideoView();
                    viewHolderParent.setOnClickListener(null);
                }
            }
        });

        videoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(final int state) {
                Player.Listener.super.onPlaybackStateChanged(state);

                // The row's UI follows the player: buffering shows the loader, ready hides it and
                // attaches the surface, and ended seeks back to the start.
                switch (state) {
                    case ExoPlayer.STATE_BUFFERING:
                        Timber.e("onPlayerStateChanged: Buffering video.");
                        if (playIcon != null) {
                            playIcon.setVisibility(GONE);
                        }

                        if (loader != null) {
                            loader.setVisibility(VISIBLE);
                        }

                        break;
                    case ExoPlayer.STATE_ENDED:
                        Timber.d("onPlayerStateChanged: Video ended.");
                        videoPlayer.seekTo(0);
                        break;
                    case ExoPlayer.STATE_IDLE:
                        Timber.d("onPlayerStateChanged: Video idle.");
                        break;
                    case ExoPlayer.STATE_READY:
                        Timber.e("onPlayerStateChanged: Ready to play.");
                        if (playIcon != null) {
                            playIcon.setVisibility(GONE);
                        }

                        if (loader != null) {
                            loader.setVisibility(GONE);
                        }

                        // The surface is added here rather than in playVideo, so the row keeps its
                        // preview and loader until the player has data; the flag stops a second
                        // add when READY returns after later buffering.
                        if (!isVideoViewAdded) {
                            addVideoView();
                        }
                        break;
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                Player.Listener.super.onRenderedFirstFrame();
                Timber.e("onRenderedFirstFrame: Hide preview");
                // Waiting for the first rendered frame means the preview is never replaced by an
                // empty surface.
                hidePreview();
            }
        });
    }

    /**
     * Switches playback to the row at targetPosition; the holder is looked up first, a repeat
     * request for playPosition is ignored, otherwise the previous row is reset, and a position
     * without a visible VideoPlayerHolder leaves nothing playing with playPosition at -1.
     */
    public void playVideo(int targetPosition) {
        if (videoPlayer == null) return;

        VideoPlayerHolder holder = null;

        RecyclerView.LayoutManager lm = getLayoutManager();
        View targetChild;
        if (lm != null && (targetChild = lm.findViewByPosition(targetPosition)) != null) {
            RecyclerView.ViewHolder child = getChildViewHolder(targetChild);
            if (child instanceof VideoPlayerHolder) {
                holder = (VideoPlayerHolder) child;
            }
        }

        // A request for the row already playing does nothing, so idle events after small scrolls
        // do not restart it.
        if (targetPosition == playPosition) {
            return;
        }

        Timber.d("playVideo: target position: %s", targetPosition);

        if (videoSurfaceView == null) {
            return;
        }

        // remove any old surface views from previously playing videos
        resetVideoView();

        // Set after the reset, because resetVideoView clears playPosition to -1.
        playPosition = targetPosition;

        // Reached for a non-video row, a row not laid out, or Integer.MIN_VALUE from
        // findTargetPosition.
        if (holder == null) {
            playPosition = -1;
            return;
        }

        playIcon = holder.getPlayIcon();
        preview = holder.getPreview();
        volume = holder.getVolumeToggle();
        viewHolderParent = holder.getRootView();
        frameLayout = holder.getVideoContainer();
        loader = holder.getLoaderView();

        videoSurfaceView.setPlayer(videoPlayer);

        // Once chosen, tapping the row toggles pause instead of forcing a start, and its volume
        // button gets the toggle.
        viewHolderParent.setOnClickListener(videoViewClickListener);
        volume.setOnClickListener(volumeClickListener);

        // Reapplying the saved state marks this row's volume button, since volume now points at a
        // new view.
        setVolumeControl(volumeState);

        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();

        Uri videoUrl = holder.getMediaUri();
        // Repeat-all loops the single video.
        videoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

        // Prepare the player with the source.
        videoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl)));
        // Play-when-ready starts the video as soon as enough is buffered; the READY callback then
        // attaches the surface.
        videoPlayer.prepare();
        videoPlayer.setPlayWhenReady(true);
    }

    /**
     * play and pause do nothing before the current row's first READY, when the surface is not yet
     * attached.
     */
    public void play() {
        if (!isVideoViewAdded) return;

        videoPlayer.play();
        if (playIcon != null) {
            playIcon.setVisibility(View.GONE);
        }
    }

    public void pause() {
        if (!isVideoViewAdded) return;
        videoPlayer.pause();
        if (playIcon != null) {
            playIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detaches the surface and returns the row to tap-to-start; when the surface has no parent or
     * is not found in it, nothing changes and isVideoViewAdded stays as it was.
     */
    private void removeVideoView(PlayerView videoView) {
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return;
        }

        int index = parent.indexOfChild(videoView);
        if (index < 0) {
            return;
        }

        parent.removeViewAt(index);
        isVideoViewAdded = false;
        viewHolderParent.setOnClickListener(forcePlayClickListener);
        volume.setOnClickListener(null);
    }

    /**
     * Called only from the READY callback; frameLayout is the container of the row set in
     * playVideo, and the isVideoViewAdded check keeps the surface from being added twice.
     */
    private void addVideoView() {
        frameLayout.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(VISIBLE);
        videoSurfaceView.setAlpha(1);
    }

    /**
     * Stops playback and clears playPosition so the same row can be started again. When the
     * surface is attached, it also removes it and restores the preview at once.
     */
    private void resetVideoView() {
        videoPlayer.stop();
        playPosition = -1;
        if (isVideoViewAdded) {
            removeVideoView(videoSurfaceView);
            videoSurfaceView.setVisibility(INVISIBLE);
            playIcon.setVisibility(View.GONE);
            if (loader != null) {
                loader.setVisibility(VISIBLE);
            }
            showPreview(0);
        }
    }

    /**
     * After this, playVideo, toggleVolume and setVolumeControl do no player work.
     */
    public void releasePlayer() {
        if (videoPlayer != null) {
            //noinspection all
            videoPlayer.release();
            videoPlayer = null;
        }

        viewHolderParent = null;
    }

    /**
     * Starts the tapped row by its adapter position, even when scrolling picked a different row.
     */
    private final OnClickListener forcePlayClickListener = view -> playVideo(getChildAdapterPosition(view));

    private final OnClickListener volumeClickListener = view -> toggleVolume();

    /**
     * Flips the stored state; does nothing once the player is released.
     */
    private void toggleVolume() {
        if (videoPlayer != null) {
            if (volumeState == VolumeState.OFF) {
                Timber.d("togglePlaybackState: enabling volume.");
                setVolumeControl(VolumeState.ON);
            }
            else if (volumeState == VolumeState.ON) {
                Timber.d("togglePlaybackState: disabling volume.");
                setVolumeControl(VolumeState.OFF);
            }
        }
    }

    /**
     * Tapping the playing row pauses it and a second tap resumes it; both are ignored until the
     * surface is attached.
     */
    private final View.OnClickListener videoViewClickListener = v -> {
        if (videoPlayer.isPlaying()) {
            pause();
        }
        else {
            play();
        }
    };

    /**
     * The state is stored before the null check, so it is kept even without a player; the volume
     * button is only updated once a row is bound.
     */
    private void setVolumeControl(VolumeState state) {
        volumeState = state;

        if (videoPlayer == null) {
            return;
        }

        if (state == VolumeState.OFF) {
            videoPlayer.setVolume(0f);
            if (volume != null) {
                volume.setSelected(false);
            }
        }
        else if (state == VolumeState.ON) {
            videoPlayer.setVolume(1f);
            if (volume != null) {
                volume.setSelected(true);
            }
        }
    }

    /**
     * Scans only attached children and returns the adapter position of the video row with the
     * highest visible fraction, which must exceed 0.4, or Integer.MIN_VALUE if none does. Example:
     * rows at 0.3 and 0.9 pick the second, and two rows at 0.35 pick none. On a tie the earlier
     * child wins because the comparison is strict.
     */
    private int findTargetPosition() {
        int result = Integer.MIN_VALUE;
        float currentMax = 0.4f;

        for (int i = 0; i < getChildCount(); i++) {
            RecyclerView.ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof VideoPlayerHolder) {
                float offset = visibleAreaOffset((VideoPlayerHolder) holder);
                if (currentMax < offset) {
                    currentMax = offset;
                    result = getChildAdapterPosition(getChildAt(i));
                }
            }
        }

        return result;
    }

    /**
     * Divides the container's on-screen area by its full drawn area. Example: a 1080x600 container
     * with 1080x300 on screen gives 324000 / 648000 = 0.5. Hidden or zero-sized containers give 0.
     */
    @FloatRange(from = 0, to = 1)
    private float visibleAreaOffset(@NonNull VideoPlayerHolder holder) {
        View root = holder.getVideoContainer();
        Rect rect = new Rect();
        root.getDrawingRect(rect);
        int videoWidth = rect.width();
        int videoHeight = rect.height();
        int size = videoWidth * videoHeight;
        Rect currentViewRect = new Rect();
        boolean visible = root.getGlobalVisibleRect(currentViewRect, new Point());
        if (!visible || size <= 0) return 0.0f;
        int viewArea = currentViewRect.height() * currentViewRect.width();
        // Multiplying by 1.0f makes the division floating point; integer division would give 0 for
        // any partly visible row.
        return viewArea / (size * 1.0f);
    }

    /**
     * Fades the preview out over 400 ms, skipped when it is already fully transparent; any running
     * fade is cancelled first so two animations never compete.
     */
    public void hidePreview() {
        if (preview != null && preview.getAlpha() > 0) {
            preview.animate().cancel();
            preview.animate().alpha(0).setDuration(400).start();
        }
    }

    /**
     * Fades the preview to full opacity over duration milliseconds from its current alpha, skipped
     * when it is already opaque.
     */
    public void showPreview(int duration) {
        if (preview != null && preview.getAlpha() < 1) {
            preview.animate().cancel();
            preview.animate().alphaBy(0).alpha(1).setDuration(duration).start();
        }
    }
}
