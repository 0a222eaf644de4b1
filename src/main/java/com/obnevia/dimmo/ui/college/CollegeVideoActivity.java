/*
 * A video playback screen, opened through launch, which passes a URL, a title, a type and a share
 * flag as intent extras. bindView reads those extras and styles the toolbar, adding a share menu
 * only when sharing is allowed. It also picks the frame shape and rotation rules from the type,
 * and bindData then starts playback. Type 1 gives a 16:9 frame whose accelerometer events, between
 * onResume and onPause, feed the player library's auto-fullscreen listener. The share menu can
 * pass the video to ShareUtils or download it, with a circular progress overlay that tracks the
 * download.
 */
package com.obnevia.dimmo.ui.college;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.download.DownloadHelper;
import com.obnevia.dimmo.download.DownloadListener;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.utils.DisplayUtils;
import com.obnevia.dimmo.utils.ShareUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.WordsCircleProgressBar;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class CollegeVideoActivity extends BaseActivity {

    @BindView(R.id.tb_video)
    TranslucentToolBar tbVideo;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.jz_college_video)
    JzvdStd jzCollegeVideo;
    @BindView(R.id.fl_circle_progress)
    FrameLayout flCircleProgress;
    @BindView(R.id.circle_progress)
    WordsCircleProgressBar circleProgress;

    /**
     * These defaults only matter until bindView overwrites them from the intent. getStringExtra
     * returns null when an extra is absent, and TextUtils.isEmpty treats null the same as an empty
     * string.
     */
    private String videoUrl = "";
    private String videoTitle = "";
    /**
     * The value 1 selects the 16:9 setup with sensor listening; any other value gives a 9:16 frame
     * without it.
     */
    private int videoType = 1;
    /**
     * When true, the toolbar gets a right-hand icon that opens the share and save menu.
     */
    private boolean isShare;

    /**
     * Both fields stay null unless bindView took the type 1 branch, which is why onResume and
     * onPause check sensorManager first.
     */
    private Jzvd.JZAutoFullscreenListener jzAutoFullscreenListener;
    private SensorManager sensorManager;
    /**
     * A new helper is created each time save is chosen, so only the latest one is kept.
     */
    private DownloadHelper mDownloadHelper;

    /**
     * Starts this screen from any activity; the values travel as extras under the same keys that
     * bindView reads back.
     */
    public static void launch(Activity activity, String videoUrl, String videoTitle, int videoType, boolean isShare) {
        Intent intent = new Intent(activity, CollegeVideoActivity.class);
        intent.putExtra(DimmoConstants.KEY_VIDEO_URL, videoUrl);
        intent.putExtra(DimmoConstants.KEY_VIDEO_TITLE, videoTitle);
        intent.putExtra(DimmoConstants.KEY_VIDEO_TYPE, videoType);
        intent.putExtra(DimmoConstants.KEY_VIDEO_SHARE, isShare);
        activity.startActivity(intent);
        // Replaces the default window animation with a fade, for this transition only.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_college_video;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View mContentView, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_black));

        // A missing type falls back to 1 and a missing share flag to false, so a launch without
        // extras gets the 16:9, no-share setup.
        this.videoUrl = getIntent().getStringExtra(DimmoConstants.KEY_VIDEO_URL);
        this.videoTitle = getIntent().getStringExtra(DimmoConstants.KEY_VIDEO_TITLE);
        this.videoType = getIntent().getIntExtra(DimmoConstants.KEY_VIDEO_TYPE, 1);
        this.isShare = getIntent().getBooleanExtra(DimmoConstants.KEY_VIDEO_SHARE, false);
        // With no URL, the method returns before any toolbar or player setup is done.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Both branches give a transparent toolbar with a back icon that finishes the activity;
        // only the share case adds the right-hand icon.
        if (isShare) {
            tbVideo.setColorBackground(R.color.app_color_lucency);
            tbVideo.setLeftIcon(R.drawable.ic_back_white);
            tbVideo.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            tbVideo.setRightIcon(R.drawable.ic_image_more);
            tbVideo.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSharePopup();
                }
            });
        } else {
            tbVideo.setColorBackground(R.color.app_color_lucency);
            tbVideo.setLeftIcon(R.drawable.ic_back_white);
            tbVideo.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        if (videoType == 1) {
            // TOOL_BAR_EXIST and the other Jzvd settings below are static fields, so they apply to
            // the whole process, not only to this player.
            JzvdStd.TOOL_BAR_EXIST = false;
            // 255 means full opacity on the drawable's 0 to 255 alpha scale.
            rlContent.getBackground().setAlpha(255);
            //允许自动旋转
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            jzAutoFullscreenListener = new Jzvd.JZAutoFullscreenListener();

            Jzvd.setVideoImageDisplayType(1);

            // The two ratios set the frame shape. At 16 by 9, a 360-wide player is 202.5 tall; the
            // else branch flips this to 9 by 16.
            jzCollegeVideo.widthRatio = 16;
            jzCollegeVideo.heightRatio = 9;
            
            // Full-screen playback is locked to landscape, and normal mode is portrait that can
            // still flip upside down with the sensor.
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        } else {
            jzCollegeVideo.widthRatio = 9;
            jzCollegeVideo.heightRatio = 16;
        }
    }

    @Override
    public void bindData() {
        // Loads the URL and title into the player in its normal, non-full-screen window mode
        // before playback starts.
        jzCollegeVideo.setUp(videoUrl, videoTitle, Jzvd.SCREEN_WINDOW_NORMAL);

        // A start position of 0 means each launch plays from the beginning.
        jzCollegeVideo.seekToInAdvance = 0;
        jzCollegeVideo.startVideo();
    }

    private void showSharePopup() {
        // Stops every player before the menu appears, so the video does not keep playing behind
        // the dialog.
        JzvdStd.releaseAllVideos();
        String[] items = {"发送给微信好友", "发送给QQ好友", "保存到本地"};

        new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.animStyle = R.style.popupwindow_anim_style;
                    }
                })
                .configItems(new ConfigItems() {
                    @Override
                    public void onConfig(ItemsParams params) {
                        params.textSize = 16;
                        params.textColor = getResources().getColor(R.color.config_color_base_3);
                    }
                })
                .setItems(items, new OnLvItemClickListener() {

                    // Positions follow the items array: 0 and 1 share the video URL and title
                    // through ShareUtils with SHARE_MEDIA.WEIXIN and SHARE_MEDIA.QQ, and 2
                    // downloads the file.
                    @Override
                    public boolean onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                //分享到微信好友
                                ShareUtils.shareVideo(CollegeVideoActivity.this, videoUrl, videoTitle, "", "", R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN);
                                break;
                            case 1:
                                //分享到QQ好友
                                ShareUtils.shareVideo(CollegeVideoActivity.this, videoUrl, videoTitle, "", "", R.mipmap.ic_launcher, SHARE_MEDIA.QQ);
                                break;
                            case 2:
                                //保存到本地
                                mDownloadHelper = new DownloadHelper(CollegeVideoActivity.this);
                                mDownloadHelper.downloadFile(videoUrl, new DownloadListener() {
                                    @Override
                                    public void onStart() {
                                        // runOnUiThread runs the block at once when already on the
                                        // UI thread and posts it otherwise. This way the overlay
                                        // views are only touched on the UI thread, whatever thread
                                        // DownloadHelper calls back on.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                flCircleProgress.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onProgress(final int currentLength) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // currentLength is passed to the progress bar
                                                // unchanged; it is not scaled to a percentage here.
                                                circleProgress.setProgress(currentLength);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onSuccess(String path) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // On success the overlay is hidden and the screen
                                                // stays open.
                                                flCircleProgress.setVisibility(View.GONE);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(final String erroInfo) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // On failure the overlay is hidden and the error
                                                // text is shown, and then the whole screen closes.
                                                flCircleProgress.setVisibility(View.GONE);
                                                ToastUtils.showShort(CollegeVideoActivity.this, erroInfo);
                                                finish();
                                            }
                                        });
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                })
                .configItems(new ConfigItems() {

                    @Override
                    public void onConfig(ItemsParams params) {
                        // Row height is 56dp converted to pixels, for example 168px on a density-3
                        // screen; the cancel button uses the same height.
                        params.itemHeight = DisplayUtils.dip2px(CollegeVideoActivity.this, 56);
                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textSize = 16;
                        params.height = DisplayUtils.dip2px(CollegeVideoActivity.this, 56);
                        params.textColor = getResources().getColor(R.color.app_color_brand);
                    }
                })
                .setNegative("取消", null)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onBackPressedSupport() {
        // When the player library reports that it handled the back press, the activity stays open;
        // otherwise normal back handling runs.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This undoes the registration made in onResume, so the sensor is listened to only while
        // the screen is in the foreground.
        if (videoType == 1 && sensorManager != null) {
            sensorManager.unregisterListener(jzAutoFullscreenListener);
        }
        // Playback is released on every pause, not just paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same null check as in onPause skips registration for any type other than 1.
        if (videoType == 1 && sensorManager != null) {
            //传感器方向改变的监听器
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(jzAutoFullscreenListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to UMShareAPI so the share library can complete flows that return
        // through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Only a long press on volume down is handled, with a short toast. Any other key returns
        // false and is left unhandled.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            ToastUtils.showShort(this, "longPress");
            return true;
        }
        return false;
    }
}
