// Stand-in for SmartRefreshLayout's RefreshFooter: written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
