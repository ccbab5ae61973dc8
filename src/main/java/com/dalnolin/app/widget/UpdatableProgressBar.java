/*
 * A data-less UpdatableView that only shows a ProgressBar centred in a full-width row; both
 * constructors build it through init, and update has nothing to refresh.
 */
package com.dalnolin.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dalnolin.app.widget.base.UpdatableView;
import com.dalnolin.util.MeasureUtils;

@Deprecated
public class UpdatableProgressBar extends UpdatableView<Void> {

    public UpdatableProgressBar(final Context context) {
        super(context);
        init();
    }

    public UpdatableProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        final ProgressBar progressBar = new ProgressBar(getContext());

        // The value from MeasureUtils.px(10.0F) becomes the bar's top and bottom margin, so the
        // row's height is the bar plus this space above and below.
        final int padding = MeasureUtils.px(10.0F);

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.setMargins(0, padding, 0, padding);
        progressBar.setLayoutParams(params);
        addView(progressBar);

        // Full width with wrapped height puts the centred bar in the middle of a row that spans
        // its parent.
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Left empty because the view holds no data.
     */
    @Override
    public void update() {

    }

}
