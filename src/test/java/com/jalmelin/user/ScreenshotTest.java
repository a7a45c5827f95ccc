package com.jalmelin.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.jalmelin.cuslib.custom.DialogScrollFragment;
import com.jalmelin.cuslib.view.LoginActivity;
import com.jalmelin.user.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/** A PNG of the login screen a first start shows, drawn with native graphics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenshotTest extends AppTest {

    @Test
    public void savesPngOfLoginScreen() throws Exception {
        MainActivity main = launchMain();
        LoginActivity login = next(main);

        // The user notice covers the screen; its close button shows after the 5 s countdown.
        DialogScrollFragment notice = (DialogScrollFragment) login.getSupportFragmentManager().findFragmentByTag("login");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(notice.getClose().getVisibility() == View.VISIBLE);
        notice.getClose().performClick();
        idle();
        assertFalse(((DialogFragment) notice).getDialog() != null && notice.getDialog().isShowing());

        View root = login.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshotDir", "target/screenshots"), "login.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        assertTrue(out.length() > 1000);
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out.getAbsolutePath());
    }
}
