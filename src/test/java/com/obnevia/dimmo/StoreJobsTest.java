/*
 * Walks the cloud stock of the seeded dealer with id 2 through the OrderHarness helpers. store
 * opens the stock list, delivery opens the pickup screen from it, and pickup ticks goods and opens
 * the confirm screen, so each test starts from a known screen. Checks compare screen texts with
 * the server's stock, takes and address records, read with record and lastTake. Some tests change
 * the server through api() or tenMore before the screens load.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnevia.dimmo.ui.market.MarketActivity;
import com.obnevia.dimmo.ui.mine.AddressCompileActivity;
import com.obnevia.dimmo.ui.store.AddressSelectActivity;
import com.obnevia.dimmo.ui.store.ConfirmActivity;
import com.obnevia.dimmo.ui.store.ConfirmSuccessActivity;
import com.obnevia.dimmo.ui.store.DeliveryActivity;
import com.obnevia.dimmo.ui.store.StoreActivity;
import com.obnevia.dimmo.ui.store.TakeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The cloud stock, picking goods up, confirming the pickup and choosing its address.
 */
public class StoreJobsTest extends OrderHarness {

    /**
     * Opens 我的云仓 from the Mine tab and waits for the row showing stock 20, so the list has loaded.
     */
    private StoreActivity store() {
        fromMine("13800000002", "我的云仓");
        StoreActivity store = next(StoreActivity.class);
        waitForText(store, "库存：20");
        return store;
    }

    /**
     * The wait for stock 8 likewise marks the pickup list as loaded.
     */
    private DeliveryActivity delivery() {
        tap(store(), "提货");
        DeliveryActivity d = next(DeliveryActivity.class);
        waitForText(d, "库存：8");
        return d;
    }

    /** Ticks the goods on the pickup screen and taps 提货. */
    private ConfirmActivity pickup(DeliveryActivity d, String... goods) {
        // Ticks each row found by the goods name it shows; quantities set before the call are
        // kept.
        for (String g : goods) {
            click(row(root(d), g).findViewById(R.id.cb_delivery_select));
        }
        click(d.findViewById(R.id.tv_delivery_action));
        return next(ConfirmActivity.class);
    }

    /**
     * Index 3 is the fourth take. The tests read it as the one just submitted, so they rely on the
     * seed holding exactly three takes before it.
     */
    private static JsonObject lastTake() {
        return new JsonParser().parse(server.json("takes")).getAsJsonArray().get(3).getAsJsonObject();
    }

    @Test
    public void cloudStockListsRefreshesAndLinks() {
        StoreActivity store = store();
        assertTrue(texts(root(store)).contains("焕颜修护面霜 50g\n品牌：Dimmo\n库存：5\n"));
        assertTrue(texts(root(store)).contains("库存：0\n缺货：4\n"));
        // Adds stock on the server behind the screen; only the pull-to-refresh drag brings the new
        // 库存：15 onto the screen.
        api().postStorage(1, "[{\"goods_id\":1,\"quantity\":5}]", "").blockingFirst();
        drag(store.findViewById(R.id.rl_storage), 100, 400);
        waitForText(store, "库存：15");
        // Each header link must open its activity: the take list and the market.
        tap(store, "提货单");
        next(TakeActivity.class);
        tap(store, "进货");
        next(MarketActivity.class);
    }

    @Test
    public void c2c3PickupTickedGoodsToTheFirstAddress() {
        DeliveryActivity d = delivery();
        View row = row(root(d), "焕颜修护面霜 50g");
        // Two increases from the default of 1 give 3, shown as x3 on the confirm screen and as 共3件
        // on the success screen.
        click(row.findViewById(R.id.tv_delivery_increase));
        click(row.findViewById(R.id.tv_delivery_increase));
        ConfirmActivity c = pickup(d, "焕颜修护面霜 50g");
        waitForText(c, "x3");
        // With no address chosen, the confirm screen fills in the dealer's first address.
        assertTrue(texts(root(c)).contains("李明\n13800000002\n浙江省杭州市西湖区文三路100号\n"));
        assertTrue(texts(root(c)).contains("焕颜修护面霜 50g\nx3\n"));
        tap(c, "提交");
        ConfirmSuccessActivity s = opened(ConfirmSuccessActivity.class);
        JsonObject take = lastTake();
        assertTrue(texts(root(s)).contains(take.get("order_sn").getAsString() + "\n商品数量\n共3件"));
        // That goods had stock 5 in the list, so taking 3 must leave 2 in stock record 2.
        assertEquals(2, record("stock", 2).get("stock").getAsInt());
        assertEquals("李明", take.getAsJsonObject("address").get("consignee").getAsString());
        tap(s, "查看提货单");
        TakeActivity t = next(TakeActivity.class);
        // The take list must show the new take by its creation time.
        waitForIn(page(t), take.get("created_at").getAsString());
    }

