package com.obnevia.dimmo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.obnevia.dimmo.event.FragmentSelectEvent;
import com.obnevia.dimmo.ui.home.HomeFragment;
import com.obnevia.dimmo.ui.main.MainActivity;
import com.obnevia.dimmo.ui.mine.MineFragment;

import org.junit.Test;
import org.simple.eventbus.EventBus;

/**
 * The launcher shows the Home tab with goods from the server; FragmentSelectEvent(3) switches to Mine.
 */
public class StartTest extends Harness {

    private static Fragment shown(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void homeShowsGoodsAndTheEventSelectsMine() {
        loginAs("13800000002");
        MainActivity main = start();
        waitForText(main, "沁润保湿精华液 30ml");
        assertTrue(shown(main, HomeFragment.class) != null);

        EventBus.getDefault().post(new FragmentSelectEvent(3));
        idle();
        assertTrue(shown(main, MineFragment.class) != null);
        assertFalse(shown(main, HomeFragment.class) != null);
        waitForText(main, "小明");
    }
}
