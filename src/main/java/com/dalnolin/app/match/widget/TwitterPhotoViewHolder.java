/*
 * Binds an Event into the photo item of the Twitter stream. The getter overrides hand this
 * layout's views to the base image holder. The constructor makes the date text respond to link
 * taps and turns taps on the background image into a CLICK action. On update the base class always
 * runs first. Link checking and the date text are refreshed only when isNewEvent() is true, so
 * rebinding the same event leaves them untouched.
 */
package com.dalnolin.app.match.widget;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.LinkView;
import com.dalnolin.app.widget.base.TwitterImageV2ViewHolder;
import com.dalnolin.databinding.ItemTwitterStreamPhotoBinding;
import com.dalnolin.model.base.Event;

public class TwitterPhotoViewHolder extends TwitterImageV2ViewHolder<Event, ItemTwitterStreamPhotoBinding> {
    public TwitterPhotoViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_twitter_stream_photo);

        // Clickable spans in the text from getSpannableDateText only react to taps once a
        // LinkMovementMethod is installed.
        getBinding().dateTextView.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().backgroundImageView.setOnClickListener((view) -> clickAction(BaseClickAction.CLICK));
    }

    @Override
    public void update(ItemTwitterStreamPhotoBinding binding, Event item) {
        super.update(binding, item);

        // The base update has already run at this point, so returning early skips only the link
        // check and the date text.
        if (!isNewEvent())
            return;

        checkLinks();
        binding.dateTextView.setText(getSpannableDateText(item));
    }

    @Nullable
    @Override
    public Drawable getDrawable() {
        // Returns whatever the background view shows now, which can be null before an image has
        // been set.
        return getBinding().backgroundImageView.getDrawable();
    }

    @Override
    public ImageView getBackground(ItemTwitterStreamPhotoBinding binding) {
        return binding.backgroundImageView;
    }

    @Override
    public TextView getTweetTextView(ItemTwitterStreamPhotoBinding binding) {
        return binding.tweetTextView;
    }

    @Override
    public View getMainFrameLayout(ItemTwitterStreamPhotoBinding binding) {
        return binding.twitterPhotoFrameLayout;
    }

    @Nullable
    @Override
    public LinkView getLinkView(ItemTwitterStreamPhotoBinding binding) {
        return binding.link;
    }

    /**
     * The date for this layout goes straight into dateTextView during update, so this accessor
     * supplies no view.
     */
    @Override
    public TextView getDateTimeTextView() {
        return null;
    }

}
