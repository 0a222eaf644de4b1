/*
 * Drives the account flows end to end on Robolectric against the harness's server. Each test
 * starts screens, taps and types into them, then checks what the UI shows and what the server
 * holds. On the UI side that means toasts, texts, which tab fragment is visible and which activity
 * was asked to open. On the server side it means the tokens and users tables, alongside the token
 * saved on the device.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.ui.apply.PermissionActivity;
import com.obnevia.dimmo.ui.commission.CommissionActivity;
import com.obnevia.dimmo.ui.fund.FundActivity;
import com.obnevia.dimmo.ui.h5.WebViewActivity;
import com.obnevia.dimmo.ui.home.HomeFragment;
import com.obnevia.dimmo.ui.login.BindActivity;
import com.obnevia.dimmo.ui.login.LoginActivity;
import com.obnevia.dimmo.ui.main.MainActivity;
import com.obnevia.dimmo.ui.market.MarketActivity;
import com.obnevia.dimmo.ui.market.StockActivity;
import com.obnevia.dimmo.ui.mine.MineFragment;
import com.obnevia.dimmo.ui.mine.SettingActivity;
import com.obnevia.dimmo.ui.order.OrderActivity;
import com.obnevia.dimmo.ui.result.ResultActivity;
import com.obnevia.dimmo.ui.store.StoreActivity;
import com.obnevia.dimmo.ui.store.TakeActivity;
import com.obnevia.dimmo.ui.team.TeamActivity;
import com.obnevia.dimmo.utils.PreUtils;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Logging in by phone or WeChat, closing the login, the agreement, the Mine
 * tab with its entry rows, and logging out.
 */
public class AccountJobsTest extends Harness {

    /**
     * An empty string means no user is logged in; tests compare against it after refusals and
     * logout.
     */
    private static String token() {
        return PreUtils.getString(DimmoConstants.KEY_USER_TOKEN, "");
    }

