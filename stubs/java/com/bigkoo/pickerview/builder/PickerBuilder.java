// Stand-in for the Android-PickerView library: a small working replacement written from the app's calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

/** The setters both builders share; the picker views read the fields. */
@SuppressWarnings("unchecked")
public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    public final Context context;
    public String submitText = "确定";
    public String cancelText = "取消";
    public String titleText = "";
    public int subCalSize = 16;
    public int titleSize = 18;
    public int submitColor = Color.BLUE;
    public int cancelColor = Color.BLUE;
    public int titleColor = Color.BLACK;
    public int titleBgColor = Color.WHITE;
    public int bgColor = Color.WHITE;
    public boolean outSideCancelable = true;

    PickerBuilder(Context context) {
        this.context = context;
    }

    public B setSubmitText(String text) {
        submitText = text;
        return (B) this;
    }

    public B setCancelText(String text) {
        cancelText = text;
        return (B) this;
    }

    public B setTitleText(String text) {
        titleText = text;
        return (B) this;
    }

    /** Size of the submit and cancel texts, in sp. */
    public B setSubCalSize(int size) {
        subCalSize = size;
        return (B) this;
    }

    public B setTitleSize(int size) {
        titleSize = size;
        return (B) this;
    }

    /** Accepted; the wheels keep the platform text size. */
    public B setContentTextSize(int size) {
        return (B) this;
    }

    public B setTitleColor(int color) {
        titleColor = color;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        submitColor = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        cancelColor = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        titleBgColor = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        bgColor = color;
        return (B) this;
    }

    /** Accepted; the wheels show no labels. */
    public B isCenterLabel(boolean centerLabel) {
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return (B) this;
    }
}
