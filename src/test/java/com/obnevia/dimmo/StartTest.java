/*
 * Checks the launcher's tab fragments. The Home tab shows goods from the server, and a
 * FragmentSelectEvent posted on the default EventBus switches to Mine. After recreation there is
 * exactly one Home and one Mine fragment, with Home shown. shown finds the visible fragment of a
 * type, and both tests use it.
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.obnevia.dimmo.event.FragmentSelectEvent;
import com.obnevia.dimmo.ui.home.HomeFragment;
import com.obnevia.dimmo.ui.main.MainActivity;
import com.obnevia.dimmo.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import java.time.Duration;

/**
 * The launcher shows the Home tab with goods from the server; FragmentSelectEvent(3) switches to Mine;
 * a recreated launcher shows its restored tabs, one fragment each.
 */
public class StartTest extends Harness {

    /**
     * Returns the first fragment of the type that is not hidden, or null. A hidden tab fragment
     * stays in the manager, so membership alone would not tell which tab is on screen.
     */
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

        // Index 3 selects Mine; idle lets the event's handler run before the fragments are
        // checked.
        EventBus.getDefault().post(new FragmentSelectEvent(3));
        idle();
        assertTrue(shown(main, MineFragment.class) != null);
        assertFalse(shown(main, HomeFragment.class) != null);
        waitForText(main, "小明");
    }

    @Test
    public void aRecreatedStartKeepsOneFragmentATab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        waitForText(c.get(), "沁润保湿精华液 30ml");
        // Moving the main looper clock 100 ms ahead lets work delayed during start run before the
        // tab click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        c.get().findViewById(R.id.tv_main_mine).performClick();
        idle();
        // Recreation restores fragments from saved state, so adding the tabs again on the new
        // start would leave more than two.
        c.recreate();
        idle();
        MainActivity main = c.get();
        int tabs = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tabs += f instanceof HomeFragment || f instanceof MineFragment ? 1 : 0;
        }
        // Two tab fragments, with Home shown and Mine hidden, even though Mine was selected before
        // recreation.
        assertEquals(2, tabs);
        assertTrue(shown(main, HomeFragment.class) != null);
        assertFalse(shown(main, MineFragment.class) != null);
        // The controller was built outside start, so the activity is torn down here.
        c.pause().stop().destroy();
    }
}
