/*
 * Builds a horizontal search bar in code: a rounded grey single-line input that stretches across
 * the row, followed by a fixed cancel label. The two setters attach the caller's callbacks to the
 * keyboard search action and to the cancel tap. Each call replaces the previous listener on that
 * view, and the callbacks are invoked without a null check.
 */
package com.obnevia.dimmo.widget.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnevia.dimmo.utils.DisplayUtils;

/**
 * 搜索栏: 输入框 + 取消
 */
public class SmartSearchLayout extends LinearLayout {

    private EditText mSearchText;
    private TextView mSearchCancel;

    public SmartSearchLayout(Context context) {
        this(context, null);
    }

    public SmartSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dip2px(context, 12);
        // Padding is on the left only; the cancel label's own padding spaces it from the right
        // edge.
        setPadding(padding, 0, 0, 0);

        mSearchText = new EditText(context);
        mSearchText.setHint("搜索");
        mSearchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSearchText.setSingleLine();
        // Makes the keyboard show a search key, whose action the editor listener below checks for.
        mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchText.setPadding(padding, 0, padding, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F2F2F2"));
        bg.setCornerRadius(DisplayUtils.dip2px(context, 16));
        mSearchText.setBackground(bg);
        // Zero width with weight 1 gives the input all the width the cancel label leaves.
        addView(mSearchText, new LayoutParams(0, DisplayUtils.dip2px(context, 32), 1));

        mSearchCancel = new TextView(context);
        mSearchCancel.setText("取消");
        mSearchCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mSearchCancel.setTextColor(Color.parseColor("#333333"));
        mSearchCancel.setPadding(padding, padding, padding, padding);
        addView(mSearchCancel);
    }

    public void setOnSearchClickListener(final OnSearchClickListener listener) {
        mSearchText.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so their default handling still runs; the search
            // action is consumed after the text is passed on as typed, which may be empty.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            listener.onSearch(mSearchText.getText().toString());
            return true;
        });
    }

    public void setOnCancelClickListener(final OnCancelClickListener listener) {
        mSearchCancel.setOnClickListener(v -> listener.onCancel());
    }
}
