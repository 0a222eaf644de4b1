/*
 * Fills grid cells for fodder room items, using one layout for both kinds of item. Type 1 is a
 * video, shown by its cover image with the player icon visible; any other type is an image item,
 * shown by its first URL with the icon hidden. Each cell's frame is 175 dp wide, and 125 dp tall
 * when type_img is 1, else 250 dp tall. A tap on the frame opens CollegeVideoActivity for videos
 * or FodderImageActivity for images, passing the item's id for images.
 */
package com.obnevia.dimmo.ui.fodder.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.college.CollegeVideoActivity;
import com.obnevia.dimmo.ui.fodder.FodderImageActivity;
import com.obnevia.dimmo.ui.fodder.entity.FodderRoomEntity;
import com.obnevia.dimmo.utils.DisplayUtils;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class FodderRoomAdapter extends BaseQuickAdapter<FodderRoomEntity.DataBeanX.DataBean, BaseViewHolder> {

    private Activity mContext;

    public FodderRoomAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<FodderRoomEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FodderRoomEntity.DataBeanX.DataBean item) {
        if (item.getType() == 1) {
            RelativeLayout layout = helper.getView(R.id.rl_fodder_picture);
            ViewGroup.LayoutParams picture_params = layout.getLayoutParams();
            if (item.getType_img() == 1) {
                picture_params.width = DisplayUtils.dip2px(mContext, 175.0F);
                picture_params.height = DisplayUtils.dip2px(mContext, 125.0F);
            } else {
                picture_params.width = DisplayUtils.dip2px(mContext, 175.0F);
                picture_params.height = DisplayUtils.dip2px(mContext, 250.0F);
            }
            ImageLoaderUtils.LoadImage(mContext, item.getVideo_img(), (ImageView) helper.getView(R.id.iv_fodder_picture));
            helper.setText(R.id.tv_fodder_message, item.getTitle());
            // Set in both branches because cells are reused across kinds; otherwise a video cell's
            // icon would linger on an image item.
            helper.getView(R.id.iv_fodder_player).setVisibility(View.VISIBLE);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Videos play the first URL, with the title and type_img passed along; the
                    // true flag is set for every launch from this adapter.
                    CollegeVideoActivity.launch(mContext, item.getUrl().get(0), item.getTitle(), item.getType_img(), true);
                }
            });
        } else {
            RelativeLayout layout = helper.getView(R.id.rl_fodder_picture);
            ViewGroup.LayoutParams picture_params = layout.getLayoutParams();
            if (item.getType_img() == 1) {
                picture_params.width = DisplayUtils.dip2px(mContext, 175.0F);
                picture_params.height = DisplayUtils.dip2px(mContext, 125.0F);
            } else {
                picture_params.width = DisplayUtils.dip2px(mContext, 175.0F);
                picture_params.height = DisplayUtils.dip2px(mContext, 250.0F);
            }
            // Image items use the first URL as the cover, so url must hold at least one entry.
            ImageLoaderUtils.LoadImage(mContext, item.getUrl().get(0), (ImageView) helper.getView(R.id.iv_fodder_picture));
            helper.setText(R.id.tv_fodder_message, item.getTitle());
            helper.getView(R.id.iv_fodder_player).setVisibility(View.GONE);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // One URL opens the viewer with that image at index 1; several URLs are all
                    // copied and the viewer opens at index 0.
                    if (item.getUrl().size() == 1) {
                        String[] image = new String[]{item.getUrl().get(0)};
                        FodderImageActivity.launch(mContext, image, 1, true, item.getId());
                    } else {
                        String[] allImage = new String[item.getUrl().size()];
                        for (int i = 0; i < item.getUrl().size(); i++) {
                            allImage[i] = item.getUrl().get(i);
                        }
                        FodderImageActivity.launch(mContext, allImage, 0, true, item.getId());
                    }
                }
            });
        }
    }
}
