/*
 * Header row for the playoff grid that labels its scrolling columns with game numbers; it starts
 * hidden and uses the base scroll row's model handling.
 */
package com.dalnolin.app.standings.playoff;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dalnolin.R;
import com.dalnolin.app.match.widget.base.BaseScrollRowView;

import java.util.ArrayList;
import java.util.List;

public class ViewHeaderPlayoff extends BaseScrollRowView<String> {

    public ViewHeaderPlayoff(Context context) {
        super(context);
    }

    public ViewHeaderPlayoff(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        super.init();
        // Hidden right after base setup, so the header takes no space until it is made visible.
        setVisibility(GONE);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_8));
    }

    @Override
    public boolean boldItems() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_playoff;
    }

    @Override
    public int getOnScreenColumnCount() {
        return 0;
    }

    public void initColumns(int number) {
        List<String> list = new ArrayList<>();
        // Labels start at 1, so initColumns(3) gives "1", "2", "3"; zero or a negative count gives
        // an empty model.
        for (int i = 1; i < number + 1; i++) {
            list.add(String.valueOf(i));
        }
        setModel(list);
    }
}
