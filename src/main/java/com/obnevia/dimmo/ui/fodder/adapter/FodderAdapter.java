/*
 * Renders a feed of fodder posts in which each item's view type picks its layout: 1 video, 2
 * picture, 3 poster. convert first fills the parts all three layouts share: author name and
 * avatar, message, time, and praise count and icon. It then fills the type-specific media, sizing
 * the media view landscape or portrait from type_img. Taps on media open CollegeVideoActivity or
 * FodderImageActivity from the activity held in mContext. Praise and share taps are registered as
 * child clicks for whoever listens on the adapter.
 */
package com.obnevia.dimmo.ui.fodder.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.college.CollegeVideoActivity;
import com.obnevia.dimmo.ui.fodder.FodderImageActivity;
import com.obnevia.dimmo.ui.fodder.entity.FodderEntity;
import com.obnevia.dimmo.utils.DisplayUtils;
import com.obnevia.dimmo.utils.ImageLoaderUtils;
import com.obnevia.dimmo.widget.MultiImageView;

import java.util.List;

public class FodderAdapter extends BaseMultiItemQuickAdapter<FodderEntity.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * The hosting activity, used for image loading, dp conversion, drawables and launching
     * viewers.
     */
    private Activity mContext;

    public FodderAdapter(List<FodderEntity.DataBeanX.DataBean> data, Activity context) {
        // The base adapter picks each row's layout from the bean's item type, matched against the
        // types registered below.
        super(data);
        mContext = context;
        // 1: video, 2: picture, 3: poster
        addItemType(1, R.layout.item_fodder_video);
        addItemType(2, R.layout.item_fodder_picture);
        addItemType(3, R.layout.item_fodder_poster);
    }

    @Override
    protected void convert(BaseViewHolder holder, FodderEntity.DataBeanX.DataBean bean) {
        // Visibility is set in both branches because holders are reused; otherwise a row with no
        // share text could inherit a visible message from an earlier row.
        if (TextUtils.isEmpty(bean.getShare_des())) {
            holder.getView(R.id.tv_fodder_message).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_fodder_message).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_fodder_name, bean.getRealname())
                .setText(R.id.tv_fodder_message, bean.getShare_des())
                .setText(R.id.tv_fodder_time, bean.getCreated_at())
                .setText(R.id.tv_fodder_praise, bean.getGood() + "")
                .addOnClickListener(R.id.tv_fodder_praise)
                .addOnClickListener(R.id.tv_fodder_share);
        ImageLoaderUtils.LoadImage(mContext, bean.getAvatar(), (ImageView) holder.getView(R.id.iv_fodder_icon));
        TextView praise = holder.getView(R.id.tv_fodder_praise);
        // is_thumbs 0 shows the normal praise icon, and any other value shows the pressed one.
        if (bean.getIs_thumbs() == 0) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_praise_normal);
            // setCompoundDrawables uses the drawable's current bounds, so they are set to its
            // minimum size first; otherwise the icon would have empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praise.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_praise_press);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            praise.setCompoundDrawables(drawable, null, null, null);
        }
        switch (holder.getItemViewType()) {
            case 1:
                ImageView videoView = holder.getView(R.id.iv_fodder_picture);
                ViewGroup.LayoutParams video_params = videoView.getLayoutParams();
                // type_img 1 means a 240x135 dp landscape box, and any other value swaps to a
                // 135x240 dp portrait box; the same rule sizes the picture and poster cases.
                if (bean.getType_img() == 1) {
                    video_params.width = DisplayUtils.dip2px(mContext, 240.0F);
                    video_params.height = DisplayUtils.dip2px(mContext, 135.0F);
                } else {
                    video_params.width = DisplayUtils.dip2px(mContext, 135.0F);
                    video_params.height = DisplayUtils.dip2px(mContext, 240.0F);
                }
                ImageLoaderUtils.LoadImage(mContext, bean.getVideo_img(), videoView);
                holder.setOnClickListener(R.id.iv_fodder_picture, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The orientation argument follows type_img: 1 stays 1, and anything else
                        // is passed as 2.
                        if (bean.getType_img() == 1) {
                            CollegeVideoActivity.launch(mContext, bean.getVideo(), "", 1, false);
                        } else {
                            CollegeVideoActivity.launch(mContext, bean.getVideo(), "", 2, false);
                        }
                    }
                });
                break;
            case 2:
                MultiImageView imageView = holder.getView(R.id.iv_fodder_more);
                ImageView pictureView = holder.getView(R.id.iv_fodder_picture);
                ViewGroup.LayoutParams picture_params = pictureView.getLayoutParams();
                // Exactly one image uses the single picture view; any other count, including zero,
                // uses the multi-image grid.
                if (bean.getImg().size() == 1) {
                    // Both views' visibility is set in each branch because a reused holder may
                    // come from the other branch.
                    imageView.setVisibility(View.GONE);
                    pictureView.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_fodder_share, "分享");
                    if (bean.getType_img() == 1) {
                        picture_params.width = DisplayUtils.dip2px(mContext, 240.0F);
                        picture_params.height = DisplayUtils.dip2px(mContext, 135.0F);
                    } else {
                        picture_params.width = DisplayUtils.dip2px(mContext, 135.0F);
                        picture_params.height = DisplayUtils.dip2px(mContext, 240.0F);
                    }
                    ImageLoaderUtils.LoadImage(mContext, bean.getImg().get(0), pictureView);
                    holder.setOnClickListener(R.id.iv_fodder_picture, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the single shown image is passed to the viewer.
                            String[] imgArray = new String[]{bean.getImg().get(0)};
                            FodderImageActivity.launch(mContext, imgArray, 1, false, 0);
                        }
                    });
                } else {
                    holder.setText(R.id.tv_fodder_share, "发圈");
                    imageView.setVisibility(View.VISIBLE);
                    pictureView.setVisibility(View.GONE);
                    imageView.setList(bean.getImg());
                    imageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Copies every image URL so the viewer can page through all of them,
                            // opening at the tapped position.
                            String[] allImage = new String[bean.getImg().size()];
                            for (int i = 0; i < bean.getImg().size(); i++) {
                                allImage[i] = bean.getImg().get(i);
                            }
                            FodderImageActivity.launch(mContext, allImage, position, false, 0);
                        }
                    });
                }
                break;
            case 3:
                ImageView posterView = holder.getView(R.id.iv_fodder_picture);
                ViewGroup.LayoutParams poster_params = posterView.getLayoutParams();
                if (bean.getType_img() == 1) {
                    poster_params.width = DisplayUtils.dip2px(mContext, 240.0F);
                    poster_params.height = DisplayUtils.dip2px(mContext, 135.0F);
                } else {
                    poster_params.width = DisplayUtils.dip2px(mContext, 135.0F);
                    poster_params.height = DisplayUtils.dip2px(mContext, 240.0F);
                }
                // Poster rows show only the first image, so img must hold at least one entry.
                ImageLoaderUtils.LoadImage(mContext, bean.getImg().get(0), (ImageView) holder.getView(R.id.iv_fodder_picture));
                holder.setOnClickListener(R.id.iv_fodder_picture, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String[] imgArray = new String[]{bean.getImg().get(0)};
                        FodderImageActivity.launch(mContext, imgArray, 1, false, 0);
                    }
                });
                break;
        }
    }
}
