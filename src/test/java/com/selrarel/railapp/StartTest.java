/*
 * Starts the app as a launcher tap would, checks that the splash hands off to the home screen and
 * that its menu has eleven items, then renders the home window into a bitmap and writes it as a
 * PNG.
 */
package com.selrarel.railapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.startup.InitializationProvider;
import com.selrarel.railapp.home.activities.MainActivity;
import com.selrarel.railapp.splash.SplashActivityRelease;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Start: the launcher passes the splash and shows the home grid, saved as a PNG (README's start command). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void splashOpensTheHomeGrid() throws Exception {
        // as on a device, androidx.startup's provider starts the process lifecycle that AppOpenManager watches
        Robolectric.buildContentProvider(InitializationProvider.class).create("com.selrarel.railapp.androidx-startup");
        // Takes the launch intent from the package manager, so the splash must be the activity
        // that the manifest marks as launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.selrarel.railapp");
        SplashActivityRelease splash = open(launcher);
        Intent home = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = open(home);
        assertEquals(11, main.menuRecycler.getAdapter().getItemCount());

        View decor = main.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already have been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The system property screenshot.file overrides the output path. The default is relative
        // to the working directory.
        File png = new File(System.getProperty("screenshot.file", "target/home.png"));
        // Creates the output folder, so the PNG can be written on a fresh checkout.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect, and compress returns false
            // if the bitmap could not be written.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Home screen saved as " + png.getAbsolutePath());
    }
}
