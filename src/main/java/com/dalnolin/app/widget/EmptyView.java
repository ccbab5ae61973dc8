/*
 * View that shows a string model in a TextView inflated from view_empty into itself; update copies
 * the current model into that TextView.
 */
package com.dalnolin.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalnolin.R;
import com.dalnolin.app.widget.base.UpdatableView;

public class EmptyView extends UpdatableView<String> {

    protected TextView textView;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater nothing is inflated and textView stays null, so update must not be
        // called in that case.
        if (inflater == null) {
            return;
        }

        View view = inflater.inflate(R.layout.view_empty, this, true);

        textView = view.findViewById(R.id.textView);
    }

    @Override
    public void update() {
        textView.setText(getModel());
    }

}
