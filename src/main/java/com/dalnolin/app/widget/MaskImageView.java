/*
 * Draws the image into an offscreen bitmap, then masks it with a gradient drawn in DST_IN mode, so
 * the image's alpha is multiplied by the gradient's and the image fades to transparent. ROUND uses
 * a radial gradient centred horizontally and clips the output to a rounded rectangle; LINEAR fades
 * a band at the bottom of the view. The path is rebuilt after each measure, and the bitmap
 * whenever the canvas size changes.
 */
package com.dalnolin.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalnolin.util.MeasureUtils;

public class MaskImageView extends AppCompatImageView {

    private final Paint paint = new Paint();
    /**
     * Height of the fading band at the bottom for LINEAR.
     */
    private final int linearGradientHeight = MeasureUtils.px(60);

    private MaskType maskType = MaskType.ROUND;
    private Path clipPath;
    private float radius;
    private Bitmap bitmap;
    private Canvas tempCanvas;
    private boolean square = true;

    public MaskImageView(Context context) {
        super(context);
        this.init();
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    public void setMaskType(MaskType maskType) {
        this.maskType = maskType;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (clipPath != null) {
            clipPath.close();
            clipPath = null;
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
            // the canvas draws into the recycled bitmap, so it is rebuilt with the next one
            tempCanvas = null;
        }
    }

    private void init() {
        this.setScaleType(ScaleType.CENTER_CROP);
        paint.setColor(Color.BLACK);
        // DST_IN keeps what is already in the bitmap only where the mask paint is opaque, scaled
        // by the paint's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setSquare(boolean square) {
        this.square = square;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When square is true the width spec is passed for the height too, so the height follows
        // the width's constraints.
        super.onMeasure(widthMeasureSpec, square ? widthMeasureSpec : heightMeasureSpec);
        // The radius is 0.8 of the width, and the clip path is dropped so onDraw rebuilds it at
        // the new size.
        radius = (float) getMeasuredWidth() * .8f;
        clipPath = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (maskType == MaskType.ROUND) {
            if (clipPath == null) {
                clipPath = new Path();
                // The rectangle spans width/2 ± radius across and width − 2·radius to width down;
                // with a width of 100 the radius is 80, giving (−30, −60, 130, 100) with corners
                // of 80.
                clipPath.addRoundRect(new RectF(getMeasuredWidth() / 2 - radius, getMeasuredWidth() - radius - radius, getMeasuredWidth() / 2 + radius, getMeasuredWidth()), radius, radius, Path.Direction.CW);
            }
        } else if (clipPath != null) {
            clipPath.close();
            clipPath = null;
        }
        if (bitmap == null || bitmap.getWidth() != canvas.getWidth() || bitmap.getHeight() != canvas.getHeight()) {
            // Sized to the canvas, rebuilt when the canvas size changes, and recycled on detach.
            bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            tempCanvas = null;
        }
        if (tempCanvas == null) {
            tempCanvas = new Canvas(bitmap);
        }
        // Clears the previous frame, since the bitmap is reused between draws.
        tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The image goes into the bitmap first, and the mask must follow, because DST_IN only
        // affects pixels already there.
        super.onDraw(tempCanvas);
        drawMask(canvas);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    private void drawMask(Canvas canvas) {
        switch (maskType) {
            case ROUND:
                // Opaque at the circle centre (width/2, width − radius), fading to transparent at
                // the radius.
                paint.setShader(new RadialGradient(getMeasuredWidth() / 2, getMeasuredWidth() - radius, radius, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
                tempCanvas.drawCircle(canvas.getWidth() / 2, getMeasuredWidth() - radius, radius, paint);
                canvas.clipPath(clipPath);
                break;
            case LINEAR:
                float startY = canvas.getHeight() - linearGradientHeight;
                float endX = canvas.getWidth();
                float endY = canvas.getHeight();
                // Runs from the top of the bottom band down to the bottom edge, opaque at startY
                // and transparent at the bottom.
                paint.setShader(new LinearGradient(0, startY, (float) (endX * Math.cos(Math.toRadians(90))), (float) (endY * Math.sin(Math.toRadians(90))), Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
                tempCanvas.drawRect(0, startY, endX, endY, paint);
                break;
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    public enum MaskType {
        ROUND, LINEAR
    }
}
