/*
 * Callback that SmartSearchLayout invokes with the input text when the keyboard's search action
 * fires.
 */
package com.obnevia.dimmo.widget.search;

/**
 * 键盘搜索键
 */
public interface OnSearchClickListener {
    void onSearch(String keyword);
}
