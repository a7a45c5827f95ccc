/*
 * Robolectric tests drive the real start, login, register, reset and logout screens by taps and
 * typing. They then check which activity follows, the stored user, BaseApplication fields, toasts
 * and the selected tab. Launch, navigation, typing, waiting and backend calls come from AppTest
 * helpers, and asynchronous answers are awaited with waitFor before asserting. The private helpers
 * at the end read texts, follow a login into MainActivity and look up fragments by class.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.LoginShipperBean;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.custom.CustomLoginInput;
import com.jalmelin.cuslib.custom.DialogScrollFragment;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.view.LoginActivity;
import com.jalmelin.cuslib.view.SettingActivity;
import com.jalmelin.user.ui.activity.MainActivity;
import com.jalmelin.user.ui.fragment.MeFragment;
import com.jalmelin.user.ui.fragment.ShipmentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Start, login, register, reset, logout. */
public class AccountTest extends AppTest {

    @Test
    public void launchWithoutLoginOpensLogin() {
        // Without a stored login, MainActivity finishes at once and starts LoginActivity, whose
        // MODULE_YMM extra is MODULE_HUOYUAN.
        MainActivity main = launchMain();
        assertTrue(main.isFinishing());
        LoginActivity login = next(main);
        assertEquals("MODULE_HUOYUAN", login.getIntent().getStringExtra("MODULE_YMM"));
        // Prints the login screen's text to the test output; nothing is asserted on it.
        System.out.println(screenText(login));
    }

    @Test
    public void launchWithStoredLoginShowsShipmentTab() throws Exception {
        // Storing a logged-in shipper before launch keeps MainActivity open, and its token and
        // member channel are copied into BaseApplication.
        LoginShipperBean.ShipperUser user = loggedInShipper();
        MainActivity main = launchMain();
        assertFalse(main.isFinishing());
        assertEquals(user.getToken(), BaseApplication.inst().token);
        assertEquals("member", BaseApplication.inst().channel);
        assertShipmentTab(main);
        // The customer phone arrives later, from an asynchronous answer, so the test waits for it.
        waitFor("customer tel", () -> "4008001234".equals(BaseApplication.inst().customerTel));
    }

