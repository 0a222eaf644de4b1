/*
 * TextView that shows colored label chips ahead of its content.
 */
package com.obnevia.dimmo.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import java.util.List;

/**
 * 内容前带标签的文字, 如 [默认]
 */
public class LabelTextView extends AppCompatTextView {

    public LabelTextView(Context context) {
        super(context);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * labels must not be null; an empty list shows the content alone. For ["A"] and "x", the text
     * becomes " A " with white on red, then one plain space, then "x".
     */
    public void setContentAndLabel(String content, List<String> labels) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (String label : labels) {
            int start = builder.length();
            // The spaces inside the span pad the colored block on both sides.
            builder.append(" ").append(label).append(" ");
            // The span is exclusive at both ends, so text appended after it does not pick up the
            // colors.
            builder.setSpan(new BackgroundColorSpan(Color.parseColor("#FF5A5F")), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        builder.append(content);
        setText(builder);
    }
}
