/*
 * Drives the market screens end to end against the test server as the dealer 13800000002. market()
 * opens the goods grid from the Mine tab and waits for its first row, and goods() goes one step
 * further into a detail screen. The tests then check the text the views render and the records the
 * server holds afterwards. pull() and search() act on the list as a user would, so every test
 * depends on the server holding six goods, three of which match "面". Toasts and the next started
 * activity are read through Robolectric shadows after each tap.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.ui.fodder.FodderImageActivity;
import com.obnevia.dimmo.ui.market.GoodsActivity;
import com.obnevia.dimmo.ui.market.MarketActivity;
import com.obnevia.dimmo.ui.market.MarketSearchActivity;
import com.obnevia.dimmo.utils.PreUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * Market: the goods grid, search, goods detail, favourite and adding to the cart.
 */
public class MarketJobsTest extends Harness {

    /** Mine tab -> 在线订货, as the dealer 13800000002. */
    private MarketActivity market() {
        fromMine("13800000002", "在线订货");
        MarketActivity market = next(MarketActivity.class);
        // Waiting for a known title makes sure the first page has arrived before any caller counts
        // rows.
        waitForText(market, "沁润保湿精华液 30ml");
        return market;
    }

    /** The market, then the goods row with this title. */
    private GoodsActivity goods(String title) {
        MarketActivity market = market();
        tapRow(market.getWindow().getDecorView(), title);
        GoodsActivity goods = next(GoodsActivity.class);
        // "已售" is part of the sold-count line, so its presence means the detail answer has been
        // bound to the views.
        waitForText(goods, "已售");
        return goods;
    }

    /** Refresh (back to the top, drag down) or load more (scroll to the end, or drag up when all rows fit). */
    private void pull(MarketActivity market, boolean down) {
        ViewGroup layout = market.findViewById(R.id.rl_market);
        RecyclerView list = market.findViewById(R.id.rv_market);
        // Load more only fires at the list's end. When rows still extend past the bottom, a long
        // scroll reaches it; otherwise the list cannot scroll, and an upward drag from 500 to 200
        // is used instead.
        if (!down && list.canScrollVertically(1)) {
            list.scrollBy(0, 10000);
        } else {
            // Refresh first scrolls back 10000 to the top, so that the downward drag from 50 to
            // 350 reaches the layout's pull header rather than scrolling the list.
            list.scrollBy(0, down ? -10000 : 0);
            drag(layout, down ? 50 : 500, down ? 350 : 200);
        }
        // Child 1 of the layout is the header spinner and child 2 the footer spinner. It must be
        // visible right after the gesture, which proves a load started, and gone once the answer
        // is handled.
        View spinner = layout.getChildAt(down ? 1 : 2);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        waitUntil(() -> spinner.getVisibility() == View.GONE);
    }

    private static int rows(MarketActivity market) {
        return ((RecyclerView) market.findViewById(R.id.rv_market)).getAdapter().getItemCount();
    }

    private void search(MarketActivity market, String keyword) {
        tap(market, "搜索商品");
        MarketSearchActivity search = next(MarketSearchActivity.class);
        // The search field is the first child of the search layout. Sending IME_ACTION_SEARCH
        // submits the keyword as the keyboard's search key would, and the screen must finish to
        // hand the keyword back to the market.
        EditText field = (EditText) ((ViewGroup) search.findViewById(R.id.sl_market_search)).getChildAt(0);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(search.isFinishing());
    }

    private static Intent opened() {
        // Pops the next started intent, so each call consumes one launch.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void marketShowsTheServersGoodsAndLoadsNoMoreThanItHas() {
        MarketActivity market = market();
        // Six rows are all the server has, so after load more and refresh the count must still be
        // six, with no rows duplicated or dropped.
        assertEquals(6, rows(market));
        assertTrue(texts(market.getWindow().getDecorView()).contains("沁润保湿精华液 30ml\n¥ 168.00\n¥ 238.00"));
        pull(market, false);
        pull(market, true);
        assertEquals(6, rows(market));
    }

    @Test
    public void searchKeepsItsKeywordThroughRefreshAndLoadMore() {
        MarketActivity market = market();
        search(market, "面");
        // Three goods titles contain "面", and the wait covers the reload that the search triggers.
        waitUntil(() -> rows(market) == 3);
        String shown = texts(market.getWindow().getDecorView());
        assertTrue(shown.contains("焕颜修护面霜 50g") && shown.contains("水光补水面膜 10片"));
        assertFalse(shown.contains("沁润保湿精华液 30ml"));
        // Refresh and load more must reuse the keyword. If either fell back to an unfiltered
        // query, the count would rise back to six and the serum title would reappear.
        pull(market, true);
        pull(market, false);
        assertEquals(3, rows(market));
        assertFalse(texts(market.getWindow().getDecorView()).contains("沁润保湿精华液 30ml"));
    }

