// Stand-in for the FlowLayout library: a small working replacement written from the app's calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> selected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    View getTagView(FlowLayout parent, int position) {
        return getView(parent, position, datas.get(position));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Replaces the checked tags, shown at once if the adapter is set on a layout. */
    public void setSelectedList(Set<Integer> set) {
        selected.clear();
        selected.addAll(set);
        if (layout != null) {
            layout.refreshChecked();
        }
    }
}
