/*
 * Full-screen image browser. `launch` packs a URL array, a start index, a share flag and an id
 * into the Intent, and `bindData` reads them back. `bindData` then sets up the toolbar and fills a
 * ViewPager with one zoomable PhotoView per URL. A page listener keeps `imagePos` on the visible
 * page, and the share popup uses `imageUrls[imagePos]` to share through `SHARE_MEDIA.WEIXIN` or
 * `SHARE_MEDIA.QQ`, or to save the bitmap locally. A vertical swipe-back gesture fades the black
 * background, and closing the screen plays the same fade used on launch.
 */
package com.obnevia.dimmo.ui.fodder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.utils.DisplayUtils;
import com.obnevia.dimmo.utils.DownloadUtils;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.utils.ShareUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.HackyViewPager;
import com.obnevia.dimmo.widget.SwipeBackLayout;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class FodderImageActivity extends BaseActivity {
    @BindView(R.id.tb_image)
    TranslucentToolBar tbImage;
    @BindView(R.id.view_pager)
    HackyViewPager mViewPager;
    @BindView(R.id.page_text)
    TextView mTvImageSize;
    @BindView(R.id.swipe_layout)
    SwipeBackLayout mSwipeBackLayout;
    @BindView(R.id.rl_imagebrowse)
    RelativeLayout mRlImageBrowse;

    /**
     * URLs shown by the pager, read from the Intent; when null, `bindData` stops before building
     * the toolbar or the pager.
     */
    private String[] imageUrls;
    /**
     * Zero-based index of the selected page, updated by the first page listener and read by every
     * popup action, including the saved file name.
     */
    private int imagePos;
    /**
     * Start page from the Intent, used once for `setCurrentItem` and once for the first counter
     * text.
     */
    private int imageIndex;
    /**
     * Caller-supplied number, used only as part of the saved image's file name.
     */
    private int imageId;

    /**
     * When true, the toolbar also gets a right icon that opens the share popup; otherwise only the
     * back icon is set.
     */
    private boolean isShare;

    /**
     * Puts the four values under the same `DimmoConstants` keys that `bindData` reads; the fade
     * set right after `startActivity` replaces the default opening animation.
     */
    public static void launch(Activity activity, String[] imageUrls, int startIndex, boolean isShare, int imageId) {
        Intent intent = new Intent(activity, FodderImageActivity.class);
        intent.putExtra(DimmoConstants.KEY_IMAGE_URLS, imageUrls);
        intent.putExtra(DimmoConstants.KEY_IMAGE_INDEX, startIndex);
        intent.putExtra(DimmoConstants.KEY_IMAGE_SHARE, isShare);
        intent.putExtra(DimmoConstants.KEY_IMAGE_ID, imageId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Nothing to inject: this activity extends the raw `BaseActivity` and uses no presenter.
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_image_browse;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_black));
        // Alpha starts fully opaque so the swipe listener below fades down from a known value.
        mRlImageBrowse.getBackground().setAlpha(255);
        mSwipeBackLayout.setDragDirectMode(SwipeBackLayout.DragDirectMode.VERTICAL);
        mSwipeBackLayout.setOnSwipeBackListener(new SwipeBackLayout.SwipeBackListener() {
            @Override
            public void onViewPositionChanged(float fractionAnchor, float fractionScreen) {
                // Alpha drops as the layout is dragged from its anchor: `fractionAnchor` 0.5 gives
                // ceil(127.5) = 128, so alpha is 255 - 128 = 127; 0 keeps 255 and 1 reaches 0.
                mRlImageBrowse.getBackground().setAlpha(255 - (int) (Math.ceil((fractionAnchor * 255))));
            }
        });
    }

    @Override
    public void bindData() {

        // All four values come from the extras set by `launch`; an absent int key reads as 0 and
        // an absent boolean as false.
        imageUrls = getIntent().getExtras().getStringArray(DimmoConstants.KEY_IMAGE_URLS);
        imageIndex = getIntent().getExtras().getInt(DimmoConstants.KEY_IMAGE_INDEX);
        isShare = getIntent().getExtras().getBoolean(DimmoConstants.KEY_IMAGE_SHARE);
        imageId = getIntent().getExtras().getInt(DimmoConstants.KEY_IMAGE_ID);

        // Without URLs the method returns early, so the toolbar gets no back icon or listeners and
        // the pager stays empty.
        if (imageUrls == null)
            return;
        // Both branches give the same transparent background and back button; only the share
        // branch adds the right-hand menu icon.
        if (isShare) {
            tbImage.setColorBackground(R.color.app_color_lucency);
            tbImage.setLeftIcon(R.drawable.ic_back_white);
            tbImage.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            tbImage.setRightIcon(R.drawable.ic_image_more);
            tbImage.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSharePopup();
                }
            });
        } else {
            tbImage.setColorBackground(R.color.app_color_lucency);
            tbImage.setLeftIcon(R.drawable.ic_back_white);
            tbImage.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // The adapter is set before `setCurrentItem` because ViewPager does not move to an item
        // while it has no adapter with pages.
        mViewPager.setAdapter(new ViewPagerAdapter(imageUrls));
        // This listener is always registered, keeping `imagePos` in step with the visible page for
        // the popup actions.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                imagePos = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mViewPager.setCurrentItem(imageIndex);
        // The page counter is only filled for multi-image sets; with one image its text stays as
        // the layout defines it.
        if (imageUrls.length > 1) {
            // The first text is computed from `imageIndex` because the counter listener is added
            // only after `setCurrentItem`: start index 2 of 5 shows "3 / 5".
            mTvImageSize.setText((imageIndex + 1) + " / " + imageUrls.length);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Pages are zero-based, so page i displays as i + 1.
                    mTvImageSize.setText((i + 1) + " / " + imageUrls.length);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    /**
     * Builds a CircleDialog with three list actions and a negative button; each action works on
     * `imageUrls[imagePos]`, the page visible when the item is tapped.
     */
    private void showSharePopup() {

        // Entry order matters: the switch below handles positions 0, 1 and 2 in this order.
        final String[] items = {"发送给微信好友", "发送给QQ好友", "保存到本地"};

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
                    @Override
                    public boolean onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Positions 0 and 1 share through `SHARE_MEDIA.WEIXIN` and
                        // `SHARE_MEDIA.QQ`, passing the URL as both of the first two string
                        // arguments; position 2 saves the bitmap.
                        switch (position) {
                            case 0:
                                ShareUtils.shareImage(FodderImageActivity.this, imageUrls[imagePos], imageUrls[imagePos], R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN);
                                break;
                            case 1:
                                ShareUtils.shareImage(FodderImageActivity.this, imageUrls[imagePos], imageUrls[imagePos], R.mipmap.ic_launcher, SHARE_MEDIA.QQ);
                                break;
                            case 2:
                                // Glide loads and decodes the URL into a Bitmap asynchronously,
                                // and saving happens only in `onResourceReady`, so a failed load
                                // saves nothing.
                                Glide.with(FodderImageActivity.this).asBitmap().load(imageUrls[imagePos]).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The name is plain string concatenation: `imageId` 12 and
                                        // `imagePos` 3 give "dimmo_image_123".
                                        DownloadUtils.saveInviteBitmap(FodderImageActivity.this, resource, "dimmo_image_" + imageId + imagePos);
                                    }
                                });
                                break;
                        }

                        return true;
                    }
                })
                .configItems(new ConfigItems() {
                    @Override
                    public void onConfig(ItemsParams params) {
                        params.itemHeight = DisplayUtils.dip2px(FodderImageActivity.this, 56);
                    }
                })
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textSize = 16;
                        // The negative button's height is 56 dp, the same value used for the item
                        // rows above.
                        params.height = DisplayUtils.dip2px(FodderImageActivity.this, 56);
                        params.textColor = getResources().getColor(R.color.app_color_brand);
                    }
                })
                .setNegative("取消", null)
                .show(getSupportFragmentManager());
    }

    /**
     * A long press of volume-down only shows a short toast and consumes the event; every other key
     * returns false, leaving it unhandled here.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            ToastUtils.showShort(this, "longPress");
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to `UMShareAPI` so the share SDK can complete the WeChat and QQ
        // share flows started from the popup.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Because `finish` is overridden, the back icon, the photo tap and the system back key all
        // get the fade animation used on launch.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onRetry() {

    }

    /**
     * Keeps its own reference to the URL array; each page is an inflated layout whose root view
     * also serves as the page key.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        private String[] imageUrls;

        /**
         * Holds only the most recently instantiated PhotoView, since every `instantiateItem`
         * overwrites it.
         */
        private PhotoView mPhotoView;

        private ViewPagerAdapter(String[] imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // Equals `imageUrls.length`, so an empty array gives zero pages.
            return imageUrls.length > 0 ? imageUrls.length : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // `instantiateItem` returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // Inflated without a parent; `container.addView` below attaches it.
            View view = LayoutInflater.from(FodderImageActivity.this).inflate(R.layout.layout_loading_image, null);
            mPhotoView = view.findViewById(R.id.photoview);
            // A single tap on the photo closes the browser.
            mPhotoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    finish();
                }
            });
            // Each override calls super first, so the target still shows Glide's placeholder,
            // error and loaded drawables in the PhotoView; the extra lines only log each stage.
            ImageLoaderUtils.LoadImage(FodderImageActivity.this, imageUrls[position], new DrawableImageViewTarget(mPhotoView) {
                @Override
                public void setDrawable(@Nullable Drawable drawable) {
                    super.setDrawable(drawable);
                    Logger.i("setDrawable: ");
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    Logger.i("onLoadStarted: ");
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Logger.i("onLoadFailed: ");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    super.onLoadCleared(placeholder);
                    Logger.i("onLoadCleared: ");
                }

                @Override
                public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    super.onResourceReady(resource, transition);
                    Logger.i("onResourceReady: ");
                }
            });
            // The view is attached to the container before being returned, as the pager expects
            // from `instantiateItem`.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that `instantiateItem` returned, since that view is the key
            // passed back here.
            container.removeView((View) object);
        }
    }
}
