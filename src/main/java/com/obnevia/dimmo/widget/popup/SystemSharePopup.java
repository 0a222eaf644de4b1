/*
 * Shows a bottom sheet telling the user that a saved image or video is now in the album, with a
 * second instruction line that matches the media type. The constructor fills both texts from type
 * and wires clicks for the shadow and the iv_popup_wechat image only. A shadow tap dismisses. An
 * image tap calls the listener and leaves the sheet open, so closing it is up to the caller or the
 * user.
 */
package com.obnevia.dimmo.widget.popup;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnevia.dimmo.R;

import razerdp.basepopup.BasePopupWindow;

/*************************************
 * 系统分享Popup
 */

public class SystemSharePopup extends BasePopupWindow implements View.OnClickListener {

    private RelativeLayout mPopupShadow;
    private ImageView mPopupWechat;
    private TextView mPopupMessage;
    private TextView mPopupProcess;

    private OnSelectedListener onSelectedListener;

    /**
     * A type of 1 (images) shows the image wording. Any other value (2, video) shows the video wording.
     */
    public SystemSharePopup(Activity context, int type) {
        super(context);
        setBackPressEnable(true);
        setAllowDismissWhenTouchOutside(true);
        setAlignBackground(true);

        // 初始化View
        mPopupShadow = (RelativeLayout) findViewById(R.id.rl_popup_shadow);
        mPopupWechat = (ImageView) findViewById(R.id.iv_popup_wechat);
        mPopupMessage = (TextView) findViewById(R.id.tv_popup_message);
        mPopupProcess = (TextView) findViewById(R.id.tv_popup_process2);

        // 设置点击事件
        setViewClickListener(this, mPopupShadow, mPopupWechat);
        if (type == 1) {
            mPopupMessage.setText("图片已保存到相册");
            mPopupProcess.setText("2、粘贴文案/上传图片");
        } else {
            mPopupMessage.setText("视频已保存到相册");
            mPopupProcess.setText("2、粘贴文案/上传视频");
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in through the library's vertical translate from 1f to 0f over 500 ms; dismissal
        // runs the reverse.
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_popup_system);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_popup_shadow:
                dismiss();
                break;
            case R.id.iv_popup_wechat:
                // Unlike the shadow case, there is no dismiss() here, so the sheet stays visible
                // after the callback.
                onSelectedListener.onSelected();
                break;
            default:
                break;
        }
    }

    /**
     * onSelected carries no value; the caller already knows the type it passed to the constructor.
     */
    public interface OnSelectedListener {
        void onSelected();
    }

    /**
     * Set this before the image can be tapped, because onClick calls it on each tap.
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
