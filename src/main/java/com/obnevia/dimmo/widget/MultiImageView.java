/*
 * Lays out images in a vertical stack of horizontal rows, three per row, each cell square. setList
 * rebuilds every view on each call, and clicks report the index in the list.
 */
package com.obnevia.dimmo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obnevia.dimmo.utils.DisplayUtils;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

/**
 * 九宫格图片, 每行3张正方形
 */
public class MultiImageView extends LinearLayout {

    private static final int COLUMNS = 3;
    /**
     * Read when a click happens, so a listener set after setList still receives clicks.
     */
    private OnItemClickListener mListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<String> list) {
        // Clears the old rows, so calling setList again replaces the grid instead of adding to it.
        removeAllViews();
        int gap = DisplayUtils.dip2px(getContext(), 4);
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // Starts a new row at indices 0, 3, 6 and so on; every row after the first gets a gap
            // above it.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : gap;
                addView(row, rowParams);
            }
            ImageView image = new ImageView(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Passing the width spec as the height spec makes the measured height equal
                    // the width, which keeps each cell square.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Zero width with weight 1 splits the row width evenly among the three cells.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            // Each cell except the last one in its row gets a right gap, so the row spans its full
            // width.
            params.rightMargin = i % COLUMNS == COLUMNS - 1 ? 0 : gap;
            row.addView(image, params);
            // Copied into a final local so the lambda reports this cell's index and not the loop's
            // final value.
            final int position = i;
            image.setOnClickListener(v -> {
                if (mListener != null) mListener.onItemClick(v, position);
            });
            ImageLoaderUtils.LoadImage(getContext(), list.get(i), image);
        }
        // 最后一行补空位, 保持每格等宽
        for (int i = list.size(); i % COLUMNS != 0; i++) {
            View space = new View(getContext());
            LayoutParams params = new LayoutParams(0, 0, 1);
            params.rightMargin = i % COLUMNS == COLUMNS - 1 ? 0 : gap;
            row.addView(space, params);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
