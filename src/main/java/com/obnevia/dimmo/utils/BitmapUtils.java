/*
 * Overlays a QR image onto a poster and returns a new bitmap.
 */
package com.obnevia.dimmo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * 海报合成
 */
public class BitmapUtils {

    /** 二维码画在海报右下角, 边长为海报宽度的1/4 */
    public static Bitmap mergeBitmap(Context context, Bitmap poster, Bitmap qr) {
        // Draws on a mutable ARGB copy, so the caller's poster stays unchanged.
        Bitmap result = poster.copy(Bitmap.Config.ARGB_8888, true);
        int size = result.getWidth() / 4;
        int margin = DisplayUtils.dip2px(context, 12);
        Canvas canvas = new Canvas(result);
        // Passing a null source rect scales the whole QR into the target square. For a 1080×1920
        // poster at density 3, size is 270 and margin 36, giving the square 774,1614 to 1044,1884.
        canvas.drawBitmap(qr, null, new Rect(result.getWidth() - margin - size, result.getHeight() - margin - size,
                result.getWidth() - margin, result.getHeight() - margin), null);
        return result;
    }
}
