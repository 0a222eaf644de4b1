/*
 * Presents a filter panel of tag chips that drops down from above, lets the user pick several tags
 * and returns the chosen positions. The constructor builds a TagAdapter over the given strings and
 * attaches it to the TagFlowLayout. When a set of positions is passed in, those tags start
 * selected. onClick handles three views: the shadow closes the panel, the first action clears all
 * selections and keeps the panel open, and the second hands the flow layout's current selection to
 * the listener before dismissing.
 */
package com.obnevia.dimmo.widget.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.utils.DisplayUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

/*********************************
 * 素材筛选PopupWindow
 */

public class FodderScreenPopup extends BasePopupWindow implements View.OnClickListener {

    private TagFlowLayout mTagFlowLayout;
    private TagAdapter<String> mAdapter;
    private RelativeLayout mRelativeLayout;
    private TextView mPopupAction1;
    private TextView mPopupAction2;

    private OnSelectedListener onSelectedListener;

    /**
     * select holds tag positions, not tag strings; passing null leaves every tag unselected.
     */
    public FodderScreenPopup(Activity context, List<String> tags, Set<Integer> select) {
        super(context);
        setBackPressEnable(true);
        setAllowDismissWhenTouchOutside(true);
        setAlignBackground(true);

        mTagFlowLayout = (TagFlowLayout) findViewById(R.id.fl_popup_fodder);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.rl_popup_shadow);
        mPopupAction1 = (TextView) findViewById(R.id.tv_popup_action1);
        mPopupAction2 = (TextView) findViewById(R.id.tv_popup_action2);

        // 初始化TagFlowLayout
        final LayoutInflater mInflater = LayoutInflater.from(context);
        mAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each chip is inflated with the flow layout as parent but not attached. It takes
                // that parent's layout params, and adding it to the TagFlowLayout is left to the
                // adapter.
                TextView tv = (TextView) mInflater.inflate(R.layout.layout_fodder_flow, mTagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(mAdapter);
        if (select != null) {
            mAdapter.setSelectedList(select);
        }

        // 设置点击事件
        setViewClickListener(this, mRelativeLayout, mPopupAction1, mPopupAction2);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts 720 dp above its resting place and slides down to it over 450 ms; dip2px turns
        // that distance into pixels for the current screen.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f,
                -DisplayUtils.dip2px(getContext(), 720),
                0f);
        translateAnimation.setDuration(450);
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirror of the show animation: slides back up by the same 720 dp over 450 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, 0f, 0f,
                -DisplayUtils.dip2px(getContext(), 720));
        translateAnimation.setDuration(450);
        return translateAnimation;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_popup_select);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_popup_shadow:
                dismiss();
                break;
            case R.id.tv_popup_action1:
                // An empty set clears every chip; the panel stays open so the user can pick again.
                mAdapter.setSelectedList(new HashSet<Integer>());
                break;
            case R.id.tv_popup_action2:
                // getSelectedList gives positions into the tags list, so the caller maps them back
                // through the same list it passed to the constructor.
                onSelectedListener.onSelected(mTagFlowLayout.getSelectedList());
                dismiss();
                break;
        }
    }

    public interface OnSelectedListener {
        void onSelected(Set<Integer> selectedList);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
