/*
 * Shows invite posters in a horizontal list that scrolls one page at a time, and lets the user
 * save or share the current poster combined with a QR code. bindView sets up the toolbar and the
 * list, bindData asks the presenter for the invite data, and loadData fills the list and wires
 * each item's download and share buttons. Both buttons encode the registration URL as a QR code on
 * a background thread, then load the current poster with Glide and merge the two images. Download
 * saves the merged image, and share opens a popup of share targets. mPosition is kept up to date
 * by the paging helper and decides which poster is used.
 */
package com.obnevia.dimmo.ui.invite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.invite.adapter.InviteBannerAdapter;
import com.obnevia.dimmo.ui.invite.contract.InviteContract;
import com.obnevia.dimmo.ui.invite.entity.InviteEntity;
import com.obnevia.dimmo.ui.invite.presenter.InvitePresenter;
import com.obnevia.dimmo.utils.BitmapUtils;
import com.obnevia.dimmo.utils.DownloadUtils;
import com.obnevia.dimmo.utils.ShareUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.page.PageRecyclerView;
import com.obnevia.dimmo.widget.page.PagingScrollHelper;
import com.obnevia.dimmo.widget.popup.CommonSharePopup;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity<InvitePresenter> implements InviteContract.View {

    @BindView(R.id.tb_invite)
    TranslucentToolBar tbInvite;
    @BindView(R.id.rv_invite_image)
    PageRecyclerView rvInviteImage;

    /**
     * Makes the list scroll one poster per page and reports which page is visible.
     */
    PagingScrollHelper scrollHelper = new PagingScrollHelper();
    private InviteBannerAdapter mAdapter;
    private List<String> mList;
    /**
     * The page currently shown, starting at 0. It picks the poster to merge and forms part of the
     * saved file name.
     */
    private int mPosition = 0;

    public static void launch(Activity context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent).build()
                .inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_invite;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindView(android.view.View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        // Only the left button does anything: it closes the activity. The right side gets no text
        // and no icon, and its click handler is empty.
        tbInvite.setAllData("创业邀请", R.drawable.ic_back_black, null
                , 0, null, new ToolBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        mList = new ArrayList<>();
        mAdapter = new InviteBannerAdapter(this, R.layout.item_invite, mList);
        rvInviteImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvInviteImage.setAdapter(mAdapter);
        // The helper is attached after the horizontal layout manager and the adapter are in place,
        // then refreshed and moved to page 0 to match the starting value of mPosition.
        scrollHelper.setUpRecycleView(rvInviteImage);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        scrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                // Keeps mPosition in step with the visible page so that download and share act on
                // the poster the user sees.
                mPosition = index;
            }
        });
        //设置是否显示滚动条
        rvInviteImage.setHorizontalScrollBarEnabled(true);
    }

    @Override
    public void bindData() {
        // Starts the request; its result, or null on failure, comes back through loadData.
        mPresenter.getInvite();
    }

    /**
     * Encodes msg as a black-on-white QR code with the launcher icon as its logo off the main
     * thread. Then, on the main thread, it loads the poster at mPosition and saves the poster
     * merged with the code. mPosition is read when encoding finishes, so a page change made during
     * encoding changes which poster is used. If encoding returns null, only a failure toast is
     * shown.
     */
    @SuppressLint("StaticFieldLeak")
    private void createQRCodeImage(String msg) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // The logo bitmap is decoded on the background thread, together with the encoding,
                // so neither step blocks the UI.
                Bitmap logo = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher);
                return QRCodeEncoder.syncEncodeQRCode(msg, 180, Color.BLACK, Color.WHITE, logo);
            }

            @Override
            protected void onPostExecute(final Bitmap bitmap) {
                if (bitmap != null) {
                    Glide.with(InviteActivity.this)
                            .asBitmap()
                            .load(mAdapter.getData().get(mPosition))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap mergeImg = BitmapUtils.mergeBitmap(InviteActivity.this, resource, bitmap);
                                    // The name pads the position to three digits: position 3 gives
                                    // "invite_image_003" and position 12 gives "invite_image_012".
                                    // From 100 upward the extra 0 gives four digits, so 100
                                    // becomes "invite_image_0100".
                                    if (mPosition < 10) {
                                        DownloadUtils.saveInviteBitmap(InviteActivity.this, mergeImg, "invite_image_00" + mPosition);
                                    } else {
                                        DownloadUtils.saveInviteBitmap(InviteActivity.this, mergeImg, "invite_image_0" + mPosition);
                                    }
                                }
                            });
                } else {
                    ToastUtils.showShort(InviteActivity.this, "生成二维码失败");
                }
            }
        }.execute();
    }

    @Override
    public void loadData(final InviteEntity data) {
        // A failed load returns here, which leaves the list empty and installs no button listener.
        if (data == null) {
            return;
        }
        // Replaces the list's contents with the poster URLs, and these are what the download and
        // share steps load by index.
        mAdapter.setNewData(data.getData().getUrl());
        // The listener is installed again on each successful load and captures that load's data,
        // so both buttons use the latest registration URL.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Neither action uses the clicked item's position; both use mPosition, the page on
                // screen.
                switch (view.getId()) {
                    case R.id.tv_invite_download:
                        createQRCodeImage(data.getData().getRegister_url());
                        break;
                    case R.id.tv_invite_share:
                        shareQRCodeImage(data.getData().getRegister_url());
                        break;
                    default: break;
                }
            }
        });
    }

    /**
     * Follows the same encode, load and merge steps as createQRCodeImage, but shows a share popup
     * for the merged image instead of saving it.
     */
    @SuppressLint("StaticFieldLeak")
    private void shareQRCodeImage(String msg) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap logo = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher);
                return QRCodeEncoder.syncEncodeQRCode(msg, 180, Color.BLACK, Color.WHITE, logo);
            }

            @Override
            protected void onPostExecute(final Bitmap bitmap) {
                if (bitmap != null) {
                    Glide.with(InviteActivity.this)
                            .asBitmap()
                            .load(mAdapter.getData().get(mPosition))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The merged image and the popup are final so the popup's
                                    // listener can use them.
                                    final Bitmap mergeImg = BitmapUtils.mergeBitmap(InviteActivity.this, resource, bitmap);
                                    final CommonSharePopup popup = new CommonSharePopup(InviteActivity.this);
                                    popup.setOnSelectedListener(new CommonSharePopup.OnSelectedListener() {
                                        @Override
                                        public void onSelected(int position) {
                                            // Popup positions 0 to 4 each share the merged image
                                            // to one SHARE_MEDIA target, in the order listed.
                                            // Position 5 only shows a message that an image has no
                                            // link to copy, and any other position does nothing.
                                            switch (position) {
                                                case 0:
                                                    ShareUtils.shareImage(InviteActivity.this, mergeImg, SHARE_MEDIA.WEIXIN);
                                                    break;
                                                case 1:
                                                    ShareUtils.shareImage(InviteActivity.this, mergeImg, SHARE_MEDIA.WEIXIN_CIRCLE);
                                                    break;
                                                case 2:
                                                    ShareUtils.shareImage(InviteActivity.this, mergeImg, SHARE_MEDIA.QQ);
                                                    break;
                                                case 3:
                                                    ShareUtils.shareImage(InviteActivity.this, mergeImg, SHARE_MEDIA.QZONE);
                                                    break;
                                                case 4:
                                                    ShareUtils.shareImage(InviteActivity.this, mergeImg, SHARE_MEDIA.SINA);
                                                    break;
                                                case 5:
                                                    ToastUtils.showShort(InviteActivity.this, "图片不能直接复制链接");
                                                    break;
                                                default: break;
                                            }
                                        }
                                    });
                                    // The popup opens only after the poster has loaded and the
                                    // merge is done, so a slow poster load delays it.
                                    popup.showPopupWindow();
                                }
                            });
                } else {
                    ToastUtils.showShort(InviteActivity.this, "生成二维码失败");
                }
            }
        }.execute();
    }
}
