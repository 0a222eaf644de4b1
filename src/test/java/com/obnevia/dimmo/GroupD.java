package com.obnevia.dimmo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;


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

    protected static DimmoApi api() {
        return ((DimmoApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getDimmoApi();
    }

    /** The first view of this type under root. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the TextView with this text under root (a dialog's buttons). */
    protected void tapIn(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            idle();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            tapIn(((ViewGroup) root).getChildAt(i), text);
        }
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
