// Stand-in for NativeStackBlur (com.commit451.nativestackblur, not served): blurs a bitmap in plain
// Java, a horizontal then a vertical box blur of the given radius, into a new bitmap.
package com.commit451.nativestackblur;

import android.graphics.Bitmap;

/**
 * Every pixel in the window counts the same here, while the library's native stack blur weights
 * nearer pixels more, so blurred results can differ from the real class.
 */
public class NativeStackBlur {

    public static Bitmap process(Bitmap original, int radius) {
        int w = original.getWidth();
        int h = original.getHeight();
        int[] pixels = new int[w * h];
        original.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0 && w > 0 && h > 0) {
            int[] tmp = new int[w * h];
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Each pixel becomes the mean of those within radius along one direction (edges clamped). */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            for (int k = -radius; k <= radius; k++) {
                int c = src[index(line, clamp(k, length), w, horizontal)];
                a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, w, horizontal)] = (int) ((a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window));
                int out = src[index(line, clamp(i - radius, length), w, horizontal)];
                int in = src[index(line, clamp(i + radius + 1, length), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
