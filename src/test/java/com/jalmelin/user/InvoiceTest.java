/*
 * Drives the shipper's invoice screens under Robolectric after building their data on the server
 * through post: a logged-in shipper, a driver token, orders the driver carries to finished, and an
 * invoice title. Each test sets backend.invoiceReviewMillis before applying, and resetReview
 * clears it after every test. Screens are reached by clicking, then taking the intent the previous
 * screen started, while fragment, page and tip look fragments up by class or by the tip_dialog
 * tag. Waits use waitFor because lists and answers arrive from the server later.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.LoginShipperBean;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightEdit;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.view.PersonalInfoShipperActivity;
import com.jalmelin.cuslib.viewnew.AddInvoiceTitleActivity;
import com.jalmelin.cuslib.viewnew.InvoiceActivity;
import com.jalmelin.cuslib.viewnew.InvoiceCheckingFragment;
import com.jalmelin.cuslib.viewnew.InvoiceOpenedFragment;
import com.jalmelin.cuslib.viewnew.InvoiceStayOpenFragment;
import com.jalmelin.cuslib.viewnew.InvoiceTitleActivity;
import com.jalmelin.cuslib.viewnew.InvoiceTitleDetailActivity;
import com.jalmelin.cuslib.viewnew.WaitReviewActivity;
import com.jalmelin.user.ui.activity.MainActivity;
import com.jalmelin.user.ui.fragment.MeFragment;
import com.jalmelin.user.ui.fragment.OrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Apply for an invoice, track invoices, manage invoice titles. */
@Config(qualifiers = "h2400dp") // a tall phone: the order rows of the lists all show
public class InvoiceTest extends AppTest {

    /**
     * JUnit runs this after each test, also after a failing one, so a review delay left set cannot
     * change how a later test in the same JVM sees its applications.
     */
    @After
    public void resetReview() {
        System.clearProperty("backend.invoiceReviewMillis");
    }

