/*
 * Holds the index of the home tab that receivers should switch to.
 */
package com.obnevia.dimmo.event;

/**
 * 切换首页的tab: 0 首页, 1 学院, 2 素材, 3 我的
 */
public class FragmentSelectEvent {

    public int position;

    public FragmentSelectEvent(int position) {
        this.position = position;
    }
}
