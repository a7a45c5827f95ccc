/*
 * Drives the logged-in shipper's Shipment tab in MainActivity under Robolectric, covering the
 * delivering, history and frequent-route pages, deletes, re-orders, messages and guides. Each test
 * first stores a shipper and keeps its token, seeds orders and driver steps through post calls to
 * the backend, then launches the app and acts on the screen as a user would. page taps a pager tab
 * and returns the resumed page fragment. row scrolls a list position into view and returns its
 * bound row. dialog, confirmTip and tapRow reach the bottom sheets, tip dialogs and picker rows
 * the pages open. settle is called between taps.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.view.FreshClassDriverActivity;
import com.jalmelin.cuslib.view.MessageActivity;
import com.jalmelin.cuslib.view.MessageDetailActivity;
import com.jalmelin.cuslib.viewnew.ImgTextDisplayActivity;
import com.jalmelin.user.ui.activity.MainActivity;
import com.jalmelin.user.ui.activity.NormalExpressActivity;
import com.jalmelin.user.ui.fragment.ShipmentFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** The Shipment tab of MainActivity, as a logged-in shipper uses it. */
public class ShipmentTest extends AppTest {

    /**
     * The orders start at adapter position 3, so the fourth non-order row comes after them: with
     * 20 orders the adapter holds 24 items, and the orders sit at positions 3 to 22.
     */
    private static final int FIXED_ROWS = 4; // banner, guide card, entry buttons, driver row

    /**
     * Set at the start of each test, because placeOrder posts with it; calling placeOrder before
     * it is assigned sends a null token.
     */
    private String token;

    // ---- own avatar ----

