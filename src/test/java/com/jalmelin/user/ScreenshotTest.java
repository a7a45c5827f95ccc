/*
 * Draws screens with native graphics at a 360×640dp xhdpi configuration and checks what was drawn.
 * One test follows MainActivity, with no shipper logged in, to LoginActivity, waits out the notice
 * countdown, closes the notice and saves a PNG. The other logs in and visits three tabs, checking
 * where the bottom navigation sits and that every order-tab label fits its width.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.DialogScrollFragment;
import com.jalmelin.cuslib.view.LoginActivity;
import com.jalmelin.user.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/** The screens at a phone's size (360×640dp), drawn with native graphics: a PNG of the login screen, and the main tabs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenshotTest extends AppTest {

    @Test
    public void savesPngOfLoginScreen() throws Exception {
        MainActivity main = launchMain();
        LoginActivity login = next(main);

        // The user notice covers the screen; its close button shows after the 5 s countdown.
        DialogScrollFragment notice = (DialogScrollFragment) login.getSupportFragmentManager().findFragmentByTag("login");
        // Advancing the main looper 6 s runs the notice's 5 s countdown to its end, so the close
        // button is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, notice.getClose().getVisibility());
        notice.getClose().performClick();
        idle();
        // Closing the notice removes its fragment, so the saved image shows the login screen
        // beneath it.
        assertFalse(notice.isAdded());

        File out = saveScreenshot(login, "login");
        // A file over 1000 bytes shows something was actually drawn and encoded.
        assertTrue(out.length() > 1000);
        System.out.println("screenshot -> " + out.getAbsolutePath());
    }

    /** On every tab the bottom navigation stays at the screen's bottom; the seven order tabs show whole labels. */
    @Test
    public void everyTabKeepsTheNavigationAtTheBottom() throws Exception {
        loggedInShipper();
        MainActivity main = launchMain();
        View navigation = main.findViewById(R.id.navigation);
        View content = main.findViewById(android.R.id.content);
        for (int item : new int[]{R.id.menu_order, R.id.menu_me, R.id.menu_shipment}) {
            main.findViewById(item).performClick();
            idle();
            int[] nav = new int[2];
            int[] screen = new int[2];
            navigation.getLocationInWindow(nav);
            content.getLocationInWindow(screen);
            // The navigation's bottom edge must equal the content area's bottom edge in window
            // coordinates on every tab.
            assertEquals(screen[1] + content.getHeight(), nav[1] + navigation.getHeight());
            if (item == R.id.menu_order) {
                TabLayout tabs = main.findViewById(R.id.gradient_tab_layout);
                assertEquals(7, tabs.getTabCount());
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
                    // A label fits when its measured text width is no more than the view's width
                    // minus left and right padding.
                    assertTrue(label.getText().toString(), label.getPaint().measureText(label.getText().toString())
                            <= label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight());
                }
            }
        }
    }
}
