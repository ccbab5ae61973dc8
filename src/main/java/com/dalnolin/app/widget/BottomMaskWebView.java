/*
 * WebView that fades out the bottom band of its content. With the mask on, onDraw renders the page
 * into a cached offscreen bitmap. drawMask then paints a vertical gradient over the last
 * linearGradientHeight pixels with DST_IN, and the bitmap is copied to the real canvas.
 * setMaskEnabled switches this on or off and requests a redraw; with the mask off the page draws
 * straight to the canvas.
 */
package com.dalnolin.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dalnolin.util.MeasureUtils;

public class BottomMaskWebView extends WebView
{

    private final Paint paint = new Paint();

    private Bitmap bitmap;

    private Canvas tempCanvas;

    private final int linearGradientHeight = MeasureUtils.px(20f);

    private boolean maskEnabled = true;

    public BottomMaskWebView(Context context)
    {
        super(context);
        init();
    }

    public BottomMaskWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BottomMaskWebView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void init()
    {
      paint.setColor(Color.BLACK);
      // With DST_IN, the pixels already in the bitmap are kept and scaled by the source alpha. The
      // gradient therefore changes only transparency in the masked band, never colour.
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if (maskEnabled) {
            if (bitmap == null || bitmap.getWidth() != canvas.getWidth() || bitmap.getHeight() != canvas.getHeight()) {
                // The offscreen bitmap takes the canvas size of the masked draw and is
                // reused until that size changes.
                bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
                // The old canvas wraps the discarded bitmap, so it is cleared here and rebuilt
                // around the new one below.
                tempCanvas = null;
            }
            if (tempCanvas == null) {
                tempCanvas = new Canvas(bitmap);
            }
            super.onDraw(tempCanvas);
            drawMask(canvas);
            canvas.drawBitmap(bitmap, 0, 0, null);
        } else {
            super.onDraw(canvas);
        }
    }

    private void drawMask(Canvas canvas) {
        float startY = canvas.getHeight() - linearGradientHeight;
        float endX = canvas.getWidth();
        float endY = canvas.getHeight();
        // cos(90°) is about 6e-17 and sin(90°) is 1, so the end point is about (0, endY). The
        // gradient runs straight down from startY to the bottom edge, and CLAMP holds the end
        // colours beyond that span.
        LinearGradient shader = new LinearGradient(0, startY, (float) (endX * Math.cos(Math.toRadians(90))), (float) (endY * Math.sin(Math.toRadians(90))), -16777216, 0, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // Only the bottom band of the offscreen bitmap is masked. The passed canvas supplies just
        // the size.
        tempCanvas.drawRect(0.0f, startY, endX, endY, paint);
    }

    public void setMaskEnabled(boolean enable) {
        this.maskEnabled = enable;
        invalidate();
    }
}
