/*
 * Shows a pull-to-refresh, paged feed of shareable items and handles sharing and liking each one.
 * A refresh or the first load replaces the adapter's data, and each load-more appends the next
 * page, using a page counter that a refresh resets. Tapping an item's share button branches on its
 * type: videos are downloaded and then offered through a system share popup, images are fetched as
 * bitmaps, and link items get a QR code merged onto their first image. Results from the presenter
 * come back through the view callbacks, which update the refresh layout state and patch the tapped
 * item in place.
 */
package com.obnevia.dimmo.ui.fodder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.download.DownloadHelper;
import com.obnevia.dimmo.download.DownloadListener;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.fodder.adapter.FodderAdapter;
import com.obnevia.dimmo.ui.fodder.contract.FodderContract;
import com.obnevia.dimmo.ui.fodder.entity.FodderEntity;
import com.obnevia.dimmo.ui.fodder.presenter.FodderPresenter;
import com.obnevia.dimmo.utils.BitmapUtils;
import com.obnevia.dimmo.utils.DownloadUtils;
import com.obnevia.dimmo.utils.QMUI.QMUIStatusBarHelper;
import com.obnevia.dimmo.utils.ShareUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.popup.CommonSharePopup;
import com.obnevia.dimmo.widget.popup.SystemSharePopup;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

public class FodderFragment extends BaseFragment<FodderPresenter> implements FodderContract.View {

    @BindView(R.id.sb_fodder)
    View sbFodder;
    @BindView(R.id.tb_fodder)
    TranslucentToolBar tbFodder;
    @BindView(R.id.rv_fodder)
    PowerfulRecyclerView rvFodder;
    @BindView(R.id.rl_fodder)
    SmartRefreshLayout rlFodder;

    /**
     * Backing list given to the adapter at creation; later pages go through setNewData or addData
     * on the adapter.
     */
    private List<FodderEntity.DataBeanX.DataBean> mList;
    private FodderAdapter mAdapter;
    /**
     * Count of pages currently shown, used to compute the next load-more offset; starts at 1
     * because the initial load already fills the first page of 10.
     */
    private int upPullNum = 1;
    /**
     * Incremented on each non-empty full load but only read for logging.
     */
    private int downPullNum = 1;
    /**
     * Replaced with a new helper on every video share.
     */
    private DownloadHelper mDownloadHelper;