    /**
     * Scans the server's users JSON array for the row whose username is this phone; returns null
     * when none matches.
     */
    private static JsonObject user(String phone) {
        for (JsonElement e : new JsonParser().parse(server.json("users")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("username").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A tab counts as shown when a fragment of that class is attached and not hidden.
     */
    private static boolean shows(MainActivity main, Class<?> tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && !f.isHidden()) {
                return true;
            }
        }
        return false;
    }

    private void waitForScreen() {
        // Peeks rather than pops, so the started intent stays queued for a later read.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The class of the screen the app asked to open last, without opening it. */
    private static Class<?> opened() throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from Robolectric's queue, so repeated calls
        // see successive screens; the entry-row loop relies on this.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Class.forName(i.getComponent().getClassName());
    }

    /** Taps the Mine tab without a token: the server's 401 opens the login. */
    private LoginActivity openLogin(MainActivity main) {
        tap(main, "我的");
        waitForScreen();
        return next(LoginActivity.class);
    }

    private MainActivity openMine(String phone) {
        loginAs(phone);
        MainActivity main = start();
        tap(main, "我的");
        // The Mine tab is ready once the profile name appears: 小明 for 13800000002, 张三 for the
        // other phone these tests use.
        waitForText(main, phone.equals("13800000002") ? "小明" : "张三");
        return main;
    }

    /**
     * Gives UMShareAPI the WeChat profile that login will receive; tests vary only the uid, which
     * decides whether the account is already bound.
     */
    private static void wechatAnswers(String uid) {
        Map<String, String> p = new HashMap<>();
        p.put("uid", uid);
        p.put("name", "微信用户");
        p.put("iconurl", "http://wx.example/head.png");
        p.put("gender", "男");
        UMShareAPI.setProfile(p);
    }

    @Test
    public void logInByPhoneFromTheMineTab() {
        MainActivity main = start();
        LoginActivity login = openLogin(main);
        // An unregistered phone comes first: asking for a code makes the et_login_commend field
        // visible.
        type(login, R.id.et_login_phone, "13800000009");
        tap(login, "获取验证码");
        waitUntil(() -> login.findViewById(R.id.et_login_commend).getVisibility() == View.VISIBLE);
        // Switching to a registered phone and asking again hides that field.
        type(login, R.id.et_login_phone, "13800000002");
        login.findViewById(R.id.tv_login_gain).performClick();
        waitUntil(() -> login.findViewById(R.id.et_login_commend).getVisibility() == View.INVISIBLE);
        // Types the code the server issued for this phone.
        type(login, R.id.et_login_code, server.smsCode("13800000002"));
        tap(login, "登录");
        waitUntil(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The saved token must be one the server has issued.
        assertTrue(server.json("tokens").contains(token()));
        waitForText(main, "小明");
        assertTrue(shows(main, MineFragment.class));
    }

    @Test
    public void wechatLogInOfABoundAccount() {
        MainActivity main = start();
        LoginActivity login = openLogin(main);
        tap(login, "微信登录");
        // Before any profile is set, the WeChat tap neither shows loading nor closes the login.
        assertFalse(loading());
        assertFalse(login.isFinishing());

        // Once the profile of a bound uid is set, the same tap completes the login.
        wechatAnswers("wx-uid-0002");
        tap(login, "微信登录");
        waitUntil(login::isFinishing);
        assertTrue(server.json("tokens").contains(token()));
        waitForText(main, "小明");
    }

    @Test
    public void newWechatAccountBindsAPhone() {
        wechatAnswers("wx-new");
        MainActivity main = start();
        LoginActivity login = openLogin(main);
        tap(login, "微信登录");
        waitUntil(login::isFinishing);
        assertEquals("该微信账号尚未绑定手机号", ShadowToast.getTextOfLatestToast());
        BindActivity bind = next(BindActivity.class);
        type(bind, R.id.et_login_phone, "13800000003");
        tap(bind, "获取验证码");
        waitUntil(() -> server.smsCode("13800000003") != null);
        type(bind, R.id.et_login_code, server.smsCode("13800000003"));
        tap(bind, "登录");
        waitUntil(bind::isFinishing);
        assertEquals("wx-new", user("13800000003").get("wechat_uid").getAsString());
        waitForText(main, "张三");
        assertTrue(shows(main, MineFragment.class));
    }

    @Test
    public void closingTheLoginShowsHome() {
        MainActivity main = start();
        LoginActivity login = openLogin(main);
        ((TranslucentToolBar) login.findViewById(R.id.tb_login)).mTransRight.performClick();
        // Closing the login with the toolbar's right button, and below with the back key, must
        // land on the home tab rather than Mine.
        idle();
        assertTrue(login.isFinishing());
        assertTrue(shows(main, HomeFragment.class));

        LoginActivity again = openLogin(main);
        // Down then up, as in a real key press, so the back handling fires.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(again.isFinishing());
        assertTrue(shows(main, HomeFragment.class));
    }

    private static String loadedUrl(WebViewActivity web) {
        WebView view = (WebView) ((LinearLayout) web.findViewById(R.id.ll_webView)).getChildAt(0);
        return shadowOf(view).getLastLoadedUrl();
    }

    @Test
    public void theAgreementOpensFromTheLoginTipsAndTheSettings() {
        LoginActivity login = openLogin(start());
        TextView tips = login.findViewById(R.id.tv_login_tips);
        assertEquals("登陆即代表阅读并同意《用户服务协议》", tips.getText().toString());
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(tips);
        // The first clickable span in the tips opens the agreement; the URL is read back from the
        // WebView inside ll_webView.
        assertEquals("http://portal.example/#/protocol?type=1", loadedUrl(next(WebViewActivity.class)));

        // The agreement is also reachable from Settings, with a different address and type
        // parameter.
        tap(openMine("13800000002"), "设置");
        SettingActivity setting = next(SettingActivity.class);
        waitForText(setting, "13800000002");
        setting.findViewById(R.id.rl_setting_dimmo).performClick();
        assertEquals("http://app.example/#/protocol?type=3", loadedUrl(next(WebViewActivity.class)));
    }

    @Test
    public void mineTabShowsTheProfileAndTheNotices() {
        MainActivity main = openMine("13800000002");
        waitForText(main, "五一期间物流发货安排通知");
        String shown = texts(main.getWindow().getDecorView());
        // Checks the header texts in on-screen order: name, level, team size, performance and
        // reward; shown doubles as the failure message.
        assertTrue(shown, shown.contains("小明\n省级代理\n设置\n1人\n团队人数\n¥1147.20\n业绩\n¥480.00\n奖励\n"));
    }

    @Test
    public void aRefusedTokenIsClearedAndTheLoginOpens() throws Exception {
        // A token the server will refuse.
        PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, "expired");
        MainActivity main = start();
        tap(main, "我的");
        waitForScreen();
        // The refusal clears the stored token and asks for the login screen.
        assertEquals("", token());
        assertEquals(LoginActivity.class, opened());
    }

    @Test
    public void entryRowsOpenTheirScreensOrThePermissionGate() throws Exception {
        MainActivity main = openMine("13800000002");
        // rows and screens pair by index, so both arrays must keep the same length and order; some
        // rows share a screen.
        int[] rows = {R.id.rl_header_team, R.id.rl_header_result, R.id.rl_header_bonus, R.id.rl_business_market,
                R.id.rl_business_stock, R.id.rl_business_indent, R.id.rl_business_sales, R.id.rl_business_store,
                R.id.rl_business_takes, R.id.rl_business_team, R.id.rl_business_fund, R.id.rl_business_commission};
        Class<?>[] screens = {TeamActivity.class, ResultActivity.class, FundActivity.class, MarketActivity.class,
                StockActivity.class, OrderActivity.class, OrderActivity.class, StoreActivity.class, TakeActivity.class,
                TeamActivity.class, FundActivity.class, CommissionActivity.class};
        // Each click queues one start, and opened() pops it, so every iteration sees only its own
        // screen.
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            idle();
            assertEquals(screens[i], opened());
        }

        // Logged in as 13800000003, the market row opens the permission screen instead.
        MainActivity other = openMine("13800000003");
        other.findViewById(R.id.rl_business_market).performClick();
        idle();
        PermissionActivity gate = next(PermissionActivity.class);
        assertTrue(texts(gate.getWindow().getDecorView()).contains("无访问权限\n该版块仅向经销商开放\n申请成为经销商"));
    }

