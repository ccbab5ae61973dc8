/*
 * Tweet holder with a photo background. On bind it resets the ratio, shows the background
 * ImageView, takes the first PHOTO content's URL and aspect ratio, sizes the background to screen
 * width divided by that ratio, and loads the image with Picasso once the bind has returned.
 * Subclasses supply the ImageView through getBackground.
 */
package com.dalnolin.app.widget.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.model.base.ContentEntity;
import com.dalnolin.model.base.EventEntity;
import com.dalnolin.model.property.ContentType;
import com.dalnolin.util.MeasureUtils;
import com.dalnolin.util.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public abstract class TwitterImageV2ViewHolder<T extends EventEntity, B extends ViewDataBinding> extends TwitterViewHolder<T, B> {

    private String imageUrl     = null;
    protected Float aspectRatio = null;
    /**
     * Server id last seen by isNewEvent.
     */
    private   String currentEventId;

    public TwitterImageV2ViewHolder(ViewGroup parent, @LayoutRes int layout) {
        super(parent, layout);

        itemView.setOnClickListener(view -> clickAction(BaseClickAction.CLICK));
    }

    public void setAspectRatio(Float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void update(B binding, T item) {
        aspectRatio = null;
        ViewUtils.changeVisible(getBackground(getBinding()), View.VISIBLE);

        prepareTweet();

        setPhotoContent();
        doSetHeight();

        // Posted to the frame's queue so loading runs after update returns.
        getMainFrameLayout(getBinding()).post(this::setImage);
    }

    /**
     * Side-effecting check that is true only when the model's server id differs from the one seen
     * by the previous call. For example, ids a, a, b give true, false, true.
     */
    public boolean isNewEvent() {
        if (getModel() != null) {
            if (!getModel().getServerId().equals(currentEventId)) {
                currentEventId = getModel().getServerId();
                return true;
            }
        }
        return false;
    }

    public void setPhotoContent() {
        if (getModel() == null) {
            return;
        }

        List<? extends ContentEntity> contentList = getModel().getContent();
        if (contentList == null) {
            return;
        }

        // Only the first PHOTO entry counts; with none, both fields are left unchanged.
        for (ContentEntity contentEntity : contentList) {
            if (contentEntity.getType() == ContentType.PHOTO) {
                imageUrl = contentEntity.getUrl();
                aspectRatio = contentEntity.getAspectRatio();
                break;
            }
        }
    }

    public void doSetHeight() {
        // Sizes the background view itself. For example, a ratio of 2.0 on a 1080 px wide screen
        // gives 540, while a null, non-positive or NaN ratio falls back to px(250).
        if (aspectRatio != null && aspectRatio > 0 && !aspectRatio.isNaN()) {
            getBackground(getBinding()).getLayoutParams().height = Math.round(
                    MeasureUtils.getScreenWidth() / aspectRatio);
        } else {
            getBackground(getBinding()).getLayoutParams().height = MeasureUtils.px(250);
        }
    }

    public void setImage() {
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.get().load(getImageUrl()).into(getBackground(getBinding()));
        } else {
            // Cancels any pending load and clears the old drawable so a recycled view shows no
            // stale image.
            Picasso.get().cancelRequest(getBackground(getBinding()));
            getBackground(getBinding()).setImageDrawable(null);
        }
    }

    @Nullable
    public Drawable getDrawable() {
        return null;
    }

    public abstract ImageView getBackground(B binding);
}
