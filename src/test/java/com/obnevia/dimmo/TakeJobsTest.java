/*
 * Checks the dealer's pickup orders opened from the Mine tab. The all tab lists orders in the
 * order signed, awaiting receipt, awaiting shipping, and the status tabs filter them. A shipped
 * order can be confirmed or tracked, and an order's detail shows address, goods and the latest
 * tracking line. takes opens the list and waits for its first page; tab and tapIn act on one tab's
 * page. Server state is set through server and api() before or between steps.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obnevia.dimmo.ui.store.TakeActivity;
import com.obnevia.dimmo.ui.store.TakeDetailActivity;
import com.obnevia.dimmo.ui.store.TakeExpressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The pickup orders by status, confirming a receipt, an order's detail and its tracking.
 */
public class TakeJobsTest extends OrderHarness {

    private TakeActivity takes() {
        fromMine("13800000002", "提货订单");
        TakeActivity t = next(TakeActivity.class);
        waitForIn(page(t), "已签收");
        return t;
    }

    @Test
    public void tabsListThePickupOrdersByStatus() {
        TakeActivity t = takes();
        String all = texts(page(t));
        // Each status label's first occurrence is compared to fix the order on the all tab.
        assertTrue(all.indexOf("已签收") < all.indexOf("待收货") && all.indexOf("待收货") < all.indexOf("待发货"));
        assertTrue(all.contains("焕颜修护面霜 50g\nx1\n紧致淡纹眼部精华 15ml\nx1\n商品总计：\n2件\n"));
        View shipped = tab(t, "待收货", "待收货");
        assertFalse(texts(shipped).contains("待发货") || texts(shipped).contains("已签收"));
        View waiting = tab(t, "待发货", "待发货");
        assertTrue(texts(waiting).contains("沁润保湿精华液 30ml\nx2\n"));
        assertFalse(texts(waiting).contains("待收货"));
    }

    @Test
    public void confirmReceiptOfAShippedOrder() {
        View page = tab(takes(), "待收货", "确认收货");
        tapIn(page, "确认收货");
        waitUntil(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()));
        // Take 202 is the shipped one. Confirming sets its status to 22, and the awaiting-receipt
        // page is then empty.
        assertEquals(22, record("takes", 202).get("status").getAsInt());
        waitForIn(page, "暂无数据");
    }

    @Test
    public void viewLogisticsFromTheRow() {
        tapIn(tab(takes(), "待收货", "查看物流"), "查看物流");
        TakeExpressActivity e = next(TakeExpressActivity.class);
        waitForText(e, "快递单号：SF1234567890");
    }

    @Test
    public void c7c8DetailOfAShippedOrderAndItsTracking() {
        // Ships take 201 with a carrier and number before the list loads, so its detail and
        // tracking show them.
        server.shipTake(201, "中通快递", "ZT100200300");
        TakeActivity t = takes();
        // The row is found by its x2 quantity line.
        click(row(page(t), "x2"));
        TakeDetailActivity d = next(TakeDetailActivity.class);
        waitForText(d, "订单号：TH202400012201");
        String s = texts(root(d));
        assertTrue(s.contains("已发货"));
        assertTrue(s.contains("【杭州市】中通快递已揽收，运单号 ZT100200300"));
        assertTrue(s.contains("李明\n13800000002\n浙江省杭州市西湖区文三路100号\n"));
        assertTrue(s.contains("2件") && s.contains("沁润保湿精华液 30ml\nx2\n"));
        click(d.findViewById(R.id.rl_detail_express));
        TakeExpressActivity e = next(TakeExpressActivity.class);
        waitForText(e, "中通快递");
        assertTrue(texts(root(e)).contains("快递单号：ZT100200300\n【杭州市】中通快递已揽收，运单号 ZT100200300\n"));
    }

    @Test
    public void confirmingAReceiptAlreadyConfirmedShowsTheServerRefusal() {
        View page = tab(takes(), "待收货", "确认收货");
        // Confirms take 202 through the API behind the screen, so the tap meets a state the server
        // refuses. The toast carries the server's message and the button stays.
        api().putTakeConfirm(202).blockingFirst();
        tapIn(page, "确认收货");
        waitUntil(() -> "当前状态不能进行此操作".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(page).contains("确认收货"));
    }
}
