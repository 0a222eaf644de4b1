/*
 * Drives the college screens under Robolectric and checks each action twice: once on screen and
 * once in the server's stored JSON. Tests log in by phone before start(), then open the tab
 * through college() or a course through detail(). They tap collect, praise or share and wait for
 * the matching toast before reading counters, so the server call has returned. firstRow() finds a
 * course page's list by the fragment's KEY_VIDEO_PAGE argument, and course() and user() read the
 * server's schools and users records. Share results depend on UMShareAPI.setShareSucceeds, which
 * must be set before the share tap.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.ui.college.CollegeDetailActivity;
import com.obnevia.dimmo.ui.college.CollegePageActivity;
import com.obnevia.dimmo.ui.login.LoginActivity;
import com.obnevia.dimmo.ui.main.MainActivity;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JzvdStd;

/**
 * The College tab, course detail with collect, praise and share, and the course pages.
 */
public class CollegeJobsTest extends Harness {

    /**
     * Waits for a known course title after the tab tap, so callers can tap rows without racing the
     * list load.
     */
    private MainActivity college() {
        MainActivity main = start();
        tap(main, "学院");
        waitForText(main, "护肤基础知识");
        return main;
    }

    /**
     * Waiting for the heading, which is the title plus a fixed suffix, means the detail's data and
     * counters have arrived before callers assert. Callers pass titles whose heading takes that
     * form.
     */
    private CollegeDetailActivity detail(String title) {
        MainActivity main = college();
        tapRow(main.getWindow().getDecorView(), title);
        CollegeDetailActivity d = next(CollegeDetailActivity.class);
        waitForText(d, title + "：10分钟带你了解要点");
        return d;
    }

