/*
 * Drives the Me tab of the shipper app under Robolectric. Each test logs a shipper in, opens the
 * Me tab, taps a tile of its grid by title and checks the screen that opens against data set up
 * through post calls to the platform. openFromMe and tapTile are the path into each screen, and
 * rowWith scrolls lists the way a user would. deliverResult and choosePlace hand the results of
 * started screens back to their callers. The fields user and main are shared state: openFromMe
 * sets them, or a test sets them itself when it must seed data before launch, and they must be set
 * before tapTile, orderTakenBy or securityNumber run.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.amap.MapLocationActivity;
import com.jalmelin.cuslib.bean.LoginShipperBean;
import com.jalmelin.cuslib.custom.CustomGoodsInput;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.view.ComplaintListActivity;
import com.jalmelin.cuslib.view.DoEvaluationActivity;
import com.jalmelin.cuslib.view.FeedbackActivity;
import com.jalmelin.cuslib.view.FeedbackListActivity;
import com.jalmelin.cuslib.view.FeedbackRecordActivity;
import com.jalmelin.cuslib.view.MyEvaluationActivity;
import com.jalmelin.cuslib.viewmodel.PersonalSetViewModel;
import com.jalmelin.cuslib.viewnew.BBSActivity;
import com.jalmelin.cuslib.viewnew.CalculateActivity;
import com.jalmelin.cuslib.viewnew.ImgTextDisplayActivity;
import com.jalmelin.cuslib.viewnew.ImgTextDisplayBBSActivity;
import com.jalmelin.cuslib.viewnew.SecurityNumberActivity;
import com.jalmelin.cuslib.viewnew.TicketManageActivity;
import com.jalmelin.user.ui.activity.MainActivity;
import com.jalmelin.user.ui.fragment.MeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

/** The Me tab's tools and community, reached from the grid of MyAdapter. */
public class MeToolsTest extends AppTest {

    /**
     * The shipper of the current test. Its token goes with every platform call made on the
     * shipper's behalf, and its nickname is checked on the feedback record.
     */
    private LoginShipperBean.ShipperUser user;
    /**
     * The main screen of the current test. tapTile looks up the Me fragment in it, so it must be
     * set before any tile is tapped.
     */
    private MainActivity main;

    /** A logged-in shipper launches the app, opens the Me tab and taps the grid tile with this title. */
    private <T extends Activity> T openFromMe(String title) throws IOException {
        // Tests that seed data before launch repeat these steps themselves in the same order:
        // loggedInShipper, launchMain, the Me tab, then tapTile.
        user = loggedInShipper();
        main = launchMain();
        // The Me tab is chosen by clicking its menu item, and idle runs before the grid is
        // searched.
        main.findViewById(R.id.menu_me).performClick();
        idle();
        return tapTile(title);
    }

