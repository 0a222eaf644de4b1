/*
 * Starts the app from its launcher at 360dp by 640dp extra-high density, logging in first when the
 * phone system property is set. It waits for a price sign, draws the window into a bitmap, writes
 * it to target/start.png and prints the screen's texts.
 */
package com.obnevia.dimmo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obnevia.dimmo.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's Start: the stand-in server, then the app from its launcher (the Application first,
 * as the manifest says). Writes target/start.png and prints the texts on the screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends Harness {

    @Test
    public void startTheApp() throws Exception {
        if (System.getProperty("phone") != null) {
            loginAs(System.getProperty("phone"));
        }
        MainActivity main = start();
        // The ¥ sign is taken as the mark that priced goods have loaded, so the picture is not of
        // an empty screen.
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("¥"));
        View v = main.getWindow().getDecorView();
        // The NATIVE graphics mode makes draw produce real pixels, and the bitmap takes the decor
        // view's laid-out size.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // FileOutputStream fails if the target folder does not exist.
        try (FileOutputStream o = new FileOutputStream("target/start.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("Screen written to target/start.png. It shows:\n" + texts(v));
    }
}
