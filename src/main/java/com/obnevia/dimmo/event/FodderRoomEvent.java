/*
 * Carries the list of selected tag ids; the list is stored as passed, not copied.
 */
package com.obnevia.dimmo.event;

import java.util.List;

/**
 * 素材库筛选的标签id
 */
public class FodderRoomEvent {

    public List<Integer> selected;

    public FodderRoomEvent(List<Integer> selected) {
        this.selected = selected;
    }
}
