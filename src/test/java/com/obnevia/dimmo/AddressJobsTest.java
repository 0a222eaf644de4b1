/*
 * Exercises the address book screens against the harness's server. openList walks Mine, Settings
 * and the address row to reach the list. Each test then acts on rows, dialogs or the edit screen,
 * and checks both the list's rows and texts and the server's addresses table. Row counts in these
 * tests show pages of ten rows.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnevia.dimmo.ui.mine.AddressActivity;
import com.obnevia.dimmo.ui.mine.AddressCompileActivity;
import com.obnevia.dimmo.ui.mine.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The dealer 小明's delivery addresses (three seeded: 李明 default, 王芳, 陈刚).
 */
public class AddressJobsTest extends Harness {

    /**
     * Waits for 陈刚, the last seeded row, so all three seeded rows are loaded before a test acts.
     */
    private AddressActivity openList() {
        fromMine("13800000002", "设置");
        SettingActivity s = next(SettingActivity.class);
        waitForText(s, "13800000002");
        s.findViewById(R.id.rl_setting_address).performClick();
        idle();
        AddressActivity a = next(AddressActivity.class);
        waitForText(a, "陈刚");
        return a;
    }

    private static List<JsonObject> addresses() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : new JsonParser().parse(server.json("addresses")).getAsJsonArray()) {
            // Filters the server's addresses to user_id 2; the refusal test counts these rows to
            // prove nothing was added.
            if (e.getAsJsonObject().get("user_id").getAsInt() == 2) {
                l.add(e.getAsJsonObject());
            }
        }
        return l;
    }

    /**
     * Returns null when no address has this consignee; deleteAfterConfirming relies on that.
     */
    private static JsonObject address(String consignee) {
        for (JsonObject a : addresses()) {
            if (a.get("consignee").getAsString().equals(consignee)) {
                return a;
            }
        }
        return null;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_address);
    }

    private static int rows(Activity a) {
        return list(a).getAdapter().getItemCount();
    }

    /** Taps the control with this id in the shown row of this consignee. */
    private void tapRow(Activity a, String consignee, int id) {
        // Searches only the attached child views, so the row must be on screen; otherwise it
        // throws.
        RecyclerView rv = list(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            if (consignee.equals(((TextView) r.findViewById(R.id.tv_address_name)).getText().toString())) {
                r.findViewById(id).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + consignee);
    }

    /** Turns the region wheels to these names, as a user would, and confirms. */
    private void pick(String... names) {
        // Wheels are taken in view order and matched to names by index: province, city, district.
        List<NumberPicker> wheels = views(dialog(), NumberPicker.class, new ArrayList<>());
        for (int i = 0; i < names.length; i++) {
            NumberPicker w = wheels.get(i);
            int old = w.getValue();
            int v = Arrays.asList(w.getDisplayedValues()).indexOf(names[i]);
            w.setValue(v);
            // setValue does not notify the listener, so the change is delivered by hand with the
            // old and new values.
            shadowOf(w).getOnValueChangeListener().onValueChange(w, old, v);
        }
        tapDialog("确定");
    }

    @Test
    public void listRefreshLoadMoreAndSearch() {
        AddressActivity a = openList();
        // A seeded row shows consignee, phone, and the region joined with the street.
        assertTrue(texts(a.getWindow().getDecorView()).contains("李明\n13800000002\n浙江省杭州市西湖区文三路100号\n"));
        assertEquals(3, rows(a));
        tenMore();
        // Pulling down refreshes; with ten extra rows, the first page fills to ten.
        drag(a.findViewById(R.id.rl_address), 100, 400);
        waitUntil(() -> rows(a) == 10);
        scrollToEnd(list(a));
        // Load-more then appends the remaining three.
        waitUntil(() -> rows(a) == 13);
        list(a).scrollToPosition(12);
        waitForText(a, "收货人9");

        EditText search = a.findViewById(R.id.et_address_search);
        search.setText("王芳");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching through the keyboard action narrows the list to the one match.
        waitUntil(() -> rows(a) == 1);
        assertTrue(texts(a.getWindow().getDecorView()).contains("王芳\n13900000010\n上海市上海市浦东新区世纪大道88号\n"));

        // Eleven rows match: load-more goes on with the search word, from the second page.
        api().postAddress("收货人10", "13900000110", 330000, 330100, 330106, "浙江省", "杭州市", "西湖区", "路10", "", 0).blockingFirst();
        search.setText("收货人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(a) == 10);
        scrollToEnd(list(a));
        waitUntil(() -> rows(a) == 11);
        List<String> names = consignees(list(a));
        // Eleven distinct names prove that the second page neither repeats nor drops a row of the
        // first.
        assertEquals(11, new HashSet<>(names).size());
        assertTrue(names.stream().allMatch(n -> n.startsWith("收货人")));
    }

    @Test
    public void setDefault() {
        AddressActivity a = openList();
        tapRow(a, "王芳", R.id.cb_address_select);
        // Waits for the server to move the default flag from 李明 to 王芳.
        waitUntil(() -> address("王芳").get("is_default").getAsInt() == 1);
        assertEquals(0, address("李明").get("is_default").getAsInt());
        waitUntil(() -> "已设为默认地址".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloads with the new default at the top.
        waitUntil(() -> "王芳".equals(((TextView) list(a).getChildAt(0).findViewById(R.id.tv_address_name)).getText().toString()));
    }

    @Test
    public void deleteAfterConfirming() {
        AddressActivity a = openList();
        tapRow(a, "陈刚", R.id.iv_address_delete);
        // The delete icon asks for confirmation first; nothing is removed until 确定 is tapped.
        assertEquals("提示\n你确定要删除该收货地址吗？\n取消\n确定\n", texts(dialog()));
        tapDialog("确定");
        waitUntil(() -> rows(a) == 2);
        assertEquals(null, address("陈刚"));
        assertFalse(texts(a.getWindow().getDecorView()).contains("陈刚"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addAnAddress() {
        AddressActivity a = openList();
        tap(a, "添加地址");
        AddressCompileActivity add = next(AddressCompileActivity.class);
        type(add, R.id.et_compile_name, "赵六");
        type(add, R.id.et_compile_phone, "13900000077");
        add.findViewById(R.id.et_compile_region).performClick();
        idle();
        // The region is picked by wheel names; the saved district code becomes 330203.
        pick("浙江省", "宁波市", "海曙区");
        type(add, R.id.et_compile_detail, "中山路1号");
        tap(add, "保存");
        waitUntil(add::isFinishing);
        JsonObject saved = address("赵六");
        // One concatenation checks mobile, district code, region names, street and default flag
        // together; a new address is not the default.
        assertEquals("13900000077 330203 浙江省宁波市海曙区 中山路1号 0", saved.get("mobile").getAsString() + " "
                + saved.get("district") + " " + saved.get("province_name").getAsString() + saved.get("city_name").getAsString()
                + saved.get("district_name").getAsString() + " " + saved.get("address").getAsString() + " " + saved.get("is_default"));
        // The new row is appended at the end, so the list scrolls there to see it.
        waitUntil(() -> rows(a) == 4);
        scrollToEnd(list(a));
        waitForText(a, "赵六\n13900000077\n浙江省宁波市海曙区中山路1号\n");
    }

    @Test
    public void editTheDefaultAddressKeepsItDefault() {
        AddressActivity a = openList();
        tapRow(a, "李明", R.id.iv_address_edit);
        AddressCompileActivity edit = next(AddressCompileActivity.class);
        // The edit screen opens prefilled with its title, name, phone, region and street.
        assertTrue(texts(edit.getWindow().getDecorView()).contains("修改地址\n李明\n13800000002\n浙江省杭州市西湖区\n文三路100号\n"));
        type(edit, R.id.et_compile_detail, "文三路200号");
        tap(edit, "保存");
        waitUntil(edit::isFinishing);
        assertEquals("文三路200号", address("李明").get("address").getAsString());
        // Editing keeps the default flag set.
        assertEquals(1, address("李明").get("is_default").getAsInt());
        waitForText(a, "浙江省杭州市西湖区文三路200号");
    }

    @Test
    public void pasteAndParseFillsTheFields() {
        AddressActivity a = openList();
        tap(a, "添加地址");
        AddressCompileActivity add = next(AddressCompileActivity.class);
        // 识别 splits the space-separated name, phone, province, city, district and street into
        // their fields.
        type(add, R.id.et_compile_discern, "孙七 13900000088 广东省 深圳市 南山区 科技园1号");
        tap(add, "识别");
        waitForText(add, "孙七\n13900000088\n广东省深圳市南山区\n科技园1号\n");
        tap(add, "保存");
        waitUntil(add::isFinishing);
        // The parsed region resolves to its district code.
        assertEquals(440305, address("孙七").get("district").getAsInt());
    }

    @Test
    public void loadMoreAfterAReloadContinuesFromTheSecondPage() {
        loginAs("13800000002");
        // Ten extra rows are added before the list opens, giving 13 in all.
        tenMore();
        AddressActivity a = openList();
        scrollToEnd(list(a));
        waitUntil(() -> rows(a) == 13);
        tapRow(a, "收货人6", R.id.cb_address_select);
        // Setting a default reloads the list back to the first page of ten.
        waitUntil(() -> rows(a) == 10);
        scrollToEnd(list(a));
        // Load-more after that reload brings back exactly the three rows of the second page.
        waitUntil(() -> rows(a) == 13);
    }

    @Test
    public void savingWithoutAConsigneeIsRefused() {
        AddressActivity a = openList();
        tap(a, "添加地址");
        AddressCompileActivity add = next(AddressCompileActivity.class);
        type(add, R.id.et_compile_phone, "13900000077");
        tap(add, "保存");
        waitUntil(() -> "请填写收货人和手机号码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // The server still holds only the three seeded addresses.
        assertEquals(3, addresses().size());
    }
}
