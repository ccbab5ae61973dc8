// Stand-in for BlurView (eightbitlab.com.blurview, not served): a FrameLayout that lays out and
// draws its children. setupWith records the root it would blur and the settings; no blur is drawn.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlurView extends FrameLayout {

    @Nullable
    private ViewGroup rootView;
    @Nullable
    private Drawable frameClearDrawable;
    private boolean blurAutoUpdate = true;
    private float blurRadius = 16f;

    private final BlurViewFacade facade = new BlurViewFacade() {
        @Override
        public BlurViewFacade setFrameClearDrawable(@Nullable Drawable drawable) {
            frameClearDrawable = drawable;
            invalidate();
            return this;
        }

        @Override
        public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
            blurAutoUpdate = enabled;
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            invalidate();
            return this;
        }
    };

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the root is recorded, and no blur is drawn. The library's BlurView blurs the root's
     * content behind this view and, with auto update on, redraws that blur on every frame; here
     * the auto-update flag and the radius change nothing.
     */
    public BlurViewFacade setupWith(@NonNull ViewGroup rootView) {
        this.rootView = rootView;
        return facade;
    }
}
