/*
 * Drives the wallet and settings screens reached from a logged-in shipper's Me tab in
 * MainActivity, on a tall screen. openMe stores a shipper, launches the app and taps the Me menu,
 * keeping the user and main activity in fields. openWallet and openSettings build on openMe and go
 * one screen further. rowWith and rows scroll through a RecyclerView position by position, since
 * only rows in view are bound. dialog finds a showing DialogFragment by tag. What is stored on the
 * platform is checked with post calls under the user's token, apart from the screens. returnTo
 * replays the lifecycle an activity goes through when it comes back to the front.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.LoginShipperBean;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightEdit;
import com.jalmelin.cuslib.custom.DialogEditFragment;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.view.SettingActivity;
import com.jalmelin.cuslib.viewmodel.PersonalSetViewModel;
import com.jalmelin.cuslib.viewnew.CashActivity;
import com.jalmelin.cuslib.viewnew.CashCouponActivity;
import com.jalmelin.cuslib.viewnew.CouponPackActivity;
import com.jalmelin.cuslib.viewnew.ImgTextDisplayActivity;
import com.jalmelin.cuslib.viewnew.MessageSettingActivity;
import com.jalmelin.cuslib.viewnew.NetworkTestActivity;
import com.jalmelin.cuslib.viewnew.PrivacyPolicyActivity;
import com.jalmelin.cuslib.viewnew.ShipAddressActivity;
import com.jalmelin.cuslib.viewnew.ShipAddressEditActivity;
import com.jalmelin.cuslib.viewnew.VoiceSettingActivity;
import com.jalmelin.cuslib.viewnew.WalletActivity;
import com.jalmelin.user.ui.activity.MainActivity;
import com.jalmelin.user.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

/** The wallet and the settings, from the Me tab of a logged-in shipper. */
@Config(qualifiers = "h2400dp") // a tall phone: the lists below the generated forms show
public class WalletSettingsTest extends AppTest {

    /**
     * Set by openMe. Tests read its token afterwards to check stored data through the API.
     */
    private LoginShipperBean.ShipperUser user;
    private MainActivity main;

