/*
 * Binds an Event into the video item of the Twitter stream and acts as the VideoPlayerHolder that
 * gives the player code its container, preview, play icon, mute toggle, loader and media Uri.
 * update takes the first video-like content entry of the model. It sizes the content frame from
 * that entry's aspect ratio, stores its URL as the Uri that getMediaUri later returns, and loads
 * the preview image with Picasso. It then prepares the tweet text, checks links and sets the date.
 * currentVideoUrl is the state that update and getMediaUri share.
 */
package com.dalnolin.app.match.widget;

import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnolin.R;
import com.dalnolin.app.base.viewholder.VideoPlayerHolder;
import com.dalnolin.app.widget.LinkView;
import com.dalnolin.app.widget.base.TwitterViewHolder;
import com.dalnolin.databinding.ItemTwitterStreamVideoBinding;
import com.dalnolin.model.base.ContentEntity;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.property.ContentType;
import com.dalnolin.util.MeasureUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TwitterVideoViewHolder extends TwitterViewHolder<Event, ItemTwitterStreamVideoBinding> implements VideoPlayerHolder {

    /**
     * Each update sets this to Uri.EMPTY when there is no video content, and otherwise to the
     * parsed content URL.
     */
    protected Uri currentVideoUrl = null;

    public TwitterVideoViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_twitter_stream_video);

        getBinding().dateTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void update(ItemTwitterStreamVideoBinding binding, Event item) {
        // getVideoContent reads getModel(), not the item argument, so the model must already hold
        // this event when update runs.
        ContentEntity content = getVideoContent();

        // With no video-like content, the preview is cleared and the frame falls back to the
        // default height.
        if (content == null) {
            binding.preview.setImageDrawable(null);
            setAspectRatio(null);
            currentVideoUrl = Uri.EMPTY;
        } else {
            setAspectRatio(content.getAspectRatio());
            String url = content.getUrl();
            currentVideoUrl = Uri.parse(url);
            String previewUrl = content.getPreviewUrl();
            setImage(previewUrl);
        }

        prepareTweet();
        getTweetTextView(getBinding()).setFocusable(false);

        checkLinks();

        binding.dateTextView.setText(getSpannableDateText(item));
    }

    public void setImage(String image) {
        // A null or empty URL clears the preview, so a reused holder does not keep showing the
        // previous row's image.
        if (!TextUtils.isEmpty(image)) {
            Picasso.get()
                    .load(image)
                    .into(getBinding().preview);
        } else {
            getBinding().preview.setImageDrawable(null);
        }
    }

    /**
     * Only the layout params height is changed here. A null, zero, negative or NaN ratio gives
     * MeasureUtils.px(250). The NaN test is needed because NaN <= 0 is false. Otherwise the height
     * is the screen width divided by the ratio, rounded. For example, 1080 / 1.5f gives 720.
     */
    private void setAspectRatio(Float aspectRatio) {
        if (aspectRatio == null || aspectRatio <= 0 || aspectRatio.isNaN()) {
            getBinding().contentFrame.getLayoutParams().height = MeasureUtils.px(250);
        } else {
            getBinding().contentFrame.getLayoutParams().height = Math.round(MeasureUtils.getScreenWidth() / aspectRatio);
        }

    }

    @Nullable
    private ContentEntity getVideoContent() {
        if (getModel() == null) {
            return null;
        }

        List<? extends ContentEntity> contents = getModel().getContent();
        if (contents == null) {
            return null;
        }
        ContentEntity content = null;
        for (ContentEntity contentEntity : contents) {
            if (contentEntity.getType() == ContentType.VINE || contentEntity.getType() == ContentType.VIDEO || contentEntity.getType() == ContentType.ANIMATED_GIF) {
                content = contentEntity;
                break;
            }
        }
        return content;
    }

    @Override
    public TextView getTweetTextView(ItemTwitterStreamVideoBinding binding) {
        return binding.tweetTextView;
    }

    @Override
    public View getMainFrameLayout(ItemTwitterStreamVideoBinding binding) {
        return binding.contentFrame;
    }

    @NonNull
    @Override
    public ViewGroup getVideoContainer() {
        return getBinding().videoContainer;
    }

    @NonNull
    @Override
    public ImageView getPlayIcon() {
        return getBinding().playIcon;
    }

    @NonNull
    @Override
    public ImageView getPreview() {
        return getBinding().preview;
    }

    @NonNull
    @Override
    public View getVolumeToggle() {
        return getBinding().mute;
    }

    @NonNull
    @Override
    public View getRootView() {
        return getBinding().getRoot();
    }

    @NonNull
    @Override
    public Uri getMediaUri() {
        // Returns Uri.EMPTY after an update that found no video content.
        return currentVideoUrl;
    }

    @Nullable
    @Override
    public LinkView getLinkView(ItemTwitterStreamVideoBinding binding) {
        return binding.link;
    }

    @Nullable
    @Override
    public View getLoaderView() {
        return getBinding().loader;
    }

    @Override
    public TextView getDateTimeTextView() {
        return null;
    }

}
