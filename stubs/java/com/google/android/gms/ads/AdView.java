// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads): AdView, a banner. No ad is
// fetched: loadAd shows a plain "Ad" placeholder of the banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.GRAY);
        placeholder.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // A missing ad size falls back to the 320x50 dp banner here, and the ad unit id is never
        // read; the real AdView throws IllegalStateException from loadAd when either one is unset.
        AdSize size = adSize != null ? adSize : AdSize.BANNER;
        addView(placeholder, new LayoutParams(Math.round(size.getWidth() * density),
                Math.round(size.getHeight() * density), Gravity.CENTER));
    }

    /** The placeholder has nothing to pause. */
    public void pause() {
    }

    /**
     * Empty, as pause is; the real AdView resumes the processing that pause stopped.
     */
    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
