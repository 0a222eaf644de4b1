/*
 * Drives the profile settings screen of the seeded dealer with user id 2 through the Harness
 * helpers. Each test first calls openSetting, then changes one field through the row, dialog or
 * edit screen a user would use. It then checks two things: the user record on the server, read
 * back with me and setting, and the text the settings screen shows. Wheel dialogs go through pick,
 * which turns each NumberPicker, fires its change listener and then confirms. The last two tests
 * cover refusals: a wrong SMS code, a number already taken, and a login token the server rejects.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.ui.main.MainActivity;
import com.obnevia.dimmo.ui.mine.AccountActivity;
import com.obnevia.dimmo.ui.mine.AccountCompileActivity;
import com.obnevia.dimmo.ui.mine.NicknameActivity;
import com.obnevia.dimmo.ui.mine.PhoneFirstActivity;
import com.obnevia.dimmo.ui.mine.PhoneNextActivity;
import com.obnevia.dimmo.ui.mine.SettingActivity;
import com.obnevia.dimmo.ui.mine.TicketActivity;
import com.obnevia.dimmo.ui.mine.WechatActivity;
import com.obnevia.dimmo.utils.PreUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The settings screen of the seeded dealer 小明 and each profile edit it offers.
 */
public class SettingJobsTest extends Harness {

    /**
     * Set by openSetting so a test can check that a change also reaches the main screen the
     * settings were opened from.
     */
    private MainActivity main;

    /**
     * Opens the settings row from the Mine tab while logged in with the given number. It waits for
     * that number to show, so the profile has loaded before any test reads or edits it.
     */
    private SettingActivity openSetting() {
        main = fromMine("13800000002", "设置");
        SettingActivity s = next(SettingActivity.class);
        waitForText(s, "13800000002");
        return s;
    }