    @Test
    public void headerShowsTheMembersAvatar() throws Exception {
        token = loggedInShipper().getToken();
        // Puts the avatar on the backend's own host by swapping the "/api/" part of apiUrl for a
        // static path, so the exact URL is known for the check below.
        String avatar = backend.apiUrl().replace("/api/", "/static/avatar-ship9.png");
        // Stored before launch, so the header has to read it from the member data it loads on
        // start.
        post("Member/update", token, "member", obj("avatar", avatar));
        MainActivity main = launchMain();
        View head = shipment(main).requireView().findViewById(R.id.head_icon);
        // Glide keeps its request on the view under glide_custom_view_target_tag. The test waits
        // until that tag's text holds the URL, instead of checking pixels.
        waitFor("the avatar request", () -> String.valueOf(head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains(avatar));
    }

    // ---- home feed ----

    @Test
    public void deliveringPageShowsBannersGuidesAndOrdersInDeliveryPagedAndRefreshed() throws Exception {
        token = loggedInShipper().getToken();
        String driver = driverToken();
        // Twenty pending orders, exactly the size of the first page the assertions below expect.
        for (int i = 1; i <= 20; i++) placeOrder("货物" + i, BEIJING, SHANGHAI);
        // Placed after the twenty, so it is the newest in-delivery order, and the driver moves it
        // to loading.
        post("Order/beginload", driver, "driver", obj("order_id", String.valueOf(placeOrder("在途货", BEIJING, SHANGHAI))));
        // Taken through to the end by the driver, so the delivering list must leave it out. That
        // leaves 21 in-delivery orders: 20 on the first page and 1 on the second.
        finish(driver, placeOrder("已完成货", BEIJING, SHANGHAI));

        MainActivity main = launchMain();
        Fragment page = page(main, 0);
        RecyclerView rv = page.requireView().findViewById(R.id.rv_goods_delivering);
        // 20 orders plus the FIXED_ROWS non-order rows give 24.
        waitFor("the first page of orders", () -> rv.getAdapter().getItemCount() == 20 + FIXED_ROWS);
        // Row 0 holds the Banner, and getRealCount counts the banner images loaded into it.
        waitFor("the banners", () -> ((Banner) row(rv, 0).findViewById(R.id.banner)).getRealCount() == 3);
        waitFor("the guide card", () -> screenText(row(rv, 1)).contains("如何发布一条整车货源")
                && screenText(row(rv, 1)).contains("零担发货注意事项"));
        // Position 3 is the first order row and holds the last order placed that is still in
        // delivery, so the list runs newest first. goods returns the row's goods_detail text,
        // whose first field ends at "|".
        assertTrue(goods(row(rv, 3)).startsWith("在途货|"));

        SmartRefreshLayout refresh = page.requireView().findViewById(R.id.smart_refresh);
        // autoLoadMore returns true only when it starts a load, so a false here means the footer
        // never asked for page two.
        assertTrue(refresh.autoLoadMore());
        // The one order left over joins the list: 21 orders plus 4 rows.
        waitFor("the second page", () -> rv.getAdapter().getItemCount() == 21 + FIXED_ROWS);
        // 货物1 is the oldest order, so it is the one pushed to page two, at position 3 + 20 = 23.
        assertTrue(goods(row(rv, 23)).startsWith("货物1|"));

        placeOrder("新发货", BEIJING, SHANGHAI);
        // Lets the load-more footer's delay run out, so the refresh that follows is not refused.
        settle();
        assertTrue(refresh.autoRefresh());
        waitFor("the refreshed list", () -> goods(row(rv, 3)).startsWith("新发货|"));
        // A refresh replaces the list rather than appending to it. There are now 22 in-delivery
        // orders, but only the first page of 20 is shown, giving 24 items again, not 25 or 46.
        assertEquals(20 + FIXED_ROWS, rv.getAdapter().getItemCount());
    }

    // ---- frequent routes ----

    @Test
    public void savedRouteAppearsOnFrequentPage() throws Exception {
        token = loggedInShipper().getToken();
        placeOrder("钢材", BEIJING, SHANGHAI);
        placeOrder("水泥", HEBEI, NANJING);

        MainActivity main = launchMain();
        RecyclerView delivering = page(main, 0).requireView().findViewById(R.id.rv_goods_delivering);
        // Two orders plus the four non-order rows.
        waitFor("the orders in delivery", () -> delivering.getAdapter().getItemCount() == 2 + FIXED_ROWS);
        // Row 3 is the newest order, 水泥, from HEBEI to NANJING.
        View save = row(delivering, 3).findViewById(R.id.save_often_deliver);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        waitFor("the saved toast", () -> "存为常发成功！".equals(toastText()));
        // Once the order is saved as a frequent route, the reloaded row hides its save button. The
        // other order at row 4 keeps its button, so the save applies to one order only.
        waitFor("the reloaded list", () -> delivering.getAdapter().getItemCount() == 2 + FIXED_ROWS
                && row(delivering, 3).findViewById(R.id.save_often_deliver).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(delivering, 4).findViewById(R.id.save_often_deliver).getVisibility());

        // Pager page 2 holds the frequent routes, and only the saved 水泥 route may appear there.
        RecyclerView often = page(main, 2).requireView().findViewById(R.id.rv_goods_deliver_often);
        waitFor("the frequent routes", () -> often.getAdapter().getItemCount() == 1);
        assertTrue(goods(row(often, 0)).startsWith("水泥|"));
    }

    @Test
    public void frequentRouteCanBeRemoved() throws Exception {
        token = loggedInShipper().getToken();
        for (int id : new int[]{placeOrder("钢材", BEIJING, SHANGHAI), placeOrder("水泥", HEBEI, NANJING)}) {
            // Marks both orders as frequent routes straight through the API, skipping the save
            // button.
            post("Cargohotroad/set", token, "member", obj("order_id", String.valueOf(id), "hot_road", "1"));
        }
        MainActivity main = launchMain();
        Fragment page = page(main, 2);
        RecyclerView often = page.requireView().findViewById(R.id.rv_goods_deliver_often);
        waitFor("the frequent routes", () -> often.getAdapter().getItemCount() == 2);
        // Row 0 is the newest route, 水泥. The delete only happens after the tip dialog is
        // confirmed.
        row(often, 0).findViewById(R.id.label_deliver_delete).performClick();
        confirmTip(page);
        waitFor("the removed toast", () -> "删除下架成功！".equals(toastText()));
        waitFor("the reloaded list", () -> often.getAdapter().getItemCount() == 1);
        assertTrue(goods(row(often, 0)).startsWith("钢材|"));

        // Lets the earlier tap's delay pass, so the second delete tap is not dropped.
        settle();
        row(often, 0).findViewById(R.id.label_deliver_delete).performClick();
        confirmTip(page);
        // Removing the last route shows the empty wrapper instead of an empty list.
        waitFor("the empty view", () -> page.requireView().findViewById(R.id.wrapper_no_order).getVisibility() == View.VISIBLE);
        // Runs the pending layout so the old row is detached before the child count is checked.
        idle();
        assertEquals(0, often.getChildCount());
    }

    // ---- delivery history filters ----

    @Test
    public void historyFiltersByTimeOriginAndDestination() throws Exception {
        token = loggedInShipper().getToken();
        // Yesterday on the platform's clock is within the phone's last week whatever its time zone.
        placedDaysAgo(placeOrder("钢材", BEIJING, NANJING), 1);
        // Twenty days ago falls outside the one-week filter tapped below.
        placedDaysAgo(placeOrder("旧单", BEIJING, SHANGHAI), 20);
        placedDaysAgo(placeOrder("水泥", HEBEI, SHANGHAI), 1);

        MainActivity main = launchMain();
        Fragment page = page(main, 1);
        View view = page.requireView();
        RecyclerView history = view.findViewById(R.id.rv_goods_deliver_history);
        // With no filter, the history page lists all three orders, old ones included.
        waitFor("the past orders", () -> history.getAdapter().getItemCount() == 3);

        view.findViewById(R.id.place_smart).performClick();
        // The time filter opens as a bottom sheet tagged HY_place_smart in the page's child
        // fragment manager.
        View dialog = dialog(page, "HY_place_smart");
        tapRow(dialog, "近一周");
        dialog.findViewById(R.id.smart_confirm).performClick();
        // The week filter keeps the two orders dated one day back.
        waitFor("the last week's orders", () -> history.getAdapter().getItemCount() == 2);
        assertEquals("近一周", ((TextView) view.findViewById(R.id.place_smart_text)).getText().toString());

        settle();
        view.findViewById(R.id.place_start).performClick();
        View picker = dialog(page, "HY_place").findViewById(R.id.area_picker_start);
        // Taps province, city and county in turn. The week filter stays in force, so only 水泥,
        // which leaves from 武安市, remains.
        for (String name : HEBEI) tapRow(picker, name);
        waitFor("the orders from 武安市", () -> history.getAdapter().getItemCount() == 1);
        assertTrue(goods(row(history, 0)).startsWith("水泥|"));
        assertEquals("武安市", ((TextView) view.findViewById(R.id.place_start_text)).getText().toString());

        settle();
        view.findViewById(R.id.place_end).performClick();
        picker = dialog(page, "HY_place").findViewById(R.id.area_picker_end);
        // Picking NANJING's 鼓楼区 as destination, on top of the start 武安市, matches nothing, because
        // 水泥 goes to SHANGHAI.
        for (String name : NANJING) tapRow(picker, name);
        waitFor("the empty view", () -> view.findViewById(R.id.wrapper_no_order).getVisibility() == View.VISIBLE);
        assertEquals(0, history.getAdapter().getItemCount());
        // The adapter is empty and no stale row view is left on screen.
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void timeFilterConfirmedWithoutAPickShowsAll() throws Exception {
        token = loggedInShipper().getToken();
        placeOrder("钢材", BEIJING, SHANGHAI);
        MainActivity main = launchMain();
        Fragment page = page(main, 1);
        View view = page.requireView();
        RecyclerView history = view.findViewById(R.id.rv_goods_deliver_history);
        waitFor("the past order", () -> history.getAdapter().getItemCount() == 1);

        view.findViewById(R.id.place_smart).performClick();
        // Confirms without tapping any row in the sheet.
        dialog(page, "HY_place_smart").findViewById(R.id.smart_confirm).performClick();
        awaitAnswers();
        // Nothing on screen changes that could be waited for, so the test lets pending answers
        // arrive, runs the main looper, and checks that the label reads 全部 and the order stays.
        idle();
        assertEquals("全部", ((TextView) view.findViewById(R.id.place_smart_text)).getText().toString());
        assertEquals(1, history.getAdapter().getItemCount());
    }

    @Test
    public void frequentRoutesAreNotDoubledAfterThePageIsRebuilt() throws Exception {
        token = loggedInShipper().getToken();
        for (int id : new int[]{placeOrder("钢材", BEIJING, SHANGHAI), placeOrder("水泥", HEBEI, NANJING)}) {
            post("Cargohotroad/set", token, "member", obj("order_id", String.valueOf(id), "hot_road", "1"));
        }
        MainActivity main = launchMain();
        Fragment page = page(main, 2);
        waitFor("the frequent routes", () -> page.requireView().<RecyclerView>findViewById(R.id.rv_goods_deliver_often)
                .getAdapter().getItemCount() == 2);

        // Detaching and reattaching rebuilds the page's view while the fragment object is kept.
        // This is the case in which reloaded routes could be added onto the rows the page already
        // held.
        FragmentManager fm = page.getParentFragmentManager();
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        idle();
        // Looked up after the reattach, because the view and its RecyclerView are new.
        RecyclerView often = page.requireView().findViewById(R.id.rv_goods_deliver_often);
        settle();
        assertTrue(page.requireView().<SmartRefreshLayout>findViewById(R.id.smart_refresh).autoRefresh());
        awaitAnswers();
        settle();
        // Two saved routes must give 2 rows after the refresh, not 4.
        assertEquals(2, often.getAdapter().getItemCount());
    }

    // ---- deleting a past order ----

    @Test
    public void pastOrderIsDeletedAndTheListReloads() throws Exception {
        token = loggedInShipper().getToken();
        String driver = driverToken();
        placeOrder("钢材", BEIJING, SHANGHAI);
        // This order is newer, so it shows at row 0, and the driver starts loading it.
        int moving = placeOrder("在途货", HEBEI, NANJING);
        post("Order/beginload", driver, "driver", obj("order_id", String.valueOf(moving)));

        MainActivity main = launchMain();
        Fragment page = page(main, 1);
        RecyclerView history = page.requireView().findViewById(R.id.rv_goods_deliver_history);
        waitFor("the past orders", () -> history.getAdapter().getItemCount() == 2);

        row(history, 0).findViewById(R.id.label_deliver_delete).performClick();
        confirmTip(page);
        // The backend refuses to delete an order that is under way, and the list keeps both rows.
        waitFor("the refusal", () -> "订单进行中，不能删除".equals(toastText()));
        assertEquals(2, history.getAdapter().getItemCount());

        settle();
        // Row 1 is the pending 钢材 order, which may be deleted.
        row(history, 1).findViewById(R.id.label_deliver_delete).performClick();
        confirmTip(page);
        waitFor("the deleted toast", () -> "删除成功！".equals(toastText()));
        waitFor("the reloaded list", () -> history.getAdapter().getItemCount() == 1);
        assertTrue(goods(row(history, 0)).startsWith("在途货|"));
    }

    // ---- re-order ----

    @Test
    public void deliverAgainOpensTheFormFilledFromTheOrder() throws Exception {
        token = loggedInShipper().getToken();
        placeOrder("钢材", BEIJING, SHANGHAI);
        MainActivity main = launchMain();
        RecyclerView history = page(main, 1).requireView().findViewById(R.id.rv_goods_deliver_history);
        waitFor("the past order", () -> history.getAdapter().getItemCount() == 1);
        row(history, 0).findViewById(R.id.deliver_again).performClick();

        NormalExpressActivity form = next(main);
        String text = screenText(form);
        // The form is filled from the fields placeOrder sends: the goods name, and the package,
        // car length and car type picked by their ids.
        assertTrue(text, text.contains("钢材 >") && text.contains("纸箱 >") && text.contains("整车,2.7米,厢式"));
        // Weight 12 and price 1800 come from the order as well.
        assertTrue(text, text.contains("12") && text.contains("1800"));
    }

    // ---- messages ----

    @Test
    public void messagesListNoticesAndOpenOne() throws Exception {
        loggedInShipper();
        MainActivity main = launchMain();
        // action_right_2 in the Shipment header opens MessageActivity.
        shipment(main).requireView().findViewById(R.id.action_right_2).performClick();
        MessageActivity messages = next(main);
        waitFor("the notices", () -> screenText(messages).contains("平台服务升级通知"));
        RecyclerView rv = messages.findViewById(R.id.rv_message);
        // The backend serves four notices.
        assertEquals(4, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        String text = screenText(first);
        assertTrue(text, text.contains("平台服务升级通知") && text.contains("2024-03-01"));

        first.performClick();
        MessageDetailActivity detail = next(messages);
        waitFor("the notice", () -> screenText(detail).contains("系统升级"));
        assertTrue(screenText(detail).contains("2024-03-01"));
    }

    // ---- guides ----

    @Test
    public void guideCardAndHelpListTheGuidesAndOpenOne() throws Exception {
        loggedInShipper();
        MainActivity main = launchMain();
        RecyclerView delivering = page(main, 0).requireView().findViewById(R.id.rv_goods_delivering);
        waitFor("the guide card", () -> screenText(row(delivering, 1)).contains("如何发布一条整车货源"));
        // Tapping the guide card row opens the guide list.
        row(delivering, 1).performClick();
        FreshClassDriverActivity guides = next(main);
        waitFor("the guides", () -> screenText(guides).contains("信誉分是如何计算的"));

        // tapRow searches the whole window for a list row whose text equals the title.
        tapRow(guides.getWindow().getDecorView(), "如何发布一条整车货源");
        ImgTextDisplayActivity article = next(guides);
        String text = screenText(article);
        assertTrue(text, text.contains("2024-01-05") && text.contains("在首页点击“整车”"));
        View image = article.findViewById(R.id.iv_content);
        // Checked through Glide's request tag, as for the avatar.
        waitFor("the article image", () -> String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("/static/guide-1.png"));

        settle();
        // The 帮助 button, action_right_1, opens the same guide list activity.
        shipment(main).requireView().findViewById(R.id.action_right_1).performClick();
        FreshClassDriverActivity help = next(main);
        waitFor("the guides from 帮助", () -> screenText(help).contains("零担发货注意事项"));
    }

    // ---- helpers ----

    private static final String[] BEIJING = {"北京市", "北京市", "朝阳区"};
    /**
     * Each array holds province, city and county. placeOrder sends them as the three send_ or
     * arrive_ fields, and the history test taps them in that order in the area pickers.
     */
    private static final String[] HEBEI = {"河北省", "邯郸市", "武安市"};
    private static final String[] SHANGHAI = {"上海市", "上海市", "浦东新区"};
    private static final String[] NANJING = {"江苏省", "南京市", "鼓楼区"};

    /** Publishes a 整车 order as the member's other device would; returns its id. */
    private int placeOrder(String goods, String[] from, String[] to) throws Exception {
        // Every order is a full-truck order with weight 12 and price 1800. The coordinates stay
        // the same whatever the route, so only the area names tell the routes apart.
        JsonObject p = obj("goods_name", goods, "type", "1", "package_id", "1", "weight", "12",
                "member_price", "1800", "freight_type", "2", "invoice", "1", "is_receipt", "0",
                "load_time", "2030-01-01", "unload_time", "2030-01-03",
                "send_province", from[0], "send_city", from[1], "send_county", from[2],
                "send_poi", from[2] + "物流园", "send_street", from[2] + "1号",
                "send_longitude", "116.4", "send_latitude", "39.9",
                "arrive_province", to[0], "arrive_city", to[1], "arrive_county", to[2],
                "arrive_poi", to[2] + "仓库", "arrive_street", to[2] + "2号",
                "arrive_longitude", "121.5", "arrive_latitude", "31.2");
        // Car lengths and car types go out as JSON arrays of id strings, not as plain fields.
        JsonArray lengths = new JsonArray();
        lengths.add("2");
        p.add("carlength_ids", lengths);
        JsonArray types = new JsonArray();
        types.add("3");
        p.add("cartype_ids", types);
        JsonObject answer = post("Order/add", token, "member", p);
        // Status 200 is required, and on failure the whole answer is shown in the message.
        assertEquals(answer.toString(), 200, answer.get("status").getAsInt());
        // On success, data holds the new order's id.
        return answer.get("data").getAsInt();
    }

    /** A driver account registered and logged in on the driver app. */
    private static String driverToken() throws Exception {
        String phone = newPhone();
        JsonObject sms = post("Member/sendSms", null, null, obj("mobile", phone));
        // The SMS answer's msg carries the code after the 发送成功 marker, and split keeps the part
        // after it.
        String code = sms.get("msg").getAsString().split("发送成功")[1];
        // Registers the driver with that code and the key from the same SMS answer.
        post("Driver/add", null, null, obj("mobile", phone, "verify", code,
                "verify_id", sms.get("key").getAsString(), "password", "drive123"));
        return post("Driver/login", null, null, obj("mobile", phone, "password", "drive123"))
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** The driver takes the order and carries it through to 已完成. */
    private static void finish(String driver, int orderId) throws Exception {
        // The four steps run in this order, and each must answer 200, so a refused step fails the
        // test at once.
        for (String step : new String[]{"beginload", "begintransport", "unload", "arrived"}) {
            JsonObject answer = post("Order/" + step, driver, "driver", obj("order_id", String.valueOf(orderId)));
            assertEquals(answer.toString(), 200, answer.get("status").getAsInt());
        }
    }

    /** Makes the order look published days ago on the platform (the stand-in stamps orders with its clock). */
    private static void placedDaysAgo(int orderId, int days) throws Exception {
        // Reaches the backend's private state field by reflection and calls its get(String, int)
        // method to fetch the stored order. Editing create_time only has an effect if that object
        // is the one the backend serves.
        Field field = backend.getClass().getDeclaredField("state");
        field.setAccessible(true);
        Object state = field.get(backend);
        Method get = state.getClass().getDeclaredMethod("get", String.class, int.class);
        get.setAccessible(true);
        JsonObject order = (JsonObject) get.invoke(state, "order", orderId);
        // Now in Asia/Shanghai minus the given days, written as "yyyy-MM-dd HH:mm:ss". One day
        // back lies within a week and twenty days back does not.
        order.addProperty("create_time", LocalDateTime.now(ZoneId.of("Asia/Shanghai")).minusDays(days)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    /** The content of the bottom dialog the page shows under tag. */
    private static View dialog(Fragment page, String tag) {
        // Waits for the view as well as the fragment, because a fragment can be added before its
        // view exists, and requireView would then throw.
        waitFor("dialog " + tag, () -> page.getChildFragmentManager().findFragmentByTag(tag) != null
                && page.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return page.getChildFragmentManager().findFragmentByTag(tag).requireView();
    }

    /** Confirms the tip dialog the page shows. */
    private static void confirmTip(Fragment page) {
        // Runs pending work first, so the tip dialog has been committed and can be found under
        // tip_dialog.
        idle();
        DialogTipFragment tip = (DialogTipFragment) page.getChildFragmentManager().findFragmentByTag("tip_dialog");
        tip.getDoubleBtn().getConfirm().performClick();
        idle();
    }

    /** Taps the shown list row (a child of a RecyclerView) that holds exactly the text. */
    private static void tapRow(View root, String text) {
        View found = findRow(root, text);
        // Fails with the missing text rather than throwing a NullPointerException on the click.
        assertTrue("no row " + text, found != null);
        found.performClick();
        idle();
    }

    /**
     * Searches depth first and skips hidden subtrees. It matches only a direct child of a
     * RecyclerView whose whole trimmed text equals the text, so a row holding more text does not
     * match. Among equal rows, the first in child order wins.
     */
    private static View findRow(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getParent() instanceof RecyclerView && screenText(view).trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ShipmentFragment shipment(MainActivity main) {
        // The Shipment tab is the fragment placed in R.id.container.
        return (ShipmentFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the pager tab and returns its page once shown. */
    private static Fragment page(MainActivity main, int index) {
        ShipmentFragment shipment = shipment(main);
        TabLayout tabs = shipment.requireView().findViewById(R.id.tab_layout);
        // Opens the page by tapping its tab, as a user would.
        tabs.getTabAt(index).view.performClick();
        FragmentManager fm = shipment.getChildFragmentManager();
        // The pager's page fragments are tagged "f" plus their index. The test also waits for
        // isResumed, because a page can exist before it is the one shown.
        waitFor("page " + index, () -> fm.findFragmentByTag("f" + index) != null
                && fm.findFragmentByTag("f" + index).isResumed());
        return fm.findFragmentByTag("f" + index);
    }

    /** The view of the list row at position, scrolled into sight. */
    private static View row(RecyclerView rv, int position) {
        // Scrolls first and runs the layout, because only positions on screen have a bound view
        // holder.
        rv.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    private static String goods(View row) {
        TextView goods = row.findViewById(R.id.goods_detail);
        // Returns an empty string for rows without goods_detail, so a startsWith check on a
        // non-order row fails as an assertion and not with a NullPointerException.
        return goods == null ? "" : goods.getText().toString();
    }

    /** Lets the phone's clock run on, past the delays of list footers and of repeated starts. */
    private static void settle() {
        // Advances the paused main looper's clock by one second, running every task posted with up
        // to that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
