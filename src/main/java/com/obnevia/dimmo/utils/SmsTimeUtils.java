/*
 * Runs a 60-second SMS code countdown on a TextView, keeping one timer per type. check records the
 * type and may end that type's old timer; startCountdown then stores a new timer under the
 * recorded type. So check must come before each startCountdown.
 */
package com.obnevia.dimmo.utils;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * 验证码60秒倒计时, 按类型各记一个 (1 登录/绑定, 2 原手机, 3 新手机)
 */
public class SmsTimeUtils {

    /**
     * Static map from type to its latest timer; it outlives the views.
     */
    private static final SparseArray<CountDownTimer> TIMERS = new SparseArray<>();
    /**
     * Type that the next startCountdown stores under; set only by check.
     */
    private static int sType;

    /** 选定下一次倒计时的类型; keep 为 false 时结束该类型上次的倒计时 */
    public static void check(int type, boolean keep) {
        sType = type;
        CountDownTimer timer = TIMERS.get(type);
        if (!keep && timer != null) {
            // cancel stops the ticks, and the direct onFinish call then re-enables the old view
            // and restores its label at once.
            timer.cancel();
            timer.onFinish();
        }
    }

    /** 倒计时期间不可点击, 结束后显示重新获取 */
    public static void startCountdown(final TextView view) {
        view.setEnabled(false);
        // Counts down 60000 ms and ticks every 1000 ms. start() returns the timer itself, so the
        // running timer is what gets stored.
        TIMERS.put(sType, new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 before dividing rounds up, so 59500 ms left shows "60s" and 500 ms
                // shows "1s".
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText("重新获取");
            }
        }.start());
    }
}
