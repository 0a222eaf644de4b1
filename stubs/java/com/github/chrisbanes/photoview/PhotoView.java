// Stand-in for the PhotoView library: a small working replacement written from the app's calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/** An ImageView that reports single taps with the tap's position relative to the shown image. */
public class PhotoView extends ImageView {
    private final GestureDetector detector;
    private OnPhotoTapListener listener;

    public PhotoView(Context context, AttributeSet attrs) {
        // No pinch or double-tap zoom here, unlike PhotoView.
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listener == null) {
                    return false;
                }
                RectF rect = new RectF(0, 0, getWidth(), getHeight());
                if (getDrawable() != null && getDrawable().getIntrinsicWidth() > 0) {
                    rect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
                    getImageMatrix().mapRect(rect);
                    rect.offset(getPaddingLeft(), getPaddingTop());
                }
                // A tap outside the image gives values below 0 or above 1 here; PhotoView calls
                // onPhotoTap only for taps on the image.
                listener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
