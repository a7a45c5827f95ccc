package com.jalmelin.user;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command: {@code mvn -q -B test -Dtest=StartApp [-Dstart.login=true] [-DscreenshotDir=DIR]}.
 * Starts the backend stand-in, launches MainActivity as Android would, follows the screens it
 * starts to the one it ends on, prints that screen and saves a PNG of it (start.png).
 * start.login=true stores a shipper's login first (default: none, so the login screen shows).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + backend.apiUrl());
        if (Boolean.getBoolean("start.login")) {
            System.out.println("stored login: " + loggedInShipper().getNickname());
        }
        Activity screen = launchMain();
        while (screen.isFinishing()) {
            screen = next(screen);
        }
        // Let the screen's first answers from the backend arrive.
        long settled = System.currentTimeMillis() + 2000;
        waitFor("answers", () -> System.currentTimeMillis() > settled);

        System.out.println("screen: " + screen.getClass().getName());
        System.out.println(screenText(screen));
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                System.out.println("dialog over it (" + f.getClass().getSimpleName() + "):");
                System.out.println(screenText(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        File png = saveScreenshot(screen, "start");
        System.out.println("png: " + png.getAbsolutePath());
    }
}
