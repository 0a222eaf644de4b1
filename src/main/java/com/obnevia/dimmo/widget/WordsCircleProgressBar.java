/*
 * Draws a ring progress indicator: a faint full circle, a white arc in proportion to mProgress,
 * and the percentage text centred inside. setProgress stores the value and invalidates, so onDraw
 * repaints with one shared Paint whose style and colour it switches between passes.
 */
package com.obnevia.dimmo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obnevia.dimmo.utils.DisplayUtils;

/**
 * 圆环进度条, 中间显示百分比
 */
public class WordsCircleProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mStroke;
    private int mProgress;

    public WordsCircleProgressBar(Context context) {
        this(context, null);
    }

    public WordsCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStroke = DisplayUtils.dip2px(context, 4);
        mPaint.setTextSize(DisplayUtils.dip2px(context, 14));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 0..100 */
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by half the stroke so the ring's outer edge stays inside the smaller of the view's
        // width and height.
        float radius = Math.min(cx, cy) - mStroke / 2;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStroke);
        mPaint.setColor(Color.parseColor("#55FFFFFF"));
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // Starts at -90 degrees, the top, and sweeps clockwise; e.g. progress 25 gives 360*25/100
        // = 90 degrees, a quarter ring.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // ascent is negative, so subtracting half of descent+ascent moves the baseline down far
        // enough to centre the text vertically on cy.
        canvas.drawText(mProgress + "%", cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
