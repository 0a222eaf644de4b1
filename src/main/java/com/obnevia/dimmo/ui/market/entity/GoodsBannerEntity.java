/*
 * Holds one banner slide, either a video or a picture, as an item for a multi-type list adapter;
 * getItemType returns whichever type constant was passed in, and the image and video strings are
 * kept exactly as given.
 */
package com.obnevia.dimmo.ui.market.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GoodsBannerEntity implements Serializable, MultiItemEntity {

    public final static int TYPE_BANNER_VIDEO=1;

    public final static int TYPE_BANNER_PICTURE=2;

    /**
     * Not checked against the two constants, so any int, including 0, passes straight through to
     * getItemType.
     */
    private int itemType;

    private String imageStr;

    private String videoStr;

    public GoodsBannerEntity(int itemType, String imageStr, String videoStr) {
        this.itemType = itemType;
        this.imageStr = imageStr;
        this.videoStr = videoStr;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getImageStr() {
        return imageStr;
    }

    public void setImageStr(String imageStr) {
        this.imageStr = imageStr;
    }

    public String getVideoStr() {
        return videoStr;
    }

    public void setVideoStr(String videoStr) {
        this.videoStr = videoStr;
    }
}
