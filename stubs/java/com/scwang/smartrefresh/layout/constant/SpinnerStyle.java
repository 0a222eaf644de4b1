// Stand-in for SmartRefreshLayout's SpinnerStyle: written from the app's calls.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