    @Test
    public void goodsDetailShowsVideoPicturesAndDescriptionImages() {
        GoodsActivity goods = goods("沁润保湿精华液 30ml");
        String shown = texts(goods.getWindow().getDecorView());
        // The message argument prints the whole rendered text when the long match fails.
        assertTrue(shown, shown.contains("视频\n图片\n¥168.00\n已售1260\n沁润保湿精华液 30ml\n深层补水，锁水保湿，改善干燥粗糙\n1"));
        assertEquals(3, ((RecyclerView) goods.findViewById(R.id.rv_goods_banner)).getAdapter().getItemCount());
        RecyclerView description = goods.findViewById(R.id.rv_detail_picture);
        assertEquals(3, description.getAdapter().getItemCount());
        waitUntil(() -> description.getChildCount() > 0);
        // Tapping the first description image opens the image browser with that picture's full
        // URL, built from the server's base URL.
        description.getChildAt(0).performClick();
        FodderImageActivity browser = next(FodderImageActivity.class);
        assertEquals(server.baseUrl() + "files/goods-1-des1.png", browser.getIntent().getStringArrayExtra("image_urls")[0]);
    }

    @Test
    public void favouriteTogglesOnTheServerAndOnTheScreen() {
        GoodsActivity goods = goods("沁润保湿精华液 30ml");
        TextView love = goods.findViewById(R.id.tv_goods_love);
        love.performClick();
        // The goods starts as a favourite of user 2, so the first tap removes it: the counter
        // drops to 0 and fav_goods empties. The second tap restores both, and goods 1 counts one
        // favourite.
        waitUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", love.getText().toString());
        assertEquals("[]", record("users", 2).get("fav_goods").toString());
        love.performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", love.getText().toString());
        assertEquals("[1]", record("users", 2).get("fav_goods").toString());
        assertEquals(1, record("goods", 1).get("favorites").getAsInt());
    }

    @Test
    public void addToCartPutsTheChosenQuantityInTheServersCart() {
        GoodsActivity goods = goods("水光补水面膜 10片");
        tap(goods, "加入进货车");
        // The popup opens at quantity 1 with 3 items left. One increase makes the quantity 2,
        // which the new cart record must hold.
        assertTrue(texts(popup().getContentView()).contains("¥129.00\n(还剩3件)\n购买数量\n-\n1\n+"));
        popup().getContentView().findViewById(R.id.tv_popup_increase).performClick();
        popup().getContentView().findViewById(R.id.tv_popup_action).performClick();
        waitUntil(() -> "已加入进货车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"id\":4,\"user_id\":2,\"goods_id\":4,\"quantity\":2}", record("cart", 4).toString());
    }

    @Test
    public void goodsGateAndQuantityAndEmptySearchSayWhy() {
        MarketActivity market = market();
        search(market, "口红");
        waitForText(market, "暂无数据");

        GoodsActivity goods = goods("水光补水面膜 10片");
        tap(goods, "加入进货车");
        ((EditText) popup().getContentView().findViewById(R.id.et_popup_quantity)).setText("0");
        // Quantity 0 is typed directly rather than reached with the minus button, and the action
        // must be refused with a toast.
        popup().getContentView().findViewById(R.id.tv_popup_action).performClick();
        assertEquals("请至少选择一件商品", ShadowToast.getTextOfLatestToast());

        // 13800000003 is not a dealer, so buying now opens PermissionActivity with permission_type
        // 1 instead of a popup.
        loginAs("13800000003");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class).putExtra("goods_id", 4);
        GoodsActivity notDealer = launch(GoodsActivity.class, detail);
        waitForText(notDealer, "已售");
        tap(notDealer, "立即购买");
        Intent i = opened();
        assertEquals("com.obnevia.dimmo.ui.apply.PermissionActivity", i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("permission_type", 0));

        // An empty token counts as logged out, so adding to the cart opens the login screen with
        // login_type 4.
        PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, "");
        tap(notDealer, "加入进货车");
        assertEquals(4, opened().getIntExtra("login_type", 0));
    }
}