    /** A logged-in shipper launches the app and opens the Me tab; its view. */
    private View openMe() throws IOException {
        user = loggedInShipper();
        main = launchMain();
        // menu_me is the bottom menu item that switches to the Me tab.
        main.findViewById(R.id.menu_me).performClick();
        idle();
        // Returns the first MeFragment the activity holds, and fails if it holds none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) return f.getView();
        }
        throw new AssertionError("no Me tab");
    }

    private WalletActivity openWallet() throws IOException {
        // go_wallet lies inside the my_wallet block of the Me view.
        openMe().findViewById(R.id.my_wallet).findViewById(R.id.go_wallet).performClick();
        return next(main);
    }

    private SettingActivity openSettings() throws IOException {
        openMe().findViewById(R.id.action_left).performClick();
        SettingActivity settings = next(main);
        // The Me tab starts SettingActivity with this MODULE_YMM value, and the test pins that
        // value.
        assertEquals("MODULE_HUOYUAN", settings.getIntent().getStringExtra("MODULE_YMM"));
        return settings;
    }

    /** Taps the settings row with this title and opens the screen it asks for. */
    private static <T extends Activity> T tapRow(SettingActivity settings, String title) {
        // The screen's type is chosen by the caller. If next returns a different screen, the cast
        // fails at the call site.
        rowWith(settings.findViewById(R.id.rv_setting), title).performClick();
        return next(settings);
    }

    /** The row of a list whose texts hold the given text, scrolled into view as a person would. */
    private static View rowWith(RecyclerView list, String text) {
        // Matches the first row whose text contains the given text, unlike ShipmentTest's exact
        // match. Each position is scrolled to and laid out before its holder is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && screenText(row.itemView).contains(text)) return row.itemView;
        }
        // Reports the row count, so a wrong filter can be told apart from an empty list.
        throw new AssertionError("no row with " + text + " in " + list.getAdapter().getItemCount() + " rows");
    }

    private static String rows(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            // Ends each row with "|\n". For two rows "a|\nb|\n", splitting on "|" gives three
            // parts, so the row count is the number of parts minus one.
            b.append(screenText(list.findViewHolderForAdapterPosition(i).itemView)).append("|\n");
        }
        return b.toString();
    }

    private static DialogFragment dialog(AppCompatActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Passes only for a dialog that is both added and showing, not for one that is merely
        // added.
        assertTrue("no dialog " + tag, dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog;
    }

    private static String dialogText(AppCompatActivity activity, String tag) {
        return screenText(dialog(activity, tag).getDialog().getWindow().getDecorView());
    }

    /** The screen comes back to the front after the one it started has finished. */
    private static void returnTo(Activity activity) {
        android.app.Instrumentation in = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, restart, start and resume is the order Android uses to bring a stopped
        // activity back. Running them here lets the screen's restart and resume work, such as
        // reloading, happen before the next check.
        in.callActivityOnPause(activity);
        in.callActivityOnStop(activity);
        in.callActivityOnRestart(activity);
        in.callActivityOnStart(activity);
        in.callActivityOnResume(activity);
        idle();
    }

    /**
     * The form fields are CustomLeftTitleRightEdit views, and the text goes into their inner
     * EditText.
     */
    private static void type(Activity a, int id, String text) {
        ((CustomLeftTitleRightEdit) a.findViewById(id)).getEtInput().setText(text);
    }

    private static String input(Activity a, int id) {
        return ((CustomLeftTitleRightEdit) a.findViewById(id)).getEtInput().getText().toString();
    }

    // ---- H. Wallet ----

    @Test
    public void walletShowsCouponsAndOpensCashCouponsAndPack() throws Exception {
        WalletActivity wallet = openWallet();
        assertTrue(screenText(wallet).contains("我的钱包"));
        String coupons = rows(wallet.findViewById(R.id.rv_coupon));
        // The coupon list starts with the two usable coupons, then an expired one.
        assertTrue(coupons, coupons.startsWith("立即使用\n新人优惠券\n|\n立即使用\n半价优惠券\n|\n已过期\n半价优惠券\n|"));
        // Seven rows, by the parts-minus-one count explained in rows.
        assertEquals(7, coupons.split("\\|").length - 1);

        // Each of the three taps starts one screen of the expected type.
        wallet.findViewById(R.id.cash_balance_title).performClick();
        assertTrue(next(wallet) instanceof CashActivity);
        wallet.findViewById(R.id.cash_coupon).performClick();
        assertTrue(next(wallet) instanceof CashCouponActivity);
        wallet.findViewById(R.id.coupon_pack).performClick();
        assertTrue(next(wallet) instanceof CouponPackActivity);
    }

    @Test
    public void withdrawShowsTheMinimumBalanceNotice() throws Exception {
        WalletActivity wallet = openWallet();
        wallet.findViewById(R.id.cash_balance).performClick();
        CashActivity cash = next(wallet);
        assertTrue(screenText(cash).contains("我的现金"));
        // The cash screen lists eight records from the backend.
        assertEquals(8, ((RecyclerView) cash.findViewById(R.id.rv_cash)).getAdapter().getItemCount());

        cash.findViewById(R.id.cash_withdraw).performClick();
        idle();
        DialogTipFragment notice = (DialogTipFragment) dialog(cash, "cash_withdraw");
        assertTrue(dialogText(cash, "cash_withdraw").contains("当前账户余额小于最低提现金额500元"));
        // A single-button notice: cancel is hidden, and confirm reads 我知道了.
        assertFalse(notice.getDoubleBtn().getCancel().isShown());
        assertEquals("我知道了", notice.getDoubleBtn().getConfirm().getText().toString());
        notice.getDoubleBtn().getConfirm().performClick();
        idle();
        // Confirming dismisses the notice, and its fragment is no longer added.
        assertFalse(notice.isAdded());
    }

    @Test
    public void rechargeOrdersADepositAndTheCashierLeavesItUnpaid() throws Exception {
        WalletActivity wallet = openWallet();
        wallet.findViewById(R.id.cash_balance).performClick();
        CashActivity cash = next(wallet);
        // Cleared before the tap, so only logs written by this recharge can satisfy the wait.
        ShadowLog.clear();
        cash.findViewById(R.id.cash_recharge).performClick();
        // The cashier's result is read from the log tag "yuu", since it is only written there.
        waitFor("cashier answer", () -> ShadowLog.getLogsForTag("yuu").stream()
                .anyMatch(l -> l.msg.equals("retMsg: 支付未完成")));
        assertEquals("支付失败：支付未完成", toastText());
        // An unpaid recharge shows the failure toast, and the cash screen stays open.
        assertFalse(cash.isFinishing());
    }

    @Test
    public void cashCouponRedeemShowsItsNoticeOnlyInThePack() throws Exception {
        WalletActivity wallet = openWallet();
        wallet.findViewById(R.id.coupon_pack).performClick();
        CouponPackActivity pack = next(wallet);
        assertTrue(screenText(pack).contains("优惠券卡包"));
        rowWith(pack.findViewById(R.id.rv_coupon), "新人优惠券").findViewById(R.id.coupon_operate).performClick();
        idle();
        // Tapping the operate button of an ordinary coupon in the pack opens no dialog.
        assertNull(pack.getSupportFragmentManager().findFragmentByTag("coupon_operate"));

        View cashCoupon = rowWith(pack.findViewById(R.id.rv_cash_coupon), "50元现金券");
        assertTrue(screenText(cashCoupon).contains("立即兑换"));
        cashCoupon.findViewById(R.id.coupon_operate).performClick();
        idle();
        // Only a cash coupon's redeem shows the message that the money went into the wallet.
        assertTrue(dialogText(pack, "coupon_operate").contains("兑现成功，已存入钱包~"));

        pause();
        wallet.findViewById(R.id.cash_coupon_title).performClick();
        CashCouponActivity cashCoupons = next(wallet);
        assertTrue(screenText(cashCoupons).contains("我的现金券"));
        cashCoupons.findViewById(R.id.cash_withdraw).performClick();
        idle();
        // The cash-coupon screen shows the same minimum-balance notice as the cash screen.
        assertTrue(dialogText(cashCoupons, "cash_withdraw").contains("最低提现金额500元"));
    }

    // ---- I. Settings ----

    private static CompoundButton settingSwitch(Activity screen) {
        // All three setting screens tested here use this same switch id.
        return screen.findViewById(R.id.switch_security);
    }

    /** The settings as stored on the platform, read as another device would. */
    private static int personal(LoginShipperBean.ShipperUser user, String key) {
        try {
            // Reads one integer from personal/get's data. The IOException is wrapped so the call
            // can run inside waitFor's lambdas.
            return post("personal/get", user.getToken(), "member", new JsonObject()).getAsJsonObject("data").get(key).getAsInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Waits until the screen has its settings from the backend and has sent what it sends on them. */
    private static void loaded(AppCompatActivity screen) {
        // A screen counts as loaded once the view model holds its settings. Pending answers are
        // then awaited, so any save the screen sends on load has gone out.
        waitFor("settings", () -> new ViewModelProvider(screen).get(PersonalSetViewModel.class)
                .getPersonalSetLiveData().getValue() != null);
        awaitAnswers();
    }

    /** The screen shows its loaded switch on and has sent no save of its own. */
    private static void shownOnWithoutSaving(AppCompatActivity screen) {
        loaded(screen);
        assertTrue(settingSwitch(screen).isChecked());
        // A fetch state that stays null means no save result was posted, so the screen saved
        // nothing on load.
        assertNull("a save was sent", new ViewModelProvider(screen).get(PersonalSetViewModel.class)
                .getFetchStateLiveData().getValue());
    }

    @Test
    public void settingScreensLoadedWithTheSwitchOnSendNoSave() throws Exception {
        SettingActivity settings = openSettings();
        // Turns on security_number on the platform before any of the three screens opens.
        post("personal/set", user.getToken(), "member", obj("security_number", "1"));
        shownOnWithoutSaving(tapRow(settings, "消息设置"));
        pause();
        shownOnWithoutSaving(tapRow(settings, "语音设置"));
        pause();
        View me = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get().getView();
        // The third screen is opened from the Me tab's own list, not from settings.
        rowWith(me.findViewById(R.id.recycler), "安全号服务").performClick();
        shownOnWithoutSaving(next(main));
    }

    @Test
    public void messageSwitchIsSavedAndShownOnTheNextVisit() throws Exception {
        SettingActivity settings = openSettings();
        MessageSettingActivity message = tapRow(settings, "消息设置");
        assertTrue(screenText(message).contains("新消息播报"));
        loaded(message);
        assertTrue(settingSwitch(message).isChecked());
        // Turning the switch off saves news_broadcast as 0.
        settingSwitch(message).performClick();
        waitFor("saved", () -> personal(user, "news_broadcast") == 0);
        // The save must not change the other setting, which stays 1.
        assertEquals(1, personal(user, "voice_broadcast"));
        message.finish();

        pause();
        MessageSettingActivity again = tapRow(settings, "消息设置");
        loaded(again);
        // A new visit reads the saved 0 back and shows the switch off.
        assertFalse(settingSwitch(again).isChecked());
    }

    @Test
    public void voiceSwitchIsSavedKeepingTheMessageSwitch() throws Exception {
        SettingActivity settings = openSettings();
        VoiceSettingActivity voice = tapRow(settings, "语音设置");
        assertTrue(screenText(voice).contains("语音播报设置"));
        loaded(voice);
        assertTrue(settingSwitch(voice).isChecked());
        settingSwitch(voice).performClick();
        // Turning the switch off saves voice_broadcast as 0, and news_broadcast must stay 1.
        waitFor("saved", () -> personal(user, "voice_broadcast") == 0);
        assertEquals(1, personal(user, "news_broadcast"));
        voice.finish();

        pause();
        VoiceSettingActivity again = tapRow(settings, "语音设置");
        loaded(again);
        assertFalse(settingSwitch(again).isChecked());
    }

    @Test
    public void addAddressWithANewLabelThenEditItAndMakeItDefault() throws Exception {
        SettingActivity settings = openSettings();
        ShipAddressActivity list = tapRow(settings, "收货地址");
        // A new shipper starts with no addresses, so the empty layout shows.
        waitFor("empty list", () -> list.findViewById(R.id.layout_empty).isShown());

        list.findViewById(R.id.btn_add_address).performClick();
        ShipAddressEditActivity add = next(list);
        RecyclerView labels = add.findViewById(R.id.rv_label);
        // More than one item means the label list has loaded past its "+" entry.
        waitFor("labels", () -> labels.getAdapter().getItemCount() > 1);
        rowWith(labels, "+").performClick();
        idle();
        DialogEditFragment newLabel = (DialogEditFragment) dialog(add, "dialog_edit");
        newLabel.getInputLabelEt().setText("三号仓库");
        newLabel.getDoubleBtn().getConfirm().performClick();
        // The new label is saved first, then it appears in the list and is picked.
        waitFor("label added", () -> "标签添加成功！".equals(toastText()));
        waitFor("label shown", () -> rows(labels).contains("三号仓库"));
        rowWith(labels, "三号仓库").performClick();
        idle();

        type(add, R.id.name, "张三");
        type(add, R.id.phone, "13800138000");
        type(add, R.id.address, "浙江省杭州市西湖区");
        type(add, R.id.detail, "文三路1号");
        add.findViewById(R.id.btn_add_or_edit).performClick();
        waitFor("saved", add::isFinishing);
        assertEquals("保存成功！", toastText());
        // The edit screen has finished, so the list is brought back to the front to reload.
        returnTo(list);
        RecyclerView addresses = list.findViewById(R.id.rv_ship_address);
        waitFor("address listed", () -> addresses.getAdapter().getItemCount() == 1);
        String row = rows(addresses);
        // The row shows the address plus detail, the label, the name, and the phone with its
        // middle four digits masked: 13800138000 becomes 138****8000.
        assertTrue(row, row.contains("浙江省杭州市西湖区文三路1号\n三号仓库\n张三\n138****8000"));

        // A second address as default comes first.
        pause();
        list.findViewById(R.id.btn_add_address).performClick();
        ShipAddressEditActivity second = next(list);
        // A rotation closes the new-label dialog, as its confirm action is not kept.
        RecyclerView secondLabels = second.findViewById(R.id.rv_label);
        waitFor("labels", () -> secondLabels.getAdapter().getItemCount() > 1);
        rowWith(secondLabels, "+").performClick();
        idle();
        second = recreate(second);
        assertNull(second.getSupportFragmentManager().findFragmentByTag("dialog_edit"));
        type(second, R.id.name, "李四");
        type(second, R.id.phone, "13900139000");
        type(second, R.id.address, "上海市浦东新区");
        type(second, R.id.detail, "世纪大道2号");
        ((CompoundButton) second.findViewById(R.id.switch_default_address)).setChecked(true);
        second.findViewById(R.id.btn_add_or_edit).performClick();
        waitFor("saved", second::isFinishing);
        returnTo(list);
        waitFor("two addresses", () -> addresses.getAdapter().getItemCount() == 2);
        // The new default address is listed first.
        assertTrue(rows(addresses).startsWith("上海市浦东新区世纪大道2号"));

        // Edit the first one: its values and label come back, a new detail and the default are saved.
        pause();
        rowWith(addresses, "张三").findViewById(R.id.edit_icon).performClick();
        ShipAddressEditActivity edit = next(list);
        assertEquals("张三", input(edit, R.id.name));
        assertEquals("文三路1号", input(edit, R.id.detail));
        // The edit form comes back filled with the first address's values, with its default switch
        // off.
        assertFalse(((CompoundButton) edit.findViewById(R.id.switch_default_address)).isChecked());
        type(edit, R.id.detail, "文三路9号");
        ((CompoundButton) edit.findViewById(R.id.switch_default_address)).setChecked(true);
        edit.findViewById(R.id.btn_add_or_edit).performClick();
        waitFor("saved", edit::isFinishing);
        returnTo(list);
        // Once made default, the edited address moves to the top with its new detail, and the
        // count stays 2.
        waitFor("edited address first", () -> rows(addresses).startsWith("浙江省杭州市西湖区文三路9号\n三号仓库\n张三"));
        assertEquals(2, addresses.getAdapter().getItemCount());
    }

    @Test
    public void addressFormRefusesMissingPhoneEmptyAndDuplicateLabel() throws Exception {
        SettingActivity settings = openSettings();
        ShipAddressActivity list = tapRow(settings, "收货地址");
        list.findViewById(R.id.btn_add_address).performClick();
        ShipAddressEditActivity add = next(list);
        type(add, R.id.name, "张三");
        type(add, R.id.address, "浙江省杭州市");
        type(add, R.id.detail, "文三路1号");
        // Saving without a phone number is refused with a toast, and the form stays open.
        add.findViewById(R.id.btn_add_or_edit).performClick();
        idle();
        assertEquals("请填写正确的手机号！", toastText());
        assertFalse(add.isFinishing());
        // The API confirms that nothing was stored.
        JsonObject stored = post("receiveaddress/index", user.getToken(), "member", obj("page", "1", "pagesize", "20"));
        assertEquals(0, stored.getAsJsonObject("data").getAsJsonArray("data").size());

        RecyclerView labels = add.findViewById(R.id.rv_label);
        waitFor("labels", () -> labels.getAdapter().getItemCount() > 1);
        // rowWith throws unless 公司 is already a label, which sets up the duplicate check below.
        rowWith(labels, "公司");
        rowWith(labels, "+").performClick();
        idle();
        DialogEditFragment newLabel = (DialogEditFragment) dialog(add, "dialog_edit");
        newLabel.getDoubleBtn().getConfirm().performClick();
        idle();
        assertEquals("请输入标签内容！", toastText());
        // An empty label is refused with a toast, and the dialog stays open.
        assertTrue(newLabel.isAdded());
        newLabel.getInputLabelEt().setText("公司");
        newLabel.getDoubleBtn().getConfirm().performClick();
        // A label that already exists is refused.
        waitFor("refusal", () -> "标签已存在".equals(toastText()));
    }

    @Test
    public void privacyPolicyOpens() throws Exception {
        PrivacyPolicyActivity privacy = tapRow(openSettings(), "隐私");
        assertTrue(screenText(privacy).contains("隐私政策"));
        assertTrue(screenText(privacy).contains("一、手机号"));
    }

    @Test
    public void tellFriendsSharesTextToWeChat() throws Exception {
        SettingActivity settings = openSettings();
        rowWith(settings.findViewById(R.id.rv_setting), "告诉好友").performClick();
        // The share starts no screen of its own but sends one text/plain ACTION_SEND intent to the
        // named package, holding the share text.
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertEquals("text/plain", share.getType());
        assertEquals("这是从示例应用分享过来的内容！", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutUsShowsTheAppsNameAndVersion() throws Exception {
        ImgTextDisplayActivity about = tapRow(openSettings(), "关于我们");
        assertEquals("货主", ((TextView) about.findViewById(R.id.title)).getText().toString());
        // The about screen shows the app name and version 1.0.
        assertEquals("当前版本号：1.0", ((TextView) about.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void networkCheckShowsWifiThenNoConnection() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected Wi-Fi network before the check screen opens.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkTestActivity test = tapRow(openSettings(), "网络检测");
        assertEquals("正在使用WIFI！", ((TextView) test.findViewById(R.id.network_status)).getText().toString());
        assertTrue(test.findViewById(R.id.network_normal).isShown());

        // A null active network means no connection for the next check.
        shadowOf(cm).setActiveNetworkInfo(null);
        test.findViewById(R.id.btn_test_again).performClick();
        idle();
        // The check first shows a waiting text and hides the retry button.
        assertEquals("网络检测可能需要一些时间，请耐心等待", ((TextView) test.findViewById(R.id.network_status)).getText().toString());
        assertFalse(test.findViewById(R.id.btn_test_again).isShown());
        // Advancing the looper by 300 ms runs the delayed check, which then reports no connection
        // and shows the retry button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("网络未连接！", ((TextView) test.findViewById(R.id.network_status)).getText().toString());
        assertFalse(test.findViewById(R.id.network_normal).isShown());
        assertTrue(test.findViewById(R.id.btn_test_again).isShown());
    }

    @Test
    public void cacheSizeIsShownAndClearedAndTheVersionIsShown() throws Exception {
        File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir, "pictures.bin"))) {
            // 2048 bytes in the cache directory show as 2048 / 1024 = 2.000KB, and that text is
            // what finds the cache row.
            out.write(new byte[2048]);
        }
        SettingActivity settings = openSettings();
        assertEquals("当前版本号：1.0",
                ((TextView) settings.findViewById(R.id.current_version)).getText().toString());
        View cache = rowWith(settings.findViewById(R.id.rv_setting), "2.000KB");
        TextView size = cache.findViewById(R.id.cache_size_M);

        cache.findViewById(R.id.clear_cache).performClick();
        idle();
        assertTrue(dialogText(settings, "tip_dialog").contains("确定清除所有缓存？"));
        ((DialogTipFragment) dialog(settings, "tip_dialog")).getDoubleBtn().getConfirm().performClick();
        idle();
        // Confirming the tip deletes the file and resets the shown size to 0.000B.
        assertFalse(new File(cacheDir, "pictures.bin").exists());
        assertEquals("0.000B", size.getText().toString());
    }
}
