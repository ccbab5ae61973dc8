// Stand-in for com.vanniktech:emoji's EmojiTextView: a TextView that draws its emoji at the emoji
// size (the text size until one is set); the system font draws the emoji themselves.
package com.vanniktech.emoji;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {
    private int emojiSize;

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmojiSize(int pixels) {
        emojiSize = pixels;
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (emojiSize <= 0 || text == null) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder sized = new SpannableStringBuilder(text);
        for (int i = 0; i < text.length(); ) {
            int codePoint = Character.codePointAt(text, i);
            int end = i + Character.charCount(codePoint);
            if (Character.getType(codePoint) == Character.OTHER_SYMBOL) {
                sized.setSpan(new AbsoluteSizeSpan(emojiSize), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = end;
        }
        super.setText(sized, BufferType.SPANNABLE);
    }
}
