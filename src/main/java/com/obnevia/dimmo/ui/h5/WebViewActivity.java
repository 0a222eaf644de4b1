/*
 * Opens a URL in a WebView. launch puts the URL in the intent, bindView builds the toolbar and the
 * WebView, bindData loads the URL, and onDestroy tears the WebView down. The page's own title
 * replaces the empty toolbar title once it arrives.
 */
package com.obnevia.dimmo.ui.h5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

/**
 * Shows a web page (agreements, columns, banners) under a toolbar with back and the page's title.
 */
public class WebViewActivity extends BaseActivity {

    private static final String KEY_URL = "url";

    @BindView(R.id.tb_webView)
    TranslucentToolBar tbWebView;
    @BindView(R.id.ll_webView)
    LinearLayout llWebView;

    private WebView mWebView;

    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbWebView.setTitle("");
        tbWebView.setLeftIcon(R.drawable.ic_back_black);
        tbWebView.setLeftClickListener(v -> finish());
        // Created in code and added to llWebView, so onDestroy can detach it from the layout
        // before destroying it.
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tbWebView.setTitle(title);
            }
        });
        llWebView.addView(mWebView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void bindData() {
        // Needs mWebView from bindView, so bindData must run after it.
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    protected void onDestroy() {
        // Removing the view first means the destroyed WebView is no longer in the layout while the
        // activity finishes tearing down.
        llWebView.removeView(mWebView);
        mWebView.destroy();
        super.onDestroy();
    }
}
