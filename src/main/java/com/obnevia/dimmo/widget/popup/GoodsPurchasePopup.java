/*
 * Shows a purchase sheet for one goods item, with its image, price and remaining stock, a quantity
 * picker and a confirm action. The quantity lives in goodsQuantity. The minus and plus buttons
 * keep it between 1 and 999, and a TextWatcher rewrites it whenever the quantity field changes,
 * including changes the buttons make. A button click sets the field text first and then calls
 * setmPopupAction to restyle the two buttons. The confirm click passes the item id and current
 * quantity to the listener, then dismisses.
 */
package com.obnevia.dimmo.widget.popup;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.market.entity.GoodsEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class GoodsPurchasePopup extends BasePopupWindow implements View.OnClickListener {

    // Parameter
    private int goodsQuantity = 1;
    /**
     * Kept only to show the toast in onClick.
     */
    private Activity mContext;
    /**
     * Source of the id reported on confirm.
     */
    private GoodsEntity.DataBean goodsInfo;
    private OnSelectedListener onSelectedListener;

    // View
    private RelativeLayout mPopupShadow;
    private ImageView mGoodsIcon;
    private TextView mGoodsPrice;
    private TextView mGoodsCount;
    private TextView mPopupDecrease;
    private TextView mPopupIncrease;
    private EditText mPopupQuantity;
    private TextView mPopupAction;

    public GoodsPurchasePopup(Activity context, GoodsEntity.DataBean info) {
        super(context);
        setBackPressEnable(true);
        setAllowDismissWhenTouchOutside(true);
        setAlignBackground(true);
        goodsInfo = info;
        mContext = context;

        // 初始化View
        mPopupShadow = (RelativeLayout) findViewById(R.id.rl_popup_shadow);
        mGoodsIcon = (ImageView) findViewById(R.id.iv_goods_icon);
        mGoodsPrice = (TextView) findViewById(R.id.tv_goods_price);
        mGoodsCount = (TextView) findViewById(R.id.tv_goods_count);
        mPopupDecrease = (TextView) findViewById(R.id.tv_popup_decrease);
        mPopupIncrease = (TextView) findViewById(R.id.tv_popup_increase);
        mPopupQuantity = (EditText) findViewById(R.id.et_popup_quantity);
        mPopupAction = (TextView) findViewById(R.id.tv_popup_action);

        // 初始化UI
        ImageLoaderUtils.LoadImage(context, info.getPre_img(), mGoodsIcon);
        // Price and stock are read from the item once, here; changing the quantity does not update
        // them.
        mGoodsPrice.setText("¥" + info.getPrice());
        mGoodsCount.setText("(还剩" + info.getStock() + "件)");

        // 初始化事件监听
        mPopupQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An emptied field counts as 1 without writing 1 back, so the user can clear the
                // field and type a new number.
                if (charSequence.length() == 0) {
                    goodsQuantity = 1;
                    mPopupDecrease.setBackgroundResource(R.drawable.img_decrease_normal);
                    mPopupIncrease.setBackgroundResource(R.drawable.img_increase_press);
                } else if (charSequence.length() > 3) {
                    goodsQuantity = 999;
                    mPopupQuantity.setText(String.valueOf(goodsQuantity));
                    mPopupQuantity.setSelection(3);
                    mPopupDecrease.setBackgroundResource(R.drawable.img_decrease_press);
                    mPopupIncrease.setBackgroundResource(R.drawable.img_increase_normal);
                } else {
                    Logger.e(charSequence.toString());
                    // Reads the field text, which matches charSequence at this point. Entering 0
                    // or 000 gives 0, the case the confirm click checks for.
                    goodsQuantity = Integer.parseInt(mPopupQuantity.getText().toString());
                    mPopupDecrease.setBackgroundResource(R.drawable.img_decrease_press);
                    mPopupIncrease.setBackgroundResource(R.drawable.img_increase_press);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 设置点击事件
        setViewClickListener(this, mPopupShadow, mPopupDecrease, mPopupIncrease, mPopupAction);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_popup_goods);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_popup_shadow:
                dismiss();
                break;
            case R.id.tv_popup_decrease:
                // Clamped at 1. setText triggers the watcher, which parses the same value and
                // styles both buttons as pressed, so setmPopupAction must run after it. Example:
                // at 2, a tap gives 1; the watcher marks both pressed, then setmPopupAction sets
                // minus back to normal.
                if (goodsQuantity > 1) goodsQuantity -= 1;
                mPopupQuantity.setText(String.valueOf(goodsQuantity));
                setmPopupAction();
                break;
            case R.id.tv_popup_increase:
                // At 999 a tap keeps 999 but still rewrites the field and restyles the buttons.
                if (goodsQuantity < 999) goodsQuantity += 1;
                mPopupQuantity.setText(String.valueOf(goodsQuantity));
                setmPopupAction();
                break;
            case R.id.tv_popup_action:
                // A quantity of 0 can only come from typed text; the sheet stays open and shows a
                // toast instead of reporting.
                if (goodsQuantity == 0) {
                    ToastUtils.showShort(mContext, "请至少选择一件商品");
                } else {
                    onSelectedListener.onSelected(this.goodsInfo.getId(), goodsQuantity);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Styles the buttons from goodsQuantity: at 1 minus is normal, at 999 plus is normal, and any
     * other value leaves both pressed.
     */
    private void setmPopupAction() {
        if (goodsQuantity == 1) {
            mPopupDecrease.setBackgroundResource(R.drawable.img_decrease_normal);
            mPopupIncrease.setBackgroundResource(R.drawable.img_increase_press);
        } else if (goodsQuantity == 999) {
            mPopupDecrease.setBackgroundResource(R.drawable.img_decrease_press);
            mPopupIncrease.setBackgroundResource(R.drawable.img_increase_normal);
        } else {
            mPopupDecrease.setBackgroundResource(R.drawable.img_decrease_press);
            mPopupIncrease.setBackgroundResource(R.drawable.img_increase_press);
        }
    }

    /**
     * Receives the id from goodsInfo and the quantity held when confirm was tapped.
     */
    public interface OnSelectedListener {
        void onSelected(int goodsId, int goodsQuantity);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }
}
