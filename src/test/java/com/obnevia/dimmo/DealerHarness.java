/*
 * Shared steps for the dealer-side tests, built on Harness. mine() logs in, opens the Mine tab and
 * taps an entry row, and the other helpers tap a list row by position and read an activity's
 * texts.
 */
package com.obnevia.dimmo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.obnevia.dimmo.ui.main.MainActivity;

/**
 * Steps shared by the team, fund, commission, result and dealer jobs: the Mine tab's entry rows,
 * the image picker, dialogs and lists.
 */
abstract class DealerHarness extends Harness {

    /** Logs in, opens the Mine tab from the start and taps the entry row with this id. */
    protected MainActivity mine(String phone, int row) {
        loginAs(phone);
        MainActivity main = start();
        main.findViewById(R.id.tv_main_mine).performClick();
        // Waits for a currency sign on the Mine tab before the entry row is tapped.
        waitForText(main, "¥");
        main.findViewById(row).performClick();
        idle();
        return main;
    }

    protected void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    protected static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
