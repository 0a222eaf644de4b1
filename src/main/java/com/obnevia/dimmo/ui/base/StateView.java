/*
 * Builds one overlay per screen. wrap places the inflated content and a hidden centred label in a
 * FrameLayout. show sets the label and hides or reveals every RecyclerView in the content. A tap
 * on the label calls the view's onRetry only while it shows the failure text, and one
 * non-cancelable progress dialog is made on first use and reused.
 */
package com.obnevia.dimmo.ui.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The screen states of BaseActivity and BaseFragment: the content, with a centred word in place of its
 * lists while loading, failed (a tap retries) or empty, and a loading dialog.
 */
class StateView {

    private final TextView mStateText;
    private final Context mContext;
    private View mContent;
    private Dialog mLoadingDialog;

    StateView(Context context, final BaseContract.BaseView view) {
        mContext = context;
        mStateText = new TextView(context);
        mStateText.setGravity(Gravity.CENTER);
        mStateText.setPadding(40, 30, 40, 30);
        mStateText.setTextColor(Color.DKGRAY);
        mStateText.setBackgroundColor(0xFFF2F2F2);
        mStateText.setVisibility(View.GONE);
        mStateText.setOnClickListener(v -> {
            // Only the failure text triggers a retry; taps on the loading or empty text do
            // nothing.
            if (mStateText.getText().toString().equals("加载失败，点击重试")) {
                view.onRetry();
            }
        });
    }

    View wrap(LayoutInflater inflater, int layout, ViewGroup container) {
        FrameLayout root = new FrameLayout(mContext);
        // Inflating with root as parent but unattached gives the content FrameLayout params from
        // its XML; the label added next is drawn above it.
        mContent = inflater.inflate(layout, root, false);
        root.addView(mContent);
        root.addView(mStateText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    void show(String text) {
        mStateText.setText(text);
        // Null means the content state: the label is hidden and lists are shown again, while any
        // text shows the label and hides the lists.
        mStateText.setVisibility(text == null ? View.GONE : View.VISIBLE);
        showLists(mContent, text == null);
    }

    // A loading, failed or empty state shows instead of the lists: their old rows are hidden.
    private static void showLists(View view, boolean shown) {
        if (view instanceof RecyclerView) {
            // INVISIBLE keeps the list's space, so the layout does not jump; recursion stops here,
            // so lists nested in a RecyclerView are left alone. Example: a LinearLayout holding a
            // toolbar and a RecyclerView keeps the toolbar and hides only the list.
            view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showLists(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    static int statusBarHeight(Resources res) {
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is unknown, which gives a height of 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    void showLoadingDialog() {
        if (mLoadingDialog == null) {
            ProgressDialog dialog = new ProgressDialog(mContext);
            dialog.setMessage("加载中...");
            // Not cancelable, so the back key leaves it open until hideLoadingDialog.
            dialog.setCancelable(false);
            mLoadingDialog = dialog;
        }
        // Repeated calls reuse the one dialog and leave it showing.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
