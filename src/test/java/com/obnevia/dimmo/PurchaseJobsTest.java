/*
 * Follows purchases from the cart or the buy-now popup through ConfirmActivity to
 * ConfirmStatusActivity, checking totals, the server's cart and orders, and the buttons each
 * result offers. cart() opens the dealer's cart, and buyThree() walks from Home through a goods
 * detail with quantity 3. submit(phone, ...) skips those screens by launching ConfirmActivity with
 * the buy-now extras, while submit(confirm) presses 提交订单 and waits for the result screen. state()
 * and lastOrder() read the server's JSON stores to check what the taps created.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnevia.dimmo.ui.home.HomeFragment;
import com.obnevia.dimmo.ui.main.MainActivity;
import com.obnevia.dimmo.ui.market.ConfirmActivity;
import com.obnevia.dimmo.ui.market.ConfirmStatusActivity;
import com.obnevia.dimmo.ui.market.GoodsActivity;
import com.obnevia.dimmo.ui.market.StockActivity;
import com.obnevia.dimmo.ui.order.DocumentActivity;
import com.obnevia.dimmo.ui.order.OrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * Purchase: the cart, buy now, the order confirmation and its refusals, and the actions on its
 * result.
 */
public class PurchaseJobsTest extends Harness {

    /**
     * Shared application used for shadows and intents throughout.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Mine tab -> 进货车, as the dealer 13800000002 (cart: 2 x goods 1, 1 x goods 2). */
    private StockActivity cart() {
        fromMine("13800000002", "进货车");
        StockActivity cart = next(StockActivity.class);
        waitForText(cart, "焕颜修护面霜 50g");
        return cart;
    }

    /** Home -> the goods row -> 立即购买, the quantity raised to 3 -> 确定. */
    private ConfirmActivity buyThree() {
        loginAs("13800000002");
        MainActivity main = start();
        waitForText(main, "沁润保湿精华液 30ml");
        row(main.getWindow().getDecorView(), "沁润保湿精华液 30ml").performClick();
        GoodsActivity goods = next(GoodsActivity.class);
        waitForText(goods, "已售");
        tap(goods, "立即购买");
        // The popup starts at 1, and two increases make the quantity 3.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_popup_increase).performClick();
        popup.findViewById(R.id.tv_popup_increase).performClick();
        popup.findViewById(R.id.tv_popup_action).performClick();
        ConfirmActivity confirm = next(ConfirmActivity.class);
        // The payee bank name appears only after the confirmation data arrives.
        waitForText(confirm, "招商银行");
        return confirm;
    }

    /** ConfirmActivity as GoodsActivity opens it (buy now), then 提交订单. */
    private ConfirmStatusActivity submit(String phone, int goodsId, int quantity) {
        loginAs(phone);
        // confirm_type 1 with an empty confirm_json is the buy-now launch; the goods id and
        // quantity travel as separate extras.
        Intent buy = new Intent(app, ConfirmActivity.class).putExtra("confirm_type", 1).putExtra("confirm_json", "")
                .putExtra("confirm_id", goodsId).putExtra("confirm_quantity", quantity);
        return submit(launch(ConfirmActivity.class, buy));
    }

    private ConfirmStatusActivity submit(ConfirmActivity confirm) {
        waitForText(confirm, "招商银行");
        tap(confirm, "提交订单");
        // The result screen starts after the order answer, so the wait keeps next() from running
        // too early.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(ConfirmStatusActivity.class);
    }

    private static String settle(StockActivity cart) {
        return texts(cart.findViewById(R.id.tv_amount_message)) + texts(cart.findViewById(R.id.tv_stock_settle));
    }

    private static JsonArray state(String key) {
        // Parses a server store into an array. lastOrder() takes its final element, which assumes
        // new orders are appended.
        return new JsonParser().parse(server.json(key)).getAsJsonArray();
    }

    private static JsonObject lastOrder() {
        JsonArray orders = state("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void cartTicksChangesDeletesAndSettlesItsLines() {
        StockActivity cart = cart();
        View line = row(cart.getWindow().getDecorView(), "沁润保湿精华液 30ml");
        line.findViewById(R.id.cb_stock_select).performClick();
        // Ticking the serum line gives 2 x 168.00 = 336.00. One increase makes 3 x 168.00 =
        // 504.00, and the server line's quantity becomes 3.
        assertEquals("¥336.00\n结算(2)\n", settle(cart));
        line.findViewById(R.id.tv_stock_increase).performClick();
        waitUntil(() -> settle(cart).equals("¥504.00\n结算(3)\n"));
        assertEquals(3, state("cart").get(0).getAsJsonObject().get("quantity").getAsInt());

        row(cart.getWindow().getDecorView(), "焕颜修护面霜 50g").findViewById(R.id.btn_stock_delete).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(cart.getWindow().getDecorView()).contains("焕颜修护面霜 50g"));
        assertFalse(server.json("cart").contains("\"goods_id\":2"));

        tap(cart, "结算(3)");
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(0, i.getIntExtra("confirm_type", -1));
        assertEquals("[\"1\"]", i.getStringExtra("confirm_json"));
    }

    @Test
    public void buyNowConfirmsTheChosenQuantityWithPriceAndPayee() {
        String shown = texts(buyThree().getWindow().getDecorView());
        assertTrue(shown, shown.contains("沁润保湿精华液 30ml\n¥168.00\nx3\n运费\n+ ¥0.00\n优惠\n- ¥100.80\n合计\n¥403.20"));
        assertTrue(shown.contains("开户银行\n招商银行\n开户支行\n北京朝阳支行\n户名\n王建国\n账号\n6225880012345678"));
    }

