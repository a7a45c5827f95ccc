/*
 * Drives the shipper app's Orders screens under Robolectric against the backend. Helpers register
 * a driver and publish orders through direct post calls, and move those orders through their
 * states with the driver's token. The tests then open MainActivity, tap the Orders tab and read
 * the cards each status page shows. shipperToken is filled once by loggedIn and reused by every
 * call made as the shipper, so loggedIn must run before order or detail. main holds the activity
 * that openOrders launched; later steps take the next started screen from it to reach the detail,
 * cancel, complaint and more-menu screens, and the push tests check which screen a
 * notification-opened broadcast starts.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.custom.CustomGoodsInput;
import com.jalmelin.cuslib.custom.DialogPushFragment;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.view.ComplaintActivity;
import com.jalmelin.cuslib.viewnew.OrderAllFragment;
import com.jalmelin.cuslib.viewnew.OrderCancelActivity;
import com.jalmelin.cuslib.viewnew.OrderSearchActivity;
import com.jalmelin.user.ui.activity.MainActivity;
import com.jalmelin.user.ui.activity.MileageCalcActivity;
import com.jalmelin.user.ui.fragment.OrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** The Orders tab, an order's detail, the card's 更多 menu, a push for an order. */
@Config(qualifiers = "h2400dp") // a tall phone: the reason lists below the generated forms show
public class OrdersTest extends AppTest {

    /**
     * Labels in tab order, so index i is TabLayout position i. tab uses the label only in its wait
     * message, and index 0 is the all-orders page.
     */
    private static final String[] TABS = {"全部", "待接单", "待装货", "运输中", "待支付", "已完成", "取消"};

    /**
     * Null until loggedIn runs; after that it is the shipper's token for every post made with the
     * member role. order and detail read it without a check, so they must follow loggedIn.
     */
    private String shipperToken;
    /**
     * Set by openOrders and reassigned after a rotation. openDetail and the tests take the next
     * started screen from it, so it must be the activity whose button was tapped.
     */
    private MainActivity main;

    // ---- the platform's other side ----

    /** A driver registered and logged in on another phone; returns its token. */
    private static String driver() throws IOException {
        // A fresh number on each call, so every driver is a new account and its follow, block and
        // take calls start from nothing.
        String phone = newPhone();
        JsonObject sms = post("Member/sendSms", null, null, obj("mobile", phone));
        // The code is taken from the SMS answer's msg as the text after the 发送成功 marker; if the
        // marker is missing, the index 1 access throws.
        String code = sms.get("msg").getAsString().split("发送成功")[1];
        post("Driver/add", null, null, obj("mobile", phone, "verify", code,
                "verify_id", sms.get("key").getAsString(), "password", "pass1234"));
        // The login token is what drive and the direct driver-role posts send.
        return post("Driver/login", null, null, obj("mobile", phone, "password", "pass1234"))
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** An order the shipper published, as the publish screen would send it; returns its id. */
    private int order(String goods) throws IOException {
        // Every order has the same route, dates, weight 10 and price 1000, so only the goods name
        // tells cards apart; the price later shows as ￥1000元 on the detail and as ￥1000 on the
        // complaint screen.
        JsonObject answer = post("Order/add", shipperToken, "member", obj("goods_name", goods,
                "send_province", "浙江省", "send_city", "杭州市", "send_county", "西湖区", "send_poi", "西湖文化广场",
                "send_latitude", "30.2741", "send_longitude", "120.1551",
                "arrive_province", "上海市", "arrive_city", "上海市", "arrive_county", "浦东新区", "arrive_poi", "陆家嘴",
                "arrive_latitude", "31.2304", "arrive_longitude", "121.4737",
                "load_time", "2030-05-01", "unload_time", "2030-05-02", "weight", "10",
                "member_price", "1000", "freight_type", "2", "type", "1"));
        // The whole answer serves as the failure message, so a refused publish reports the
        // backend's reason.
        assertEquals(answer.toString(), 200, answer.get("status").getAsInt());
        // data holds the new order id, which drive, detail and the cancel calls use.
        return answer.get("data").getAsInt();
    }

    /** The driver's calls on an order, each expected to succeed. */
    private static void drive(String driverToken, int orderId, String... calls) throws IOException {
        // Calls run in the given order because each one is a state step; for example beginload
        // then begintransport leaves an order on the 运输中 tab.
        for (String call : calls) {
            // Each call posts only the order id with the driver token and role, so the path suffix
            // alone picks the step.
            JsonObject answer = post("Order/" + call, driverToken, "driver", obj("order_id", String.valueOf(orderId)));
            assertEquals(call + ": " + answer, 200, answer.get("status").getAsInt());
        }
    }

    /**
     * The backend's view of an order as the shipper sees it, used to check price, status and
     * cancel reason apart from what the screen shows.
     */
    private JsonObject detail(int orderId) throws IOException {
        return post("Order/detail", shipperToken, "member", obj("order_id", String.valueOf(orderId))).getAsJsonObject("data");
    }

    // ---- the phone ----

    /** A shipper logged in on this phone; MainActivity with the Orders tab tapped. */
    private OrderFragment openOrders() throws IOException {
        // Logs in before the launch, so MainActivity starts with the shipper's session and the
        // Orders tab loads that shipper's orders.
        loggedIn();
        main = launchMain();
        main.findViewById(R.id.menu_order).performClick();
        // Lets the tab switch and the fragment transaction settle before shownOrders looks for the
        // visible fragment.
        idle();
        return shownOrders();
    }

    private OrderFragment shownOrders() {
        // Only a visible OrderFragment counts, and the first one found is returned; after recreate
        // this finds the new instance.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.isVisible()) return (OrderFragment) f;
        }
        throw new AssertionError("Orders tab not shown");
    }