    /**
     * Two finished orders of 100 and 250 under one title: no selection yields a toast, the top row
     * alone sums to 250, and select-all sums to 350. The application then passes title choice,
     * detail confirmation and the wait-for-review screen, whose back button returns to the invoice
     * screen on its second tab.
     */
    @Test
    public void applyForInvoiceOnFinishedOrders() throws Exception {
        LoginShipperBean.ShipperUser user = loggedInShipper();
        String driver = driverToken();
        finishedOrder(user, driver, "钢材", "100");
        finishedOrder(user, driver, "水泥", "250");
        header(user, "甲公司");
        System.setProperty("backend.invoiceReviewMillis", "600000"); // stays under review here

        InvoiceActivity invoice = openInvoices();
        InvoiceStayOpenFragment stayOpen = fragment(invoice, InvoiceStayOpenFragment.class);
        RecyclerView orders = stayOpen.requireView().findViewById(R.id.rv_invoice);
        // The list fills only after the server answers, and both rows fit on screen only because
        // of the tall-screen qualifier on the class.
        waitFor("finished orders", () -> orders.getChildCount() == 2);
        assertTrue(screenText(orders).contains("钢材"));
        View goInvoice = stayOpen.requireView().findViewById(R.id.btn_go_invoice);
        goInvoice.performClick();
        assertEquals("请选择开票订单！", toastText());

        orders.getChildAt(0).findViewById(R.id.check_box).performClick(); // the newest order alone
        goInvoice.performClick();
        DialogTipFragment tip = tip(stayOpen.getChildFragmentManager());
        // The dialog prints the sum with one decimal, so the single order of 250 reads 250.0.
        assertTrue(screenText(tip.requireView()), screenText(tip.requireView()).contains("共开票250.0元"));
        tip.getDoubleBtn().getCancel().performClick();
        // idle() runs the dialog's dismissal before the next tap, so the following lookup by tag
        // finds the new dialog rather than the cancelled one.
        idle();
        invoice.findViewById(R.id.action_right_1).performClick(); // 一键全选
        goInvoice.performClick();
        tip = tip(stayOpen.getChildFragmentManager());
        String sum = screenText(tip.requireView());
        // With both orders checked the sum is 100 + 250 = 350, and 5.5% of 350 is 19.25.
        assertTrue(sum, sum.contains("共开票350.0元") && sum.contains("5.5%的税点，共19.25元"));
        tip.getDoubleBtn().getConfirm().performClick();

        InvoiceTitleActivity titles = next(invoice);
        RecyclerView rows = titles.findViewById(R.id.rv_invoice_title);
        // The title made through invoiceheader/add must arrive from the server before row 0, the
        // only title, can be picked.
        waitFor("titles", () -> screenText(rows).contains("甲公司"));
        rows.getChildAt(0).performClick();
        titles.findViewById(R.id.action_right_1).performClick(); // 下一步

        InvoiceTitleDetailActivity detail = next(titles);
        assertEquals("甲公司", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        detail.findViewById(R.id.btn_confirm).performClick();
        DialogTipFragment confirm = tip(detail.getSupportFragmentManager());
        // The detail dialog repeats the 350 total, this time with a currency sign and two
        // decimals.
        assertTrue(screenText(confirm.requireView()).contains("总计开票金额￥350.00"));
        confirm.getDoubleBtn().getConfirm().performClick();
        // The wait-for-review screen starts only once the application's request has been answered,
        // so the test polls for the started intent without taking it off the queue.
        waitFor("wait-for-review screen", () -> shadowOf(detail).peekNextStartedActivity() != null);

        WaitReviewActivity review = next(detail);
        review.findViewById(R.id.action_back).performClick();
        Intent back = shadowOf(review).getNextStartedActivity();
        assertEquals(InvoiceActivity.class.getName(), back.getComponent().getClassName());
        // singleTask: Android hands the intent to the InvoiceActivity already in the task.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                invoice.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // Robolectric only records a started intent, so the test hands it to the existing invoice
        // screen itself, as onNewIntent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(invoice, back);
        idle();
        TabLayout tabs = invoice.findViewById(R.id.gradient_tab_layout);
        assertEquals(1, tabs.getSelectedTabPosition());
        View underReview = page(invoice, InvoiceCheckingFragment.class);
        // Both orders went in as one application, and the long review delay keeps them under
        // review.
        waitFor("applied orders", () -> screenText(underReview).contains("钢材") && screenText(underReview).contains("水泥"));

        // A second application: the refreshed 待开 list starts with nothing selected.
        finishedOrder(user, driver, "木材", "300");
        tabs.getTabAt(0).select();
        // autoRefresh returns true when a refresh actually starts; the refreshed list must drop
        // the two applied orders and show only the order added after them.
        assertTrue(((SmartRefreshLayout) stayOpen.requireView().findViewById(R.id.smart_refresh)).autoRefresh());
        waitFor("the new order alone", () -> screenText(orders).contains("木材") && !screenText(orders).contains("钢材"));
        // Clearing recorded toasts makes the next check see a toast from this tap, not the
        // identical one shown earlier.
        ShadowToast.reset();
        goInvoice.performClick();
        assertEquals("请选择开票订单！", toastText());
    }

    /**
     * Three finished orders end in three states: the first is applied with no review delay and
     * then moved on through invoice/lists, the second is applied under a long delay, and the third
     * is never applied. Each tab must show only its own.
     */
    @Test
    public void trackInvoicesUnderReviewAndIssued() throws Exception {
        LoginShipperBean.ShipperUser user = loggedInShipper();
        String driver = driverToken();
        String issued = finishedOrder(user, driver, "钢材", "100");
        String checking = finishedOrder(user, driver, "水泥", "200");
        finishedOrder(user, driver, "木材", "300");
        String header = header(user, "甲公司");
        System.setProperty("backend.invoiceReviewMillis", "0");
        apply(user, header, issued);
        post("invoice/lists", user.getToken(), "member", obj("follow_status", "2")); // the platform reviews it
        // Raising the delay before the second application is what keeps that one under review
        // while the first has already been issued.
        System.setProperty("backend.invoiceReviewMillis", "600000");
        apply(user, header, checking);

        InvoiceActivity invoice = openInvoices();
        TabLayout tabs = invoice.findViewById(R.id.gradient_tab_layout);
        tabs.getTabAt(1).view.performClick();
        idle();
        View underReview = page(invoice, InvoiceCheckingFragment.class);
        waitFor("orders under review", () -> screenText(underReview).contains("水泥"));
        String created = post("Order/detail", user.getToken(), "member", obj("order_id", checking))
                .getAsJsonObject("data").get("create_time").getAsString(); // yyyy-MM-dd HH:mm:ss
        // The row shows the creation time to the minute with slashes: the first 16 characters,
        // yyyy-MM-dd HH:mm, with dashes replaced give yyyy/MM/dd HH:mm.
        assertTrue(screenText(underReview).contains(created.substring(0, 16).replace('-', '/')));
        assertFalse(screenText(underReview), screenText(underReview).contains("木材"));
        assertFalse(screenText(underReview).contains("钢材"));

        tabs.getTabAt(2).view.performClick();
        idle();
        View opened = page(invoice, InvoiceOpenedFragment.class);
        waitFor("issued invoices", () -> screenText(opened).contains("甲公司-电子发票-"));
        assertEquals(1, ((RecyclerView) opened.findViewById(R.id.rv_invoice)).getAdapter().getItemCount());
    }

    /**
     * Reaches the title list through the Me tab and the profile screen, checks that a title
     * without a name is refused, saves a full one and expects it in the list after returning.
     */
    @Test
    public void manageInvoiceTitlesFromProfile() throws Exception {
        loggedInShipper();
        MainActivity main = launchMain();
        main.findViewById(com.jalmelin.user.R.id.menu_me).performClick();
        idle();
        fragment(main, MeFragment.class).requireView().findViewById(R.id.action_right_1).performClick();
        PersonalInfoShipperActivity profile = next(main);
        profile.findViewById(R.id.invoice_title_wrapper).performClick();
        // The controller is kept so the title list can later be taken through restart and resume,
        // as when it comes back to the front.
        ActivityController<InvoiceTitleActivity> titlesScreen = open(profile);
        InvoiceTitleActivity titles = titlesScreen.get();
        titles.findViewById(R.id.add_invoice_title).performClick();
        titlesScreen.pause().stop();

        AddInvoiceTitleActivity add = next(titles);
        add.findViewById(R.id.save_invoice_title).performClick();
        assertEquals("请填写名称！", toastText());
        type(add, R.id.name, "乙贸易有限公司");
        type(add, R.id.duty_paragraph, "91110105MA0XXXXX2");
        type(add, R.id.address, "北京市朝阳区");
        type(add, R.id.phone, "13912345678");
        type(add, R.id.account_bank, "工商银行");
        type(add, R.id.account_num, "6222020000000001");
        add.findViewById(R.id.save_invoice_title).performClick();
        // The add screen finishes itself once the save request succeeds; waitFor polls until then.
        waitFor("title saved", add::isFinishing);

        // Nothing else refreshes the list, so the new title has to appear through the list's own
        // restart and resume handling.
        titlesScreen.restart().resume();
        RecyclerView rows = titles.findViewById(R.id.rv_invoice_title);
        waitFor("title listed", () -> screenText(rows).contains("乙贸易有限公司"));
        assertTrue(screenText(rows).contains("税号：91110105MA0XXXXX2"));
    }

    // ---- helpers ----

    /** Orders tab, then its 开票 button. */
    private static InvoiceActivity openInvoices() {
        MainActivity main = launchMain();
        main.findViewById(com.jalmelin.user.R.id.menu_order).performClick();
        // idle() runs the tab switch so OrderFragment is attached before fragment() searches for
        // it.
        idle();
        Fragment orders = fragment(main, OrderFragment.class);
        orders.requireView().findViewById(R.id.action_right_1).performClick();
        return next(main);
    }

    /** Starts the screen that the given one asked for and keeps its controller, to come back to it. */
    private static <T extends Activity> ActivityController<T> open(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so the same start cannot be
        // opened twice; null means the screen started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started from " + from.getClass().getSimpleName(), intent != null);
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // The class comes from the intent's component and the same intent is passed on, so its
            // extras reach the new screen; setup takes it through create, start and resume.
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((CustomLeftTitleRightEdit) activity.findViewById(id)).getEtInput().setText(text);
    }

    private static void apply(LoginShipperBean.ShipperUser user, String header, String orderIds) throws IOException {
        // Applies through the API rather than the screens, here for one order id; a status other
        // than 200 fails with the whole answer as the message.
        JsonObject answer = post("invoice/apply", user.getToken(), "member", obj("header_id", header, "order_ids", orderIds));
        assertEquals(answer.toString(), 200, answer.get("status").getAsInt());
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Searches only the activity's own fragments, not child fragments, and returns the first
        // one of the class; when there is none the test fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " in " + activity.getClass().getSimpleName());
    }

    private static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        return fragment(activity, cls).requireView();
    }

