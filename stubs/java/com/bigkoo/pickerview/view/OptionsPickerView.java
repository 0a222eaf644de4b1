// Stand-in for the Android-PickerView library: a small working replacement written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

/** Three linked wheels: the second lists options2.get(first), the third options3.get(first).get(second). */
public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker[] wheel = new NumberPicker[3];
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder);
        this.builder = builder;
        for (int i = 0; i < 3; i++) {
            final int index = i;
            wheel[i] = addWheel();
            wheel[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                refill(index + 1);
                if (builder.changeListener != null) {
                    builder.changeListener.onOptionsSelectChanged(wheel[0].getValue(), wheel[1].getValue(), wheel[2].getValue());
                }
            });
        }
    }

    /**
     * options2 and options3 are read here with no null check, whereas the library accepts null for
     * them to show a one- or two-wheel picker.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        fill(0, options1);
        refill(1);
    }

    /** Refills the wheels from index on after the wheel before them changed. */
    private void refill(int index) {
        if (index <= 1) {
            fill(1, options2.get(wheel[0].getValue()));
        }
        if (index <= 2) {
            fill(2, options3.get(wheel[0].getValue()).get(wheel[1].getValue()));
        }
    }

    private void fill(int index, List<T> items) {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        NumberPicker w = wheel[index];
        w.setDisplayedValues(null);
        w.setMinValue(0);
        w.setMaxValue(names.length - 1);
        w.setDisplayedValues(names);
        w.setValue(0);
        w.setWrapSelectorWheel(builder.cyclic[index]);
    }

    @Override
    protected void onSubmit(View v) {
        builder.selectListener.onOptionsSelect(wheel[0].getValue(), wheel[1].getValue(), wheel[2].getValue(), v);
    }
}
