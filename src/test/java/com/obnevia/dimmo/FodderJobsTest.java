/*
 * Robolectric tests that drive the Fodder tab of MainActivity, the material library it opens, the
 * image browser and the video player, all against the harness's test server. The private helpers
 * set up each scene. fodder optionally logs in, grants storage, opens the tab and waits for the
 * first page. library opens the library from the tab's toolbar, and row, cell, menu and newPopup
 * perform single taps and then let the main looper run. Results are checked through the adapter
 * item counts, toasts, clipboard text, files written under the public Movies and Pictures
 * directories, and UMShareAPI.lastShare. The server's "materials" JSON is read back to confirm
 * praise reached it.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.ui.collect.CollectActivity;
import com.obnevia.dimmo.ui.collect.CollectFodderFragment;
import com.obnevia.dimmo.ui.collect.entity.CollectFodderEntity;
import com.obnevia.dimmo.ui.college.CollegeVideoActivity;
import com.obnevia.dimmo.ui.fodder.FodderImageActivity;
import com.obnevia.dimmo.ui.fodder.FodderRoomActivity;
import com.obnevia.dimmo.ui.main.MainActivity;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import cn.jzvd.JzvdStd;

/**
 * The Fodder tab's feed, praise and shares, the material library with its tag
 * filter, the image browser and the video player.
 */
public class FodderJobsTest extends Harness {

    /**
     * The public Movies directory is where a saved feed or library video is expected to land, and
     * tests check the file's byte length there.
     */
    private static File movie(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
    }

    /**
     * Saved images are expected under the public Pictures directory, and tests check that each
     * named file is non-empty.
     */
    private static File picture(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
    }

    /** The Fodder tab of a dealer who allowed storage, with its first page shown. */
    private MainActivity fodder(boolean loggedIn) {
        // Logged-out runs skip this, which is what the refused-praise test relies on.
        if (loggedIn) {
            loginAs("13800000002");
        }
        // Both storage permissions are granted before the activity starts, because without them
        // the tab asks for them, as withoutStorageTheTabAsksForIt shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start();
        tap(main, "素材");
        // This text only appears once the first page of the feed has been bound, so callers can
        // count rows right away.
        waitForText(main, "每日一图 5");
        return main;
    }

    private FodderRoomActivity library(MainActivity main) {
        // The library opens from the right icon of the tab's translucent toolbar.
        toolbarRight(main, R.id.tb_fodder);
        FodderRoomActivity room = next(FodderRoomActivity.class);
        // One title from the videos page and one from the images page are awaited, so both pages
        // have loaded before any test reads them.
        waitForText(room, "防晒小课堂");
        waitForText(room, "面膜产品图");
        return room;
    }

    /** The feed row at this position, scrolled into view. */
    private View row(MainActivity main, int position) {
        RecyclerView rv = main.findViewById(R.id.rv_fodder);
        // Scrolling and then idling lets the layout pass create the holder, because
        // findViewHolderForAdapterPosition has no holder for an unlaid position and itemView would
        // then fail.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(MainActivity main) {
        // This counts the adapter's loaded items, not the visible children, so it grows as more
        // pages arrive.
        return ((RecyclerView) main.findViewById(R.id.rv_fodder)).getAdapter().getItemCount();
    }

