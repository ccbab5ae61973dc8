/*
 * Base activity that, on every start, looks up the layout's toolbar and title views, pushes the
 * toolbar below the status bar, and routes setTitle calls into the title view.
 */
package com.dalnolin.app.base;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalnolin.R;
import com.dalnolin.util.MeasureUtils;

import java.util.Objects;

public abstract class ToolbarActivity extends BaseActivity {

    public Toolbar toolbar;
    public TextView toolbarTitle;

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    /**
     * Throws NullPointerException with the given message if the layout lacks either view.
     * setMargins writes absolute values, so rerunning this on every onStart does not stack the
     * offset.
     */
    public void init() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        Objects.requireNonNull(toolbar, "add toolbar to xml file");
        Objects.requireNonNull(toolbarTitle, "add toolbarTitle to xml file");
        if (this.statusBarMarginEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.MarginLayoutParams toolbarLayoutParams = (ViewGroup.MarginLayoutParams) this.toolbar.getLayoutParams();
            toolbarLayoutParams.setMargins(0, MeasureUtils.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * Works only after init has run in onStart; before that toolbarTitle is null.
     */
    @Override
    public void setTitle(int titleId) {
        toolbarTitle.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        toolbarTitle.setText(title);
    }

    /**
     * Subclasses return false to keep the toolbar without the status-bar top margin.
     */
    public boolean statusBarMarginEnabled() {
        return true;
    }
}
