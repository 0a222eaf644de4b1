/*
 * Runs the app under Robolectric against DimmoServer. One server is shared by every test in the
 * JVM: the app finds it through a system property, and its data is reset before each test. Screens
 * are started through controllers that the harness keeps. next() turns the last Intent the app
 * started into a running screen, and closeScreens() tears all screens down, newest first.
 * waitUntil() waits by idling the main looper in 16 ms frames while real time passes. Screens are
 * read and tapped by walking the visible TextViews with texts(), find() and tap().
 */
package com.obnevia.dimmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obnevia.dimmo.common.DimmoConstants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnevia.dimmo.component.ApplicationModule;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.server.DimmoServer;
import com.obnevia.dimmo.ui.main.MainActivity;
import com.obnevia.dimmo.utils.PreUtils;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the stand-in API server: starts it from the launcher,
 * follows the screens it opens, waits for the server's answers and reads what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    /**
     * Static, so the server starts once and outlives tests and test classes; only its data is
     * reset per test.
     */
    protected static DimmoServer server;
    /**
     * Every controller that launch() builds, in start order, so teardown can destroy them in
     * reverse.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The base URL property is set only on the first start, before any test's activities are
        // built.
        if (server == null) {
            server = DimmoServer.start();
            System.setProperty(ApplicationModule.KEY_API, server.baseUrl());
        }
        // Fresh data each test, then version 1 / 1.0.0, so no update dialog appears unless a test
        // sets a newer version.
        server.reset();
        // The seed offers a newer app; tests see the update dialog only where they ask for one.
        server.setVersion(1, "1.0.0", "");
    }

    @After
    public void closeScreens() {
        // Posted work (such as ButterKnife re-enabling clicks after a tap) runs before the screens go.
        idle();
        // Newest screen first; controllers whose activity is already destroyed are skipped so
        // destroy is not run twice.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> c = controllers.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // UMShareAPI's static profile and share outcome are cleared so one test's share setup does
        // not carry into the next.
        UMShareAPI.setProfile(null);
        UMShareAPI.setShareSucceeds(false);
    }

    /** Stores a token for the seeded user with this phone, as a login would. */
    protected void loginAs(String phone) {
        // Both the token from the server and its type "Bearer" go into PreUtils, where the app
        // looks for a login.
        PreUtils.putString(DimmoConstants.KEY_USER_TOKEN, server.login(phone));
        PreUtils.putString(DimmoConstants.KEY_USER_TOKEN_TYPE, "Bearer");
    }

    protected MainActivity start() {
        return launch(MainActivity.class, null);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, and
        // the idle lets posted work run before the caller looks.
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        controllers.add(c);
        T activity = c.setup().get();
        idle();
        return activity;
    }

    /** The screen the app asked to open last, started as Android would start it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity consumes the Intent, so each started screen can be taken only
        // once, and a later call sees the next one or null.
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /**
     * Puts a picture with this name in the device's Pictures folder, picks it in the image grid that
     * the screen opened and hands the result back to the screen.
     */
    protected void pickImage(Activity from, String name) throws IOException {
        // The 4×4 PNG exists only so the picker has a file with this name to list.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageGridActivity grid = next(ImageGridActivity.class);
        // Takes the GridView as the first child of the grid screen's content view.
        GridView images = (GridView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        // Every position whose file has this name is clicked, so a name listed twice is clicked
        // twice.
        for (int i = 0; i < images.getCount(); i++) {
            if (((File) images.getItemAtPosition(i)).getName().equals(name)) {
                images.performItemClick(null, i, i);
            }
        }
        // Hands the grid's result code and Intent to the calling screen as its onActivityResult,
        // keyed by the Intent that opened the grid.
        shadowOf(from).receiveResult(grid.getIntent(), shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // The screen uploads the picture behind its loading dialog.
        waitUntil(() -> !loading());
    }

    /** Scrolls the list to its end and drags up there, which asks for the next page. */
    protected void scrollToEnd(RecyclerView list) {
        // 100000 pixels reaches the end of any list the tests load, and the drag from 300 to 100
        // on the parent is an upward swipe made at the end.
        list.scrollBy(0, 100000);
        drag((View) list.getParent(), 300, 100);
    }

    /** A finger drag on the view from one height to another. */
    protected void drag(View v, float fromY, float toY) {
        // One down event, ten moves 10 ms apart, each a tenth further, and an up at 120 ms; 300 to
        // 100 passes through 280, 260, … 100.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int k = 1; k <= 10; k++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * k / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
        idle();
    }

    /** From the launcher as this dealer: the Mine tab, then its entry row (once the profile is in). */
    protected MainActivity fromMine(String phone, String row) {
        loginAs(phone);
        MainActivity main = start();
        tap(main, "我的");
        // The tap is retried each frame because the row may do nothing until the profile has
        // loaded. peekNextStartedActivity does not consume the Intent, so next() can still take
        // it.
        waitUntil(() -> {
            tap(main, row);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return main;
    }

    /** Ten more addresses for the logged-in dealer, as his own app would add them. */
    protected static void tenMore() {
        for (int i = 0; i < 10; i++) {
            // Phones run 13900000100 to 13900000109, and blockingFirst waits for each reply, so
            // all ten exist when this returns.
            api().postAddress("收货人" + i, "1390000010" + i, 330000, 330100, 330106, "浙江省", "杭州市", "西湖区",
                    "路" + i, "", 0).blockingFirst();
        }
    }

    /** The consignees of an address list's rows, in order. */
    protected static List<String> consignees(RecyclerView list) {
        List<String> l = new ArrayList<>();
        // The adapter's items must be AddressEntity.DataBeanX.DataBean, or the cast throws.
        for (Object a : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            l.add(((AddressEntity.DataBeanX.DataBean) a).getConsignee());
        }
        return l;
    }

    /** Whether a loading dialog is up. */
    protected static boolean loading() {
        // getShownDialogs can list dialogs since dismissed, hence the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    protected void idle() {
        // Runs only tasks due now, without moving the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected void waitUntil(BooleanSupplier condition) {
        // A real-time deadline of 10000 ms. Each pass moves the looper clock 16 ms, then sleeps 20
        // ms so network threads can answer.
        long end = System.currentTimeMillis() + 10000;
        Throwable notYet = null;
        while (true) {
            // A frame's time passes, so layout passes and short delays run as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                // Lambdas that call texts() or find() on screens not built yet may throw; the
                // throw counts as not yet and is kept.
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (AssertionError | RuntimeException e) {
                // What the condition reads is not on the screen yet.
                notYet = e;
            }
            if (System.currentTimeMillis() > end) {
                // The last throw, if any, becomes the cause, showing why the condition never held.
                throw new AssertionError("timed out waiting", notYet);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews under root, one per line. */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // INVISIBLE and GONE views hide their whole subtree, and empty TextViews add no blank
        // line. A label then a value reads "账户余额\n¥1280.50\n". EditTexts are TextViews, so typed
        // text is included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Every view of this type under v, in layout order. */
    protected static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
        // Depth-first and pre-order, v itself included, filling out, which is returned.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** The first view of this type under root, or null. */
    protected static <T extends View> T first(View root, Class<T> type) {
        // Collects every match before taking the first; null when the tree has none.
        List<T> found = views(root, type, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    protected static PopupWindow popup() {
        // The newest popup the app created, whether or not it still shows.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static DimmoApi api() {
        // The same DimmoApi instance the app's component hands out, so helpers like tenMore go
        // through the app's own client.
        return ((DimmoApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getDimmoApi();
    }

    /** The server's record with this id in the list named key, or null. */
    protected static JsonObject record(String key, int id) {
        // Parses the whole list on each call, and expects an array of objects, each with an
        // integer "id".
        for (JsonElement e : new JsonParser().parse(server.json(key)).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The newest dialog still showing, the loading dialog aside. */
    protected static View dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog, skipping ProgressDialogs and hidden ones, and throws
        // rather than return null.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof ProgressDialog)) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog is showing");
    }

    /** Waits until the activity shows this text. */
    protected void waitForText(Activity activity, String text) {
        // On timeout the rethrown error lists the screen's whole text, to show what was there
        // instead.
        try {
            waitUntil(() -> texts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + texts(activity.getWindow().getDecorView()), e);
        }
    }

    /** Taps the shown TextView with exactly this text. */
    protected void tap(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown TextView under root with exactly this text. */
    protected void tapIn(View root, String text) {
        // Exact text match, first in depth-first order, and hidden subtrees are never matched. The
        // idle runs what the click posted.
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" on the screen", v);
        v.performClick();
        idle();
    }

    /** The list row that shows this text. */
    protected static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("no row \"" + text + "\"", v);
        // Climbs to the child of the RecyclerView, so the text must sit inside a list row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the list row that shows this text. */
    protected void tapRow(View root, String text) {
        row(root, text).performClick();
        idle();
    }

    protected void tapDialog(String text) {
        tapIn(dialog(), text);
    }

    /**
     * setText fires the field's TextWatchers, which is how the clamping checks take effect, but it
     * sends no key events and no focus change.
     */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The shown TextView under view with exactly this text, or null. */
    protected static View find(View view, String text) {
        // Visibility is checked first, so a hidden parent hides a matching child too; the first
        // match in child order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
