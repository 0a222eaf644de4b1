/*
 * Binds each string in the list to one banner item, passing it to the image loader as the source
 * for the picture view and making the download and share buttons clickable. The Activity is kept
 * only so the loader has a context.
 */
package com.obnevia.dimmo.ui.invite.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.utils.ImageLoaderUtils;

import java.util.List;

public class InviteBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity mContext;

    public InviteBannerAdapter(Activity context, @LayoutRes int resId, @Nullable List<String> data) {
        super(resId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoaderUtils.LoadImage(mContext, item, (ImageView) helper.getView(R.id.iv_invite_picture));
        // Registering both ids sends their taps to the adapter's item-child click listener, so the
        // host tells download from share by view id and gets the item position.
        helper.addOnClickListener(R.id.tv_invite_download).addOnClickListener(R.id.tv_invite_share);
    }
}