    @Test
    public void logOut() {
        MainActivity main = openMine("13800000002");
        tap(main, "设置");
        SettingActivity setting = next(SettingActivity.class);
        waitForText(setting, "13800000002");
        String old = token();
        tap(setting, "退出登录");
        waitUntil(setting::isFinishing);
        assertEquals("", token());
        // Logout also revokes the old token on the server, not only on the device.
        assertFalse(server.json("tokens").contains(old));
        assertTrue(shows(main, HomeFragment.class));
    }

    @Test
    public void loginRefusals() {
        wechatAnswers("wx-new");
        LoginActivity login = openLogin(start());
        // With the phone field empty, the code request is refused at once, with no waiting.
        tap(login, "获取验证码");
        assertEquals("请先输入手机号码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_login_phone, "13800000009");
        // An unregistered phone is refused with a prompt for an invitation code.
        tap(login, "登录");
        waitUntil(() -> "该手机号未注册，请填写正确的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_login_phone, "13800000002");
        // A wrong code leaves the login open and saves no token.
        type(login, R.id.et_login_code, "000000");
        tap(login, "登录");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", token());

        // The uid wx-new set at the top is unbound, so WeChat login passes to the bind screen,
        // which also refuses an empty phone.
        tap(login, "微信登录");
        waitUntil(login::isFinishing);
        BindActivity bind = next(BindActivity.class);
        tap(bind, "获取验证码");
        assertEquals("请先输入手机号码", ShadowToast.getTextOfLatestToast());
    }
}