    /** Taps a settings row (its title text is not clickable itself). */
    private void click(Activity a, int id) {
        // Clicks the row container by id because the title text does not take clicks. idle lets
        // the click's work run before the caller looks for what it opened.
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Re-parses the server's users array on every call, so each check sees the latest stored
     * state. Gives null when no user has id 2, and setting would then throw a
     * NullPointerException.
     */
    private static JsonObject me() {
        for (JsonElement e : new JsonParser().parse(server.json("users")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == 2) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * getAsString would also turn a JSON number into its string form, so values such as sex are
     * compared as strings like "2".
     */
    private static String setting(String key) {
        return me().getAsJsonObject("setting").get(key).getAsString();
    }

    /** Turns the wheels of the shown picker to these items, as a user would, and confirms. */
    private void pick(String... items) {
        // Collects the dialog's NumberPickers in view order, so items[i] goes to the i-th wheel.
        // Passing more items than there are wheels throws.
        List<NumberPicker> wheels = views(dialog(), NumberPicker.class, new ArrayList<>());
        for (int i = 0; i < items.length; i++) {
            NumberPicker w = wheels.get(i);
            int old = w.getValue();
            // A wheel without displayed values is numeric, so its item is parsed as the value
            // itself. Otherwise the value is the item's index in the displayed list: the third
            // entry gives 2.
            int v = w.getDisplayedValues() == null ? Integer.parseInt(items[i])
                    : Arrays.asList(w.getDisplayedValues()).indexOf(items[i]);
            w.setValue(v);
            // NumberPicker.setValue does not notify the change listener, so the listener is called
            // here as a user's scroll would call it. Any wheel it refills is read only after that,
            // when the next item is looked up.
            if (shadowOf(w).getOnValueChangeListener() != null) {
                shadowOf(w).getOnValueChangeListener().onValueChange(w, old, v);
            }
        }
        // Every TextView reading 确定 (confirm) in the dialog is tapped; the loop does not stop at
        // the first one.
        for (TextView t : views(dialog(), TextView.class, new ArrayList<>())) {
            if (t.getText().toString().equals("确定")) {
                t.performClick();
            }
        }
        idle();
    }

    @Test
    public void settingsShowTheProfile() {
        // All window texts are read in order, so the single contains check fixes both each value
        // and the order of the rows, each label followed by its value.
        String shown = texts(openSetting().getWindow().getDecorView());
        assertTrue(shown, shown.contains("昵称\n小明\n手机号\n13800000002\n收货地址\n微信号\nliming_88\n性别\n男\n"
                + "生日\n1990-05-20\n所在地区\n浙江省杭州市西湖区\n收款账号\n支付宝\n"));
    }

    @Test
    public void changeAvatar() throws Exception {
        SettingActivity s = openSetting();
        click(s, R.id.rl_setting_icon);
        // The avatar stored on the server must end with the picked file's name and point under the
        // server's files/ path. Only then is the success toast awaited.
        pickImage(s, "me.png");
        waitUntil(() -> setting("avatar").endsWith("me.png"));
        assertTrue(setting("avatar").startsWith(server.baseUrl() + "files/"));
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setSex() {
        SettingActivity s = openSetting();
        click(s, R.id.rl_setting_sex);
        // List position 1 is the second choice, which the server stores as sex 2 and the screen
        // shows as 女.
        views(dialog(), ListView.class, new ArrayList<>()).get(0).performItemClick(null, 1, 1);
        waitUntil(() -> setting("sexy").equals("2"));
        waitForText(s, "性别\n女\n");
    }

    @Test
    public void setBirthday() {
        SettingActivity s = openSetting();
        click(s, R.id.rl_setting_birthday);
        // All three wheels here are numeric (year, month, day), and the stored birthday comes back
        // zero-padded as 1991-07-09.
        pick("1991", "7", "9");
        waitUntil(() -> setting("birthday").equals("1991-07-09"));
        waitForText(s, "生日\n1991-07-09\n");
    }

    @Test
    public void setHometown() {
        SettingActivity s = openSetting();
        click(s, R.id.rl_setting_home);
        // Three wheels: province, city and district. The server stores a code and a name for each
        // level, and the screen joins the three names without spaces.
        pick("上海市", "上海市", "徐汇区");
        waitUntil(() -> setting("district").equals("310104"));
        assertEquals("310000 310100 上海市上海市徐汇区", setting("province") + " " + setting("city") + " "
                + setting("province_name") + setting("city_name") + setting("district_name"));
        waitForText(s, "所在地区\n上海市上海市徐汇区\n");
    }

    @Test
    public void editNickname() {
        SettingActivity s = openSetting();
        click(s, R.id.rl_setting_nickname);
        NicknameActivity n = next(NicknameActivity.class);
        // The edit screen opens pre-filled with the current nickname.
        assertEquals("小明", ((EditText) n.findViewById(R.id.et_nickname)).getText().toString());
        type(n, R.id.et_nickname, "明哥");
        tap(n, "保存");
        // The server record is read only after the edit screen finishes following the save.
        waitUntil(n::isFinishing);
        assertEquals("明哥", setting("nickname"));
        waitForText(s, "昵称\n明哥\n");
        // The new name must show on the main screen kept in main, not only on the settings screen.
        waitForText(main, "明哥");
    }

    @Test
    public void editWechat() {
        SettingActivity s = openSetting();
        click(s, R.id.rl_setting_wechat);
        WechatActivity w = next(WechatActivity.class);
        type(w, R.id.et_wechat, "ming_new");
        tap(w, "保存");
        waitUntil(w::isFinishing);
        assertEquals("ming_new", setting("wechat"));
        waitForText(s, "微信号\nming_new\n");
    }

    @Test
    public void changePhone() {
        SettingActivity s = openSetting();
        click(s, R.id.rl_setting_phone);
        PhoneFirstActivity first = next(PhoneFirstActivity.class);
        // The first step shows the current number masked in the middle.
        waitForText(first, "138****0002");
        tap(first, "获取验证码");
        // The code is taken from the server's record of SMS sent to that number, so the test first
        // waits for the request to reach it.
        waitUntil(() -> server.smsCode("13800000002") != null);
        type(first, R.id.et_first_code, server.smsCode("13800000002"));
        tap(first, "下一步");
        waitUntil(first::isFinishing);
        // The second step opens once the first finishes; the new number needs its own code before
        // the save changes it.
        PhoneNextActivity second = next(PhoneNextActivity.class);
        type(second, R.id.et_next_phone, "13900000099");
        tap(second, "获取验证码");
        waitUntil(() -> server.smsCode("13900000099") != null);
        type(second, R.id.et_next_code, server.smsCode("13900000099"));
        tap(second, "保存");
        waitUntil(second::isFinishing);
        // The phone number is the user's username, not a field of setting.
        assertEquals("13900000099", me().get("username").getAsString());
        waitForText(s, "手机号\n13900000099\n");
    }

    @Test
    public void payoutAccount() {
        SettingActivity s = openSetting();
        click(s, R.id.rl_setting_account);
        AccountActivity account = next(AccountActivity.class);
        assertTrue(texts(account.getWindow().getDecorView()).contains("支付宝姓名\n李明\n支付宝账号\nliming@example.com"));
        tap(account, "修改");
        AccountCompileActivity edit = next(AccountCompileActivity.class);
        assertEquals("liming@example.com", ((EditText) edit.findViewById(R.id.et_account_alipaycode)).getText().toString());
        // Choosing bank card shows the bank fields, and the server then stores type 1 with bank,
        // branch, holder and account number.
        tap(edit, "银行卡");
        type(edit, R.id.et_account_bank, "工商银行");
        type(edit, R.id.et_account_address, "杭州西湖支行");
        type(edit, R.id.et_account_receipt, "李明");
        type(edit, R.id.et_account_bankcode, "6222000011112222");
        tap(edit, "保存");
        waitUntil(edit::isFinishing);
        assertEquals("1 工商银行 杭州西湖支行 李明 6222000011112222", setting("type") + " " + setting("bank") + " "
                + setting("bank_address") + " " + setting("name") + " " + setting("account"));
        waitForText(s, "收款账号\n银行卡\n");
    }

    @Test
    public void invoiceDetails() {
        SettingActivity s = openSetting();
        click(s, R.id.rl_setting_ticket);
        TicketActivity t = next(TicketActivity.class);
        // The invoice screen opens with the stored company, tax number, contact, phone, region and
        // street address.
        assertTrue(texts(t.getWindow().getDecorView()).contains("杭州明辉商贸有限公司\n91330106MA2B3C4D5E\n李明\n13800000002\n浙江省杭州市西湖区\n文三路100号"));
        type(t, R.id.et_ticket_company, "明辉公司");
        // The address field opens the same region picker as the hometown row. The choice fills the
        // field at once, before any save.
        click(t, R.id.et_ticket_address);
        pick("北京市", "北京市", "东城区");
        assertEquals("北京市北京市东城区", ((TextView) t.findViewById(R.id.et_ticket_address)).getText().toString());
        tap(t, "保存");
        waitUntil(t::isFinishing);
        // Only the company and region were changed, so the street address must keep its stored
        // value; in_district holds the chosen district's code.
        assertEquals("明辉公司 110101 北京市北京市东城区 文三路100号", setting("invoice_title") + " " + setting("in_district") + " "
                + setting("in_province_name") + setting("in_city_name") + setting("in_district_name") + " " + setting("in_address"));
    }

    @Test
    public void phoneChangeRefusals() {
        SettingActivity s = openSetting();
        click(s, R.id.rl_setting_phone);
        PhoneFirstActivity first = next(PhoneFirstActivity.class);
        tap(first, "获取验证码");
        // A code is requested, but a wrong one is typed: the screen must toast the error and stay
        // open.
        type(first, R.id.et_first_code, "000000");
        tap(first, "下一步");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(first.isFinishing());

        // The code sent by that same request still works after the refused attempt.
        waitUntil(() -> server.smsCode("13800000002") != null);
        type(first, R.id.et_first_code, server.smsCode("13800000002"));
        tap(first, "下一步");
        waitUntil(first::isFinishing);
        PhoneNextActivity second = next(PhoneNextActivity.class);
        // No code was requested for this number, yet the expected toast says it is already
        // registered, so the duplicate check is what this step hits.
        type(second, R.id.et_next_phone, "13800000001");
        type(second, R.id.et_next_code, "123456");
        tap(second, "保存");
        waitUntil(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());

        // The same open screen then accepts a free number with a code sent to it.
        type(second, R.id.et_next_phone, "13900000099");
        tap(second, "获取验证码");
        waitUntil(() -> server.smsCode("13900000099") != null);
        type(second, R.id.et_next_code, server.smsCode("13900000099"));
        tap(second, "保存");
        waitUntil(second::isFinishing);
        assertEquals("13900000099", me().get("username").getAsString());
    }

    @Test
    public void editsRefusedByTheServerKeepTheirScreenOpen() {
        SettingActivity s = openSetting();
        // All four edit screens are opened first and stay on the back stack, so each can be saved
        // in turn.
        click(s, R.id.rl_setting_nickname);
        Activity nickname = next(NicknameActivity.class);
        click(s, R.id.rl_setting_wechat);
        Activity wechat = next(WechatActivity.class);
        click(s, R.id.rl_setting_ticket);
        Activity ticket = next(TicketActivity.class);
        click(s, R.id.rl_setting_account);
        tap(next(AccountActivity.class), "修改");
        Activity account = next(AccountCompileActivity.class);
        // The token is replaced after the screens opened, so they loaded with a valid login and
        // only their saves carry the rejected one.
        PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, "expired");
        for (Activity a : new Activity[]{nickname, wechat, ticket, account}) {
            // Every round expects the same toast text, so the test waits on the toast count
            // instead; waiting on the text would pass at once on the previous round's toast.
            int before = ShadowToast.shownToastCount();
            tap(a, "保存");
            waitUntil(() -> ShadowToast.shownToastCount() > before);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
        }
        // The refused nickname save must leave the server value unchanged.
        assertEquals("小明", setting("nickname"));
    }
}
