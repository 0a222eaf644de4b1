/*
 * Checks the monthly results screen, opened from the Mine header as 13800000002, whose current
 * month holds two orders of 672.00 and 312.40, for 984.40. results() waits for the summary and
 * both list pages, so later waits cannot match stale rows. pickMonth() drives the date dialog's
 * year and month wheels and confirms, and the tests then expect every tab to reload for that
 * month.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.obnevia.dimmo.ui.result.ResultActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The month's results, its daily, rank and goods tabs, and picking another month.
 */
public class ResultJobsTest extends DealerHarness {

    private ResultActivity results() {
        mine("13800000002", R.id.rl_header_result);
        ResultActivity results = next(ResultActivity.class);
        waitForText(results, "订货金额\n984.40\n订单数\n2\n");
        // Both pages load before a month is picked, so their first answers can't come last.
        waitForText(results, "-08\n¥312.40\n1单");
        waitForText(results, "敏敏\n¥312.40\n1单");
        return results;
    }

    @Test
    public void monthSummaryAndItsTabs() {
        ResultActivity results = results();
        // The screen opens on the current month, so the expected dates are built from the device
        // calendar.
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(Calendar.getInstance().getTime());
        waitForText(results, month + "\n订货金额\n984.40\n订单数\n2\n每日明细\n订货排行\n商品销量\n"
                + month + "-08\n¥312.40\n1单\n" + month + "-06\n¥672.00\n1单");
        tap(results, "订货排行");
        waitForText(results, "小明\n¥672.00\n1单\n敏敏\n¥312.40\n1单");
        tap(results, "商品销量");
        waitForText(results, "沁润保湿精华液 30ml\n¥1176.00\n7件");
    }

    /** Picks the month this many months back in the date picker. */
    private void pickMonth(ResultActivity results, int back) {
        results.findViewById(R.id.tv_result_time).performClick();
        // The wheels are reached through the first NumberPicker's parent: child 0 is the year and
        // child 1 the month.
        ViewGroup wheels = (ViewGroup) first(dialog(), NumberPicker.class).getParent();
        Calendar month = Calendar.getInstance();
        // Calendar months count from 0, so the month wheel takes MONTH + 1; subtracting through
        // Calendar also rolls the year back across January.
        month.add(Calendar.MONTH, -back);
        ((NumberPicker) wheels.getChildAt(0)).setValue(month.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(month.get(Calendar.MONTH) + 1);
        tapIn(dialog(), "确定");
    }

    @Test
    public void pickingAMonthReloadsTheSummaryAndEveryTab() {
        ResultActivity results = results();
        pickMonth(results, 1);
        waitForText(results, "475.20\n订单数\n1");
        waitForText(results, "¥475.20\n1单\n小明\n¥475.20\n1单");
        // Neither the old total nor the buyer from the current month may remain.
        assertFalse(shown(results).contains("984.40") || shown(results).contains("敏敏"));
        tap(results, "商品销量");
        waitForText(results, "紧致淡纹眼部精华 15ml\n¥594.00\n3件");
    }

    @Test
    public void aMonthWithoutResultsShowsNoneInPlaceOfTheOldRows() {
        ResultActivity results = results();
        pickMonth(results, 2);
        // Both lists show 暂无数据 for a month without orders.
        waitForText(results, "0.00\n订单数\n0\n每日明细\n订货排行\n商品销量\n暂无数据\n暂无数据\n");
        assertFalse(shown(results).contains("1单"));
    }
}
