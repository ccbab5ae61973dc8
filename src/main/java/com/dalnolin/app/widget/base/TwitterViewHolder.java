/*
 * Base holder for tweet-like news items. A long press is sent as LONG_CLICK through clickAction,
 * and the date is formatted with a shared short formatter. checkLinks binds the model's last link
 * into an optional LinkView. getSpannableDateText builds the author and date header with a
 * tappable, bold white lead word. Subclasses provide the LinkView or null.
 */
package com.dalnolin.app.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.app.AnalyticManager;
import com.dalnolin.app.WebActivity;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.news.widget.BaseNewsViewHolder;
import com.dalnolin.app.widget.LinkView;
import com.dalnolin.model.base.EventEntity;
import com.dalnolin.model.base.Link;
import com.dalnolin.util.ShortDateTimeFormatter;

import java.text.Format;
import java.util.List;
import java.util.Locale;

public abstract class TwitterViewHolder<T extends EventEntity, B extends ViewDataBinding> extends BaseNewsViewHolder<T, B, BaseClickAction> {

    private final Format dateTimeFormat;

    public TwitterViewHolder(ViewGroup parent, @LayoutRes int layout) {
        super(parent, layout);

        dateTimeFormat = ShortDateTimeFormatter.FORMATTER;

        itemView.setOnLongClickListener(view -> {
            clickAction(BaseClickAction.LONG_CLICK);
            // Returning true consumes the long press.
            return true;
        });
    }

    @Override
    public String getDateTimeFormatted() {
        return dateTimeFormat.format(getModel().getDateTime());
    }

    public void checkLinks() {
        if (getModel() == null) {
            return;
        }

        LinkView linkView = getLinkView(getBinding());
        if (linkView != null) {
            List<? extends Link> links = getModel().getLinks();
            // The view is shown only when there is at least one link, and only the last link is
            // bound. Tapping it tracks the click and opens the link in WebActivity.
            setVisibilityLink(linkView, !links.isEmpty());
            if (!links.isEmpty()) {
                Link link = links.get(links.size() - 1);

                linkView.setLink(link);
                linkView.setOnClickListener(v -> {
                    AnalyticManager.track("twitter_link_click");
                    getContext().startActivity(WebActivity.Companion.createIntent(getContext(), link.getUrl()));
                });
            }
        }
    }

    @NonNull
    public SpannableString getSpannableDateText(EventEntity event) {
        // Character positions of the bullet separators to dim; unused slots stay 0.
        final int[] colorIndex = new int[]{0, 0};
        String dateFormatted = "";
        if (event.getAuthorName() == null) {
            dateFormatted = "@" + String.format(Locale.getDefault(), "%s  ", event.getAuthor()) + "\u2022" + "  " + String.format(Locale.getDefault(), "%s", getDateTimeFormatted());
            // For author abc the text is "@abc  •  time", and abc's length 3 plus 3 lands on the
            // bullet at index 6.
            colorIndex[0] = event.getAuthor() != null ? event.getAuthor().length() + 3 : 0;
        } else {
            dateFormatted = String.format(Locale.getDefault(), "%s  ", event.getAuthorName()) + "\u2022" + "  @" + String.format(Locale.getDefault(), "%s  ", event.getAuthor()) + "\u2022" + "  " + String.format(Locale.getDefault(), "%s", getDateTimeFormatted());
            colorIndex[0] = event.getAuthorName().length() + 2;
            // For name Ann and author abc the text is "Ann  •  @abc  •  time". Slot 0 is 3+2 = 5
            // and slot 1 is 5+1+5+3 = 14, which are the two bullets.
            colorIndex[1] = colorIndex[0] + 1 + 5 + String.valueOf(event.getAuthor()).length();
        }

        SpannableString ss = new SpannableString(dateFormatted);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Prefers the event's content URL; otherwise builds a status URL from the author
                // and server id.
                String url = event.getContentUrl() == null ? "https://twitter.com/" + event.getAuthor() + "/status/" + event.getServerId() : event.getContentUrl();
                AnalyticManager.track("twitter_link_click");
                getContext().startActivity(WebActivity.Companion.createIntent(getContext(), url));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link color but drops the default underline.
                ds.setUnderlineText(false);
            }
        };
        // The clickable range runs from 0 to the first space, e.g. "@abc" or "Ann". A multi-word
        // name covers only its first word.
        ss.setSpan(clickableSpan, 0, dateFormatted.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int index : colorIndex) {
            // Translucent white, alpha 150 of 255, over one character per index.
            ss.setSpan(new ForegroundColorSpan(Color.argb(150, 255, 255, 255)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, dateFormatted.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, dateFormatted.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private Context getContext() {
        return getBinding().getRoot().getContext();
    }

    public void setVisibilityLink(View view, boolean visible) {
        int value = visible ? View.VISIBLE : View.GONE;
        // setVisibility is only called when the value actually changes.
        if (view.getVisibility() != value) {
            view.setVisibility(value);
        }
    }

    @Nullable
    public abstract LinkView getLinkView(B binding);
}
