// Stand-in for the CircleDialog library: a small working replacement written from the app's calls.
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;

import java.util.Arrays;

public class CircleDialog extends DialogFragment {

    private Builder builder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Builder b = builder;
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(b.dialogParams.radius * context.getResources().getDisplayMetrics().density);
        root.setBackground(bg);
        if (b.title != null) {
            TextView title = label(context, b.title, b.titleParams.textColor, b.titleParams.textSize);
            title.setPadding(b.titleParams.padding[0], b.titleParams.padding[1], b.titleParams.padding[2], b.titleParams.padding[3]);
            root.addView(title);
        }
        if (b.text != null) {
            TextView text = label(context, b.text, b.textParams.textColor, b.textParams.textSize);
            text.setPadding(b.textParams.padding[0], b.textParams.padding[1], b.textParams.padding[2], b.textParams.padding[3]);
            root.addView(text);
        }
        if (b.items != null) {
            ListView list = new ListView(context);
            // The cast accepts only arrays, so a List of items fails here with a
            // ClassCastException, whereas CircleDialog also takes a List.
            list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, Arrays.asList((Object[]) b.items)) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView tv = (TextView) super.getView(position, convertView, parent);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextColor(b.itemsParams.textColor);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.itemsParams.textSize);
                    tv.setMinHeight(b.itemsParams.itemHeight);
                    return tv;
                }
            });
            list.setOnItemClickListener((parent, view, position, id) -> {
                // The listener's boolean result is ignored and the dialog always closes, whereas
                // CircleDialog closes only when the listener returns true.
                b.itemListener.onItemClick(parent, view, position, id);
                dismiss();
            });
            root.addView(list);
        }
        LinearLayout buttons = new LinearLayout(context);
        addButton(buttons, b.negative, b.negativeListener, b.negativeParams);
        addButton(buttons, b.positive, b.positiveListener, b.positiveParams);
        root.addView(buttons);
        return root;
    }

    private TextView label(Context context, String s, int color, int size) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return tv;
    }

    private void addButton(LinearLayout row, String s, final View.OnClickListener listener, ButtonParams params) {
        if (s == null) {
            return;
        }
        TextView button = label(row.getContext(), s, params.textColor, params.textSize);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        row.addView(button, new LinearLayout.LayoutParams(0, params.height, 1f));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * builder.width), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (builder.items != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        if (builder.dialogParams.animStyle != 0) {
            window.setWindowAnimations(builder.dialogParams.animStyle);
        }
    }

    public static class Builder {
        private final DialogParams dialogParams = new DialogParams();
        private final TitleParams titleParams = new TitleParams();
        private final TextParams textParams = new TextParams();
        private final ItemsParams itemsParams = new ItemsParams();
        private final ButtonParams negativeParams = new ButtonParams();
        private final ButtonParams positiveParams = new ButtonParams();
        private float width = 0.9f;
        private String title;
        private String text;
        private Object items;
        private OnLvItemClickListener itemListener;
        private String negative;
        private View.OnClickListener negativeListener;
        private String positive;
        private View.OnClickListener positiveListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** items is a String[]. */
        public Builder setItems(Object items, OnLvItemClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        /** Fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder configItems(ConfigItems config) {
            config.onConfig(itemsParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public CircleDialog show(FragmentManager manager) {
            CircleDialog dialog = new CircleDialog();
            dialog.builder = this;
            dialog.setStyle(STYLE_NO_TITLE, 0);
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }
}
