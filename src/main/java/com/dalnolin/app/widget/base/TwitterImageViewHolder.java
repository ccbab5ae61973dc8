/*
 * Tweet holder with a photo behind a gradient and a team-logo label that fade together on tap.
 * Binding resets the image and overlays, derives the aspect ratio from the first PHOTO's pixel
 * size, sets the frame height from it, and loads the image with Picasso after update returns. A
 * tap toggles the overlays between a shown state (gradient 1, logo 1) and a dimmed one (gradient
 * 0, logo 0.5). For Event models, the logo and text align to the side of the related team.
 * Subclasses provide the background, gradient and logo views.
 */
package com.dalnolin.app.widget.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.R;
import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.LinkView;
import com.dalnolin.model.base.ContentEntity;
import com.dalnolin.model.base.Event;
import com.dalnolin.model.base.EventEntity;
import com.dalnolin.model.base.Match;
import com.dalnolin.model.property.ContentType;
import com.dalnolin.util.MeasureUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public abstract class TwitterImageViewHolder<T extends EventEntity, B extends ViewDataBinding> extends TwitterViewHolder<T, B> {

    private String imageUrl     = null;
    private Float  aspectRatio  = null;
    /**
     * Holds the server id from the most recent isNewEvent call that saw a change.
     */
    private String currentEventId;

    public TwitterImageViewHolder(ViewGroup parent, @LayoutRes int layout) {
        super(parent, layout);

        itemView.setOnClickListener(view -> clickAction(BaseClickAction.CLICK));
    }

    public Float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(Float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void clickAction(BaseClickAction action) {
        // Holders of the video subclass skip the overlay toggle, but every action, click or not,
        // still reaches the superclass.
        if (!(this instanceof NewsEntityVideoViewHolder) && action == BaseClickAction.CLICK) {
            clickOverImage();
        }
        super.clickAction(action);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void clickOverImage() {
        if (getModel() != null) {
            // Event models report as stream and all others as news, e.g. stream_image_click.
            String eventName = getModel() instanceof Event ? "stream" : "news";
            AnalyticManager.track(eventName + "_image_click");
        }

        // Gradient alpha 0 means dimmed, so this restores the overlays. Any other value tries to
        // dim them, which does nothing mid-animation because dimming needs alpha of exactly 1.
        if (getGradient(getBinding()).getAlpha() == 0) {
            setOverLayersVisible(400, false);
        } else {
            setOverLayersInvisible(400, false);
        }
    }

    public void setLogoParams() {
        if (!(getModel() instanceof Event)) {
            return;
        }
        Event event = (Event) getModel();
        if (getTeamLogoView(getBinding()) == null) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getTeamLogoView(getBinding()).getLayoutParams();
        Match match = event.getMatch();
        if (match == null) {
            return;
        }
        // When the related team is the same object as the away team, tweet text, date and logo
        // align to the start. Everything else, including a missing related team, aligns to the
        // end.
        if (event.getRelatedTeam() != null && match.getAwayTeam() != null && event.getRelatedTeam() == match.getAwayTeam()) {
            // Away team
            getTweetTextView(getBinding()).setGravity(Gravity.START);
            if (getDateTimeTextView() != null) {
                getDateTimeTextView().setGravity(Gravity.START);
            }
            layoutParams.gravity = Gravity.START;
        } else {
            getTweetTextView(getBinding()).setGravity(Gravity.END);
            if (getDateTimeTextView() != null) {
                getDateTimeTextView().setGravity(Gravity.END);
            }
            layoutParams.gravity = Gravity.END;
        }
        // Reassigned so the changed gravity is applied to the view.
        getTeamLogoView(getBinding()).setLayoutParams(layoutParams);
    }

    @Override
    public void update(B binding, T item) {
        // Resets the url, ratio, drawable and overlays so nothing from the previously bound item shows.
        imageUrl = null;
        aspectRatio = null;
        getBackground(getBinding()).setVisibility(View.VISIBLE);
        getBackground(getBinding()).setImageDrawable(null);
        // Duration 0 snaps a dimmed overlay back to shown at once; if the overlay is already
        // shown, the set is empty.
        setOverLayersVisible(0, false);

        prepareTweet();

        setPhotoContent();
        doSetHeight();

        // Deferred to the frame's queue, so loading starts after update has returned.
        getMainFrameLayout(getBinding()).post(this::setImage);
    }

    /**
     * Builds a dim animation only from the exact shown state; otherwise the set stays empty. With
     * returnAnimator true, the unstarted set is returned for the caller to run or combine.
     * Otherwise it is started and null is returned.
     */
    public AnimatorSet setOverLayersInvisible(int duration, boolean returnAnimator) {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);
        if (getGradient(getBinding()) != null && getTeamLogoView(getBinding()) != null
                && getGradient(getBinding()).getAlpha() == 1 && getTeamLogoView(getBinding()).getAlpha() == 1) {
            set.playTogether(
                    ObjectAnimator.ofFloat(getGradient(getBinding()), View.ALPHA, 1f, 0f),
                    ObjectAnimator.ofFloat(getTeamLogoView(getBinding()), View.ALPHA, 1f, 0.5f)
            );
        }
        if (returnAnimator) {
            return set;
        }

        set.start();
        return null;
    }

    /**
     * Reverse of setOverLayersInvisible, matching only the exact dimmed state of gradient 0 and
     * logo 0.5.
     */
    public AnimatorSet setOverLayersVisible(int duration, boolean returnAnimator) {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);
        if (getGradient(getBinding()) != null && getTeamLogoView(getBinding()) != null
                && getGradient(getBinding()).getAlpha() == 0 && getTeamLogoView(getBinding()).getAlpha() == 0.5f) {
            set.playTogether(
                    ObjectAnimator.ofFloat(getGradient(getBinding()), View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(getTeamLogoView(getBinding()), View.ALPHA, 0.5f, 1f)
            );
        }
        if (returnAnimator) {
            return set;
        }

        set.start();
        return null;
    }

    /**
     * Tints a round background with the given color and shows the related team's alias. Without a
     * related team, nothing changes.
     */
    public void setLogo(int color) {
        T    event = (T) getModel();
        if (event.getRelatedTeam() != null) {
            setBackgroundResource(getTeamLogoView(getBinding()), R.drawable.background_round, color);
            getTeamLogoView(getBinding()).setText(event.getRelatedTeam().getAlias());
        }
    }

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
        for (ContentEntity contentEntity : contentList) {
            if (contentEntity.getType() == ContentType.PHOTO) {
                imageUrl = contentEntity.getUrl();
                // Float division of width by height, e.g. 1200 by 600 gives 2.0. A zero height
                // gives infinity or NaN, which doSetHeight rejects.
                aspectRatio = (float) contentEntity.getSizeW() / contentEntity.getSizeH();
                break;
            }
        }
    }

    public void doSetHeight() {
        // Sizes the main frame, not the background. For example, a ratio of 2.0 on a 1080 px
        // screen gives 540 px; otherwise the height is px(250).
        if (aspectRatio != null && aspectRatio > 0 && !aspectRatio.isNaN() && !aspectRatio.isInfinite()) {
            getMainFrameLayout(getBinding()).getLayoutParams().height = Math.round(
                    MeasureUtils.getScreenWidth() / aspectRatio);
        } else {
            getMainFrameLayout(getBinding()).getLayoutParams().height = MeasureUtils.px(250);
        }
    }

    public void setImage() {
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.get().load(imageUrl).into(getBackground(getBinding()), new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    // On a failed load, the frame height is reapplied from the current ratio.
                    doSetHeight();
                }
            });
        }
    }

    public abstract ImageView getBackground(B binding);

    @Nullable
    public abstract View getGradient(B binding);

    @Nullable
    public abstract TextView getTeamLogoView(B binding);

    /**
     * Returns null, so checkLinks does no link binding for these holders unless a subclass
     * overrides it.
     */
    @Nullable
    @Override
    public LinkView getLinkView(B binding) {
        return null;
    }
}
