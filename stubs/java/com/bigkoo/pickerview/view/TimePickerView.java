// Stand-in for the Android-PickerView library: a small working replacement written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/** Wheels for year, month, day, hour, minute and second; setType picks the visible ones. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * The years are fixed at 1900 to 2100, the same as the library's default span, since this
     * builder has no way to set a range.
     */
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private final TimePickerBuilder builder;
    private final NumberPicker[] wheel = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder);
        this.builder = builder;
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            // Each wheel is a platform NumberPicker, where the library draws its own wheel view,
            // so the wheels look different.
            wheel[i] = addWheel();
            wheel[i].setMinValue(RANGES[i][0]);
            wheel[i].setMaxValue(RANGES[i][1]);
            wheel[i].setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel[i].setWrapSelectorWheel(builder.cyclic);
            wheel[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
        }
        NumberPicker.OnValueChangeListener days = (picker, oldVal, newVal) -> fitDays();
        wheel[0].setOnValueChangedListener(days);
        wheel[1].setOnValueChangedListener(days);
        fitDays();
    }

    /** Keeps the day wheel within the picked month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheel[0].getValue(), wheel[1].getValue() - 1, 1);
        wheel[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        wheel[2].setWrapSelectorWheel(builder.cyclic);
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            c.set(FIELDS[i], wheel[i].getValue() - (i == 1 ? 1 : 0));
        }
        builder.selectListener.onTimeSelect(c.getTime(), v);
    }
}
