/*
 * Shows a share sheet with six share targets and a cancel action; it slides up from below and
 * closes on back press or an outside touch. The constructor looks up the views of the layout from
 * onCreateContentView and routes all eight clicks to onClick. For a target row, onClick reports a
 * fixed index to the listener from setOnSelectedListener and then dismisses. The shadow and the
 * cancel text dismiss without reporting, so the listener only hears about a real choice.
 */
package com.obnevia.dimmo.widget.popup;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnevia.dimmo.R;

import razerdp.basepopup.BasePopupWindow;

/*********************************
 * 通用分享Pop
 */

public class CommonSharePopup extends BasePopupWindow implements View.OnClickListener {

    // View
    private RelativeLayout mPopupShadow;

    private RelativeLayout mShareWechat;
    private RelativeLayout mShareFriend;
    private RelativeLayout mShareQq;
    private RelativeLayout mShareQzion;
    private RelativeLayout mShareSina;
    private RelativeLayout mShareLink;

    private TextView mShareCancel;

    private OnSelectedListener onSelectedListener;

    /**
     * Registers this popup as the click listener for all eight views: the shadow, the six target
     * rows and the cancel text.
     */
    public CommonSharePopup(Activity context) {
        super(context);
        setBackPressEnable(true);
        setAllowDismissWhenTouchOutside(true);
        setAlignBackground(true);

        // 初始化View
        mPopupShadow = (RelativeLayout) findViewById(R.id.rl_popup_shadow);

        mShareWechat = (RelativeLayout) findViewById(R.id.rl_popup_wechat);
        mShareFriend = (RelativeLayout) findViewById(R.id.rl_popup_friend);
        mShareQq = (RelativeLayout) findViewById(R.id.rl_popup_qq);
        mShareQzion = (RelativeLayout) findViewById(R.id.rl_popup_qzone);
        mShareSina = (RelativeLayout) findViewById(R.id.rl_popup_sina);
        mShareLink = (RelativeLayout) findViewById(R.id.rl_popup_link);

        mShareCancel = (TextView) findViewById(R.id.tv_popup_action);

        // 设置点击事件
        setViewClickListener(this, mPopupShadow, mShareWechat, mShareFriend,
                mShareQq, mShareQzion, mShareSina, mShareLink, mShareCancel);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Enters through the library's vertical translate from 1f to 0f over 500 ms; the dismiss
        // animation below runs the same path in reverse.
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_popup_share);
    }

    /**
     * Each target index is reported before dismiss(), so the listener runs while the popup is
     * still showing. The numbers used here must stay in step with the table in OnSelectedListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_popup_shadow:
                dismiss();
                break;
            case R.id.tv_popup_action:
                dismiss();
                break;
            case R.id.rl_popup_wechat:
                onSelectedListener.onSelected(0);
                dismiss();
                break;
            case R.id.rl_popup_friend:
                onSelectedListener.onSelected(1);
                dismiss();
                break;
            case R.id.rl_popup_qq:
                onSelectedListener.onSelected(2);
                dismiss();
                break;
            case R.id.rl_popup_qzone:
                onSelectedListener.onSelected(3);
                dismiss();
                break;
            case R.id.rl_popup_sina:
                onSelectedListener.onSelected(4);
                dismiss();
                break;
            case R.id.rl_popup_link:
                onSelectedListener.onSelected(5);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Callback for the chosen target; type is always one of 0 to 5, as assigned in onClick.
     */
    public interface OnSelectedListener {
        // 0：微信，1：朋友圈，2：QQ，3：QQ空间，4：新浪微博，5：复制链接
        void onSelected(int type);
    }

    /**
     * Replaces any earlier listener. Set it before the popup is shown, because onClick calls it
     * whenever a target row is tapped.
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