    /**
     * Arguments bundle is empty; the fragment takes no parameters.
     */
    public static FodderFragment newInstance() {
        Bundle bundle = new Bundle();
        FodderFragment fragment = new FodderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_fodder;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Asks for storage permission up front, since the image and video share paths write files.
        checkImagePermission();
        setStatusBarHeight(sbFodder);
        // Toolbar title ("daily update"); the right icon opens the fodder library screen.
        tbFodder.setMineText("每日更新");
        tbFodder.setRightIcon(R.drawable.ic_fodder_library);
        tbFodder.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FodderRoomActivity.launch(getActivity());
            }
        });
        // Header shows the last refresh time; the footer scales its spinner during load-more.
        rlFodder.setRefreshHeader(new ClassicsHeader(getContext()).setEnableLastTime(true));
        rlFodder.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        rlFodder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                Logger.e("onRefreshBegin: " + downPullNum);
                // Resetting before the request makes the next load-more start again at offset 10
                // once the fresh first page arrives.
                upPullNum = 1;
                mPresenter.getData(10, 0, 0, "down");
            }

        });
        rlFodder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                Logger.e("onLoadMoreRequested: " + upPullNum);
                // Offset is pages shown times 10: with upPullNum 1 this asks for offset 10, then
                // 20 after that page succeeds and loadMoreData advances the counter.
                mPresenter.getData(10, upPullNum * 10, 0, "up");

            }
        });


        mList = new ArrayList<>();
        mAdapter = new FodderAdapter(mList, getActivity());
        // Only the share and like children are handled; the position indexes the adapter's current
        // data.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_fodder_share:
                        // 点击分享
                        switch (mAdapter.getData().get(position).getItemType()) {
                            case 1:  // Video

                                shareDownloadVideo(position);
                                break;
                            case 2:  // images
                                // A single image is loaded as a bitmap and handed straight to the
                                // app share popup once Glide delivers it.
                                if (mAdapter.getData().get(position).getImg().size() == 1) {
                                    Glide.with(getContext()).asBitmap().load(mAdapter.getData().get(position).getImg().get(0)).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                                            // The share text is copied only when present, so an
                                            // empty description leaves the clipboard untouched.
                                            if (!TextUtils.isEmpty(mAdapter.getData().get(position).getShare_des())) {
                                                copyTextForClipboard(mAdapter.getData().get(position).getShare_des());
                                                ToastUtils.showShort(getContext(), "文本已复制到剪切板");
                                            }
                                            showSharePopop(bitmap);

                                        }
                                    });
                                } else {

                                    // With several images, each is saved to storage as it loads,
                                    // while the description is copied and the system popup is
                                    // shown right away rather than after the saves complete.
                                    for (int i = 0; i < mAdapter.getData().get(position).getImg().size(); i++) {
                                        final int lable = i;
                                        Glide.with(getContext()).asBitmap().load(mAdapter.getData().get(position).getImg().get(i)).into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                // File name is the prefix, the item id and the image
                                                // index joined with no separator, e.g. id 42 and
                                                // index 3 give "dimmo_image_423".
                                                DownloadUtils.saveBitmap(mContext, resource, "dimmo_image_" + mAdapter.getData().get(position).getId() + lable);

                                            }
                                        });
                                    }
                                    copyTextForClipboard(mAdapter.getData().get(position).getShare_des());
                                    // Mode 1 popup; choosing its option opens the external
                                    // messaging app through launchWechatApi.
                                    SystemSharePopup popup = new SystemSharePopup(getActivity(), 1);
                                    popup.setOnSelectedListener(new SystemSharePopup.OnSelectedListener() {
                                        @Override
                                        public void onSelected() {
                                            launchWechatApi();
                                        }
                                    });
                                    popup.showPopupWindow();

                                }
                                break;
                            // Builds a QR code from the item's share URL and merges it onto the
                            // item's first image before sharing.
                            case 3:
                                // 链接和二维码

                                shareQRCodeImage(mAdapter.getData().get(position).getShare_url(), position);


                                break;
                        }
                        break;
                    // Like toggle goes to the presenter with the position so putFodderPraise can
                    // update the same row.
                    case R.id.tv_fodder_praise:
                        // 点击点赞
                        mPresenter.putFodderPraise(mAdapter.getData().get(position).getId(), position);
                        break;
                }
            }
        });
        rvFodder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFodder.setAdapter(mAdapter);

    }

    @Override
    public void bindData() {
        // Initial load from offset 0, tagged "default" rather than "down" or "up".
        mPresenter.getData(10, 0, 0, "default");
    }

    @Override
    public void loadData(List<FodderEntity.DataBeanX.DataBean> list) {
        // Null means the request failed: the refresh is finished as failed and the failure state
        // is shown. An empty list shows the empty state instead.
        if (list == null) {
            rlFodder.finishRefresh(false);
            showFaild();
        } else {
            if (list.size() == 0) {
                rlFodder.finishRefresh();
                showEmpty();
            } else {
                rlFodder.finishRefresh();
                downPullNum++;
                // Replaces all rows, so a refresh drops previously appended pages.
                mAdapter.setNewData(list);
                showSuccess();

            }
        }

    }

    @Override
    public void loadMoreData(List<FodderEntity.DataBeanX.DataBean> list) {
        // Null finishes load-more as failed, so the footer allows another attempt; an empty page
        // marks the end of data.
        if (list == null) {
            rlFodder.finishLoadMore(false);
        } else {
            if (list.size() == 0) {

                rlFodder.finishLoadMoreWithNoMoreData();
            } else {
                // The counter advances only after a non-empty page, so a failed load-more retries
                // the same offset.
                upPullNum++;
                mAdapter.addData(list);
                rlFodder.finishLoadMore();
            }
        }

    }

    @Override
    public void putFodderPraise(BaseEntity result, int position) {
        if (result == null) {
            ToastUtils.showShort(getContext(), "请求失败");
        } else {
            // Code 0 means success. The flag is flipped first and the count is then adjusted by
            // the new flag, e.g. flag 0 with 5 likes becomes flag 1 with 6, and flag 1 with 6
            // becomes flag 0 with 5.
            if (result.getCode() == 0) {
                //成功
                mAdapter.getData().get(position).setIs_thumbs(mAdapter.getData().get(position).getIs_thumbs() == 1 ? 0 : 1);
                mAdapter.getData().get(position).setGood(mAdapter.getData().get(position).getIs_thumbs() == 1 ? mAdapter.getData().get(position).getGood() + 1 : mAdapter.getData().get(position).getGood() - 1

                );
                mAdapter.notifyDataSetChanged();
            }
            // The server message is shown whether or not the code was 0; only a null result gets
            // the generic failure text.
            ToastUtils.showShort(getContext(), result.getMessage());
        }
    }

    @Override
    public void putFodderShare(BaseEntity result, int position) {
        // Success bumps the row's share count by one and redraws; any other result is ignored
        // silently.
        if (result != null && result.getCode() == 0) {
            //成功
            mAdapter.getData().get(position).setShare_count(mAdapter.getData().get(position).getShare_count() + 1);

            mAdapter.notifyDataSetChanged();
        }
    }


    private void checkImagePermission() {
        // 读写权限
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Only write access is checked, but both read and write are requested together under
        // request code 1.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有写文件的权限,去申请读写文件的权限,系统会自动弹出权限许可对话框
            ActivityCompat.requestPermissions(getActivity(), permissions, 1);
        }
    }


    public void copyTextForClipboard(String str) {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Overwrites whatever is on the clipboard with the item's share description.
        cmb.setText(str);
    }

    /**
     * 启动微信
     */
    private void launchWechatApi() {
        // Starts the external messaging app's launcher activity by explicit component in a new
        // task; if it is not installed, startActivity throws ActivityNotFoundException and a toast
        // asks the user to install it.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(getContext(), "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    private void shareDownloadVideo(final int position) {
        // The download listener may be called off the main thread, so each callback below posts
        // its UI work through runOnUiThread.
        mDownloadHelper = new DownloadHelper(getContext());
        mDownloadHelper.downloadFile(mAdapter.getData().get(position).getVideo(), new DownloadListener() {
            @Override
            public void onStart() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog();
                    }
                });
            }

            // Progress updates are ignored; only the loading dialog shows that work is in
            // progress.
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String path) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        copyTextForClipboard(mAdapter.getData().get(position).getShare_des());
                        // Mode 2 popup for a downloaded video; its option opens the external
                        // messaging app. The downloaded path is not passed along here.
                        SystemSharePopup popup = new SystemSharePopup(getActivity(), 2);
                        popup.setOnSelectedListener(new SystemSharePopup.OnSelectedListener() {
                            @Override
                            public void onSelected() {
                                launchWechatApi();
                            }
                        });
                        popup.showPopupWindow();

                    }
                });
            }

            @Override
            public void onFailure(final String errorInfo) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        // The helper's error text is shown as is.
                        ToastUtils.showShort(getContext(), errorInfo);
                    }
                });

            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    private void shareQRCodeImage(final String msg, final int position) {
        // QR encoding runs on a background thread; onPostExecute runs on the main thread, where
        // the views and Glide are used.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap logo = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ic_launcher);
                // Encodes the URL as a 180-pixel black-on-white QR code with the app's launcher
                // icon as the centre logo; a null result is handled in onPostExecute.
                return QRCodeEncoder.syncEncodeQRCode(msg, 180, Color.BLACK, Color.WHITE, logo);
            }

            @Override
            protected void onPostExecute(final Bitmap bitmap) {
                if (bitmap != null) {

                    copyTextForClipboard(mAdapter.getData().get(position).getShare_des());
                    // Reads the first image of the item, so type 3 items need at least one image.
                    Glide.with(getContext()).asBitmap().load(mAdapter.getData().get(position).getImg().get(0)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            // The downloaded image and the QR bitmap are combined into one
                            // picture, which is what gets shared.
                            Bitmap mergeBitmap = BitmapUtils.mergeBitmap(getActivity(), resource, bitmap);
                            showSharePopop(mergeBitmap);
                        }
                    });


                } else {
                    ToastUtils.showShort(getContext(), "生成二维码失败");
                }
            }
        }.execute();

    }


    private void showSharePopop(final Bitmap bitmap) {

        CommonSharePopup popup = new CommonSharePopup(getActivity());
        popup.setOnSelectedListener(new CommonSharePopup.OnSelectedListener() {
            @Override
            public void onSelected(int position) {
                // Positions 0 to 4 pick the share platform passed to ShareUtils; position 5 is the
                // copy-link entry, which cannot apply to a bitmap, so it only shows a toast.
                switch (position) {
                    case 0:
                        // 微信
                        ShareUtils.shareImage(getActivity(), bitmap, SHARE_MEDIA.WEIXIN);
                        break;
                    case 1:
                        // 朋友圈
                        ShareUtils.shareImage(getActivity(), bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case 2:
                        // QQ
                        ShareUtils.shareImage(getActivity(), bitmap, SHARE_MEDIA.QQ);
                        break;
                    case 3:
                        // 空间
                        ShareUtils.shareImage(getActivity(), bitmap, SHARE_MEDIA.QZONE);
                        break;
                    case 4:
                        // 微博
                        ShareUtils.shareImage(getActivity(), bitmap, SHARE_MEDIA.SINA);
                        break;
                    case 5:
                        // 复制链接
                        ToastUtils.showShort(getContext(), "图片不能直接复制链接");
                        break;
                }
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops every video player; showing again switches the status bar to dark icons for
        // this screen's light background.
        if (hidden) {
            // 相当于Fragment的onPause
            Jzvd.releaseAllVideos();
        } else {
            // 相当于Fragment的onResume
            // 设置状态栏字体为深色
            QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Also stops playback when the whole fragment pauses, not only when it is hidden.
        Jzvd.releaseAllVideos();
    }
}
