/*
 * Drives the funds screens against DimmoServer from the Mine tab. fund(), withdraw() and history()
 * each open one screen further and wait for a value from the server, so every test starts on a
 * screen whose reply has arrived. The tests then read the shown texts, fill and tap controls, and
 * check the latest toast and the server's stored JSON. For example, a 100.00 withdrawal must take
 * the 1280.50 balance to 1180.50.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.obnevia.dimmo.ui.fund.ExtractDetailActivity;
import com.obnevia.dimmo.ui.fund.ExtractRecordActivity;
import com.obnevia.dimmo.ui.fund.FundActivity;
import com.obnevia.dimmo.ui.fund.FundExtractActivity;
import com.obnevia.dimmo.ui.fund.FundRecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Funds from the Mine tab, the ledger, withdrawing, the withdrawal history and detail.
 */
public class FundJobsTest extends DealerHarness {

    /**
     * Returns only once the balance ¥1280.50 is on screen, so callers never read or tap a fund
     * screen that is still loading.
     */
    private FundActivity fund() {
        mine("13800000002", R.id.rl_business_fund);
        FundActivity fund = next(FundActivity.class);
        waitForText(fund, "¥1280.50");
        return fund;
    }

    /**
     * The available-balance line proves the withdraw screen has its balance, which the amount
     * clamping needs before anything is typed.
     */
    private FundExtractActivity withdraw(FundActivity fund) {
        tap(fund, "提现");
        FundExtractActivity extract = next(FundExtractActivity.class);
        waitForText(extract, "可用余额¥1280.50元，");
        return extract;
    }

    /**
     * Chains all three helpers from a fresh launch, then waits for the 200.00 row so the list is
     * filled before it is read or tapped.
     */
    private ExtractRecordActivity history() {
        tap(withdraw(fund()), "提现记录");
        ExtractRecordActivity history = next(ExtractRecordActivity.class);
        waitForText(history, "200.00");
        return history;
    }

    @Test
    public void fundShowsBalanceAndCommissions() {
        // The newline-joined run checks both the values and their order on screen: balance, the
        // withdraw button, total commission, then expected commission.
        assertTrue(shown(fund()).contains("账户余额\n¥1280.50\n提现\n累计佣金\n¥480.00\n预计佣金\n¥356.00"));
    }

    @Test
    public void ledgerListsTheMovementsNewestFirst() {
        // The ledger is opened by its row view rather than by text, and waiting for +180.00
        // ensures the list has loaded before the first-row check.
        fund().findViewById(R.id.rl_fund_record).performClick();
        FundRecordActivity ledger = next(FundRecordActivity.class);
        waitForText(ledger, "+180.00");
        assertTrue(shown(ledger).startsWith("资金明细\n佣金结算\n"));
        assertTrue(shown(ledger).contains("\n+180.00\n资金发放\n"));
    }

    @Test
    public void withdrawClampsTheAmountAndTheFundReloads() {
        FundActivity fund = fund();
        FundExtractActivity extract = withdraw(fund);
        EditText amount = extract.findViewById(R.id.et_extract_count);
        // 5000 is more than the 1280.50 available, and the field rewrites itself to the balance as
        // soon as it is set, with no tap needed.
        amount.setText("5000");
        assertEquals("1280.50", amount.getText().toString());
        // Emptied first so the 全部提现 check proves the button fills the field itself and does not
        // merely leave the earlier clamp.
        amount.setText("");
        tap(extract, "全部提现");
        assertEquals("1280.50", amount.getText().toString());
        amount.setText("100");
        ((EditText) extract.findViewById(R.id.et_extract_account)).setText("me@alipay.com");
        extract.findViewById(R.id.tv_extract_action).performClick();
        // Submitting closes the screen once the server answers, so waiting for isFinishing orders
        // the toast and reload checks after the reply.
        waitUntil(extract::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The fund screen, still open underneath, reloads to 1280.50 − 100 = 1180.50.
        waitForText(fund, "¥1180.50");
        assertTrue(server.json("withdrawals").contains("\"status\":1,\"order_sn\":\"TX"));
        // The stored record keeps the requested 100.00, a 0.60 fee and the 99.40 paid out (100.00
        // − 0.60), with the account holder's name and the typed account.
        assertTrue(server.json("withdrawals").contains("\"total_amount\":\"100.00\",\"fee\":\"0.60\",\"amount\":\"99.40\",\"name\":\"李明\",\"account\":\"me@alipay.com\""));
    }

    @Test
    public void historyListsWithdrawalsWithTheirStatus() {
        String shown = shown(history());
        // Each seeded withdrawal shows its amount directly above its status text.
        assertTrue(shown.contains("50.00\n已拒绝") && shown.contains("150.00\n已发放") && shown.contains("200.00\n待发放"));
    }

    @Test
    public void historyRowOpensTheWithdrawalDetail() {
        // Row 1 opens the 150.00 withdrawal, as the detail checks below bear out.
        tapRow(history().findViewById(R.id.rv_fund_record), 1);
        ExtractDetailActivity detail = next(ExtractDetailActivity.class);
        waitForText(detail, "TX2024003926");
        assertTrue(shown(detail).contains("¥150.00\n手续费\n0.90\n收款账户\nliming@example.com"));
        assertTrue(shown(detail).contains("状态\n已发放\n凭证"));
    }

    @Test
    public void withdrawMistakesShowTheirMessages() {
        FundExtractActivity extract = withdraw(fund());
        ((EditText) extract.findViewById(R.id.et_extract_count)).setText("10");
        extract.findViewById(R.id.tv_extract_action).performClick();
        idle();
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());

        // No amount: the server refuses with its message, which the screen shows as it closes.
        ((EditText) extract.findViewById(R.id.et_extract_count)).setText("");
        ((EditText) extract.findViewById(R.id.et_extract_account)).setText("me@alipay.com");
        extract.findViewById(R.id.tv_extract_action).performClick();
        waitUntil(extract::isFinishing);
        assertEquals("请填写提现账号和金额", ShadowToast.getTextOfLatestToast());
        // The refused request leaves the balance at 1280.5 in the server's users record.
        assertTrue(server.json("users").contains("\"balance\":1280.5"));
    }
}