    @Test
    public void noticeDialogAndAgreementLinksShowTheTexts() {
        LoginActivity login = openLogin();
        // The notice dialog is shown under the tag login as soon as the login screen opens.
        DialogScrollFragment notice = (DialogScrollFragment) login.getSupportFragmentManager().findFragmentByTag("login");
        View dialog = notice.requireView();
        assertEquals(login.getString(R.string.user_agreement), text(dialog, R.id.tv_content));
        // The title counts down: it reads 用户须知5s with the close button hidden, then plain 用户须知
        // after five seconds of main looper time.
        assertEquals("用户须知5s", text(dialog, R.id.title));
        assertEquals(View.GONE, notice.getClose().getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("用户须知", text(dialog, R.id.title));
        notice.getClose().performClick();
        idle();
        // Closing removes the dialog fragment.
        assertFalse(notice.isAdded());

        TextView agreement = login.findViewById(R.id.agreement_content);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // The agreement text holds five links. Index 1 opens the user agreement and index 4 the
        // partner list, both in the law_policy view, which hides the phone input.
        assertEquals(5, links.length);
        links[1].onClick(agreement);
        waitFor("user agreement", () -> text(login, R.id.law_policy).contains("注册即表示您同意"));
        assertTrue(login.findViewById(R.id.law_policy).isShown());
        assertFalse(login.findViewById(R.id.input_phone).isShown());
        // Back first closes the policy text and brings the form back, rather than leaving the
        // screen.
        login.onBackPressed();
        assertTrue(login.findViewById(R.id.input_phone).isShown());
        links[4].onClick(agreement);
        waitFor("partner list", () -> text(login, R.id.law_policy).contains("第三方合作清单"));
    }

    @Test
    public void smsLoginOpensShipmentTabWithTokenAndPushAlias() {
        LoginActivity login = openLogin();
        type(login, R.id.input_phone, newPhone());
        sendCode(login);
        // Code login needs a valid phone, a sent code and the ticked agreement box before the
        // login tap.
        tap(login, R.id.check_agreement);
        MainActivity main = logIn(login);
        LoginShipperBean.ShipperUser user = UserManager.getShipperUser();
        assertFalse(user.getToken().isEmpty());
        assertEquals(user.getToken(), BaseApplication.inst().token);
        // The push alias is member_ plus the member id, for example member_42 for id 42.
        assertEquals("member_" + user.getMember_id(), pushAlias());
        assertShipmentTab(main);
    }

    @Test
    public void passwordLoginShowsTheRefusalThenLogsIn() throws Exception {
        String phone = newPhone();
        // The account is registered beforehand, so the screen only has to log in.
        registerShipper(phone, "pass1234");
        LoginActivity login = openLogin();
        // title_right switches to password login, which hides the code field.
        tap(login, R.id.title_right);
        assertFalse(login.findViewById(R.id.input_verification).isShown());
        type(login, R.id.input_phone, phone);
        type(login, R.id.input_password, "wrong999");
        tap(login, R.id.check_agreement);
        tap(login, R.id.login_or_register);
        // The refusal arrives as a toast and the login screen stays open.
        waitFor("refusal", () -> "密码错误".equals(toastText()));
        assertFalse(login.isFinishing());

        type(login, R.id.input_password, "pass1234");
        logIn(login);
        // Confirms that the token stored after login belongs to the phone that was typed.
        assertEquals(phone, storedLoginMobile());
    }

    @Test
    public void registerThenLogInWithTheNewPassword() throws Exception {
        String phone = newPhone();
        LoginActivity login = openLogin();
        // switch_interface turns the form into registration, with the main button reading 立即注册.
        tap(login, R.id.switch_interface);
        assertEquals("立即注册", text(login, R.id.login_or_register));
        type(login, R.id.input_phone, phone);
        sendCode(login);
        type(login, R.id.input_password, "newpass1");
        tap(login, R.id.check_agreement);
        tap(login, R.id.login_or_register);
        waitFor("registered", () -> "注册成功！".equals(toastText()));
        // After registering, the form goes back to login mode with the forget-password link shown;
        // the phone is not typed again before logging in.
        assertEquals("立即登录", text(login, R.id.login_or_register));
        assertEquals(View.VISIBLE, login.findViewById(R.id.forget_password).getVisibility());

        type(login, R.id.input_password, "newpass1");
        logIn(login);
        assertEquals(phone, storedLoginMobile());
    }

    @Test
    public void resetPasswordRefusesTheOldOne() throws Exception {
        String phone = newPhone();
        registerShipper(phone, "oldpass1");
        LoginActivity login = openLogin();
        resetPassword(login, phone, "newpass2");
        // The old password is tried first, and only then does the new one log in.
        tryPassword(login, "oldpass1");
        type(login, R.id.input_password, "newpass2");
        logIn(login);
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() throws Exception {
        loggedInShipper();
        MainActivity main = launchMain();
        ((BottomNavigationView) main.findViewById(com.jalmelin.user.R.id.navigation))
                .findViewById(com.jalmelin.user.R.id.menu_me).performClick();
        idle();
        MeFragment me = fragment(main, MeFragment.class);
        assertTrue(me.isVisible());
        // The left action of MeFragment opens SettingActivity.
        me.requireView().findViewById(R.id.action_left).performClick();
        SettingActivity setting = next(main);
        tap(setting, R.id.switch_account);
        DialogTipFragment tip = (DialogTipFragment) setting.getSupportFragmentManager().findFragmentByTag("switch_account");
        assertTrue(screenText(tip.requireView()).contains("确定要切换账号吗？"));
        // A rotation closes the dialog, as its buttons' actions are not kept; a new tap opens it.
        setting = recreate(setting);
        assertNull(setting.getSupportFragmentManager().findFragmentByTag("switch_account"));
        pause();
        tap(setting, R.id.switch_account);
        tip = (DialogTipFragment) setting.getSupportFragmentManager().findFragmentByTag("switch_account");
        // Confirming logs out: the stored user is cleared and LoginActivity starts with NEW_TASK
        // and CLEAR_TASK, as the flag mask below checks.
        tip.getDoubleBtn().getConfirm().performClick();
        idle();

        LoginActivity login = next(setting);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getIntent().getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertNull(UserManager.getShipperUser());
        // With no stored user, a fresh MainActivity again finishes at once.
        assertTrue(launchMain().isFinishing());
    }

    @Test
    public void loginFormRefusesBadInputBeforeAsking() {
        LoginActivity login = openLogin();
        // Refusals come in order, each as a toast. The phone format is checked first, even before
        // a code is sent, then the missing code, then the unticked agreement.
        tap(login, R.id.send_verification);
        assertEquals("请输入正确的手机号码！", toastText());
        // Ten digits fail the phone check.
        type(login, R.id.input_phone, "1380013800");
        tap(login, R.id.login_or_register);
        assertEquals("请输入正确的手机号码！", toastText());
        type(login, R.id.input_phone, newPhone());
        tap(login, R.id.login_or_register);
        assertEquals("请输入验证码！", toastText());
        sendCode(login);
        tap(login, R.id.login_or_register);
        assertEquals("请阅读并同意相关协议", toastText());
        assertFalse(login.isFinishing());
    }

    @Test
    public void returningToLoginDoesNotShowTheNoticeAgain() {
        LoginActivity login = openLogin();
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // Runs a full stop and restart by hand; afterwards exactly one fragment is tagged login,
        // so the notice is not added again.
        in.callActivityOnPause(login);
        in.callActivityOnStop(login);
        in.callActivityOnRestart(login);
        in.callActivityOnStart(login);
        in.callActivityOnResume(login);
        idle();
        assertEquals(1, login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "login".equals(f.getTag())).count());
    }

    @Test
    public void recreatedMainKeepsOneShipmentTab() throws Exception {
        loggedInShipper();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        awaitAnswers();
        // After recreation, the restored fragments must still be a single ShipmentFragment on the
        // selected shipment tab.
        c.recreate();
        idle();
        awaitAnswers();
        assertShipmentTab(c.get());
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void phoneAndCodeFieldsTakeNumbers() {
        LoginActivity login = openLogin();
        for (int id : new int[]{R.id.input_phone, R.id.input_verification}) {
            // Both fields must be exactly TYPE_CLASS_NUMBER, with no decimal or signed flag.
            assertEquals(InputType.TYPE_CLASS_NUMBER, ((CustomLoginInput) login.findViewById(id)).getInput().getInputType());
        }
    }

    // ---- helpers ----

    private static LoginActivity openLogin() {
        // With no stored login, launchMain finishes at once, so next yields the login screen.
        return next(launchMain());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The phone number of the account the stored login's token belongs to. */
    private static String storedLoginMobile() throws Exception {
        // Asks the backend for the member behind the stored token, on the member channel.
        JsonObject detail = post("Member/detail", UserManager.getShipperUser().getToken(), "member", obj());
        return detail.getAsJsonObject("data").get("mobile").getAsString();
    }

    /** Taps login and follows the screen it opens once the login is stored. */
    private static MainActivity logIn(LoginActivity login) {
        tap(login, R.id.login_or_register);
        // Waits for both the closed login screen and the stored user before following on to
        // MainActivity.
        waitFor("login", () -> login.isFinishing() && UserManager.getShipperUser() != null);
        MainActivity main = next(login);
        assertFalse(main.isFinishing());
        return main;
    }

    private static void assertShipmentTab(MainActivity main) {
        BottomNavigationView nav = main.findViewById(com.jalmelin.user.R.id.navigation);
        // The shipment item must be selected and its fragment visible.
        assertEquals(com.jalmelin.user.R.id.menu_shipment, nav.getSelectedItemId());
        assertTrue(fragment(main, ShipmentFragment.class).isVisible());
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        // Returns the first fragment of the class in MainActivity's fragment manager.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Throws instead of returning null, so a missing fragment fails with its class name.
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
