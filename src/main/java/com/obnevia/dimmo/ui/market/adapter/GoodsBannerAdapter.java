/*
 * Feeds a goods banner that mixes video and picture pages. Each GoodsBannerEntity reports an item
 * type, and the constructor maps type 1 to the video layout and type 2 to the picture layout.
 * convert then fills whichever view the holder was built from. The Activity passed in is the
 * context for image loading.
 */
package com.obnevia.dimmo.ui.market.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.market.entity.GoodsBannerEntity;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class GoodsBannerAdapter extends BaseMultiItemQuickAdapter<GoodsBannerEntity, BaseViewHolder> {

    private Activity mContext;

    public GoodsBannerAdapter(List<GoodsBannerEntity> data, Activity context) {
        super(data);
        mContext = context;
        // 1: video item, 2: picture item
        addItemType(1, R.layout.item_goods_video);
        addItemType(2, R.layout.item_goods_picture);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBannerEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The display type and the two orientation fields are static on Jzvd, so setting
                // them on each video bind changes them for every player, not only this row.
                Jzvd.setVideoImageDisplayType(1);
                JzvdStd jzVideo = helper.getView(R.id.jz_goods_video);
                ImageLoaderUtils.LoadImage(mContext, item.getImageStr(), jzVideo.thumbImageView);
                jzVideo.setUp(item.getVideoStr(),null, 0);
                // Playback starts from position 0 and the player is sized to a 16:9 frame.
                jzVideo.seekToInAdvance = 0;
                jzVideo.widthRatio = 16;
                jzVideo.heightRatio = 9;
                //全屏显示横屏  初始显示竖屏（随传感器）
                Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                break;
            case 2:
                ImageLoaderUtils.LoadImage(mContext, item.getImageStr(),
                        (ImageView) helper.getView(R.id.iv_goods_picture));
                break;
        }
    }

}
