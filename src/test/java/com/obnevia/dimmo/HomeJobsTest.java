/*
 * Exercises the Home tab and the screens it leads to. Every test starts the app through home(). It
 * waits for a goods name from the server, then lets about a second of real time pass, so a late
 * reply such as the update check has shown its dialog or not. Most tiles are checked through the
 * Intent the app starts, read by opened() without launching it. The news list and the invite
 * screen are launched and driven further.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obnevia.dimmo.ui.fodder.FodderFragment;
import com.obnevia.dimmo.ui.home.HomeFragment;
import com.obnevia.dimmo.ui.invite.InviteActivity;
import com.obnevia.dimmo.ui.main.MainActivity;
import com.obnevia.dimmo.ui.news.NewsListActivity;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * Home: the Home tab, the update check, the news list and the invite poster.
 */
public class HomeJobsTest extends Harness {

    /** The app started (logged in when a phone is given), Home's calls answered and its bar shown. */
    private MainActivity home(String phone) {
        // Without a phone no token is stored, so the app runs logged out.
        if (phone != null) {
            loginAs(phone);
        }
        MainActivity main = start();
        waitForText(main, "沁润保湿精华液 30ml");
        // The goods name arriving does not mean every other call has answered, so quiet() waits
        // more.
        quiet();
        // A further 100 ms of looper time lets short posted delays run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    /** Lets a second pass for answers that may show nothing (the update check's). */
    private void quiet() {
        // The condition tests only the clock, so waitUntil idles the looper frame by frame for one
        // real second.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static Intent opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the first showing dialog of any kind, so it stands for the update dialog only while
     * no other dialog is up.
     */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void homeShowsBannerColumnsGoodsAndUnreadCountAndItsTilesOpenTheirScreens() {
        MainActivity main = home("13800000002");
        View root = main.getWindow().getDecorView();
        assertTrue(texts(root).contains("每日更新\n品牌介绍\n邀请好友\n新手指南"));
        // The bar shows its title and then 4, the unread count from the server.
        assertTrue(texts(main.findViewById(R.id.tb_home)).contains("迪茉时尚\n4"));

        // The banner's first child holds its pages, which appear only after the banner reply,
        // hence the wait.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bn_home)).getChildAt(0);
        waitUntil(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent i = opened();
        assertEquals("com.obnevia.dimmo.ui.market.GoodsActivity", i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("goods_id", 0));
        tapRow(root, "品牌介绍");
        // Only the brand page's address is checked, found in the extras' string form.
        assertTrue(opened().getExtras().toString().contains("http://h5.example/#/brand"));
        tapRow(root, "邀请好友");
        assertEquals(InviteActivity.class.getName(), opened().getComponent().getClassName());
        main.findViewById(R.id.iv_video_picture2).performClick();
        i = opened();
        assertEquals("产品使用教程", i.getStringExtra("video_title"));
        // The video address is built on the server's base URL, so it follows wherever the server
        // runs.
        assertEquals(server.baseUrl() + "files/video-2.mp4", i.getStringExtra("video_url"));
        tapRow(root, "每日更新");
        // After 每日更新, the fodder fragment is shown and the home fragment hidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment || f instanceof FodderFragment) {
                assertEquals(f instanceof FodderFragment, !f.isHidden());
            }
        }
    }

    @Test
    public void updateCheckOffersANewerVersionAndSaysNothingOtherwise() {
        // Version 1 / 1.0.0 brings no dialog, while 3 / 1.2.0 below brings one; both runs share
        // one test.
        server.setVersion(1, "1.0.0", "");
        home(null);
        assertEquals(null, updateDialog());

        // The description holds a backslash and n, which reaches the dialog as a line break.
        server.setVersion(3, "1.2.0", "1. 新增邀请海报\\n2. 修复已知问题");
        home(null);
        String shown = texts(updateDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("是否升级到1.2.0版本？\n新版本：1.2.0"));
        assertTrue(shown.contains("更新内容：\n1. 新增邀请海报\n2. 修复已知问题\n取消\n升级"));
    }

    @Test
    public void readingANewsItemMarksItReadAndOpensItsSource() {
        server.setVersion(2, "1.1.0", "");
        MainActivity main = home("13800000002");
        // Cancelled here, and the end of the test shows it stays away after Home reloads.
        Dialog update = updateDialog();
        tapIn(update.getWindow().getDecorView(), "取消");
        ((TranslucentToolBar) main.findViewById(R.id.tb_home)).mTransRight.performClick();
        NewsListActivity news = next(NewsListActivity.class);
        waitForText(news, "新的订单待审核");
        assertTrue(texts(news.getWindow().getDecorView()).contains("订单消息\n未读\n"));

        tapRow(news.getWindow().getDecorView(), "新的订单待审核");
        // The detail opens only after the row's call answers, so the test waits until an Intent is
        // pending.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent i = opened();
        assertEquals("com.obnevia.dimmo.ui.order.OrderDetailActivity", i.getComponent().getClassName());
        assertEquals(108, i.getIntExtra("order_id", 0));
        // Tapping marks news 4 read on the server, and the list drops its unread label.
        assertTrue(server.json("news").contains("\"id\":4,\"user_id\":2,\"source\":\"order\",\"source_id\":108,\"is_read\":1"));
        assertFalse(texts(news.getWindow().getDecorView()).contains("订单消息\n未读\n"));
        // NewsChangeEvent: Home asks the count again, and the update it was told to cancel stays away.
        waitUntil(() -> texts(main.findViewById(R.id.tb_home)).contains("迪茉时尚\n3"));
        quiet();
        assertEquals(null, updateDialog());
    }

    @Test
    public void invitePosterIsSavedWithItsQrCodeAndShared() {
        MainActivity main = home("13800000002");
        tapRow(main.getWindow().getDecorView(), "邀请好友");
        InviteActivity invite = next(InviteActivity.class);
        RecyclerView posters = invite.findViewById(R.id.rv_invite_image);
        // Three posters must be in the list before saving or sharing works on them.
        waitUntil(() -> posters.getAdapter().getItemCount() == 3);

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "invite_image_000.png");
        tap(invite, "保存图片");
        waitUntil(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // A non-empty file proves the poster was written, not just that the toast appeared.
        assertTrue(saved.length() > 0);

        // Makes the share report success, which the 分享成功 toast depends on.
        UMShareAPI.setShareSucceeds(true);
        tap(invite, "分享");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.rl_popup_wechat).performClick();
        // lastShare begins with the platform and the media type sent.
        assertTrue(UMShareAPI.lastShare().startsWith("WEIXIN image"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutLoginHomeSendsToLoginAndEmptyNewsAndCopyLinkSaySo() {
        MainActivity main = home(null);
        ((TranslucentToolBar) main.findViewById(R.id.tb_home)).mTransRight.performClick();
        // Logged out, the news icon and the invite tile both open login with login_type 0; the
        // default -1 tells a missing extra apart.
        assertEquals(0, opened().getIntExtra("login_type", -1));
        tapRow(main.getWindow().getDecorView(), "邀请好友");
        assertEquals(0, opened().getIntExtra("login_type", -1));

        // User 13800000003 has no news, so the list shows its empty text.
        loginAs("13800000003");
        NewsListActivity news = launch(NewsListActivity.class, null);
        waitForText(news, "暂无数据");

        loginAs("13800000002");
        // Launched directly, without Home, once a dealer is logged in.
        InviteActivity invite = launch(InviteActivity.class, null);
        waitUntil(() -> ((RecyclerView) invite.findViewById(R.id.rv_invite_image)).getAdapter().getItemCount() == 3);
        tap(invite, "分享");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Posters are images, so the copy-link choice refuses with a toast.
        popup.getContentView().findViewById(R.id.rl_popup_link).performClick();
        assertEquals("图片不能直接复制链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutItsBannerHomeShowsGoodsAndItsVideoPicturesOpenNothing() {
        // With the banner call failing, Home still loads its goods, and taps on the video pictures
        // start no screen.
        server.fail("GET api/banner");
        MainActivity main = home(null);
        main.findViewById(R.id.iv_video_picture1).performClick();
        idle();
        assertEquals(null, opened());
    }
}
