/*
 * Shows one college video item. It plays the video in a JZ player, fills in the title, description
 * and collect, praise and share counts, and lists the attached images below. The video id arrives
 * through the launch intent, bindData asks the presenter for details, and loadData stores the
 * result in mData. The collect, praise and share callbacks then update mData in place. onResume
 * and onPause register and unregister the accelerometer listener for automatic fullscreen, and
 * onPause also releases every player.
 */
package com.obnevia.dimmo.ui.college;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.college.adapter.CollegeDetailAdapter;
import com.obnevia.dimmo.ui.college.contract.CollegeDetailContract;
import com.obnevia.dimmo.ui.college.entity.CollegeDetailEntity;
import com.obnevia.dimmo.ui.college.presenter.CollegeDetailPresenter;
import com.obnevia.dimmo.utils.OnShareSuccessListener;
import com.obnevia.dimmo.utils.ShareUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.popup.CommonSharePopup;

import java.util.ArrayList;
import java.util.List;

public class CollegeDetailActivity extends BaseActivity<CollegeDetailPresenter> implements CollegeDetailContract.View {

    @BindView(R.id.iv_college_back)
    ImageView ivCollegeBack;
    @BindView(R.id.jz_college_video)
    JzvdStd jzCollegeVideo;
    @BindView(R.id.rv_detail_picture)
    PowerfulRecyclerView rvDetailPicture;
    @BindView(R.id.rl_college_detail)
    RelativeLayout rlCollegeDetail;
    @BindView(R.id.rl_college_video)
    RelativeLayout rlCollegeVideo;
    @BindView(R.id.tv_college_title)
    TextView tvCollegeTitle;
    @BindView(R.id.tv_college_message)
    TextView tvCollegeMessage;
    @BindView(R.id.tv_college_collect)
    TextView tvCollegeCollect;
    @BindView(R.id.tv_college_praise)
    TextView tvCollegePraise;
    @BindView(R.id.tv_college_share)
    TextView tvCollegeShare;
    /**
     * Id read from the launch intent and reused for every collect, praise and share request. It
     * stays 0 when the intent carries no extras.
     */
    private int videoId;
    /**
     * Last detail loaded by loadData. It is null until the first non-null result, which is why
     * collect, praise and the share popup check it.
     */
    private CollegeDetailEntity.DataBean mData;
    private CollegeDetailAdapter mAdapter;
    /**
     * Backing list handed to the adapter at creation; later content arrives through setNewData in
     * loadData.
     */
    private List<String> mList;

    private SensorManager sensorManager;
    /**
     * Player-library accelerometer listener for automatic fullscreen. It is registered in onResume
     * and unregistered in onPause.
     */
    private Jzvd.JZAutoFullscreenListener jzAutoFullscreenListener;