    /** The texts of the library page of this type (2 images, 1 videos). */
    private static String page(FodderRoomActivity room, int type) {
        // Pages are matched by the KEY_FODDER_CLASS argument each fragment carries, not by their
        // order in the fragment manager.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt(DimmoConstants.KEY_FODDER_CLASS) == type) {
                return texts(f.getView());
            }
        }
        throw new AssertionError("no page " + type);
    }

    /**
     * Opens the tag filter. The tags load with the screen, and a filter opened before they arrive is
     * empty, so the user closes it and taps again.
     */
    private void openFilter(FodderRoomActivity room) {
        // Each attempt dismisses a popup left open by the previous attempt, taps the filter again,
        // and stops once a known tag appears in the new content.
        waitUntil(() -> {
            if (popup() != null && popup().isShowing()) {
                popup().dismiss();
            }
            tap(room, "筛选");
            return texts(popup().getContentView()).contains("产品图");
        });
    }

    /** Taps the library cell that shows this title. */
    private void cell(FodderRoomActivity room, String title) {
        // Starting at the view with the title, the loop climbs until the next parent is the
        // RecyclerView, which gives the item's root, so the title must lie inside a list item.
        View v = find(room.getWindow().getDecorView(), title);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.findViewById(R.id.rl_fodder_picture).performClick();
        idle();
    }

    private void toolbarRight(Activity a, int toolbar) {
        ((TranslucentToolBar) a.findViewById(toolbar)).mTransRight.performClick();
        // Idling runs whatever the click posted, such as opening the menu dialog, before the
        // caller looks for it.
        idle();
    }

    /** Picks this item of the menu the toolbar's right icon opens. */
    private void menu(Activity a, int toolbar, int item) {
        toolbarRight(a, toolbar);
        // The item index is used as both position and id. The tests use 0 and 1 to share and 2 to
        // save.
        ListView list = first(dialog(), ListView.class);
        list.performItemClick(list.getChildAt(item), item, item);
        idle();
    }

    /** Waits for a new popup after the tap and answers it. */
    private PopupWindow newPopup(View tapped) {
        // The popup showing before the tap is kept so the wait can tell a new popup apart from one
        // left over from an earlier share.
        PopupWindow before = popup();
        tapped.performClick();
        waitUntil(() -> popup() != before && popup().isShowing());
        return popup();
    }

    private static String clip(Activity a) {
        // This reads back the caption that sharing copies to the clipboard.
        return ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    private static int material(int id, String key) {
        // Material ids are one-based while the JSON array is zero-based. For example, material(6,
        // "good") reads index 5 and returns its "good" field as an int.
        return new JsonParser().parse(server.json("materials")).getAsJsonArray().get(id - 1).getAsJsonObject().get(key).getAsInt();
    }

    @Test
    public void feedShowsTheItemsLoadsMoreAndRefreshes() {
        MainActivity main = fodder(true);
        // The first page holds 10 rows. Scrolling to row 9 below shows the end of the list, and
        // that triggers the next page.
        assertEquals(10, rows(main));
        assertEquals("发圈", ((TextView) row(main, 9).findViewById(R.id.tv_fodder_share)).getText().toString());
        // The second page adds exactly one item, making 11.
        waitUntil(() -> rows(main) == 11);
        assertTrue(texts(row(main, 10)).contains("沁润精华，28天焕亮肌肤\n1\n分享"));
        waitUntil(() -> !texts(main.getWindow().getDecorView()).contains("加载更多"));
        // An upward drag at the end of the list finds nothing more, so the footer stays away and
        // the count stays at 11.
        drag(main.findViewById(R.id.rl_fodder), 400, 100);
        assertFalse(texts(main.getWindow().getDecorView()).contains("加载更多"));
        assertEquals(11, rows(main));

        DimmoApplication app = (DimmoApplication) RuntimeEnvironment.getApplication();
        // The change is made on the server through the app's own API and awaited with
        // blockingFirst, so only a refresh can show it on screen.
        app.getApplicationComponent().getDimmoApi().putFodderPraise(11, 2).blockingFirst();
        // Scrolling back to row 0 first is needed because the pull-to-refresh gesture only starts
        // from the top of the list.
        row(main, 0);
        // A downward drag refreshes, and the list drops back to a single 10-row page that shows
        // the new count.
        drag(main.findViewById(R.id.rl_fodder), 100, 500);
        waitUntil(() -> rows(main) == 10);
        assertEquals("1", ((TextView) row(main, 0).findViewById(R.id.tv_fodder_praise)).getText().toString());
    }

    @Test
    public void praiseAnItem() {
        MainActivity main = fodder(true);
        row(main, 5).findViewById(R.id.tv_fodder_praise).performClick();
        waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) row(main, 5).findViewById(R.id.tv_fodder_praise)).getText().toString());
        // The count is checked in both places, so the tap has to update the row and also reach the
        // server.
        assertEquals(1, material(6, "good"));
    }

    @Test
    public void shareAVideoAndSeveralImagesSavesThemAndSaysWhat() {
        MainActivity main = fodder(true);
        // Row 7 holds a video. Its share saves the file to Movies, shows the how-to popup and
        // copies the caption.
        PopupWindow video = newPopup(row(main, 7).findViewById(R.id.tv_fodder_share));
        assertTrue(texts(video.getContentView()).startsWith("视频已保存到相册\n1、打开微信\n2、粘贴文案/上传视频"));
        assertEquals(4096, movie("material-4.mp4").length());
        assertEquals("面膜使用教程", clip(main));

        PopupWindow images = newPopup(row(main, 9).findViewById(R.id.tv_fodder_share));
        assertTrue(texts(images.getContentView()).startsWith("图片已保存到相册\n1、打开微信\n2、粘贴文案/上传图片"));
        // The three images are saved one by one, so the test waits for the first and last and then
        // checks the middle one.
        waitUntil(() -> picture("dimmo_image_20.png").length() > 0 && picture("dimmo_image_22.png").length() > 0);
        assertTrue(picture("dimmo_image_21.png").length() > 0);
        assertEquals("新品到货，欢迎咨询", clip(main));
    }

    @Test
    public void shareOneImageAndAPosterThroughTheSharePopup() {
        // This must be set before sharing, otherwise the share reports a cancel, as in the video
        // test.
        UMShareAPI.setShareSucceeds(true);
        MainActivity main = fodder(true);
        newPopup(row(main, 6).findViewById(R.id.tv_fodder_share)).getContentView().findViewById(R.id.rl_popup_qq).performClick();
        // The recorded share gives the platform, the media kind, the image and the thumbnail, here
        // a 96x96 bitmap for both.
        assertEquals("QQ image bitmap 96x96 thumb bitmap 96x96", UMShareAPI.lastShare());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("今日福利：买二送一", clip(main));

        newPopup(row(main, 5).findViewById(R.id.tv_fodder_share)).getContentView().findViewById(R.id.rl_popup_wechat).performClick();
        assertEquals("WEIXIN image bitmap 96x96 thumb bitmap 96x96", UMShareAPI.lastShare());
        assertEquals("加入Dimmo，轻松创业", clip(main));
    }

    @Test
    public void libraryShowsImagesAndVideos() {
        FodderRoomActivity room = library(fodder(true));
        assertEquals("面膜产品图\n五一活动海报\n精华液产品图\n", page(room, 2));
        assertEquals("防晒小课堂\n品牌宣传片（竖屏）\n精华液使用教程\n", page(room, 1));
        tap(room, "视频");
        assertEquals(1, ((ViewPager) room.findViewById(R.id.vp_fodder_room)).getCurrentItem());
    }

    @Test
    public void filterTheLibraryByTag() {
        FodderRoomActivity room = library(fodder(true));
        openFilter(room);
        assertEquals("筛选标签\n产品图\n活动海报\n使用教程\n品牌宣传\n重置\n确定\n", texts(popup().getContentView()));
        find(popup().getContentView(), "活动海报").performClick();
        find(popup().getContentView(), "确定").performClick();
        waitUntil(() -> page(room, 2).equals("面膜产品图\n五一活动海报\n"));
    }

    @Test
    public void imageBrowserPagesClosesOnSwipeDownAndSharesOrSaves() {
        MainActivity main = fodder(true);
        ViewGroup grid = row(main, 9).findViewById(R.id.iv_fodder_more);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(2).performClick();
        FodderImageActivity browser = next(FodderImageActivity.class);
        assertEquals("3 / 3\n", texts(browser.getWindow().getDecorView()));
        ((ViewPager) browser.findViewById(R.id.view_pager)).setCurrentItem(0);
        // One second of idle time lets the pager settle and update the counter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1 / 3\n", texts(browser.getWindow().getDecorView()));
        // A downward swipe on the swipe layout closes the browser.
        drag(browser.findViewById(R.id.swipe_layout), 200, 600);
        assertTrue(browser.isFinishing());

        UMShareAPI.setShareSucceeds(true);
        FodderRoomActivity room = library(main);
        cell(room, "面膜产品图");
        FodderImageActivity shared = next(FodderImageActivity.class);
        ((ViewPager) shared.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        // Menu item 2 saves the current page, here index 1, to Pictures.
        menu(shared, R.id.tb_image, 2);
        waitUntil(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(picture("dimmo_image_31.png").length() > 0);
        menu(shared, R.id.tb_image, 0);
        // Sharing from the browser sends the image URL for both image and thumbnail, and page 1
        // maps to the att-3-b file.
        assertEquals("WEIXIN image " + server.baseUrl() + "files/att-3-b.png thumb " + server.baseUrl() + "files/att-3-b.png", UMShareAPI.lastShare());
    }

    @Test
    public void videoPlayerPlaysTheUrlSavesItAndSendsIt() {
        FodderRoomActivity room = library(fodder(true));
        cell(room, "品牌宣传片（竖屏）");
        CollegeVideoActivity player = next(CollegeVideoActivity.class);
        JzvdStd video = player.findViewById(R.id.jz_college_video);
        assertEquals(server.baseUrl() + "files/att-5.mp4", video.jzDataSource.getCurrentUrl());
        assertEquals("品牌宣传片（竖屏）", video.jzDataSource.title);
        // Width ratio 9 is what this vertical clip is given.
        assertEquals(9, video.widthRatio);

        menu(player, R.id.tb_video, 2);
        // The save is finished only when the 4096-byte file exists and the circular progress
        // overlay has gone.
        waitUntil(() -> movie("att-5.mp4").length() == 4096
                && player.findViewById(R.id.fl_circle_progress).getVisibility() == View.GONE);
        menu(player, R.id.tb_video, 0);
        // Share results are not set to succeed yet, so this share reports a cancel.
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        UMShareAPI.setShareSucceeds(true);
        menu(player, R.id.tb_video, 1);
        assertTrue(UMShareAPI.lastShare().startsWith("QQ video " + server.baseUrl() + "files/att-5.mp4"));
    }

    @Test
    public void loggedOutPraiseIsRefusedAndSharingSaysWhatItCannotDo() {
        MainActivity main = fodder(false);
        row(main, 5).findViewById(R.id.tv_fodder_praise).performClick();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", ((TextView) row(main, 5).findViewById(R.id.tv_fodder_praise)).getText().toString());

        // Copying a link is refused for an image item.
        newPopup(row(main, 5).findViewById(R.id.tv_fodder_share)).getContentView().findViewById(R.id.rl_popup_link).performClick();
        assertEquals("图片不能直接复制链接", ShadowToast.getTextOfLatestToast());

        // This turns on Robolectric's check that a started activity can be resolved, and sharing
        // to WeChat then shows the not-installed message.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        newPopup(row(main, 9).findViewById(R.id.tv_fodder_share)).getContentView().findViewById(R.id.iv_popup_wechat).performClick();
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutStorageTheTabAsksForIt() {
        // No storage grant here, so opening the tab must request read and write in that order.
        MainActivity main = start();
        tap(main, "素材");
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void filterResetShowsAllAgainAndASingleImageHasNoCounterAndClosesOnTap() {
        FodderRoomActivity room = library(fodder(true));
        openFilter(room);
        find(popup().getContentView(), "使用教程").performClick();
        find(popup().getContentView(), "确定").performClick();
        // Both pages answer the filter before it is reset, so no late answer follows the reset's.
        waitUntil(() -> page(room, 1).equals("防晒小课堂\n精华液使用教程\n") && !page(room, 2).contains("加载中..."));
        // Reopening the filter shows the earlier choice still selected.
        tap(room, "筛选");
        assertTrue(find(popup().getContentView(), "使用教程").isSelected());
        find(popup().getContentView(), "重置").performClick();
        find(popup().getContentView(), "确定").performClick();
        waitUntil(() -> page(room, 1).equals("防晒小课堂\n品牌宣传片（竖屏）\n精华液使用教程\n"));

        // The images page reloads after the reset, so the test waits for it before tapping a cell.
        waitUntil(() -> page(room, 2).contains("五一活动海报"));
        cell(room, "五一活动海报");
        FodderImageActivity browser = next(FodderImageActivity.class);
        // A single-image browser shows no page counter.
        assertEquals("", texts(browser.getWindow().getDecorView()));
        View photo = browser.findViewById(R.id.photoview);
        // A down and up at the same point, 50 ms apart, count as a tap on the photo and close the
        // browser.
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void collectedMaterialsShowARowEach() {
        CollectActivity collect = launch(CollectActivity.class, null);
        CollectFodderFragment pictures = (CollectFodderFragment) collect.getSupportFragmentManager().getFragments().get(0);
        // One empty bean is enough to check that each collected entry gets one row in the first
        // fragment's list.
        pictures.loadData(Collections.singletonList(new CollectFodderEntity.DataBeanX.DataBean()));
        idle();
        assertEquals(1, ((RecyclerView) pictures.getView().findViewById(R.id.rv_collect)).getChildCount());
    }
}
