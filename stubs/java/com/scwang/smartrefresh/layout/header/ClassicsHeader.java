// Stand-in for SmartRefreshLayout's ClassicsHeader (a plain text row): written from the app's calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setText("下拉刷新");
    }

    /**
     * Ignored here, while SmartRefreshLayout's header uses it to show or hide the time of the last
     * refresh.
     */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