    private static DialogTipFragment tip(FragmentManager fm) {
        // The dialog is found by the tip_dialog tag in the manager passed in: either the stay-open
        // page's child manager or the detail screen's own.
        DialogTipFragment tip = (DialogTipFragment) fm.findFragmentByTag("tip_dialog");
        assertTrue("no tip dialog", tip != null);
        return tip;
    }

    /** A driver account of the platform, logged in on another phone. */
    private static String driverToken() throws IOException {
        String phone = newPhone();
        JsonObject sms = post("Member/sendSms", null, null, obj("mobile", phone));
        // The SMS answer carries the code in its msg after the text 发送成功, and its key is sent back
        // as verify_id.
        String code = sms.get("msg").getAsString().split("发送成功")[1];
        post("Driver/add", null, null, obj("mobile", phone, "verify", code,
                "verify_id", sms.get("key").getAsString(), "password", "pass1234"));
        JsonObject login = post("Driver/login", null, null, obj("mobile", phone, "password", "pass1234"));
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    /** An order the member placed and the driver carried to 已完成; returns its id. */
    private static String finishedOrder(LoginShipperBean.ShipperUser user, String driver, String goods, String price) throws IOException {
        JsonObject added = post("Order/add", user.getToken(), "member", obj("goods_name", goods,
                "member_price", price, "freight_type", "1",
                "send_province", "广东省", "send_city", "深圳市", "send_county", "南山区", "send_poi", "科技园",
                "send_latitude", "22.54", "send_longitude", "113.95",
                "arrive_province", "广东省", "arrive_city", "广州市", "arrive_county", "天河区", "arrive_poi", "体育中心",
                "arrive_latitude", "23.13", "arrive_longitude", "113.32"));
        String id = added.get("data").getAsString();
        // The driver takes the order through these four calls in this order; each must answer 200,
        // and the order ends as 已完成.
        for (String step : new String[]{"Order/beginload", "Order/begintransport", "Order/unload", "Order/arrived"}) {
            JsonObject answer = post(step, driver, "driver", obj("order_id", id));
            assertEquals(step + ": " + answer, 200, answer.get("status").getAsInt());
        }
        return id;
    }

    /** An invoice title the member keeps on the platform; returns its id. */
    private static String header(LoginShipperBean.ShipperUser user, String name) throws IOException {
        // The title's id comes back as the string in data, and apply sends it as header_id.
        return post("invoiceheader/add", user.getToken(), "member", obj("name", name, "duty_paragraph", "91440300MA5XXXXX1",
                "address", "深圳市南山区", "phone", "13800000000", "account_bank", "招商银行", "account_num", "6225000011112222"))
                .get("data").getAsString();
    }
}
