/*
 * Exercises the order list, detail, voucher upload and seller review as dealers against the
 * server's orders. orders() opens a list from a Mine tab row and waits for a price on its visible
 * page. orderRow() finds an order's row by the created_at text the server stores, so assertions
 * can target a given id. Each action is checked by the toast shown, by the order's status in the
 * server record, and by the list reloading.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obnevia.dimmo.ui.order.DocumentActivity;
import com.obnevia.dimmo.ui.order.OrderActivity;
import com.obnevia.dimmo.ui.order.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Bought and sold orders, cancelling, the detail, uploading and reviewing a voucher.
 */
public class OrderJobsTest extends OrderHarness {

    private OrderActivity orders(String phone, String row) {
        fromMine(phone, row);
        OrderActivity o = next(OrderActivity.class);
        waitForIn(page(o), "¥");
        return o;
    }

    /** The row of the order with this id, found by its time. */
    private static View orderRow(View page, int id) {
        // Rows show the order time rather than its id, so the server record's created_at is used
        // to match the right row.
        return row(page, record("orders", id).get("created_at").getAsString());
    }

    @Test
    public void boughtAndSoldOrdersByTab() {
        OrderActivity o = orders("13800000002", "订货订单");
        assertTrue(texts(root(o)).startsWith("订货订单\n全部\n待付款\n待审核\n已完成\n"));
        // The closed order's 192.40 is the 228.00 price less a 20 percent discount.
        assertTrue(texts(page(o)).contains("已关闭\n焕颜修护面霜 50g\n¥228.00\nx1\n合计：\n¥192.40\n"));
        View topay = tab(o, "待付款", "上传凭证");
        // 278.80 is two items at 168.00 (336.00), less a 67.20 discount, plus 10.00 freight. The
        // same page also holds an order whose voucher was already sent, shown by 重新上传.
        assertTrue(texts(topay).contains("待支付\n沁润保湿精华液 30ml\n¥168.00\nx2\n合计：\n¥278.80\n取消订单\n上传凭证\n"));
        assertTrue(texts(topay).contains("取消订单\n重新上传\n"));
        assertFalse(texts(topay).contains("已完成") || texts(topay).contains("待审核"));

        OrderActivity s = orders("13800000002", "销售订单");
        assertTrue(texts(root(s)).startsWith("销售订单\n"));
        View pending = tab(s, "待审核", "审核订单");
        assertTrue(texts(pending).contains("订货人：敏敏\n净澈氨基酸洁面乳 120g\n¥99.00\nx4\n合计：\n¥366.40\n审核订单\n"));
    }

    @Test
    public void cancelAnUnpaidOrder() {
        View page = tab(orders("13800000002", "订货订单"), "待付款", "上传凭证");
        // The left button cancels. After confirming, the server sets status 3 and the row leaves
        // the unpaid tab.
        click(orderRow(page, 101).findViewById(R.id.tv_order_button_left));
        tapDialog("确定");
        waitUntil(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, record("orders", 101).get("status").getAsInt());
        waitUntil(() -> !texts(page).contains("上传凭证"));
    }

    @Test
    public void orderDetailWithPriceAndPayee() {
        OrderActivity o = orders("13800000002", "订货订单");
        click(orderRow(tab(o, "待付款", "上传凭证"), 101));
        OrderDetailActivity d = next(OrderDetailActivity.class);
        waitForText(d, "订单号：DM20240707101");
        assertTrue(texts(root(d)).contains("待付款\n订单号：DM20240707101\n"));
        assertTrue(texts(root(d)).contains("运费\n+ ¥10.00\n优惠\n- ¥67.20\n实付金额\n¥278.80\n"));
        assertTrue(texts(root(d)).contains("开户银行\n招商银行\n开户支行\n北京朝阳支行\n户名\n王建国\n账号\n6225880012345678\n"));
    }

    @Test
    public void uploadAVoucherForAnUnpaidOrder() throws Exception {
        View page = tab(orders("13800000002", "订货订单"), "待付款", "上传凭证");
        click(orderRow(page, 101).findViewById(R.id.tv_order_button_right));
        DocumentActivity doc = next(DocumentActivity.class);
        waitForText(doc, "¥278.80");
        assertTrue(texts(root(doc)).contains("上传凭证\n¥278.80\n订单金额\n收款账户\n开户银行\n招商银行\n"));
        click(doc.findViewById(R.id.iv_document_upload));
        pickImage(doc, "voucher.png");
        ((EditText) doc.findViewById(R.id.et_document_remark)).setText("已通过银行转账");
        tap(doc, "提交");
        waitUntil(() -> "凭证已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = record("orders", 101);
        // Submitting the voucher moves the order to status 1 and stores the image name and remark.
        // The screen then closes and the unpaid list drops the order.
        assertEquals(1, order.get("status").getAsInt());
        assertTrue(order.get("vouchers_img").getAsString().endsWith("voucher.png"));
        assertEquals("已通过银行转账", order.get("member_notice").getAsString());
        assertTrue(doc.isFinishing());
        waitUntil(() -> !texts(page).contains("¥278.80"));
    }

    @Test
    public void approveASoldOrder() {
        View page = tab(orders("13800000002", "销售订单"), "待审核", "审核订单");
        tapIn(page, "审核订单");
        DocumentActivity doc = next(DocumentActivity.class);
        waitForText(doc, "请尽快审核");
        assertTrue(texts(root(doc)).contains("审核订单\n¥366.40\n"));
        assertTrue(texts(root(doc)).contains("拒绝\n审核通过\n"));
        tap(doc, "审核通过");
        waitUntil(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        // Approval moves order 108 to status 2 and empties the seller's pending tab.
        assertEquals(2, record("orders", 108).get("status").getAsInt());
        waitForIn(page, "暂无数据");
    }

    @Test
    public void refuseASoldOrder() {
        // Order 103 is pending for the seller 13800000001. Refusing it sets status 0 and marks it
        // is_return 1.
        View page = tab(orders("13800000001", "销售订单"), "待审核", "审核订单");
        tapIn(page, "审核订单");
        DocumentActivity doc = next(DocumentActivity.class);
        waitForText(doc, "支付宝已转账");
        tap(doc, "拒绝");
        tapDialog("确定");
        waitUntil(() -> "已拒绝该订单".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = record("orders", 103);
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(1, order.get("is_return").getAsInt());
        waitForIn(page, "暂无数据");
    }

    @Test
    public void actionsOnAnOrderChangedMeanwhileShowTheServerRefusal() {
        View page = tab(orders("13800000002", "订货订单"), "待付款", "上传凭证");
        // Closing through the API leaves the list showing the stale order, so the cancel is
        // refused by the server and the row stays.
        api().postOrderClose(101).blockingFirst();
        click(orderRow(page, 101).findViewById(R.id.tv_order_button_left));
        tapDialog("确定");
        waitUntil(() -> "当前状态不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(page).contains("¥278.80"));

        View sold = tab(orders("13800000002", "销售订单"), "待审核", "审核订单");
        tapIn(sold, "审核订单");
        DocumentActivity doc = next(DocumentActivity.class);
        waitForText(doc, "请尽快审核");
        api().postOrderRefuse(108).blockingFirst();
        // The first half already produced the refusal toast. Clearing the record stops that old
        // toast from satisfying the next wait before the approval's own answer arrives.
        ShadowToast.reset();
        tap(doc, "审核通过");
        waitUntil(() -> "当前状态不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, record("orders", 108).get("status").getAsInt());
    }
}
