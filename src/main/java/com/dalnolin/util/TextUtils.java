/*
 * Formats text for display: it changes a string's first letter, strips HTML, turns the URLs,
 * hashtags and mentions in a post into bold white clickable spans, scales a font size to text
 * length and formats signed decimals. prepareTweetText first flattens the text to one line, then
 * collects links with pullLinks and shortens each URL to its host with getShortLink. It then spans
 * the first place each shown link occurs and sets the TextView's movement method so that taps
 * reach those spans.
 */
package com.dalnolin.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnolin.app.WebActivity;
import com.dalnolin.app.widget.base.CustomTypefaceSpan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class helps us to set formatted text to TextView.
 */
public class TextUtils {
    public static final Pattern URL_PATTERN = Pattern.compile(
            "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                    + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                    + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);


    /**
     * Null or empty input is returned unchanged. With ing set and a result ending in "er",
     * String.replace swaps every "er" in the string, not only the ending: "player" becomes
     * "playing", and "server" becomes "singving".
     */
    public static String changeFirstCharacterCase(final String str, final boolean capitalizedParam, boolean ing) {
        if (str == null || str.length() == 0) {
            return str;
        }
        final StringBuilder builder = new StringBuilder(str.length());

        if (capitalizedParam) {
            builder.append(Character.toUpperCase(str.charAt(0)));
        } else {
            builder.append(Character.toLowerCase(str.charAt(0)));
        }
        builder.append(str.substring(1));

        String ret = builder.toString();
        if (ing && ret.endsWith("er"))
            ret = ret.replace("er", "ing");
        return ret;
    }

    /**
     * Parses HTML tags and entities and returns only the plain text, so any styling spans are
     * dropped.
     */
    public static String fromHtml(String text) {
        return String.valueOf(Html.fromHtml(text));
    }

    public static CharSequence prepareTweetText(Context context, String text, TextView textView, Runnable onClickRunnable) {
        // Newlines are joined with single spaces after the HTML is parsed, so the text ends up as
        // one line.
        text = android.text.TextUtils.join(" ", android.text.TextUtils.split(fromHtml(text), "\n"));
        ArrayList<String> links = pullLinks(text);
        List<ClickableSpan> spans = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        List<Integer> lengths = new ArrayList<>();

        for (final String link : links) {
            String shortenedLink = isNotUrl(link) ? link : getShortLink(link);

            if (shortenedLink != null) {
                // Every occurrence of the full URL is swapped for its host before indexOf runs, so
                // the span positions refer to the final text.
                if (!isNotUrl(shortenedLink))
                    text = text.replace(link, shortenedLink);

                // Only the first occurrence is spanned. Each span runs from its start to its start
                // plus its length.
                starts.add(text.indexOf(shortenedLink));
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // A long-click handler may tag the view "longClick"; the tap that follows
                        // then only clears the tag and opens nothing.
                        if (widget != null && widget.getTag() != null && widget.getTag().equals("longClick")) {
                            // do not open url here if long click was pressed
                            widget.setTag(null);
                            return;
                        }
                        if (onClickRunnable != null)
                            onClickRunnable.run();

                        // The span opens the original link rather than its shortened form; a
                        // hashtag goes to the hashtag page without its '#', and a mention keeps
                        // its '@' in the path.
                        String url = link;
                        if (url.startsWith("#"))
                            url = "https://twitter.com/hashtag/" + url.substring(1);
                        else if (url.startsWith("@")) {
                            url = "https://twitter.com/" + url;
                        }
                        context.startActivity(WebActivity.Companion.createIntent(context, url));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the default link drawing but removes the underline.
                        ds.setUnderlineText(false);
                    }
                };
                spans.add(span);
                lengths.add(shortenedLink.length());
            }
        }
        SpannableString linkifiedText = new SpannableString(text);

        for (int i = 0; i < spans.size(); i++) {
            // When indexOf found nothing (-1), the start is clamped to 0 but the end stays start
            // plus length. For example, -1 and 8 give a span over characters 0 to 7.
            linkifiedText.setSpan(spans.get(i), Math.max(starts.get(i), 0), starts.get(i) + lengths.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkifiedText.setSpan(new CustomTypefaceSpan(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), Color.WHITE, 1.0f), Math.max(starts.get(i), 0),
                    starts.get(i) + lengths.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what delivers taps to ClickableSpans; when there are no links it
        // is cleared again, because TextViews may be reused.
        if (links.size() > 0) {
            if (textView != null)
                textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            if (textView != null)
                textView.setMovementMethod(null);
        }
        return linkifiedText;
    }

    /**
     * True for hashtags and mentions, which skip shortening.
     */
    private static boolean isNotUrl(String link) {
        return link.startsWith("#") || link.startsWith("@");
    }

    /**
     * Returns the host part of the parsed URI, or null when it has none.
     */
    public static String getShortLink(String link) {
        return Uri.parse(link).getHost();
    }

    /**
     * Collects all URLs first, then hashtags, then mentions, and keeps duplicates.
     */
    private static ArrayList<String> pullLinks(String text) {
        ArrayList<String> links = new ArrayList<String>();
        Matcher urlMatcher = Patterns.WEB_URL.matcher(text);
        // The '#' must not follow a word character, the tag holds ASCII letters only, and it must
        // not be followed by ';'.
        Matcher hashtagMatcher = Pattern.compile("\\B(#[a-zA-Z]+\\b)(?!;)").matcher(text);
        Matcher mentionMatcher = Pattern.compile("\\B(@(\\w+)\\b)").matcher(text);

        while (urlMatcher.find()) {
            String urlStr = urlMatcher.group();
            // Surrounding parentheses that WEB_URL took in with the URL are stripped.
            if (urlStr.startsWith("(") && urlStr.endsWith(")")) {
                urlStr = urlStr.substring(1, urlStr.length() - 1);
            }
            links.add(urlStr);
        }

        while (hashtagMatcher.find()) {
            links.add(hashtagMatcher.group());
        }

        while (mentionMatcher.find()) {
            links.add(mentionMatcher.group());
        }

        return links;
    }

    /**
     * Size = 22 - 7 * (length - 13) / max(length, 140), with the numerator set to 1 when length is
     * at most 13. For example, 153 characters give 22 - 7 * 140 / 153 ≈ 15.6, and empty text gives
     * 21.95. The result stays between 15 and 22.
     */
    public static float getTwitFontSize(String text) {
        int maxChar = 140;
        maxChar = Math.max(text.length(), maxChar);
        float smallChar = 13;
        float charNr = (text.length() > smallChar) ? text.length() - smallChar : 1f;
        float percent = charNr / maxChar;
        float maxFontSize = 22;
        float k = percent * 7;
        return maxFontSize - k;
    }

    /**
     * @param value value to format
     * @param abs whether to format the absolute value without a sign; otherwise positive values get a plus symbol
     * @return formatted condition
     */
    public static String getFormatBettingCondition(@NonNull final Double value, boolean abs) {
        // Zero yields an empty string.
        if (value == 0)
            return "";

        // Up to two decimals, trailing zeros dropped: 1.50 gives "1.5". A comma decimal separator
        // from the locale is turned into a dot below.
        final DecimalFormat decimalFormat = new DecimalFormat("#.##");

        // For example, -1.25 gives "1.25" with abs set, and 2.5 gives "+2.5" without it; negatives
        // keep their minus.
        if (abs)
            return decimalFormat.format(Math.abs(value)).replace(",", ".");
        else
            decimalFormat.setPositivePrefix("+");

        return decimalFormat.format(value).replace(",", ".");
    }
}
