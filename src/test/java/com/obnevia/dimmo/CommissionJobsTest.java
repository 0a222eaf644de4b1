/*
 * Runs the commission payout screens for the dealer with phone 13800000002 and checks the server's
 * withdrawals and users JSON after each action. payouts() opens the list from the Mine tab and
 * waits for tab 0. list() finds a tab's RecyclerView by the fragment's KEY_COMMISSION_TAB
 * argument, and pending() opens the first row of tab 1. Paying needs a proof image picked first;
 * refusing goes through a confirm dialog.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.ui.commission.CommissionActivity;
import com.obnevia.dimmo.ui.commission.CommissionDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The payouts a dealer owes his team, by tab, and paying or refusing one with a proof.
 */
public class CommissionJobsTest extends DealerHarness {

    private CommissionActivity payouts() {
        mine("13800000002", R.id.rl_business_commission);
        CommissionActivity payouts = next(CommissionActivity.class);
        // Waiting for tab 0's rows makes sure the fragments exist before list() searches them.
        waitUntil(() -> list(payouts, 0).getAdapter().getItemCount() > 0);
        return payouts;
    }

    /** The list of this tab (0 全部, 1 待发放, ...). */
    private static RecyclerView list(CommissionActivity payouts, int tab) {
        for (Fragment f : payouts.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt(DimmoConstants.KEY_COMMISSION_TAB) == tab) {
                return f.getView().findViewById(R.id.rv_order);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Opens the newest pending payout (赵敏's) from the 待发放 tab. */
    private CommissionDetailActivity pending(CommissionActivity payouts) {
        waitUntil(() -> list(payouts, 1).getAdapter().getItemCount() > 0);
        // Row 0 of tab 1 is payout 304, whose stored status the tests then check.
        tapRow(list(payouts, 1), 0);
        CommissionDetailActivity detail = next(CommissionDetailActivity.class);
        waitForText(detail, "zhaomin@example.com");
        return detail;
    }

    @Test
    public void tabsListThePayoutsByStatus() {
        CommissionActivity payouts = payouts();
        assertEquals(3, list(payouts, 0).getAdapter().getItemCount());
        tap(payouts, "已拒绝");
        waitUntil(() -> list(payouts, 3).getAdapter().getItemCount() == 1);
        assertTrue(texts(list(payouts, 3)).contains("59.64\n已拒绝\n订单号\nTX2024003978"));
    }

    @Test
    public void payingWithAProofImage() throws Exception {
        CommissionActivity payouts = payouts();
        CommissionDetailActivity detail = pending(payouts);
        assertTrue(shown(detail).contains("待发放\n¥99.40\n订单号\nTX2024003952"));
        detail.findViewById(R.id.iv_image_upload).performClick();
        pickImage(detail, "photo.png");
        tap(detail, "通过");
        waitUntil(detail::isFinishing);
        assertEquals("已发放", ShadowToast.getTextOfLatestToast());
        // Each [^}]* stops at the next closing brace, so id 304, status 2 and the uploaded image's
        // URL must all sit in the same flat record.
        assertTrue(server.json("withdrawals").matches(".*\"id\":304,[^}]*\"status\":2,[^}]*\"img\":\"http[^\"]*photo.png\".*"));
        // After the payout, the pending tab reloads and shows its empty text.
        waitForText(payouts, "暂无数据");
        assertFalse(texts(list(payouts, 1)).contains("TX2024003952"));
    }

    @Test
    public void refusingAfterTheConfirmationRefundsTheDealer() throws Exception {
        CommissionDetailActivity detail = pending(payouts());
        detail.findViewById(R.id.iv_image_upload).performClick();
        pickImage(detail, "photo.png");
        tap(detail, "拒绝");
        waitUntil(() -> texts(dialog()).contains("你确定要拒绝发放佣金吗？"));
        tapIn(dialog(), "确定");
        waitUntil(detail::isFinishing);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertTrue(server.json("withdrawals").matches(".*\"id\":304,[^}]*\"status\":3,.*"));
        // Refusing returns the amount to a balance; the check is a substring of the whole users
        // text.
        assertTrue(server.json("users").contains("\"balance\":420.0"));
    }

    @Test
    public void payingWithoutAProofFailsAndChangesNothing() {
        CommissionDetailActivity detail = pending(payouts());
        tap(detail, "通过");
        // Without a proof image the server refuses, the screen stays open and the status remains
        // 1.
        waitUntil(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
        assertTrue(server.json("withdrawals").matches(".*\"id\":304,[^}]*\"status\":1,.*"));
    }

    @Test
    public void aPayoutReloadsTheListAndLoadMoreStillReachesEveryRow() throws Exception {
        loginAs("13800000004");
        // User 4 files twelve withdrawals through the API, each one awaited. payouts() then logs
        // in as 13800000002, so the full list holds 3 + 12 = 15.
        for (int i = 0; i < 12; i++) {
            api().postFundExtract("zhaomin@example.com", "10").blockingFirst();
        }
        CommissionActivity payouts = payouts();
        RecyclerView all = list(payouts, 0);
        scrollToEnd(all);
        // The first page holds 10 rows, and scrolling to the end loads the other 5.
        waitUntil(() -> all.getAdapter().getItemCount() == 15);

        CommissionDetailActivity newest = pending(payouts);
        newest.findViewById(R.id.iv_image_upload).performClick();
        pickImage(newest, "photo.png");
        tap(newest, "通过");
        // Paying reloads the list from its first page, back to 10 rows; scrolling again must still
        // reach all 15, the paid row included.
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        scrollToEnd(all);
        waitUntil(() -> all.getAdapter().getItemCount() == 15);
    }
}