    @Test
    public void c3c4ChooseAnotherAddressBySearch() {
        ConfirmActivity c = pickup(delivery(), "沁润保湿精华液 30ml");
        waitForText(c, "李明");
        click(c.findViewById(R.id.rl_confirm_address));
        AddressSelectActivity a = next(AddressSelectActivity.class);
        waitForText(a, "陈刚");
        // The select screen marks the address currently on the confirm screen as checked.
        assertTrue(((CheckBox) row(root(a), "李明").findViewById(R.id.cb_address_select)).isChecked());
        EditText search = a.findViewById(R.id.et_address_search);
        search.setText("无此人");
        // Search runs on the keyboard's search action, not on each change of text. A term that
        // matches nobody shows the empty view.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(a, "暂无数据");
        search.setText("王");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both conditions are awaited together, since old rows may still show when the match first
        // appears.
        waitUntil(() -> texts(root(a)).contains("王芳") && !texts(root(a)).contains("陈刚"));
        click(row(root(a), "王芳").findViewById(R.id.rl_address_select));
        // Choosing a row finishes the select screen at once and writes that address into the
        // waiting confirm screen.
        assertTrue(a.isFinishing());
        assertTrue(texts(root(c)).contains("王芳\n13900000010\n上海市上海市浦东新区世纪大道88号\n"));
        tap(c, "提交");
        opened(ConfirmSuccessActivity.class);
        assertEquals("王芳", lastTake().getAsJsonObject("address").get("consignee").getAsString());
    }

    @Test
    public void loadMoreAfterAnEditShowsEveryAddressOnce() {
        loginAs("13800000002");
        // tenMore makes the list span two pages: 10 rows first, 13 after scrolling to the end.
        tenMore();
        ConfirmActivity c = pickup(delivery(), "沁润保湿精华液 30ml");
        waitForText(c, "李明");
        click(c.findViewById(R.id.rl_confirm_address));
        AddressSelectActivity a = next(AddressSelectActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_address);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        // The consignee order of all 13 rows, to compare with the list after the edit.
        List<String> all = consignees(list);
        list.scrollToPosition(12);
        idle();
        // Edits the last row, which came from the second page. After the save the list reloads
        // from page one, 10 rows.
        click(list.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.iv_address_edit));
        AddressCompileActivity edit = next(AddressCompileActivity.class);
        tap(edit, "保存");
        waitUntil(edit::isFinishing);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        // After reloading and paging again, the list must match the earlier one, with no row
        // missing or repeated.
        assertEquals(all, consignees(list));
    }

    @Test
    public void withoutAddressAddsOneFromTheConfirmScreen() {
        loginAs("13800000002");
        // Deletes the three seeded addresses, so the confirm screen starts with none and asks for
        // one.
        for (int id = 1; id <= 3; id++) {
            api().deleteAddress(id).blockingFirst();
        }
        ConfirmActivity c = pickup(delivery(), "沁润保湿精华液 30ml");
        waitForText(c, "x1");
        assertTrue(texts(root(c)).contains("请选择收货地址"));
        click(c.findViewById(R.id.rl_confirm_address));
        AddressCompileActivity e = next(AddressCompileActivity.class);
        ((EditText) e.findViewById(R.id.et_compile_discern)).setText("赵六 13900000020 浙江省杭州市西湖区文一路1号");
        // 识别 fills the form from the pasted name, phone and address; the wait on the name field
        // covers a fill that lands later.
        tap(e, "识别");
        waitUntil(() -> ((TextView) e.findViewById(R.id.et_compile_name)).getText().toString().equals("赵六"));
        tap(e, "保存");
        // Saving returns to the confirm screen with the new address already on it.
        waitForText(c, "赵六");
        tap(c, "提交");
        opened(ConfirmSuccessActivity.class);
        assertEquals("赵六", lastTake().getAsJsonObject("address").get("consignee").getAsString());
    }

    @Test
    public void secondPickupSendsOnlyTheRowsTickedAgain() {
        DeliveryActivity d = delivery();
        View row = row(root(d), "紧致淡纹眼部精华 15ml");
        // Seven increases from 1 give 8, the row's whole stock, so the take empties it and it
        // leaves the list.
        for (int i = 0; i < 7; i++) {
            click(row.findViewById(R.id.tv_delivery_increase));
        }
        ConfirmActivity c = pickup(d, "紧致淡纹眼部精华 15ml");
        waitForText(c, "x8");
        tap(c, "提交");
        tap(opened(ConfirmSuccessActivity.class), "继续提货");
        // 继续提货 returns to the same pickup screen d, which reloads without the emptied row.
        waitUntil(() -> !texts(root(d)).contains("紧致淡纹眼部精华 15ml"));
        c = pickup(d, "沁润保湿精华液 30ml");
        waitForText(c, "x1");
        tap(c, "提交");
        opened(ConfirmSuccessActivity.class);
        // The second take ticks one unit of goods 1, so its stock drops from 20 to 19.
        assertEquals(19, record("stock", 1).get("stock").getAsInt());
    }

    @Test
    public void aDealerWithoutStockSeesNoData() {
        // A dealer with no stock sees the empty view on the store screen.
        fromMine("13800000001", "我的云仓");
        waitForText(next(StoreActivity.class), "暂无数据");
    }

    @Test
    public void deliveryRefusesNoGoodsAndQuantitiesOutsideTheStock() {
        DeliveryActivity d = delivery();
        // Submitting with nothing ticked is refused with a toast.
        click(d.findViewById(R.id.tv_delivery_action));
        assertEquals("请选择您要提货的商品", ShadowToast.getTextOfLatestToast());
        View row = row(root(d), "焕颜修护面霜 50g");
        // At 1 a decrease is refused. With stock 5, the fourth increase reaches 5, the fifth is
        // refused, and the count stays 5.
        click(row.findViewById(R.id.tv_delivery_decrease));
        assertEquals("提货数量不能小于1件", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) {
            click(row.findViewById(R.id.tv_delivery_increase));
        }
        assertEquals("提货数量不能大于库存", ShadowToast.getTextOfLatestToast());
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_delivery_count)).getText().toString());
    }
}
