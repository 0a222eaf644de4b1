// Stand-in for SmartRefreshLayout's RefreshHeader: written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
