/*
 * An EmojiTextView whose constructors both end in the attribute constructor, which turns off
 * horizontal scrolling so text wraps onto new lines.
 */
package com.dalnolin.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.emoji.EmojiTextView;

public class TextView extends EmojiTextView {

    public TextView(final Context context) {
        this(context, null);
    }

    public TextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setHorizontallyScrolling(false);
    }

}