    /** The shipper whose login this phone keeps. */
    private void loggedIn() throws IOException {
        // A second call does not call loggedInShipper again, so orders published before openOrders
        // stay this shipper's.
        if (shipperToken == null) shipperToken = loggedInShipper().getToken();
    }

    /** Taps the status tab and returns its page once its first answer came. */
    private static OrderAllFragment tab(OrderFragment orders, int index) {
        // Clicking the tab's own view runs the app's tab listener, as a finger would.
        TabLayout tabs = orders.requireView().findViewById(R.id.gradient_tab_layout);
        tabs.getTabAt(index).view.performClick();
        // The page is found by the tag "f" plus the index, and it must be both present and
        // resumed; awaitAnswers then lets that page's first response arrive.
        waitFor("page " + TABS[index], () -> orders.getChildFragmentManager().findFragmentByTag("f" + index) != null
                && orders.getChildFragmentManager().findFragmentByTag("f" + index).isResumed());
        OrderAllFragment page = (OrderAllFragment) orders.getChildFragmentManager().findFragmentByTag("f" + index);
        awaitAnswers();
        return page;
    }

    /** Each card of the list as "goods status". */
    private static List<String> cards(OrderAllFragment page) {
        // getItemCount covers the whole adapter and card scrolls to each row, so rows below the
        // screen are read too.
        RecyclerView list = page.requireView().findViewById(com.jalmelin.cuslib.R.id.rvOrderAll);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View card = card(list, i);
            String goods = ((TextView) card.findViewById(com.jalmelin.cuslib.R.id.goods)).getText().toString();
            // Only the text before the first | of the goods line is kept, which gives for example
            // "钢材 待装货" from the goods name and the state label.
            out.add(goods.split("\\|")[0] + " " + ((TextView) card.findViewById(com.jalmelin.cuslib.R.id.order_state)).getText());
        }
        return out;
    }

    /** A row of the list, scrolled into view. */
    private static View card(RecyclerView list, int position) {
        // A RecyclerView binds only the rows near its viewport, so it scrolls and idles first;
        // then findViewHolderForAdapterPosition can return a holder for rows past the screen.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder fails here with its position, instead of throwing later on itemView.
        assertTrue("card " + position + " not laid out", holder != null);
        return holder.itemView;
    }

    /** Pulls the page's list down, as a finger would, and lets the answer come. */
    private static void pull(OrderAllFragment page) {
        SmartRefreshLayout refresh = page.requireView().findViewById(com.jalmelin.cuslib.R.id.smart_refresh);
        // autoRefresh starts the same refresh callback as a drag and returns false if it cannot
        // start, which the assertion catches.
        assertTrue(refresh.autoRefresh());
        awaitAnswers();
    }

    /**
     * On the pages checked here, cards come newest published first, so this is the latest order
     * the page shows.
     */
    private static View firstCard(OrderAllFragment page) {
        return card(page.requireView().findViewById(com.jalmelin.cuslib.R.id.rvOrderAll), 0);
    }

    @Test
    public void statusTabsListOrdersByStatusAndOrdersMoveOnStateChange() throws IOException {
        // Six orders, one for each status: each drive chain stops one step further than the last,
        // and 玻璃 is cancelled by the shipper, so every tab from 待接单 to 取消 holds exactly one order.
        loggedIn();
        String driver = driver();
        int waiting = order("大米");
        drive(driver, order("钢材"), "beginload");
        drive(driver, order("水泥"), "beginload", "begintransport");
        drive(driver, order("木材"), "beginload", "begintransport", "unload");
        drive(driver, order("煤炭"), "beginload", "begintransport", "unload", "arrived");
        post("Order/cancel", shipperToken, "member", obj("order_id", String.valueOf(order("玻璃")), "cancel_reason", "不发了"));

        OrderFragment orders = openOrders();
        // The all page lists the orders in reverse publish order, so 玻璃, published last, comes
        // first.
        assertEquals(List.of("玻璃 取消", "煤炭 已完成", "木材 待支付", "水泥 运输中", "钢材 待装货", "大米 待接单"),
                cards(tab(orders, 0)));
        // Indexed like TABS; slot 0 stands for the all page, which was checked above.
        String[] expected = {null, "大米 待接单", "钢材 待装货", "水泥 运输中", "木材 待支付", "煤炭 已完成", "玻璃 取消"};
        for (int i = 1; i < TABS.length; i++) {
            assertEquals(TABS[i], List.of(expected[i]), cards(tab(orders, i)));
        }

        // While 待接单 shows the waiting order, the driver takes it: a pull empties the page and
        // 待装货 lists it.
        OrderAllFragment page = tab(orders, 1);
        assertEquals(List.of("大米 待接单"), cards(page));
        // The state changes on the backend only and the page is not told, so the pull is what
        // refreshes it.
        drive(driver, waiting, "beginload");
        pull(page);
        // The empty list shows that the pull replaced the old rows instead of adding to them.
        assertEquals(List.of(), cards(page));
        page = tab(orders, 2);
        pull(page);
        // The order here follows publishing, newest first: 钢材 was published after 大米, although 大米
        // was taken later.
        assertEquals(List.of("钢材 待装货", "大米 待装货"), cards(page));
    }

    /** After a pull, load-more asks for page 2 again, not for the page after the last one loaded. */
    @Test
    public void loadMoreAfterAPullContinuesFromTheSecondPage() throws IOException {
        loggedIn();
        // 21 orders: a first page of 20 and one left over for page 2.
        for (int i = 1; i <= 21; i++) order("货物" + i);
        OrderAllFragment page = tab(openOrders(), 0);
        RecyclerView list = page.requireView().findViewById(com.jalmelin.cuslib.R.id.rvOrderAll);
        SmartRefreshLayout refresh = page.requireView().findViewById(com.jalmelin.cuslib.R.id.smart_refresh);
        // A load-more before any pull asks for page 2 and adds the 21st order.
        assertTrue(refresh.autoLoadMore());
        awaitAnswers();
        assertEquals(21, list.getAdapter().getItemCount());
        pause();
        pull(page);
        // The pull reloads page 1 only, so the count drops back to 20.
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        awaitAnswers();
        // Had this load-more asked for page 3, nothing would be added and the count would stay at
        // 20; 21 shows that it asked for page 2.
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void searchListsTheOrdersMatchingTheKeywordAndSearchesAgainInPlace() throws IOException {
        loggedIn();
        order("苹果");
        order("煤炭");
        OrderFragment orders = openOrders();
        View bar = orders.requireView();
        bar.findViewById(R.id.action_search_icon).performClick();
        assertEquals("请输入搜索词！", toastText());

        // The spaces around the keyword are there on purpose; the match on 苹果 shows they do not
        // stop the search.
        bar.<EditText>findViewById(R.id.action_search_box).setText(" 苹果 ");
        bar.findViewById(R.id.action_search_icon).performClick();
        OrderSearchActivity search = next(main);
        awaitAnswers();
        // The results are an OrderAllFragment in the search screen's container, so cards reads
        // them the same way as a tab page.
        OrderAllFragment results = (OrderAllFragment) search.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(List.of("苹果 待接单"), cards(results));

        search.<EditText>findViewById(R.id.action_search_box).setText("煤");
        // The second search stays in the same activity and refreshes the same fragment, which is
        // why results is reused without another next.
        search.findViewById(R.id.action_search_icon).performClick();
        awaitAnswers();
        assertEquals(List.of("煤炭 待接单"), cards(results));

        // A rotation keeps the last keyword for the next pull.
        search = recreate(search);
        // The fragment is looked up again because recreate builds a new instance.
        results = (OrderAllFragment) search.getSupportFragmentManager().findFragmentById(R.id.container);
        pause();
        pull(results);
        assertEquals(List.of("煤炭 待接单"), cards(results));
    }

    @Test
    public void rotatedOrdersTabKeepsThePagesStatus() throws IOException {
        loggedIn();
        String driver = driver();
        order("大米");
        drive(driver, order("钢材"), "beginload");
        tab(openOrders(), 0);
        main = recreate(main);
        // main is a new activity after recreate, so the Orders fragment is found again through
        // shownOrders before the all tab is tapped.
        OrderAllFragment all = tab(shownOrders(), 0);
        pull(all);
        // Both orders come back in the pull's result, so after the rotation the all page still
        // asks without a status filter.
        assertEquals(List.of("钢材 待装货", "大米 待接单"), cards(all));
    }

    @Test
    public void cardOpensDetailWhereShipperRaisesPriceAndCancelsWithReason() throws IOException {
        loggedIn();
        int id = order("钢材");
        OrderAllFragment all = tab(openOrders(), 0);
        phoneAt(39.9031, 116.3974);     // 天安门广场
        MileageCalcActivity detail = openDetail(all);
        assertEquals("待接单", text(detail, R.id.order_state));
        assertEquals("￥1000元", text(detail, R.id.order_price));
        // 天安门 -> 西湖文化广场 is 1123.6 km in a straight line; the route stand-in adds 30 %.
        assertEquals("1460.7km", distanceFromPhone(detail));
        detail.findViewById(R.id.place_mileage_wrapper2).performClick();
        // The route screen's text holds the phone's coordinates with six decimals and the name of
        // the destination.
        String route = screenText(next(detail));
        assertTrue(route, route.contains("39.903100") && route.contains("终点：西湖文化广场"));
        phoneAt(32.0603, 118.7969);     // 南京新街口
        pause();     // the screen opens only once in half a second
        // The same card opens a second detail with the new position, whose distance differs from
        // the first one's.
        MileageCalcActivity second = openDetail(all);
        assertEquals("308.0km", distanceFromPhone(second));
        // Finished so that the rest of the test works on the first detail.
        second.finish();

        detail.findViewById(R.id.modify_price).performClick();
        // A rotation closes the dialog, as its price box and confirm action are not kept.
        detail = recreate(detail);
        awaitAnswers();
        // No fragment tagged order is left after the rotation.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("order"));
        pause();
        detail.findViewById(R.id.modify_price).performClick();
        // The tag order is where the raise-price dialog is found once it is open.
        DialogPushFragment dialog = (DialogPushFragment) detail.getSupportFragmentManager().findFragmentByTag("order");
        CustomGoodsInput input = dialog.requireView().findViewById(R.id.bid_input);
        input.getEtInput().setText("1200");
        dialog.getConfirm().performClick();
        awaitAnswers();
        assertEquals("运费已修改", toastText());
        // The new price shows on the screen, and the next line shows it is also stored on the
        // backend.
        assertEquals("￥1200元", text(detail, R.id.order_price));
        assertEquals("1200", detail(id).get("member_price").getAsString());

        // For a waiting order the single button reads 取消订单 and opens the cancel screen.
        assertEquals("取消订单", text(detail, R.id.single_btn));
        detail.findViewById(R.id.single_btn).performClick();
        OrderCancelActivity cancel = next(detail);
        awaitAnswers();
        RecyclerView reasons = cancel.findViewById(com.jalmelin.cuslib.R.id.rv_cancel_reason);
        cancel.findViewById(com.jalmelin.cuslib.R.id.confirm).performClick();
        // A confirm with neither a chosen reason nor any text is refused with a toast.
        assertEquals("请说明取消原因!", toastText());
        // Row 2 is the third reason. Its label is checked before the tap, so a reordered list
        // fails here rather than at the stored reason.
        View third = card(reasons, 2);
        assertEquals("已找到其他车辆", ((TextView) third.findViewById(com.jalmelin.cuslib.R.id.reason)).getText().toString());
        third.performClick();
        cancel.findViewById(com.jalmelin.cuslib.R.id.confirm).performClick();
        awaitAnswers();
        assertTrue(cancel.isFinishing());
        // Both values are read from the backend after the cancel, and the chosen label is stored
        // as cancel_reason.
        assertEquals(9, detail(id).get("status").getAsInt());
        assertEquals("已找到其他车辆", detail(id).get("cancel_reason").getAsString());
    }

    /** Focusing the text box clears the tapped reason's highlight, so confirming without text asks for a reason. */
    @Test
    public void cancelReasonClearedByTheTextBoxIsNotSubmitted() throws IOException {
        loggedIn();
        int id = order("钢材");
        MileageCalcActivity detail = openDetail(tab(openOrders(), 0));
        detail.findViewById(R.id.single_btn).performClick();
        OrderCancelActivity cancel = next(detail);
        awaitAnswers();
        card(cancel.findViewById(com.jalmelin.cuslib.R.id.rv_cancel_reason), 2).performClick();
        cancel.findViewById(com.jalmelin.cuslib.R.id.other_reason).requestFocus();
        // Earlier toasts are cleared so that the assertion reads the one raised by this confirm.
        ShadowToast.reset();
        cancel.findViewById(com.jalmelin.cuslib.R.id.confirm).performClick();
        awaitAnswers();
        assertEquals("请说明取消原因!", toastText());
        // Read from the backend, this shows that no cancel was sent.
        assertEquals(0, detail(id).get("status").getAsInt());
    }

    private MileageCalcActivity openDetail(OrderAllFragment all) {
        // btn_look_over on the first card starts the detail screen from main.
        firstCard(all).findViewById(com.jalmelin.cuslib.R.id.btn_look_over).performClick();
        MileageCalcActivity detail = next(main);
        awaitAnswers();
        return detail;
    }

    private static String distanceFromPhone(MileageCalcActivity detail) {
        TextView row = detail.findViewById(R.id.place_mileage);
        // The distance is filled in only after a position fix, so the row is polled until it has
        // text.
        waitFor("distance from the phone", () -> row.getText().length() > 0);
        return row.getText().toString();
    }

    @Test
    public void forcedCancelOfATakenOrderAsksFirstAndCostsTheShipperCredit() throws IOException {
        loggedIn();
        int id = order("钢材");
        drive(driver(), id, "beginload");
        // Once a driver has taken the order, the card itself carries a cancel button, and that
        // button leads to the detail screen.
        TextView cardCancel = firstCard(tab(openOrders(), 0)).findViewById(com.jalmelin.cuslib.R.id.btn_receipt);
        assertEquals("取消订单", cardCancel.getText().toString());
        cardCancel.performClick();
        MileageCalcActivity detail = next(main);
        awaitAnswers();
        // Without a fix on the phone the distance row stays empty and its route opens nothing.
        detail.findViewById(R.id.place_mileage_wrapper2).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("", text(detail, R.id.place_mileage));
        detail.findViewById(R.id.single_btn).performClick();
        OrderCancelActivity cancel = next(detail);
        awaitAnswers();
        // For a taken order the mode radio group is visible, which offers the forced cancel.
        assertEquals(View.VISIBLE, cancel.findViewById(com.jalmelin.cuslib.R.id.radio_group_mode).getVisibility());
        cancel.findViewById(com.jalmelin.cuslib.R.id.cancel_force).performClick();
        cancel.<EditText>findViewById(com.jalmelin.cuslib.R.id.other_reason).setText("司机联系不上");
        cancel.findViewById(com.jalmelin.cuslib.R.id.confirm).performClick();
        // Confirming a forced cancel first shows a tip dialog tagged tip_dialog.
        DialogTipFragment tip = (DialogTipFragment) cancel.getSupportFragmentManager().findFragmentByTag("tip_dialog");
        // Before that dialog is confirmed, the backend status is still 1, so nothing has been sent
        // yet.
        assertEquals(1, detail(id).get("status").getAsInt());
        tip.getDoubleBtn().getConfirm().performClick();
        awaitAnswers();
        assertTrue(cancel.isFinishing());
        assertEquals("司机联系不上", detail(id).get("cancel_reason").getAsString());
        // The newest credit record, first on page 1, is the forced-cancel entry.
        JsonObject record = post("Record/index", shipperToken, "member", obj("page", "1", "pagesize", "20"))
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("强制取消订单", record.get("title").getAsString());
    }

    /** Taps 更多 on the page's first card and the popup's entry with the given id. */
    private static void more(OrderAllFragment page, int entry) {
        firstCard(page).findViewById(com.jalmelin.cuslib.R.id.more).performClick();
        // The popup is not in the activity's view tree. Robolectric's shadow application keeps the
        // last shown PopupWindow, and its content holds the entries.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(entry).performClick();
        idle();
    }

    /** Confirms the tip dialog the page shows. */
    private static void confirmTip(OrderAllFragment page) {
        // The tip dialog is a child fragment of the page, not of the activity.
        DialogTipFragment tip = (DialogTipFragment) page.getChildFragmentManager().findFragmentByTag("tip_dialog");
        tip.getDoubleBtn().getConfirm().performClick();
        awaitAnswers();
    }

    @Test
    public void moreMenuFollowsTheDriver() throws IOException {
        loggedIn();
        String driver = driver();
        order("大米");
        drive(driver, order("钢材"), "beginload");
        OrderAllFragment page = tab(openOrders(), 0);
        // pop_1 follows the driver of the first card, 钢材, which is the order a driver has taken.
        more(page, com.jalmelin.cuslib.R.id.pop_1);
        confirmTip(page);
        assertEquals("关注成功！", toastText());
        JsonObject follows = post("Follow/index", shipperToken, "member", obj("page", "1", "pagesize", "20"));
        // After the confirm the backend lists exactly one followed driver.
        assertEquals(1, follows.getAsJsonObject("data").getAsJsonArray("data").size());

        // A second follow, and a follow on an order no driver has taken, show the platform's refusal.
        more(page, com.jalmelin.cuslib.R.id.pop_1);
        confirmTip(page);
        assertEquals("已经关注过了", toastText());
        // Switches to the 待接单 tab, where 大米 has no driver; the page's parent fragment is the
        // Orders fragment.
        page = tab((OrderFragment) page.getParentFragment(), 1);
        more(page, com.jalmelin.cuslib.R.id.pop_1);
        confirmTip(page);
        assertEquals("该订单暂无司机，无法关注", toastText());
    }

    @Test
    public void moreMenuBlocksTheDriverWhoThenCannotTakeTheShippersOrders() throws IOException {
        loggedIn();
        String driver = driver();
        drive(driver, order("钢材"), "beginload");
        OrderAllFragment page = tab(openOrders(), 0);
        // pop_3 blocks the first card's driver.
        more(page, com.jalmelin.cuslib.R.id.pop_3);
        confirmTip(page);
        assertEquals("屏蔽成功！", toastText());
        // A new order from the same shipper, taken directly by the blocked driver, is refused with
        // the message checked below.
        JsonObject answer = post("Order/beginload", driver, "driver", obj("order_id", String.valueOf(order("大米"))));
        assertEquals("货主已将您屏蔽，无法接单", answer.get("msg").getAsString());
    }

    @Test
    public void moreMenuFilesAComplaintAboutTheOrder() throws IOException {
        loggedIn();
        String driver = driver();
        int id = order("钢材");
        drive(driver, id, "beginload");
        OrderAllFragment page = tab(openOrders(), 0);
        // pop_2 opens the complaint screen for the first card's order.
        more(page, com.jalmelin.cuslib.R.id.pop_2);
        ComplaintActivity complaint = next(main);
        awaitAnswers();
        String shown = screenText(complaint);
        // The screen shows the order's places and price as they were sent at publishing.
        assertTrue(shown, shown.contains("杭州市 西湖区") && shown.contains("上海市 浦东新区") && shown.contains("￥1000"));

        complaint.findViewById(com.jalmelin.cuslib.R.id.btn_confirm).performClick();
        assertEquals("请选择投诉原因！", toastText());
        RecyclerView reasons = complaint.findViewById(com.jalmelin.cuslib.R.id.rv_complaint_reason);
        // Row 1 holds the reason that is stored as 运输途中失联, as checked below.
        card(reasons, 1).performClick();
        complaint.findViewById(com.jalmelin.cuslib.R.id.btn_confirm).performClick();
        awaitAnswers();
        assertEquals("投诉成功！", toastText());
        assertTrue(complaint.isFinishing());
        JsonObject filed = post("complaint/orderlists", shipperToken, "member", obj("page", "1", "pagesize", "20"))
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        // The newest complaint on page 1 belongs to this order.
        assertEquals(id, filed.get("order_id").getAsInt());
        assertEquals("运输途中失联", filed.get("complaint_reason").getAsString());
    }

    /** Focusing the text box clears the tapped reason row, so the typed text is the complaint's reason. */
    @Test
    public void complaintReasonClearedByTheTextBoxGivesWayToTheTypedText() throws IOException {
        loggedIn();
        drive(driver(), order("钢材"), "beginload");
        more(tab(openOrders(), 0), com.jalmelin.cuslib.R.id.pop_2);
        ComplaintActivity complaint = next(main);
        awaitAnswers();
        card(complaint.findViewById(com.jalmelin.cuslib.R.id.rv_complaint_reason), 1).performClick();
        EditText other = complaint.findViewById(com.jalmelin.cuslib.R.id.other_reason);
        other.requestFocus();
        other.setText("司机态度差");
        complaint.findViewById(com.jalmelin.cuslib.R.id.btn_confirm).performClick();
        awaitAnswers();
        JsonObject filed = post("complaint/orderlists", shipperToken, "member", obj("page", "1", "pagesize", "20"))
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        // Only the typed text is stored as the reason.
        assertEquals("司机态度差", filed.get("complaint_reason").getAsString());
    }

    @Test
    public void openedPushNotificationOpensTheOrdersDetail() throws IOException {
        loggedIn();
        String driver = driver();
        int id = order("钢材");
        drive(driver, id, "beginload");
        launchMain();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities(); // screens started before the push

        // Builds the broadcast for a tapped notification, with the order id and status in the
        // extras JSON; setPackage limits delivery to this app's receivers.
        Intent push = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_KIND, JPushInterface.KIND_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "订单状态变更")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"order_id\":" + id + ",\"order_status\":1}");
        app.sendBroadcast(push);
        idle();
        // Robolectric records started activities instead of running them, so the intent is read
        // back here.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertTrue("no screen opened", opened != null);
        assertEquals(MileageCalcActivity.class.getName(), opened.getComponent().getClassName());
        // The start comes from a receiver, which is not an activity context, so the intent must
        // carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The recorded intent is built into a real activity to check that it loads the order named
        // in the extras.
        MileageCalcActivity detail = Robolectric.buildActivity(MileageCalcActivity.class, opened).setup().get();
        awaitAnswers();
        assertEquals("待装货", text(detail, R.id.order_state));
        assertTrue(screenText(detail).contains("钢材"));
    }

    /** The user taps a notification with the given extras JSON (null: none); the screen it started, else null. */
    private static Intent tapPush(String extras) {
        launchMain();
        Application app = RuntimeEnvironment.getApplication();
        // Clears the screens that launchMain started, so the returned intent can only come from
        // the push.
        shadowOf(app).clearNextStartedActivities();
        Intent push = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_KIND, JPushInterface.KIND_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "平台通知");
        // With null extras the key is left out entirely rather than set to some value.
        if (extras != null) push.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        app.sendBroadcast(push);
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedPushWithoutExtrasOpensNothing() throws IOException {
        loggedIn();
        // Without extras the receiver starts no screen.
        assertNull(tapPush(null));
    }

    /** The backend refuses the detail of an order it doesn't know; the screen shows the error page, and again after a retry. */
    @Test
    public void openedPushForAnUnknownOrderShowsTheErrorPage() throws IOException {
        loggedIn();
        // An id far beyond any published order.
        Intent opened = tapPush("{\"order_id\":99999999,\"order_status\":1}");
        // The push still opens a detail screen, and building it shows what that screen does with
        // the unknown id.
        MileageCalcActivity detail = Robolectric.buildActivity(MileageCalcActivity.class, opened).setup().get();
        awaitAnswers();
        TextView reload = detail.findViewById(com.jalmelin.cuslib.R.id.reload);
        assertNotNull("no error page", reload);
        assertEquals("网络错误，点击重试", reload.getText().toString());
        reload.performClick();
        awaitAnswers();
        // The retry gets the same refusal, so the error page stays.
        assertEquals("网络错误，点击重试", text(detail, com.jalmelin.cuslib.R.id.reload));
    }
}
