/*
 * Collects a search keyword and hands it back to the market list. On search it posts a
 * MarketSearchEvent through EventBus, hides the soft keyboard and closes, and on cancel it just
 * closes. It loads no data, so the injector, bindData and onRetry hooks are empty.
 */
package com.obnevia.dimmo.ui.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.event.MarketSearchEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.utils.KeyboardUtils;
import com.obnevia.dimmo.widget.search.OnCancelClickListener;
import com.obnevia.dimmo.widget.search.OnSearchClickListener;
import com.obnevia.dimmo.widget.search.SmartSearchLayout;

import org.simple.eventbus.EventBus;

public class MarketSearchActivity extends BaseActivity {

    @BindView(R.id.sl_market_search)
    SmartSearchLayout slMarketSearch;

    /**
     * overridePendingTransition runs right after startActivity, so the fade in/out applies to this
     * launch.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MarketSearchActivity.class));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_market_search;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        // The event is posted before finish while MarketActivity is still registered, so its
        // subscriber reloads the list from offset 0 with this keyword.
        slMarketSearch.setOnSearchClickListener(new OnSearchClickListener() {
            @Override
            public void onSearch(String keyword) {
                EventBus.getDefault().post(new MarketSearchEvent(keyword));
                KeyboardUtils.hideSoftInput(MarketSearchActivity.this);
                finish();
            }
        });
        slMarketSearch.setOnCancelClickListener(new OnCancelClickListener() {
            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    public void bindData() {

    }

    @Override
    public void onRetry() {

    }
}
