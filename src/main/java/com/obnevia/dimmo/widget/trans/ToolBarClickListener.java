/*
 * Callback pair that TranslucentToolBar.setAllData wires to its left and right labels.
 */
package com.obnevia.dimmo.widget.trans;

/**
 * 标题栏左右按钮点击
 */
public interface ToolBarClickListener {
    void onLeftClick();

    void onRightClick();
}
