// Stand-in for the FlowLayout library: a small working replacement written from the app's calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

/** Shows the adapter's tags; a tap toggles a tag (selected, and checked if the view is Checkable). */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getTagView(this, i);
            // Selection has no limit here, whereas the library's TagFlowLayout obeys a max_select
            // attribute and, when it is 1, swaps the old choice for the new.
            tag.setOnClickListener(v -> {
                if (!adapter.selected.remove(position)) {
                    adapter.selected.add(position);
                }
                refreshChecked();
            });
            addView(tag);
        }
        refreshChecked();
    }

    void refreshChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            View tag = getChildAt(i);
            boolean checked = adapter.selected.contains(i);
            tag.setSelected(checked);
            if (tag instanceof Checkable) {
                ((Checkable) tag).setChecked(checked);
            }
        }
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(adapter.selected);
    }
}