    /**
     * Starts this screen for the given video id, stored under DimmoConstants.KEY_VIDEO_ID, which
     * bindData reads back.
     */
    public static void launch(Activity activity, int videoId) {
        Intent intent = new Intent(activity, CollegeDetailActivity.class);
        intent.putExtra(DimmoConstants.KEY_VIDEO_ID, videoId);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component on top of the application component and injects this
        // activity's fields.
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_black));
        //设置返回按钮
        ivCollegeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both onResume and onPause dereference this, so bindView must run before the first
        // onResume.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        jzAutoFullscreenListener = new Jzvd.JZAutoFullscreenListener();
        Jzvd.setVideoImageDisplayType(1);
        // These are static flags, so they apply to every Jzvd player in the process, not only
        // jzCollegeVideo. With progress saving off, a reopened video does not resume from a stored
        // position.
        JzvdStd.TOOL_BAR_EXIST = false;
        Jzvd.SAVE_PROGRESS = false;
        // Sizes the player at a 16:9 aspect ratio.
        jzCollegeVideo.widthRatio = 16;
        jzCollegeVideo.heightRatio = 9;
        //设置屏幕默认旋转方向
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        //设置取消横竖屏切换
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        //开始创建一个商品详情图片适配器
        mList = new ArrayList<>();
        mAdapter = new CollegeDetailAdapter(this, R.layout.item_goods_desc, mList);
        rvDetailPicture.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling keeps the image list from handling scroll gestures
        // separately from the surrounding layout.
        rvDetailPicture.setNestedScrollingEnabled(false);
        rvDetailPicture.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // Details are requested only when the intent has extras. If the key is missing, the id
        // falls back to 0 and that id is still requested.
        if (getIntent() != null && getIntent().getExtras() != null) {
            videoId = getIntent().getIntExtra(DimmoConstants.KEY_VIDEO_ID, 0);
            mPresenter.getData(videoId);
        }
    }

    @Override
    public void onRetry() {
        // A retry repeats the intent read and the detail request.
        bindData();
    }

    @Override
    public void loadData(CollegeDetailEntity.DataBean data) {
        // A null result leaves the screen and mData unchanged.
        if (data != null) {
            mData = data;

            //开始视频播放
            jzCollegeVideo.setUp(mData.getUrl(), null, 0);
            // A seek position of 0 makes playback start from the beginning every time details
            // load.
            jzCollegeVideo.seekToInAdvance = 0;
            jzCollegeVideo.startVideo();

            //开始加载数据
            tvCollegeTitle.setText(mData.getTitle());
            tvCollegeMessage.setText(mData.getDes());
            // The empty-string prefix turns the int counts into text. Passing an int straight to
            // setText would be read as a string resource id.
            tvCollegeCollect.setText("" + mData.getFavorite());
            tvCollegePraise.setText("" + mData.getGood());
            tvCollegeShare.setText("" + mData.getShare_count());
            setCollegeCollectIcon(mData.getIs_favorite());
            setCollegePraiseIcon(mData.getIs_good());

            // Replaces the image list with this item's attachment list.
            mAdapter.setNewData(data.getAttachment());
        }
    }

    @Override
    public void putCollegeCollect(BaseEntity entity) {
        // A null entity shows a generic failure toast. A non-null one always toasts the server
        // message, whether or not its code is 0.
        if (entity == null) {
            ToastUtils.showShort(this, "请求失败");
        } else {
            if (entity.getCode() == 0 && mData != null) {
                // Flips the flag first, then adjusts the count from the new value. For example,
                // is_favorite 0 with favorite 12 becomes 1 and 13, and pressing again returns 0
                // and 12. Swapping these two lines would move the count the wrong way.
                mData.setIs_favorite(mData.getIs_favorite() == 1 ? 0 : 1);
                mData.setFavorite(mData.getIs_favorite() == 1 ? mData.getFavorite() + 1 : mData.getFavorite() - 1);
                tvCollegeCollect.setText("" + mData.getFavorite());
                setCollegeCollectIcon(mData.getIs_favorite());
            }
            ToastUtils.showShort(this, entity.getMessage());
        }
    }

    @Override
    public void putCollegePraise(BaseEntity entity) {
        if (entity == null) {
            ToastUtils.showShort(this, "请求失败");
        } else {
            if (entity.getCode() == 0 && mData != null) {
                // Same toggle for praise: is_good 1 with good 5 becomes 0 and 4, and the icon
                // follows the new flag.
                mData.setIs_good(mData.getIs_good() == 1 ? 0 : 1);
                mData.setGood(mData.getIs_good() == 1 ? mData.getGood() + 1 : mData.getGood() - 1);
                tvCollegePraise.setText("" + mData.getGood());
                setCollegePraiseIcon(mData.getIs_good());
            }
            ToastUtils.showShort(this, entity.getMessage());
        }
    }

    @Override
    public void putCollegeShare(BaseEntity entity) {
        // Only a code of 0 adds one to the share count; other replies change nothing and show no
        // toast.
        if (entity != null && entity.getCode() == 0) {
            mData.setShare_count(mData.getShare_count() + 1);
            tvCollegeShare.setText("" + mData.getShare_count());
        }
    }

    @OnClick({R.id.tv_college_collect, R.id.tv_college_praise, R.id.tv_college_share})
    public void onViewClicked(View view) {
        // Collect and praise go straight to the presenter with videoId. The screen changes only
        // when putCollegeCollect or putCollegePraise later reports code 0.
        switch (view.getId()) {
            case R.id.tv_college_collect:
                mPresenter.putCollegeCollect(videoId);
                break;
            case R.id.tv_college_praise:
                mPresenter.putCollegePraise(videoId);
                break;
            case R.id.tv_college_share:
                // A new popup is built on each tap. Its listener maps positions 0 to 4 onto share
                // platforms and position 5 onto copying a link.
                CommonSharePopup popup = new CommonSharePopup(this);
                popup.setOnSelectedListener(new CommonSharePopup.OnSelectedListener() {
                    @Override
                    public void onSelected(int position) {
                        // Sharing needs the loaded URL, title and image, so a selection made
                        // before loadData has stored details does nothing.
                        if (mData == null) {
                            return;
                        }
                        switch (position) {
                            case 0:
                                // The share is recorded through putCollegeShare only after the
                                // platform reports success through OnShareSuccessListener; the
                                // reply to that call bumps the counter.
                                ShareUtils.shareWeb(CollegeDetailActivity.this, mData.getShare_url(), mData.getTitle(), mData.getDes(), mData.getImg(), R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN, new OnShareSuccessListener() {
                                    @Override
                                    public void onSuccess() {
                                        mPresenter.putCollegeShare(videoId);
                                    }
                                });
                                break;
                            case 1:
                                ShareUtils.shareWeb(CollegeDetailActivity.this, mData.getShare_url(), mData.getTitle(), mData.getDes(), mData.getImg(), R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE, new OnShareSuccessListener() {
                                    @Override
                                    public void onSuccess() {
                                        mPresenter.putCollegeShare(videoId);
                                    }
                                });
                                break;
                            case 2:
                                ShareUtils.shareWeb(CollegeDetailActivity.this, mData.getShare_url(), mData.getTitle(), mData.getDes(), mData.getImg(), R.mipmap.ic_launcher, SHARE_MEDIA.QQ, new OnShareSuccessListener() {
                                    @Override
                                    public void onSuccess() {
                                        mPresenter.putCollegeShare(videoId);
                                    }
                                });
                                break;
                            case 3:
                                ShareUtils.shareWeb(CollegeDetailActivity.this, mData.getShare_url(), mData.getTitle(), mData.getDes(), mData.getImg(), R.mipmap.ic_launcher, SHARE_MEDIA.QZONE, new OnShareSuccessListener() {
                                    @Override
                                    public void onSuccess() {
                                        mPresenter.putCollegeShare(videoId);
                                    }
                                });
                                break;
                            case 4:
                                ShareUtils.shareWeb(CollegeDetailActivity.this, mData.getShare_url(), mData.getTitle(), mData.getDes(), mData.getImg(), R.mipmap.ic_launcher, SHARE_MEDIA.SINA, new OnShareSuccessListener() {
                                    @Override
                                    public void onSuccess() {
                                        mPresenter.putCollegeShare(videoId);
                                    }
                                });
                                break;
                            case 5:
                                // Copies mData.getUrl(), the same value loadData gives the player.
                                copyTextForClipboard(mData.getUrl());
                                ToastUtils.showShort(CollegeDetailActivity.this, "链接已复制到剪切板");
                                break;
                            default:
                                break;
                        }
                    }
                });
                popup.showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the pressed or normal collect drawable: 0 means not collected, and any other value
     * counts as collected. setCompoundDrawables draws nothing without bounds, hence setBounds with
     * the drawable's minimum size. The drawable goes in the left slot.
     */
    private void setCollegeCollectIcon(int isCollect) {
        if (isCollect == 0) {
            Drawable top = ContextCompat.getDrawable(this, R.drawable.ic_collect_normal);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            tvCollegeCollect.setCompoundDrawables(top, null, null, null);
        } else {
            Drawable top = ContextCompat.getDrawable(this, R.drawable.ic_collect_press);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            tvCollegeCollect.setCompoundDrawables(top, null, null, null);
        }
    }

    /**
     * Same as setCollegeCollectIcon for praise: 0 shows ic_praise_normal, and any other value
     * shows ic_praise_press.
     */
    private void setCollegePraiseIcon(int isPraise) {
        if (isPraise == 0) {
            Drawable top = ContextCompat.getDrawable(this, R.drawable.ic_praise_normal);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            tvCollegePraise.setCompoundDrawables(top, null, null, null);
        } else {
            Drawable top = ContextCompat.getDrawable(this, R.drawable.ic_praise_press);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            tvCollegePraise.setCompoundDrawables(top, null, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops accelerometer updates and releases all players when the screen leaves the
        // foreground. onResume registers the listener again but does not restart playback.
        sensorManager.unregisterListener(jzAutoFullscreenListener);
        Jzvd.releaseAllVideos();
    }

    public void copyTextForClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cm.setText(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the auto-fullscreen listener for accelerometer readings at normal delay. It
        // pairs with the unregister in onPause, so readings stop while the screen is paused.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(jzAutoFullscreenListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public int getContentLayout() {
        // Layout for this screen; it must contain every view bound with @BindView above.
        return R.layout.activity_college_detail;
    }

}
