package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalmelin.cuslib.custom.DialogScrollFragment;
import com.jalmelin.cuslib.view.LoginActivity;
import com.jalmelin.user.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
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
        assertEquals(View.VISIBLE, notice.getClose().getVisibility());
        notice.getClose().performClick();
        idle();
        assertFalse(notice.isAdded());

        File out = saveScreenshot(login, "login");
        assertTrue(out.length() > 1000);
        System.out.println("screenshot -> " + out.getAbsolutePath());
    }
}
