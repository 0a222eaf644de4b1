package com.obnevia.dimmo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.obnevia.dimmo.ui.main.MainActivity;

/**
 * Steps shared by the team, fund, commission, result and dealer jobs: the Mine tab's entry rows,
 * the image picker, dialogs and lists.
 */
abstract class GroupD extends Harness {

    /** Logs in, opens the Mine tab from the start and taps the entry row with this id. */
    protected MainActivity mine(String phone, int row) {
        loginAs(phone);
        MainActivity main = start();
        main.findViewById(R.id.tv_main_mine).performClick();
        waitForText(main, "¥");
        main.findViewById(row).performClick();
        idle();
        return main;
    }

    protected void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Scrolls the list to its end and drags up there, which asks for the next page. */
    protected void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, 100000);
        View pull = (View) list.getParent();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 300 : 100, 0));
        }
        idle();
    }

    protected static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