    private <T extends Activity> T tapTile(String title) {
        View me = null;
        // The last attached MeFragment wins. If none is attached, me stays null and the lookup
        // below throws a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) me = f.getView();
        }
        RecyclerView grid = me.findViewById(R.id.recycler);
        // The tile is found by its visible text rather than its position in the grid. The screen
        // it starts is returned through next.
        rowWith(grid, title).performClick();
        return next(main);
    }

    /** The row of a list whose texts hold the given text, scrolled into view as a person would. */
    private static View rowWith(RecyclerView list, String text) {
        // A RecyclerView binds only rows near its visible area, so each adapter position is
        // scrolled to and idle runs before its view holder is asked for.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            // A position that is not laid out yields a null holder, which is skipped rather than
            // matched.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // contains matches substrings, so the first row whose text includes the given text
            // wins. For example, a search for 其他 would also match a row reading 其他问题.
            if (row != null && screenText(row.itemView).contains(text)) return row.itemView;
        }
        // The message includes the row count, which tells an empty list apart from a missing
        // title.
        throw new AssertionError("no row with " + text + " in " + list.getAdapter().getItemCount() + " rows");
    }

    /** Delivers the result a finished screen set to the screen that started it, as Android would. */
    private static void deliverResult(Activity caller, Intent request, Activity finished) {
        // The finished screen must already have called finish, so its result code and result
        // intent are the final ones.
        assertTrue(finished.isFinishing());
        // Under Robolectric the result reaches the caller through receiveResult. request must be
        // the intent peeked when the screen was started, so that the request code matches.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    private static String dialogText(AppCompatActivity activity, String tag) {
        // The dialog is looked up by fragment tag. The assertion names the tag and fails when the
        // fragment is missing, has no Dialog yet, or is not showing, before any text is read.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue("no dialog " + tag, dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing());
        return screenText(dialog.getDialog().getWindow().getDecorView());
    }

    // ---- platform side: a driver and an order he took ----

    private static String driverToken() throws IOException {
        // Each call registers a new driver under a fresh phone number, so drivers are never shared
        // between tests.
        String phone = newPhone();
        JsonObject sms = post("Member/sendSms", null, null, obj("mobile", phone));
        // The verification code is read from the reply text after 发送成功. If that marker is missing,
        // the split has one element and index 1 throws.
        String code = sms.get("msg").getAsString().split("发送成功")[1];
        // verify_id links the code to the key returned with the sms reply.
        post("Driver/add", null, null, obj("mobile", phone, "verify", code,
                "verify_id", sms.get("key").getAsString(), "password", "pass1234"));
        JsonObject login = post("Driver/login", null, null, obj("mobile", phone, "password", "pass1234"));
        // The returned token is what callers pass to post as the credential, together with the
        // role driver.
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    /** The shipper places an order from 北京 to 天津 and the driver takes it; returns the order id. */
    private String orderTakenBy(String driver) throws IOException {
        // Posted with the shipper's token, so user must already be set. The 北京 to 天津 places are
        // what the complaint and penalty rows later show.
        JsonObject added = post("Order/add", user.getToken(), "member", obj("goods_name", "钢材",
                "send_province", "北京市", "send_city", "北京市", "send_county", "东城区",
                "send_latitude", "39.9031", "send_longitude", "116.3974",
                "arrive_province", "天津市", "arrive_city", "天津市", "arrive_county", "滨海新区",
                "arrive_latitude", "38.975", "arrive_longitude", "117.75",
                "weight", "12", "member_price", "1500", "freight_type", "1"));
        // The reply's data field holds the new order's id as a string.
        String orderId = added.get("data").getAsString();
        // With the driver's token, Order/beginload makes the driver take the order. Status 200 is
        // asserted so that a refused take fails here rather than in a later screen check.
        JsonObject taken = post("Order/beginload", driver, "driver", obj("order_id", orderId));
        assertEquals(200, taken.get("status").getAsInt());
        return orderId;
    }

    // ---- evaluations ----

    @Test
    public void evaluationsShowBothTabsAndOpenTheEvaluationScreen() throws Exception {
        // The screen opens on its to-evaluate list, which the platform fills with 8 rows for this
        // shipper.
        MyEvaluationActivity evaluation = openFromMe("评价管理");
        RecyclerView remain = evaluation.findViewById(R.id.rvEvaluationRemain);
        assertEquals(8, remain.getAdapter().getItemCount());
        // Only the evaluate button of the first laid-out row is tapped, and the screen it starts
        // must stay open.
        remain.getChildAt(0).findViewById(R.id.do_evaluation).performClick();
        DoEvaluationActivity doEvaluation = next(evaluation);
        assertFalse(doEvaluation.isFinishing());

        TabLayout tabs = evaluation.findViewById(R.id.gradient_tab_layout);
        // The outer tabs use custom views, so the title is read from the view's text and trimmed.
        assertEquals("收到的评价", screenText(tabs.getTabAt(1).getCustomView()).trim());
        // Selecting tab 1 must move the pager to page 1.
        tabs.getTabAt(1).select();
        idle();
        ViewPager2 pager = evaluation.findViewById(R.id.view_pager2);
        assertEquals(1, pager.getCurrentItem());
        // The received page has its own inner tab_layout with 5 tabs, the last of which is 申诉记录.
        TabLayout received = evaluation.findViewById(R.id.tab_layout);
        assertEquals(5, received.getTabCount());
        assertEquals("申诉记录", String.valueOf(received.getTabAt(4).getText()));
        RecyclerView rows = evaluation.findViewById(R.id.rv_evaluation_received);
        assertEquals(8, rows.getAdapter().getItemCount());
    }

    // ---- feedback ----

    @Test
    public void feedbackIsAddedListedAndOpened() throws Exception {
        FeedbackListActivity list = openFromMe("意见反馈");
        ViewGroup page = list.findViewById(R.id.container);
        // At first the page is empty: container has one child and rv_feedback is absent. For that
        // reason rv_feedback is looked up afresh each time instead of being held.
        waitFor("empty list", () -> page.getChildCount() == 1 && list.findViewById(R.id.rv_feedback) == null);
        list.findViewById(R.id.action_right_1).performClick();
        // The intent is peeked before next takes the screen, so that deliverResult can replay it
        // with the result.
        Intent request = shadowOf(list).peekNextStartedActivityForResult().intent;
        FeedbackActivity feedback = next(list);
        RecyclerView types = feedback.findViewById(R.id.rv_feedback);
        // The 5 feedback types come from the platform, so the test waits for all of them before
        // picking one.
        waitFor("feedback types", () -> types.getAdapter().getItemCount() == 5);
        rowWith(types, "订单问题").performClick();
        feedback.<TextView>findViewById(R.id.feedback_content).setText("装货地址希望能保存更多条");
        feedback.findViewById(R.id.btn_add_feedback).performClick();
        // A successful submit finishes the screen and shows the success toast.
        waitFor("submitted", feedback::isFinishing);
        assertEquals("提交成功！", toastText());

        // Once the result is delivered, the list reloads and rv_feedback appears with exactly the
        // one new row.
        deliverResult(list, request, feedback);
        waitFor("listed", () -> list.findViewById(R.id.rv_feedback) != null
                && ((RecyclerView) list.findViewById(R.id.rv_feedback)).getChildCount() == 1);
        RecyclerView rows = list.findViewById(R.id.rv_feedback);
        View row = rowWith(rows, "订单问题");
        assertTrue(screenText(row).contains("装货地址希望能保存更多条"));
        row.performClick();
        // The record screen must show both the feedback text and the shipper's nickname.
        FeedbackRecordActivity record = next(list);
        String shown = screenText(record);
        assertTrue(shown, shown.contains("装货地址希望能保存更多条"));
        assertTrue(shown, shown.contains(user.getNickname()));
    }

    /**
     * Submitting without a type gives a toast asking for a type. With a type but empty text, the
     * screen shows a failure toast and stays open, and Suggest/index confirms that the platform
     * stored nothing.
     */
    @Test
    public void feedbackNeedsATypeAndText() throws Exception {
        FeedbackListActivity list = openFromMe("意见反馈");
        list.findViewById(R.id.action_right_1).performClick();
        FeedbackActivity feedback = next(list);
        RecyclerView types = feedback.findViewById(R.id.rv_feedback);
        waitFor("feedback types", () -> types.getAdapter().getItemCount() == 5);

        feedback.<TextView>findViewById(R.id.feedback_content).setText("没有选类型");
        feedback.findViewById(R.id.btn_add_feedback).performClick();
        idle();
        assertEquals("请选择反馈问题的类型！", toastText());

        rowWith(types, "其他").performClick();
        feedback.<TextView>findViewById(R.id.feedback_content).setText("");
        feedback.findViewById(R.id.btn_add_feedback).performClick();
        waitFor("refusal", () -> "提交失败，请稍后重试！！".equals(toastText()));
        assertFalse(feedback.isFinishing());
        // A total of 0 shows that neither attempt reached the shipper's stored feedback.
        JsonObject mine = post("Suggest/index", user.getToken(), "member", obj("page", "1", "pagesize", "20"));
        assertEquals(0, mine.getAsJsonObject("data").get("total").getAsInt());
    }

    /**
     * The 45 feedbacks are posted before launch, so the list comes in pages of 20: 20 rows on
     * entry, 40 after one load-more and 45 after the next.
     */
    @Test
    public void feedbackListLoadsMoreAgainAfterAPageCame() throws Exception {
        user = loggedInShipper();
        for (int i = 1; i <= 45; i++) {
            post("Suggest/add", user.getToken(), "member", obj("type", "3", "content", "第" + i + "条反馈"));
        }
        main = launchMain();
        main.findViewById(R.id.menu_me).performClick();
        idle();
        FeedbackListActivity list = tapTile("意见反馈");
        waitFor("first page", () -> feedbackRows(list) == 20);
        SmartRefreshLayout layout = list.findViewById(R.id.smart_refresh);
        // autoLoadMore returns true only when it starts a load. The second call must also start
        // one, which shows the footer was reset after the second page came.
        assertTrue(layout.autoLoadMore());
        waitFor("second page", () -> feedbackRows(list) == 40);
        assertTrue("footer still loading after the second page", layout.autoLoadMore());
        waitFor("third page", () -> feedbackRows(list) == 45);
    }

    /**
     * Returns zero while rv_feedback is absent, because the empty page has no list at all.
     */
    private static int feedbackRows(FeedbackListActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_feedback);
        return rows == null ? 0 : rows.getAdapter().getItemCount();
    }

    // ---- complaints ----

    @Test
    public void complaintListsShowTheComplaintFiled() throws Exception {
        // The shipper files a complaint about the driver's order before launch. The order tab must
        // list it as 待办 with both cities and the driver, and the user tab must list the driver as
        // 待处理 with 交易0次.
        user = loggedInShipper();
        String orderId = orderTakenBy(driverToken());
        // The complaint is filed from the shipper side with the member role. A status other than
        // 200 stops the test before the screens are checked.
        JsonObject filed = post("complaint/add", user.getToken(), "member", obj("order_id", orderId, "reason_id", "2"));
        assertEquals(200, filed.get("status").getAsInt());
        main = launchMain();
        main.findViewById(R.id.menu_me).performClick();
        idle();
        ComplaintListActivity complaints = tapTile("投诉");

        RecyclerView orders = complaints.findViewById(R.id.rv_complaint_order);
        waitFor("order complaints", () -> orders.getChildCount() == 1);
        String row = screenText(orders.getChildAt(0));
        assertTrue(row, row.contains("待办"));
        assertTrue(row, row.contains("北京") && row.contains("天津"));
        assertTrue(row, row.contains("司机"));

        TabLayout tabs = complaints.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        idle();
        RecyclerView users = complaints.findViewById(R.id.rv_complaint_user);
        // The null check keeps the condition from throwing while the user list is absent.
        waitFor("user complaints", () -> users != null && users.getChildCount() == 1);
        String driver = screenText(users.getChildAt(0));
        assertTrue(driver, driver.contains("待处理") && driver.contains("交易0次"));
    }

    // ---- security number ----

    private int securityNumber() {
        // Reads the stored setting through personal/get. The IOException is wrapped unchecked so
        // that this method can run inside a waitFor condition lambda.
        try {
            return post("personal/get", user.getToken(), "member", obj())
                    .getAsJsonObject("data").get("security_number").getAsInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void securityNumberSwitchIsKeptAcrossVisits() throws Exception {
        SecurityNumberActivity first = openFromMe("安全号服务");
        // The switch is checked only after the view model has loaded the settings. A
        // ViewModelProvider on the same activity returns the instance the screen itself uses.
        waitFor("settings", () -> new ViewModelProvider(first).get(PersonalSetViewModel.class)
                .getPersonalSetLiveData().getValue() != null);
        SwitchCompat switcher = first.findViewById(R.id.switch_security);
        // A new shipper starts with the service off.
        assertFalse(switcher.isChecked());
        switcher.performClick();
        // The click is saved on the platform, and personal/get is polled until security_number
        // reads 1.
        waitFor("saved", () -> securityNumber() == 1);
        // Finishing the first screen makes the second visit build a fresh one, which must read the
        // saved setting.
        first.finish();
        pause();

        // main is still set from openFromMe, so tapTile reopens the screen from the same Me tab.
        SecurityNumberActivity again = tapTile("安全号服务");
        SwitchCompat shown = again.findViewById(R.id.switch_security);
        waitFor("switch shown on", shown::isChecked);
    }

    // ---- activity centre ----

    @Test
    public void activityCentreListsPostsByCategoryAndOpensOne() throws Exception {
        BBSActivity bbs = openFromMe("活动中心");
        TabLayout tabs = bbs.findViewById(R.id.gradient_tab_layout);
        // The 3 category tabs come from the platform, so the test waits for them before selecting
        // tab 1.
        waitFor("categories", () -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select();
        idle();
        waitFor("posts of 行业资讯", () -> {
            // Each category page has its own rv_bbs_tab, so the list is looked up inside the page
            // the pager shows.
            RecyclerView posts = shownList(bbs, R.id.view_pager2, R.id.rv_bbs_tab);
            return posts != null && posts.getAdapter().getItemCount() == 2;
        });
        // A rotation keeps the category's posts on the page.
        BBSActivity rotated = recreate(bbs);
        // recreate returns a new activity, and only that activity is searched; the lists of the
        // old one are not reused.
        waitFor("posts after a rotation", () -> {
            RecyclerView shown = shownList(rotated, R.id.view_pager2, R.id.rv_bbs_tab);
            return shown != null && screenText(shown).contains("春节前后运价走势分析");
        });
        RecyclerView posts = shownList(rotated, R.id.view_pager2, R.id.rv_bbs_tab);
        // A post of another category must not appear on this page.
        assertFalse(screenText(posts).contains("新用户首单运费立减50元"));
        rowWith(posts, "春节前后运价走势分析").performClick();
        ImgTextDisplayBBSActivity post = next(rotated);
        // The post screen loads its body from the platform, so the test waits for a phrase of that
        // body.
        waitFor("post", () -> screenText(post).contains("节前运力趋紧"));
        assertTrue(screenText(post).contains("2024-01-10"));
    }

    /** The list with this id on the page the pager shows. */
    private static RecyclerView shownList(Activity activity, int pagerId, int id) {
        // ViewPager2 holds its pages in an inner RecyclerView, which is its first child. The
        // holder at the current item is the page on screen; it is null if that page is not laid
        // out, and then no list is returned.
        ViewPager2 pager = activity.findViewById(pagerId);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return page == null ? null : page.itemView.findViewById(id);
    }

    // ---- mileage calculator ----

    /** Taps a place label (location already allowed) and picks the place in the picker. */
    private static void pickPlace(CalculateActivity calc, View label, String keyword, String row) {
        // Location must already be granted. Otherwise the click asks for permission, no picker
        // starts and next finds nothing.
        label.performClick();
        idle();
        choosePlace(calc, keyword, row);
    }

    /** Types the keyword in the picker the calculator started, picks the row and hands the place back. */
    private static void choosePlace(CalculateActivity calc, String keyword, String row) {
        // Peeked before next takes the picker, so deliverResult can replay the request code.
        Intent request = shadowOf(calc).peekNextStartedActivityForResult().intent;
        MapLocationActivity picker = next(calc);
        // Typing the keyword starts the place search. The row is tapped only after its text shows
        // up in the list.
        picker.<TextView>findViewById(R.id.keyWord).setText(keyword);
        RecyclerView places = picker.findViewById(R.id.rv_map_location);
        waitFor("places", () -> screenText(places).contains(row));
        rowWith(places, row).performClick();
        deliverResult(calc, request, picker);
    }

    /**
     * Covers first use. Tapping the start point asks for coarse location, the permission result is
     * delivered by hand, and only then does the picker run. With both points set, the three route
     * labels show their distances, and the cost dialog gives the estimate at a price of 3.5.
     */
    @Test
    public void mileageCalculatorGivesEachRouteAndTheCost() throws Exception {
        CalculateActivity calc = openFromMe("里程计算");
        // The calculator's controls live in a dialog fragment tagged hy_mileage_calc_lcl, so views
        // are searched in that dialog's window and not in the activity.
        DialogFragment sheet = (DialogFragment) calc.getSupportFragmentManager().findFragmentByTag("hy_mileage_calc_lcl");
        View panel = sheet.getDialog().getWindow().getDecorView();
        TextView start = panel.findViewById(R.id.start_point);

        start.performClick();
        idle();
        // The first permission recorded in the request must be coarse location.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(calc).getLastRequestedPermission().requestedPermissions[0]);
        // Android shows its permission dialog, not the picker.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(calc).getNextStartedActivity().getAction());
        // Both permissions are granted in the shadow application before the callback runs, so any
        // check made inside the callback sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        int requestCode = shadowOf(calc).getLastRequestedPermission().requestCode;
        // The callback is called directly with the recorded request code, and both entries are
        // marked granted.
        calc.onRequestPermissionsResult(requestCode, shadowOf(calc).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        choosePlace(calc, "天安门", "天安门广场");
        // The label shows province, city and district of the picked place, followed by >.
        assertEquals("北京市 北京市 东城区>", start.getText().toString());

        pause();
        pickPlace(calc, panel.findViewById(R.id.end_point), "天津", "天津港");
        TextView shorter = panel.findViewById(R.id.shorter);
        waitFor("routes", () -> shorter.getText().length() > 0);
        idle();
        // Each route label holds its own distance: 186.4, 202.0 and 217.5 here.
        assertEquals("186.4公里", shorter.getText().toString());
        assertEquals("202.0公里", panel.<TextView>findViewById(R.id.timer).getText().toString());
        assertEquals("217.5公里", panel.<TextView>findViewById(R.id.no_high).getText().toString());

        // mileage_timer selects the route shown in timer. 3.5 times its 202.0 is 707, and the
        // expected 706.96 lies just below that.
        panel.findViewById(R.id.mileage_timer).performClick();
        panel.<CustomGoodsInput>findViewById(R.id.input_mileage_price).getEtInput().setText("3.5");
        panel.findViewById(R.id.calc_amount).performClick();
        idle();
        // The estimate appears in a dialog fragment tagged tip_amount.
        assertTrue(dialogText(calc, "tip_amount").contains("总费用大约706.96元"));
    }

    /**
     * With a price but only the start point, the click asks for both points. With both points but
     * no price, it asks for a price.
     */
    @Test
    public void mileageCalculatorAsksForBothPointsThenAPrice() throws Exception {
        // Granting location before launch skips the permission request, so the label click starts
        // the picker at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        CalculateActivity calc = openFromMe("里程计算");
        DialogFragment sheet = (DialogFragment) calc.getSupportFragmentManager().findFragmentByTag("hy_mileage_calc_lcl");
        View panel = sheet.getDialog().getWindow().getDecorView();
        panel.<CustomGoodsInput>findViewById(R.id.input_mileage_price).getEtInput().setText("3.5");
        pickPlace(calc, panel.findViewById(R.id.start_point), "天安门", "天安门广场");
        panel.findViewById(R.id.calc_amount).performClick();
        idle();
        assertEquals("请选择起点终点！", toastText());

        pause();
        pickPlace(calc, panel.findViewById(R.id.end_point), "天津", "天津港");
        waitFor("routes", () -> panel.<TextView>findViewById(R.id.shorter).getText().length() > 0);
        // The price is cleared only after the routes have arrived, so the points check passes and
        // the price check is the one that fails.
        panel.<CustomGoodsInput>findViewById(R.id.input_mileage_price).getEtInput().setText("");
        panel.findViewById(R.id.calc_amount).performClick();
        idle();
        assertEquals("请输入价格！", toastText());
    }

    /** The calculator's bottom panel with 天安门广场 to 天津港 picked and the routes shown. */
    private static View panelWithRoutes(CalculateActivity calc) {
        // Picks both places in order and waits until the shorter label has text, so callers begin
        // with the routes known.
        View panel = ((DialogFragment) calc.getSupportFragmentManager().findFragmentByTag("hy_mileage_calc_lcl"))
                .getDialog().getWindow().getDecorView();
        pickPlace(calc, panel.findViewById(R.id.start_point), "天安门", "天安门广场");
        pause();
        pickPlace(calc, panel.findViewById(R.id.end_point), "天津", "天津港");
        waitFor("routes", () -> panel.<TextView>findViewById(R.id.shorter).getText().length() > 0);
        return panel;
    }

    /**
     * A price made of only . or only - must be refused just like an empty one.
     */
    @Test
    public void mileagePriceOfOnlyADotOrAMinusAsksForAPrice() throws Exception {
        grantLocation();
        CalculateActivity calc = openFromMe("里程计算");
        View panel = panelWithRoutes(calc);
        TextView price = panel.<CustomGoodsInput>findViewById(R.id.input_mileage_price).getEtInput();
        for (String typed : new String[]{".", "-"}) {
            // Reset every round, so that a toast left from the first round cannot satisfy the
            // check in the second.
            ShadowToast.reset();
            price.setText(typed);
            panel.findViewById(R.id.calc_amount).performClick();
            idle();
            assertEquals(typed, "请输入价格！", toastText());
        }
    }

    /**
     * After the end point changes, a click made before its routes arrive must ask for both points
     * and open no tip_amount dialog.
     */
    @Test
    public void mileageEstimateWaitsForTheRoutesOfANewEndPoint() throws Exception {
        grantLocation();
        CalculateActivity calc = openFromMe("里程计算");
        View panel = panelWithRoutes(calc);
        panel.<CustomGoodsInput>findViewById(R.id.input_mileage_price).getEtInput().setText("3.5");
        pause();
        panel.findViewById(R.id.end_point).performClick();
        idle();
        Intent request = shadowOf(calc).peekNextStartedActivityForResult().intent;
        MapLocationActivity picker = next(calc);
        picker.<TextView>findViewById(R.id.keyWord).setText("上海");
        RecyclerView places = picker.findViewById(R.id.rv_map_location);
        waitFor("places", () -> screenText(places).contains("上海外滩"));
        rowWith(places, "上海外滩").performClick();
        // Reset so that only a toast raised by the click below counts.
        ShadowToast.reset();
        // The new place reaches the calculator; the answers for its routes are still on their way.
        shadowOf(calc).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Unlike deliverResult, no idle runs between the result and this click.
        panel.findViewById(R.id.calc_amount).performClick();
        idle();
        assertEquals("请选择起点终点！", toastText());
        assertNull(calc.getSupportFragmentManager().findFragmentByTag("tip_amount"));
    }

    /**
     * Typing and then clearing the keyword must leave the list without the results of the first
     * search.
     */
    @Test
    public void placePickerClearedBeforeTheAnswerCameShowsNoPlaces() throws Exception {
        grantLocation();
        CalculateActivity calc = openFromMe("里程计算");
        View panel = ((DialogFragment) calc.getSupportFragmentManager().findFragmentByTag("hy_mileage_calc_lcl"))
                .getDialog().getWindow().getDecorView();
        panel.findViewById(R.id.end_point).performClick();
        idle();
        MapLocationActivity picker = next(calc);
        TextView keyWord = picker.findViewById(R.id.keyWord);
        keyWord.setText("天津");
        // The box is cleared before idle runs, so the search begun by 天津 can only be answered
        // after the box is already empty.
        keyWord.setText("");
        idle();
        String shown = screenText(picker.<RecyclerView>findViewById(R.id.rv_map_location));
        assertFalse(shown, shown.contains("天津港"));
    }

    // ---- platform rules ----

    @Test
    public void platformRulesShowTheRulesText() throws Exception {
        // The rules text comes from the platform. The test waits for a phrase of its body before
        // checking the title.
        ImgTextDisplayActivity rules = openFromMe("平台规则");
        waitFor("rules", () -> screenText(rules).contains("强制取消订单"));
        String shown = screenText(rules);
        assertTrue(shown, shown.contains("平台规则") && shown.contains("2024-03-01"));
    }

    // ---- penalties ----

    @Test
    public void penaltiesListTheComplaintsOfDrivers() throws Exception {
        // Here the driver, with the driver role, files the complaint against the shipper's order.
        // The shipper's 罚金管理 tabs must count it in both 累计罚单 and 待审核.
        user = loggedInShipper();
        String driver = driverToken();
        String orderId = orderTakenBy(driver);
        post("complaint/add", driver, "driver", obj("order_id", orderId, "reason_id", "5"));
        main = launchMain();
        main.findViewById(R.id.menu_me).performClick();
        idle();
        TicketManageActivity tickets = tapTile("罚金管理");

        TabLayout tabs = tickets.findViewById(R.id.tab_layout);
        waitFor("counts", () -> screenText(tabs).contains("累计罚单(1)") && screenText(tabs).contains("待审核(1)"));
        // The penalty list is taken from the page the pager currently shows.
        RecyclerView rows = shownList(tickets, R.id.view_pager, R.id.rv_ticket_manage);
        String row = screenText(rows.getChildAt(0));
        assertTrue(row, row.contains("由北京市-天津市的订单") && row.contains("因为服务态度恶劣的原因"));
        // The row must give the route, the reason and the fine of -100元.
        assertTrue(row, row.contains("罚款：-100元"));
    }

    // ---- customer service ----

    @Test
    public void customerServiceOpensTheDialerWithThePlatformNumber() throws Exception {
        // The customer service button sits on the evaluation screen. The test waits until
        // BaseApplication holds customerTel before tapping, so the dial intent carries the number.
        MyEvaluationActivity evaluation = openFromMe("评价管理");
        waitFor("number", () -> BaseApplication.inst().customerTel != null);
        evaluation.findViewById(R.id.action_right_2).performClick();
        // The intent is read from the application's record of started activities. ACTION_DIAL with
        // a tel: URI opens the dialer without placing the call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }
}
