/*
 * Shows text cut to three lines, ending in an ellipsis and a colored label, and toggles to the
 * full text on click. setShortText stores the full text and posts initMoreButton, which needs a
 * layout to count lines.
 */
package com.dalnolin.app.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.dalnolin.R;

public class ShortTextView extends TextView {
    private static final String ELLIPSIZE = "… ";
    private static final int MAX_LINES = 3;
    private CharSequence expandedText;
    private String BUTTON_TEXT;
    private int BUTTON_COLOR;

    public ShortTextView(Context context) {
        super(context);
        init();
    }

    public ShortTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        BUTTON_TEXT = getResources().getString(R.string.more);
        BUTTON_COLOR = getResources().getColor(R.color.white65);
        setOnClickListener(v -> {
            // The cut form is recognised by its suffix and exactly three lines; anything else is
            // collapsed again.
            if (getText().toString().contains(ELLIPSIZE+BUTTON_TEXT) && getLineCount() == MAX_LINES) {
                setText(expandedText);
            } else {
                initMoreButton();
            }
        });
    }

    private void initMoreButton() {
        setText(expandedText);
        if (getLineCount() > MAX_LINES && getLayout()!=null) {
            int lineEndIndex = getLayout().getLineStart(0);
            int endIndex = getLayout().getLineEnd(MAX_LINES-1);
            String line =  getText().toString().substring(lineEndIndex, endIndex);
            // Drops the suffix length plus ten characters so the suffix fits; a 4-character label
            // cuts 16.
            SpannableStringBuilder sb = new SpannableStringBuilder(line.substring(0, Math.max(0, line.length() - 2 - BUTTON_TEXT.length() - 10)) + ELLIPSIZE + BUTTON_TEXT);
            // Colors the ellipsis and label, the last 2 plus label-length characters.
            sb.setSpan(new ForegroundColorSpan(BUTTON_COLOR), sb.length()-2 - BUTTON_TEXT.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(sb);
        }
    }

    public void setShortText(CharSequence text) {
        // Equal text returns early, so rebinding keeps an expanded view open.
        if (text!=null && expandedText!=null && text.toString().equals(expandedText.toString())) {
            return;
        }
        expandedText = text;
        // Posted so the line count is read after layout.
        post(this::initMoreButton);
    }
}
