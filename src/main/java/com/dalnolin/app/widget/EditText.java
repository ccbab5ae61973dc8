/*
 * Emoji-capable text field under the app's own widget name, adding nothing beyond the two
 * inherited constructors.
 */
package com.dalnolin.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.emoji.EmojiEditText;

public class EditText extends EmojiEditText {

    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
