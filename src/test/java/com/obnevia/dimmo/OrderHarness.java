/*
 * Base for the order tests, adding view helpers on top of Harness. opened() waits for a screen
 * launched after an asynchronous answer, page() finds the pager page in view, tab() switches tabs
 * and waits for content, and click() taps and then idles. The Config qualifier gives every
 * subclass a 1280dp-tall screen, so whole lists lay out and their rows can be found.
 */
package com.obnevia.dimmo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The stock and order screens open from the Mine tab's entry rows; helpers to tap list rows, pager
 * pages and dialogs, and to read one record the server holds. A tall screen shows whole lists.
 */
@Config(qualifiers = "w360dp-h1280dp")
abstract class OrderHarness extends Harness {

    /** The screen the app opens once the server has answered. */
    protected <T extends Activity> T opened(Class<T> type) {
        // Peeking leaves the intent in place for next() to consume. Without the wait, next() would
        // run before the answer had started the activity.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view of the pager page the user sees. */
    protected static View page(FragmentActivity a) {
        // Returns the first fragment whose user-visible hint is set and whose view exists; pages
        // not in view have no user-visible hint set.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Taps the tab with this title and waits until its page shows the text. */
    protected View tab(FragmentActivity a, String title, String shows) {
        tap(a, title);
        View page = page(a);
        waitForIn(page, shows);
        return page;
    }

    protected void waitForIn(View root, String text) {
        waitUntil(() -> texts(root).contains(text));
    }

    protected void click(View v) {
        v.performClick();
        // idle() runs the work the click posted, so dialogs and launches already exist when this
        // returns.
        idle();
    }
}