    /** The first row of the course page for this college id. */
    private static View firstRow(CollegePageActivity pg, int collegeId) {
        // Matches on the fragment's argument rather than on the pager position, since each page
        // fragment keeps its own list. Row 0 must already be laid out, or the view holder is null.
        for (Fragment f : pg.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt(DimmoConstants.KEY_VIDEO_PAGE) == collegeId) {
                return ((RecyclerView) f.getView().findViewById(R.id.rv_college)).findViewHolderForAdapterPosition(0).itemView;
            }
        }
        throw new AssertionError("no page " + collegeId);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * ShadowToast keeps only the latest toast, so an earlier toast with the same text satisfies
     * this at once; the logged-out test resets it for that reason.
     */
    private void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns null when no record has the id, so a caller's get() then fails with a
     * NullPointerException.
     */
    private static JsonObject course(int id) {
        for (JsonElement e : new JsonParser().parse(server.json("schools")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Reads by position, not by id: user(2) is element 1, so this relies on the users array being
     * ordered by id from 1.
     */
    private static JsonObject user(int id) {
        return new JsonParser().parse(server.json("users")).getAsJsonArray().get(id - 1).getAsJsonObject();
    }

    @Test
    public void collegeTabShowsBannerListsAndNewsAndOpensCourses() {
        loginAs("13800000002");
        MainActivity main = college();
        // The block with the count is shown only for a logged-in user; the logged-out test asserts
        // it is absent.
        waitForText(main, "迪茉学院\n4\n");
        String shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.contains("精华液的正确用法：10分钟带你了解要点\n进阶学堂"));
        assertTrue(shown.contains("如何做好社群营销\n朋友圈文案技巧\n新手经销商入门\n个性推荐"));
        assertTrue(shown.contains("敏感肌护理指南\n防晒的误区\n眼部护理要点"));
        Banner banner = main.findViewById(R.id.bn_college);
        // The banner's first child is its ViewPager, and three pages are expected.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        tapRow(main.getWindow().getDecorView(), "防晒的误区");
        // The tapped row passes its course id in the intent; in the server data, that title is
        // course 8.
        assertEquals(8, next(CollegeDetailActivity.class).getIntent().getIntExtra(DimmoConstants.KEY_VIDEO_ID, 0));
        main.findViewById(R.id.tv_even_more).performClick();
        idle();
        // The hot list's more link opens the course pages on item 2, the third page.
        assertEquals(2, ((ViewPager) next(CollegePageActivity.class).findViewById(R.id.vp_order)).getCurrentItem());
    }

    @Test
    public void courseDetailPlaysTheVideoAndShowsItsPictures() {
        loginAs("13800000002");
        CollegeDetailActivity d = detail("护肤基础知识");
        JzvdStd video = d.findViewById(R.id.jz_college_video);
        // The video URL is built on the test server's base URL, which shows the detail used course
        // 1 as loaded from the server.
        assertEquals(server.baseUrl() + "files/course-1.mp4", video.jzDataSource.getCurrentUrl());
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.tv_college_collect));
        assertEquals("0", text(d.getWindow().getDecorView(), R.id.tv_college_praise));
        assertEquals("3", text(d.getWindow().getDecorView(), R.id.tv_college_share));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.rv_detail_picture)).getAdapter().getItemCount());
        RecyclerView pictures = d.findViewById(R.id.rv_detail_picture);
        // A nonzero height on both children shows that both pictures were bound and laid out, not
        // only counted.
        waitUntil(() -> pictures.getChildCount() == 2 && pictures.getChildAt(0).getHeight() > 0 && pictures.getChildAt(1).getHeight() > 0);
        // The server's view counter for course 1 reads 138 once the detail has been opened.
        assertEquals(138, course(1).get("view").getAsInt());
    }

    @Test
    public void collectACourse() {
        loginAs("13800000002");
        CollegeDetailActivity d = detail("精华液的正确用法");
        // The logged-in phone is user 2 in the server data. fav_schools is checked by substring,
        // so the check only shows that some id containing 2 is present.
        d.findViewById(R.id.tv_college_collect).performClick();
        waitForToast("收藏成功");
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.tv_college_collect));
        assertTrue(user(2).getAsJsonArray("fav_schools").toString().contains("2"));
        assertEquals(1, course(2).get("favorite").getAsInt());
    }

    @Test
    public void praiseACourse() {
        loginAs("13800000002");
        CollegeDetailActivity d = detail("护肤基础知识");
        d.findViewById(R.id.tv_college_praise).performClick();
        waitForToast("点赞成功");
        // The shown praise goes from 0 to 1, and the server's good counter follows.
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.tv_college_praise));
        assertEquals(1, course(1).get("good").getAsInt());
    }

    @Test
    public void shareACourseCountsTheReportedShareAndCopiesTheLink() {
        loginAs("13800000002");
        // Set before the detail opens so the share reports success; without it the share is
        // cancelled, as the unreported-share test shows.
        UMShareAPI.setShareSucceeds(true);
        CollegeDetailActivity d = detail("护肤基础知识");
        d.findViewById(R.id.tv_college_share).performClick();
        idle();
        popup().getContentView().findViewById(R.id.rl_popup_friend).performClick();
        // The shown count goes from 3 to 4 only after the share is reported, so this waits instead
        // of asserting at once.
        waitUntil(() -> text(d.getWindow().getDecorView(), R.id.tv_college_share).equals("4"));
        // The shared web link is the h5 page for course 1, not the video file.
        assertTrue(UMShareAPI.lastShare().startsWith("WEIXIN_CIRCLE web http://h5.example/#/school/1 title 护肤基础知识"));
        assertEquals(4, course(1).get("share_count").getAsInt());

        d.findViewById(R.id.tv_college_share).performClick();
        idle();
        // The link entry copies the video file URL, unlike the page link that the circle share
        // sent.
        popup().getContentView().findViewById(R.id.rl_popup_link).performClick();
        assertEquals("链接已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.baseUrl() + "files/course-1.mp4", cm.getText().toString());
    }

    @Test
    public void coursePagesCollectPraiseAndShareARow() {
        loginAs("13800000002");
        UMShareAPI.setShareSucceeds(true);
        MainActivity main = college();
        main.findViewById(R.id.tv_hot_more).performClick();
        idle();
        CollegePageActivity pg = next(CollegePageActivity.class);
        // Each page loads its own list.
        waitForText(pg, "如何做好社群营销");
        // Page 1 counts as loaded when its first row shows course 1's title.
        waitUntil(() -> text(firstRow(pg, 1), R.id.tv_college_title).equals("护肤基础知识"));
        tap(pg, "进阶学堂");
        assertEquals(1, ((ViewPager) pg.findViewById(R.id.vp_order)).getCurrentItem());

        // The first row of page 2 is course 4, whose stored counters are read at the end.
        View row = firstRow(pg, 2);
        assertEquals("如何做好社群营销", text(row, R.id.tv_college_title));
        assertEquals("248", text(row, R.id.tv_college_look));
        row.findViewById(R.id.tv_college_collect).performClick();
        waitForToast("收藏成功");
        row.findViewById(R.id.tv_college_praise).performClick();
        waitForToast("点赞成功");
        // The QQ share raises this row's share count from 12 to 13.
        row.findViewById(R.id.tv_college_share).performClick();
        idle();
        popup().getContentView().findViewById(R.id.rl_popup_qq).performClick();
        // The row is looked up again on every poll and afterwards, rather than reusing the earlier
        // view, so the checks read whatever view now holds position 0.
        waitUntil(() -> text(firstRow(pg, 2), R.id.tv_college_share).equals("13"));
        row = firstRow(pg, 2);
        assertEquals("1", text(row, R.id.tv_college_collect));
        assertEquals("1", text(row, R.id.tv_college_praise));
        JsonObject c = course(4);
        // JsonElement.toString gives the bare numbers, so the three counters read as 1 1 13.
        assertEquals("1 1 13", c.get("favorite") + " " + c.get("good") + " " + c.get("share_count"));
    }

    @Test
    public void loggedOutTheNewsIconAsksForLoginAndTheServerRefusesCollectAndPraise() {
        // There is no loginAs here, so every action runs without a session.
        MainActivity main = college();
        assertFalse(texts(main.getWindow().getDecorView()).contains("迪茉学院\n4\n"));
        ((TranslucentToolBar) main.findViewById(R.id.tb_college)).mTransRight.performClick();
        // The toolbar's right icon opens login with KEY_LOGIN_TYPE 1.
        assertEquals(1, next(LoginActivity.class).getIntent().getIntExtra(DimmoConstants.KEY_LOGIN_TYPE, 0));

        tapRow(main.getWindow().getDecorView(), "护肤基础知识");
        CollegeDetailActivity d = next(CollegeDetailActivity.class);
        waitForText(d, "护肤基础知识：10分钟带你了解要点");
        d.findViewById(R.id.tv_college_collect).performClick();
        waitForToast("请先登录");
        // The refused collect leaves the shown count at its loaded value of 1.
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.tv_college_collect));

        // The main activity is still alive behind the detail, so its more link can be clicked
        // without going back.
        main.findViewById(R.id.tv_hot_more).performClick();
        idle();
        CollegePageActivity pg = next(CollegePageActivity.class);
        waitForText(pg, "护肤基础知识：10分钟带你了解要点");
        // The collect refusal left the same text as the latest toast, so without this reset
        // waitForToast would pass before the praise is answered.
        ShadowToast.reset();
        firstRow(pg, 1).findViewById(R.id.tv_college_praise).performClick();
        waitForToast("请先登录");
        assertEquals("0", text(firstRow(pg, 1), R.id.tv_college_praise));
        assertEquals(0, course(1).get("good").getAsInt());
    }

    @Test
    public void aShareNotReportedIsNotCounted() {
        loginAs("13800000002");
        CollegeDetailActivity d = detail("护肤基础知识");
        d.findViewById(R.id.tv_college_share).performClick();
        idle();
        popup().getContentView().findViewById(R.id.rl_popup_wechat).performClick();
        waitForToast("分享取消");
        // Without setShareSucceeds the share is cancelled, and both the shown and stored counts
        // stay at 3.
        assertEquals("3", text(d.getWindow().getDecorView(), R.id.tv_college_share));
        assertEquals(3, course(1).get("share_count").getAsInt());
    }

    @Test
    public void aCourseThatFailedToLoadStillTakesCollectAndShare() {
        loginAs("13800000002");
        // Fails the course detail GET, so the detail screen opens with no course data.
        server.fail("GET api/school/#");
        MainActivity main = college();
        tapRow(main.getWindow().getDecorView(), "精华液的正确用法");
        CollegeDetailActivity d = next(CollegeDetailActivity.class);
        // Collect still succeeds without the detail's data, and course 2's favorite counter
        // becomes 1.
        d.findViewById(R.id.tv_college_collect).performClick();
        waitForToast("收藏成功");
        assertEquals(1, course(2).get("favorite").getAsInt());
        d.findViewById(R.id.tv_college_share).performClick();
        idle();
        popup().getContentView().findViewById(R.id.rl_popup_wechat).performClick();
        idle();
        // The share tap is made with no course loaded; the check is only that the screen stays
        // open.
        assertFalse(d.isFinishing());
    }
}
