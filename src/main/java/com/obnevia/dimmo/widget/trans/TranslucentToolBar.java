/*
 * Builds a title bar entirely in code on a RelativeLayout. addText creates each single-line label
 * 48dp tall and pins it left, centre or right. The constructor then hangs a red count badge on the
 * right label's top-right corner. The setters change the labels' texts, icons, colours and click
 * handlers, and the public fields give callers direct access to the labels. setStatusBarHeight
 * pushes the content down with top padding, and setNeedTranslucent clears the background so a
 * scroll view can fade it in.
 */
package com.obnevia.dimmo.widget.trans;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnevia.dimmo.utils.DisplayUtils;

/**
 * 标题栏: 左按钮, 居中标题, 右按钮(带消息数), 左侧大标题; 内容高48dp, 透明模式下顶部让出状态栏
 */
public class TranslucentToolBar extends RelativeLayout {

    /**
     * Public so callers can reach the labels directly, e.g. to perform a click on mTransRight.
     */
    public TextView mTransLeft;
    public TextView mTransTitle;
    public TextView mTransRight;
    public TextView mTransMine;
    private TextView mTransCount;

    public TranslucentToolBar(Context context) {
        this(context, null);
    }

    public TranslucentToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTransLeft = addText(ALIGN_PARENT_LEFT, 15);
        // Shares the left alignment with mTransLeft, so the two labels occupy the same corner and
        // overlap when both have text.
        mTransMine = addText(ALIGN_PARENT_LEFT, 22);
        mTransMine.setTypeface(Typeface.DEFAULT_BOLD);
        mTransTitle = addText(CENTER_HORIZONTAL, 17);
        mTransRight = addText(ALIGN_PARENT_RIGHT, 15);
        // The generated id lets the badge's ALIGN_TOP and ALIGN_RIGHT rules below refer to this
        // label.
        mTransRight.setId(View.generateViewId());

        // 右按钮右上角的消息数
        int size = DisplayUtils.dip2px(context, 16);
        mTransCount = new TextView(context);
        mTransCount.setTextColor(Color.WHITE);
        mTransCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTransCount.setGravity(Gravity.CENTER);
        mTransCount.setMinWidth(size);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        dot.setCornerRadius(size / 2f);
        mTransCount.setBackground(dot);
        mTransCount.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        lp.addRule(ALIGN_TOP, mTransRight.getId());
        lp.addRule(ALIGN_RIGHT, mTransRight.getId());
        lp.topMargin = DisplayUtils.dip2px(context, 6);
        lp.rightMargin = DisplayUtils.dip2px(context, 6);
        // Added last so it draws above the right label it overlaps; the 6dp margins move it down
        // and in from that label's top-right corner.
        addView(mTransCount, lp);
    }

    private TextView addText(int rule, int sp) {
        TextView view = new TextView(getContext());
        int padding = DisplayUtils.dip2px(getContext(), 15);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.parseColor("#333333"));
        view.setSingleLine();
        // Wraps its width at a fixed 48dp height; rule picks the edge or centre the label is
        // pinned to.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dip2px(getContext(), 48));
        lp.addRule(rule);
        addView(view, lp);
        return view;
    }

    public void setAllData(String title, int leftIconRes, String leftText, int rightIconRes, String rightText,
                           final ToolBarClickListener listener) {
        setTitle(title);
        setLeftIcon(leftIconRes);
        mTransLeft.setText(leftText);
        setRightIcon(rightIconRes);
        mTransRight.setText(rightText);
        // The lambdas call listener at tap time, so it must be non-null by then.
        setLeftClickListener(v -> listener.onLeftClick());
        setRightClickListener(v -> listener.onRightClick());
    }

    public void setTitle(String title) {
        mTransTitle.setText(title);
    }

    /**
     * Takes a colour resource id resolved through ContextCompat, not a colour value; setMineColor
     * and setColorBackground work the same way.
     */
    public void setTitleColor(int colorRes) {
        mTransTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    // 图标放在右侧 drawable 位置, 与调用处 setCompoundDrawables(null, null, d, null) 一致
    public void setLeftIcon(int res) {
        mTransLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    }

    public void setRightIcon(int res) {
        mTransRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    }

    public void setLeftClickListener(OnClickListener l) {
        mTransLeft.setOnClickListener(l);
    }

    public void setRightClickListener(OnClickListener l) {
        mTransRight.setOnClickListener(l);
    }

    public void setColorBackground(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setMineText(String text) {
        mTransMine.setText(text);
    }

    public void setMineColor(int colorRes) {
        mTransMine.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** 透明背景, 由 TranslucentScrollView 随滑动改变透明度 */
    public void setNeedTranslucent() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setStatusBarHeight(int height) {
        // Replaces only the top padding, so the 48dp labels sit below a status bar of that height.
        setPadding(getPaddingLeft(), height, getPaddingRight(), getPaddingBottom());
    }

    public void setRightCount(int count) {
        // E.g. 5 shows "5" and 150 shows "99+"; a zero or negative count hides the badge, though
        // its text is still set.
        mTransCount.setText(count > 99 ? "99+" : String.valueOf(count));
        mTransCount.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
