/*
 * Callback that SmartSearchLayout invokes when its cancel label is tapped.
 */
package com.obnevia.dimmo.widget.search;

/**
 * 取消按钮
 */
public interface OnCancelClickListener {
    void onCancel();
}