    @Test
    public void cartOrderIsCreatedAndTheCartEmptied() {
        StockActivity cart = cart();
        cart.findViewById(R.id.cb_stock_all).performClick();
        idle();
        // Ticking all gives 2 x 168.00 + 228.00 = 564.00, and the confirmation shows 451.20 after
        // the 20 percent discount.
        tap(cart, "结算(3)");
        ConfirmActivity confirm = next(ConfirmActivity.class);
        waitForText(confirm, "¥451.20");
        ConfirmStatusActivity status = submit(confirm);

        JsonObject order = lastOrder();
        assertEquals("451.20", order.get("amount").getAsString());
        assertTrue(texts(status.getWindow().getDecorView()).contains("订单提交成功\n订单提交成功，请尽快付款并上传凭证\n订单号\n"
                + order.get("order_sn").getAsString() + "\n商品数量\n共3件\n查看订单\n上传凭证"));
        Rect shown = new Rect();
        // Waits until the image is set and no layout is pending, so the button bounds checked
        // below are final.
        waitUntil(() -> ((ImageView) status.findViewById(R.id.iv_state_image)).getDrawable() != null && !status.getWindow().getDecorView().isLayoutRequested());
        for (TextView b : new TextView[]{status.findViewById(R.id.tv_state_left), status.findViewById(R.id.tv_state_right)}) {
            // Each button must be fully on screen and tall enough for its padding plus its text
            // layout, so its label is not clipped.
            assertTrue(b.getText() + " is cut off", b.getLocalVisibleRect(shown) && shown.height() == b.getHeight() && b.getHeight() >= b.getTotalPaddingTop() + b.getLayout().getHeight() + b.getTotalPaddingBottom());
        }
        // Submitting the cart order removes all of user 2's cart lines, and the cart screen still
        // open behind it reloads to empty.
        assertFalse(server.json("cart").contains("\"user_id\":2"));
        waitForText(cart, "暂无数据");
        assertEquals("¥0.0\n结算(0)\n", settle(cart));
    }

    @Test
    public void orderResultLeadsToTheOrdersAndTheVoucherUpload() {
        // Uploading from the result closes it and opens DocumentActivity for the new order's id,
        // whose amount is 3 x 168.00 less 20 percent, 403.20.
        ConfirmStatusActivity status = submit(buyThree());
        int id = lastOrder().get("id").getAsInt();
        tap(status, "上传凭证");
        assertTrue(status.isFinishing());
        DocumentActivity document = next(DocumentActivity.class);
        assertEquals(id, document.getIntent().getIntExtra("order_id", 0));
        waitForText(document, "403.20");

        status = submit("13800000002", 1, 3);
        tap(status, "查看订单");
        OrderActivity orders = next(OrderActivity.class);
        waitForText(orders, "403.20");
        assertTrue(texts(orders.getWindow().getDecorView()).contains("沁润保湿精华液 30ml"));
    }

    @Test
    public void refusalsShowTheirMessageAndAction() {
        loginAs("13800000002");
        MainActivity main = start();
        // Showing the Mine tab first lets 返回首页 later be checked by the Home fragment no longer
        // being hidden.
        tap(main, "我的");

        // A non-dealer gets the apply refusal, whose action opens the apply screen with apply_type
        // 1.
        ConfirmStatusActivity status = submit("13800000003", 1, 1);
        assertTrue(texts(status.getWindow().getDecorView()).contains("订单提交失败\n您还不是授权经销商，请先申请成为经销商\n返回首页\n立即申请"));
        tap(status, "立即申请");
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("apply_type", 0));

        // Four of goods 4 exceed the three in stock. The action offers a call to 13800000001, and
        // confirming starts a tel: intent.
        status = submit("13800000002", 4, 4);
        assertTrue(texts(status.getWindow().getDecorView()).contains("「水光补水面膜 10片」库存不足，请联系辅导员\n返回首页\n联系辅导员"));
        tap(status, "联系辅导员");
        View dialog = dialog();
        assertTrue(texts(dialog).contains("你确定要给13800000001拨打电话么？"));
        tapIn(dialog, "确定");
        assertEquals("tel:13800000001", shadowOf(app).getNextStartedActivity().getData().toString());

        // One item at 129.00 falls below the 300.00 minimum for a single order.
        status = submit("13800000002", 4, 1);
        assertTrue(texts(status.getWindow().getDecorView()).contains("省级代理单次订货金额不能低于¥300.00，请继续订货\n返回首页\n继续订货"));
        tap(status, "返回首页");
        assertTrue(status.isFinishing());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                assertFalse(f.isHidden());
            }
        }
    }

    @Test
    public void settlingNeedsATickedLineAndARefreshedCartStartsUnticked() {
        StockActivity cart = cart();
        tap(cart, "结算(0)");
        assertEquals("请选择您要结算的商品", ShadowToast.getTextOfLatestToast());

        View line = row(cart.getWindow().getDecorView(), "沁润保湿精华液 30ml");
        line.findViewById(R.id.cb_stock_select).performClick();
        View layout = cart.findViewById(R.id.rl_stock);
        // Dragging down from 50 to 350 refreshes the cart, and the reloaded lines come back
        // unticked with a zero total.
        drag(layout, 50, 350);
        waitUntil(() -> !((CheckBox) row(cart.getWindow().getDecorView(), "沁润保湿精华液 30ml")
                .findViewById(R.id.cb_stock_select)).isChecked());
        assertEquals("¥0.00\n结算(0)\n", settle(cart));
        tap(cart, "结算(0)");
        assertEquals("请选择您要结算的商品", ShadowToast.getTextOfLatestToast());
        // No activity starts while nothing is ticked.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
