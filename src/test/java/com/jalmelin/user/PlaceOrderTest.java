/*
 * Drives a shipper's order flow through Robolectric, from the Shipment tab's entries to the order
 * confirm screen and the stored order. Each test logs in a shipper, opens the form with openForm,
 * and fills it through list dialogs (tapRow, confirm), the map picker (pickPlace, choosePlace) and
 * text inputs. It then taps 发货 and checks either the refusal toast or the extras handed to
 * OrderConfirmActivity. Steps must follow the screen: location is granted before a stop is tapped,
 * and each next(...) takes the activity started by the tap just before it. Some tests post orders
 * straight to the backend with the login token and read them back.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.navi.AmapRouteActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.jalmelin.cuslib.amap.MapLocationActivity;
import com.jalmelin.cuslib.custom.CustomGoodsInput;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightMore;
import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.user.ui.activity.MainActivity;
import com.jalmelin.user.ui.activity.MileageCalcActivity;
import com.jalmelin.user.ui.activity.NormalExpressActivity;
import com.jalmelin.user.ui.activity.OrderConfirmActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Placing an order from the Shipment tab's 整车 / 零担 entries and 再发一单. */
public class PlaceOrderTest extends AppTest {

    // ---- cargo, vehicle and price ----

    @Test
    public void cargoVehicleAndPriceGoToConfirm() throws Exception {
        loggedInShipper();
        NormalExpressActivity form = formFromTianjinToLinyi();

        // An unknown goods name: the search is empty, the tip offers to add it, the added name is listed.
        String goods = "试验货" + System.nanoTime() % 100000;
        // Tapping the wrapper opens the goods dialog, which the form adds under the tag
        // goods_info.
        form.findViewById(R.id.goods_info_wrapper).performClick();
        View dialog = dialogView(form, "goods_info");
        RecyclerView names = dialog.findViewById(R.id.rv_goods_name);
        // Waiting for more than one row makes sure the full list has loaded before searching, so
        // the later one-row check reflects the search result and not a list still filling.
        waitFor("goods list", () -> names.getChildCount() > 1);
        ((EditText) dialog.findViewById(R.id.action_search_box)).setText(goods);
        dialog.findViewById(R.id.action_search_icon).performClick();
        // The search answers asynchronously, so the test polls the form's fragment manager for the
        // tip dialog tagged tip_dialog instead of reading it straight away.
        waitFor("empty search tip", () -> form.getSupportFragmentManager().findFragmentByTag("tip_dialog") != null);
        DialogTipFragment tip = (DialogTipFragment) form.getSupportFragmentManager().findFragmentByTag("tip_dialog");
        assertTrue(screenText(tip.requireView()).contains("搜索结果为空"));
        // Confirming the tip adds the typed name, after which the list holds exactly one row, the
        // new name.
        tip.getDoubleBtn().getConfirm().performClick();
        waitFor("added goods listed", () -> names.getChildCount() == 1 && screenText(names).contains(goods));
        // The row's add_to_goods button commits the choice, and idle lets queued main-looper work
        // update the form's summary line before it is read.
        names.getChildAt(0).findViewById(R.id.add_to_goods).performClick();
        idle();
        assertEquals(goods + " >", text(form, R.id.goods_info_more));

        form.findViewById(R.id.goods_package_wrapper).performClick();
        // The packaging dialog uses the same tag, car_long_type_more, as the vehicle dialog opened
        // below.
        View pack = dialogView(form, "car_long_type_more");
        tapRow(pack, R.id.rv_pack_way, "托盘");
        confirm(pack);
        assertEquals("托盘 >", text(form, R.id.goods_package_more));

        form.findViewById(R.id.car_long_type_more).performClick();
        View car = dialogView(form, "car_long_type_more");
        // Several lengths can be selected in one opening; the summary joins lengths and then types
        // with commas in the order tapped, giving "4.2米,6.8米,高栏 >".
        tapRow(car, R.id.rv_car_long, "4.2米");
        tapRow(car, R.id.rv_car_long, "6.8米");
        tapRow(car, R.id.rv_car_type, "高栏");
        confirm(car);
        assertEquals("4.2米,6.8米,高栏 >", text(form, R.id.car_long_type_more));

        input(form, R.id.goods_input_weight).setText("12.5");
        // Tapping raido_right is what makes freight_type arrive as "2" below; fillAndDeliver never
        // taps it.
        form.findViewById(R.id.raido_right).performClick();
        input(form, R.id.my_bid_input).setText("1500");
        form.findViewById(R.id.btn_deliver).performClick();

        // next(form) is the activity that the 发货 tap started, cast to the confirm screen.
        OrderConfirmActivity confirm = next(form);
        Bundle b = confirm.getIntent().getExtras();
        assertEquals("1", b.getString("use_car_type"));
        assertEquals(goods, b.getString("goods_name"));
        // Choices travel as ids, not labels: 托盘 becomes "4", and the lengths keep tap order, so
        // 4.2米 and 6.8米 become {"4", "7"}.
        assertEquals("4", b.getString("package_id"));
        assertEquals("12.5", b.getString("weight"));
        assertArrayEquals(new String[]{"4", "7"}, b.getStringArray("car_length_ids"));
        assertArrayEquals(new String[]{"2"}, b.getStringArray("car_type_ids"));
        // The typed "1500" arrives as "1500.0", so the bid passes through a floating-point value
        // on its way. The confirm screen shows the same text as ￥1500.0元.
        assertEquals("1500.0", b.getString("member_price"));
        assertEquals("2", b.getString("freight_type"));
        assertTrue(screenText(confirm).contains("￥1500.0元"));
    }

    /** The form's checks, in screen order; 零担 asks for the occupied length instead of car lengths. */
    @Test
    public void formChecksShowTheirMessages() throws Exception {
        loggedInShipper();
        NormalExpressActivity form = openForm(R.id.normal_express);
        // Location is granted before any stop is tapped; without it, tapping a stop requests the
        // permission with code 1 instead of opening the picker, as the reorder test shows.
        grantLocation();
        // assertDeliverRefused taps 发货 and expects only this toast and no started activity. Fixing
        // one field at a time proves the checks run in screen order and stop at the first that
        // fails.
        assertDeliverRefused(form, "请选择装货地！");
        pickPlace(form, R.id.rv_load, 0, "天津港");
        assertDeliverRefused(form, "请选择卸货地！");
        pickPlace(form, R.id.rv_unload, 0, "临沂商城");
        assertDeliverRefused(form, "请选择货物信息！");
        pickGoods(form, "钢材");
        assertDeliverRefused(form, "重量/体积至少填写一样！");
        // Volume alone satisfies the weight-or-volume check.
        input(form, R.id.goods_input_volume).setText("30");
        assertDeliverRefused(form, "请选择车长！");
        // Length and type are chosen in two separate openings of the dialog. Confirming with only
        // a length must keep it, or the next message would be 请选择车长！ again.
        form.findViewById(R.id.car_long_type_more).performClick();
        View car = dialogView(form, "car_long_type_more");
        tapRow(car, R.id.rv_car_long, "9.6米");
        confirm(car);
        assertDeliverRefused(form, "请选择车型！");
        form.findViewById(R.id.car_long_type_more).performClick();
        car = dialogView(form, "car_long_type_more");
        tapRow(car, R.id.rv_car_type, "厢式");
        confirm(car);
        // No bid is ever typed, so the bid check is the last one reached.
        assertDeliverRefused(form, "请输入合理的期望运费！");

        // The 零担 form comes from the national_express entry, opened from a fresh MainActivity.
        NormalExpressActivity lcl = openForm(R.id.national_express);
        pickPlace(lcl, R.id.rv_load, 0, "天津港");
        pickPlace(lcl, R.id.rv_unload, 0, "临沂商城");
        pickGoods(lcl, "钢材");
        input(lcl, R.id.goods_input_weight).setText("3");
        // With weight given, the 零担 form asks for the occupied length where the 整车 form asked for
        // car lengths.
        assertDeliverRefused(lcl, "请填写占用车长！");
        lcl.findViewById(R.id.car_long_type_more).performClick();
        View occupy = dialogView(lcl, "car_long_type_more");
        // The 零担 dialog hides the car-length list and offers the occupy_car_long input in its
        // place.
        assertEquals(View.GONE, occupy.findViewById(R.id.rv_car_long).getVisibility());
        // Whole metres only: the form reads the length with Integer.parseInt.
        assertEquals(InputType.TYPE_CLASS_NUMBER, input(occupy, R.id.occupy_car_long).getInputType());
        // 21 is over the 20 m limit, so confirming the dialog shows the toast instead of taking
        // the value.
        input(occupy, R.id.occupy_car_long).setText("21");
        confirm(occupy);
        assertEquals("占用车长已大于20米！", toastText());
    }

    // ---- load and unload places ----

    /** Up to three load places (no add after the third) and two unload places, each in the stop tapped. */
    @Test
    public void threeLoadAndTwoUnloadPlacesReachTheOrder() throws Exception {
        loggedInShipper();
        NormalExpressActivity form = openForm(R.id.normal_express);
        grantLocation();
        pickPlace(form, R.id.rv_load, 0, "天津港");
        // address_add on row 0 appends row 1, which pickPlace then fills.
        addStop(form, R.id.rv_load, 0);
        pickPlace(form, R.id.rv_load, 1, "北京新发地");
        addStop(form, R.id.rv_load, 1);
        pickPlace(form, R.id.rv_load, 2, "天安门");
        RecyclerView load = form.findViewById(R.id.rv_load);
        assertEquals(3, load.getChildCount());
        // The third row hides its add button, which caps the load list at three stops.
        assertEquals(View.GONE, load.getChildAt(2).findViewById(R.id.address_add).getVisibility());
        pickPlace(form, R.id.rv_unload, 0, "临沂商城");
        addStop(form, R.id.rv_unload, 0);
        pickPlace(form, R.id.rv_unload, 1, "青岛港");

        // Each stop arrives as a string array, send1 to send3 and arrive1 to arrive3. Index 2
        // holds the name of the picker's first row for the keyword, so 北京新发地 yields 北京新发地农产品批发市场,
        // and index 7 holds the address line.
        Bundle b = fillAndDeliver(form).getIntent().getExtras();
        assertEquals("天津港", b.getStringArray("send1")[2]);
        assertEquals("北京新发地农产品批发市场", b.getStringArray("send2")[2]);
        assertEquals("北京市北京市丰台区京开高速新发地桥西", b.getStringArray("send2")[7]);
        assertEquals("天安门广场", b.getStringArray("send3")[2]);
        assertEquals("临沂商城", b.getStringArray("arrive1")[2]);
        assertEquals("青岛港前湾港区", b.getStringArray("arrive2")[2]);
        // Unused slots are still sent: arrive3 is present with an empty name.
        assertEquals("", b.getStringArray("arrive3")[2]);
    }

    /**
     * 再发一单 fills the form from the order; a stop added to it and picked after the location
     * permission is first granted must land in that stop, not over the first place.
     */
    @Test
    public void reorderPickAfterPermissionGrantLandsInTappedStop() throws Exception {
        String token = loggedInShipper().getToken();
        // The order is posted straight to the backend with orderBody, so the 发货中 feed has a row to
        // reorder.
        post("Order/add", token, "member", orderBody("水泥"));
        MainActivity main = launchMain();
        RecyclerView feed = main.findViewById(R.id.rv_goods_delivering);
        waitFor("order row", () -> screenText(feed).contains("水泥"));
        // deliver_again starts the form already filled from that order's goods and places.
        feed.findViewById(R.id.deliver_again).performClick();
        NormalExpressActivity form = next(main);
        assertEquals("水泥 >", text(form, R.id.goods_info_more));
        assertTrue(screenText(form.findViewById(R.id.rv_load)).contains("天津港"));

        addStop(form, R.id.rv_load, 0);
        ((RecyclerView) form.findViewById(R.id.rv_load)).getChildAt(1).performClick();
        assertEquals(1, shadowOf(form).getLastRequestedPermission().requestCode);
        grantLocation();
        // The grant is delivered by hand with both location permissions and results of 0, which is
        // PERMISSION_GRANTED. That grant opens the picker for the stop tapped earlier.
        form.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0, 0});
        choosePlace(form, "义乌");

        String rows = screenText(form.findViewById(R.id.rv_load));
        // 天津港 must still be present and come before the new place, which proves the pick filled
        // row 1 and did not overwrite row 0.
        assertTrue(rows, rows.indexOf("天津港") >= 0 && rows.indexOf("天津港") < rows.indexOf("义乌国际商贸城"));
    }

    /** 再发一单 on a 零担 order sends its occupied length with one unit. */
    @Test
    public void lclReorderSendsTheOccupiedLengthWithOneUnit() throws Exception {
        String token = loggedInShipper().getToken();
        JsonObject body = orderBody("水泥");
        // type and goodslength overwrite orderBody's values, so the stored order carries an
        // occupied length of 12米.
        body.addProperty("type", "3");
        body.addProperty("goodslength", "12米");
        post("Order/add", token, "member", body);
        MainActivity main = launchMain();
        RecyclerView feed = main.findViewById(R.id.rv_goods_delivering);
        waitFor("order row", () -> screenText(feed).contains("水泥"));
        feed.findViewById(R.id.deliver_again).performClick();
        NormalExpressActivity form = next(main);
        form.findViewById(R.id.btn_deliver).performClick();
        // 发货 is tapped with nothing changed. The length must arrive exactly as stored, with its 米
        // unit once.
        assertEquals("12米", next(form).getIntent().getExtras().getString("goods_length"));
    }

    // ---- distances and navigation ----

    @Test
    public void distancesFromPhoneAndBetweenPlacesAndNavigation() throws Exception {
        loggedInShipper();
        // The phone's position is set before the form opens, so the phone-to-load distance can be
        // worked out as soon as a load place exists.
        phoneAt(39.9031, 116.3974);     // 天安门广场
        NormalExpressActivity form = openForm(R.id.normal_express);
        pickPlace(form, R.id.rv_load, 0, "天津港");
        TextView fromPhone = form.findViewById(R.id.place_mileage);
        // The distance is filled in asynchronously, so the test polls until the text appears.
        waitFor("distance from phone", () -> fromPhone.getText().length() > 0);
        // 天安门 -> 天津港 is 155.4 km in a straight line; the route stand-in adds 30 %.
        assertEquals("202.0km", fromPhone.getText().toString());
        pickPlace(form, R.id.rv_unload, 0, "临沂商城");
        TextView between = form.findViewById(R.id.place_mileage3);
        waitFor("load to unload distance", () -> between.getText().length() > 0);
        // place_mileage3 holds the load-to-unload distance, computed once both ends are picked.
        assertEquals("567.3km", between.getText().toString());

        // This wrapper starts the AMap route screen from the phone's position to the load place.
        form.findViewById(R.id.place_mileage_wrapper2).performClick();
        AmapRouteActivity navi = next(form);
        String route = screenText(navi);
        // The start is given as the phone's coordinates with six decimals, 39.903100, and the end
        // by the load place's name.
        assertTrue(route, route.contains("起点：") && route.contains("39.903100") && route.contains("终点：天津港"));
    }

    // ---- invoice type ----

    @Test
    public void invoiceTypeKeptAsDefault() throws Exception {
        loggedInShipper();
        NormalExpressActivity form = openForm(R.id.normal_express);
        // A new form opens on 专票 while no default is kept.
        assertEquals("专票>", text(form, R.id.invoice_type_operate));
        form.findViewById(R.id.invoice_type_operate).performClick();
        View dialog = dialogView(form, "invoice_type");
        // 不开发票 is chosen with the keep switch on, then confirmed with the bar's right action.
        dialog.findViewById(R.id.invoice_no).performClick();
        ((SwitchCompat) dialog.findViewById(R.id.invoice_switch)).setChecked(true);
        ((CustomPopBar) dialog.findViewById(R.id.pop_bar)).getRightPop().performClick();
        idle();
        assertEquals("不开发票>", text(form, R.id.invoice_type_operate));
        // Keeping the choice writes 1 under sp_key_invoice_default_option in the SP_NAME_YMM
        // store.
        assertEquals(1, SPUtils.getInstance("SP_NAME_YMM", 0).getInt("sp_key_invoice_default_option", 0));

        // The next order starts from the kept default; switching it off drops the default.
        NormalExpressActivity again = openForm(R.id.national_express);
        // A second form, here the 零担 one, starts from the kept default, and its dialog shows the
        // switch already on.
        assertEquals("不开发票>", text(again, R.id.invoice_type_operate));
        again.findViewById(R.id.invoice_type_operate).performClick();
        View dialog2 = dialogView(again, "invoice_type");
        SwitchCompat keep = dialog2.findViewById(R.id.invoice_switch);
        assertTrue(keep.isChecked());
        keep.setChecked(false);
        // Confirming with the switch off removes the key altogether rather than storing another
        // value.
        dialog2.findViewById(R.id.btn_confirm).performClick();
        assertFalse(SPUtils.getInstance("SP_NAME_YMM", 0).contains("sp_key_invoice_default_option"));
        // 专票 leads on to the invoice titles.
        again.findViewById(R.id.invoice_type_operate).performClick();
        View dialog3 = dialogView(again, "invoice_type");
        // Choosing 专票 and confirming starts the invoice-title screen instead of just setting the
        // label.
        dialog3.findViewById(R.id.invoice_special).performClick();
        ((CustomPopBar) dialog3.findViewById(R.id.pop_bar)).getRightPop().performClick();
        assertEquals("com.jalmelin.cuslib.viewnew.InvoiceTitleActivity",
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- confirm and submit ----

    @Test
    public void placeOrderShowsStoredOrderAndListsIt() throws Exception {
        String token = loggedInShipper().getToken();
        NormalExpressActivity form = formFromTianjinToLinyi();
        OrderConfirmActivity confirm = fillAndDeliver(form);

        // DatePicker months count from 0, so month 4 is May, and the detail later shows
        // 2030-05-12.
        pickDate(confirm, R.id.load_date, 2030, 4, 12);
        pickSlot(confirm, R.id.load_time, "load_time", "8:00~10:00");
        pickDate(confirm, R.id.unload_date, 2030, 4, 14);
        pickSlot(confirm, R.id.unload_time, "unload_time", "14:00~16:00");
        ((CustomLeftTitleRightMore) confirm.findViewById(R.id.service_and_note)).performClick();
        View note = dialogView(confirm, "service_and_note");
        tapRow(note, R.id.rv_special_require, "需要雨布");
        ((EditText) note.findViewById(R.id.service_note)).setText("轻拿轻放");
        ((CustomPopBar) note.findViewById(R.id.pop_bar)).getTextWithBg().performClick();
        // One tap on the receipt row switches it to 不需要, which is stored as is_receipt 0.
        confirm.findViewById(R.id.receipt).performClick();
        assertEquals("不需要", ((CustomLeftTitleRightMore) confirm.findViewById(R.id.receipt)).getSelectedText().getText().toString());
        ((CheckBox) confirm.findViewById(R.id.check_box)).setChecked(true);
        // Submitting first shows a tip dialog, and only its confirm sends the order. The next
        // activity starts after the server replies, hence the poll.
        confirm.findViewById(R.id.btn_deliver_confirm).performClick();
        DialogTipFragment tip = (DialogTipFragment) confirm.getSupportFragmentManager().findFragmentByTag("tip_dialog");
        tip.getDoubleBtn().getConfirm().performClick();
        waitFor("order detail started", () -> shadowOf(confirm).peekNextStartedActivity() != null);

        MileageCalcActivity detail = next(confirm);
        waitFor("order detail", () -> screenText(detail).contains("待接单"));
        String shown = screenText(detail);
        // The detail's summary joins goods, package, length, type and weight with "|", built from
        // fillAndDeliver's values.
        assertTrue(shown, shown.contains("钢材|托盘|9.6米|厢式|8吨"));
        assertTrue(shown, shown.contains("装货：2030-05-12 8:00~10:00"));
        assertTrue(shown, shown.contains("卸货：2030-05-14 14:00~16:00"));
        assertTrue(shown, shown.contains("备注：需要雨布,轻拿轻放"));
        assertTrue(shown, shown.contains("￥2000.0元"));
        assertTrue(shown, shown.contains("天津港") && shown.contains("临沂商城"));
        // The stored order is read back from the backend by the order_id the detail screen was
        // started with.
        JsonObject stored = post("Order/detail", token, "member",
                obj("order_id", String.valueOf(detail.getIntent().getIntExtra("order_id", 0)))).getAsJsonObject("data");
        assertEquals(0, stored.get("is_receipt").getAsInt());
        assertEquals(1, stored.get("type").getAsInt());

        MainActivity main = launchMain();
        RecyclerView feed = main.findViewById(R.id.rv_goods_delivering);
        waitFor("发货中 row", () -> screenText(feed).contains("钢材|托盘|9.6米|厢式|8吨"));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_order);
        // The Orders tab card lists type before length, unlike the 发货中 feed row.
        waitFor("Orders tab card", () -> screenText(main.findViewById(R.id.container)).contains("钢材|托盘|厢式|9.6米"));
        assertTrue(screenText(main.findViewById(R.id.container)).contains("运费：2000.0元"));
    }

    /** OrderConfirmActivity's checks: the agreement first, then dates and time slots. */
    @Test
    public void confirmChecksShowTheirMessages() throws Exception {
        loggedInShipper();
        NormalExpressActivity form = formFromTianjinToLinyi();
        OrderConfirmActivity confirm = fillAndDeliver(form);
        confirm.findViewById(R.id.btn_deliver_confirm).performClick();
        // The agreement box is checked before any date, and the date checks follow: load date,
        // load slot, then unload date.
        assertEquals("请阅读并同意《货物运输协议》等相关协议", toastText());
        ((CheckBox) confirm.findViewById(R.id.check_box)).setChecked(true);
        confirm.findViewById(R.id.btn_deliver_confirm).performClick();
        assertEquals("请选择装货日期", toastText());
        pickDate(confirm, R.id.load_date, 2030, 4, 12);
        confirm.findViewById(R.id.btn_deliver_confirm).performClick();
        assertEquals("请选择装货时间段", toastText());
        pickSlot(confirm, R.id.load_time, "load_time", "8:00~10:00");
        confirm.findViewById(R.id.btn_deliver_confirm).performClick();
        assertEquals("请选择卸货日期", toastText());
    }

    // ---- typed and changed inputs ----

    /** A lone "." is where typing a decimal bid such as ".5" starts; the form takes it and goes on. */
    @Test
    public void loneDecimalPointInTheBidIsTaken() throws Exception {
        loggedInShipper();
        NormalExpressActivity form = openForm(R.id.normal_express);
        // A lone "." is accepted and kept, so appending 5 gives ".5" and not an emptied or
        // rejected field.
        input(form, R.id.my_bid_input).setText(".");
        input(form, R.id.my_bid_input).append("5");
        assertEquals(".5", input(form, R.id.my_bid_input).getText().toString());
    }

    /** An unload stop removed after a first 发货 is no longer sent with the next one. */
    @Test
    public void removedUnloadStopIsNotSentAgain() throws Exception {
        loggedInShipper();
        NormalExpressActivity form = formFromTianjinToLinyi();
        addStop(form, R.id.rv_unload, 0);
        pickPlace(form, R.id.rv_unload, 1, "青岛港");
        // The first 发货 sends the extra stop as arrive2.
        assertEquals("青岛港前湾港区", fillAndDeliver(form).getIntent().getExtras().getStringArray("arrive2")[2]);

        ((RecyclerView) form.findViewById(R.id.rv_unload)).getChildAt(1).findViewById(R.id.address_sub).performClick();
        pause();
        // After the second unload row is removed with address_sub, 发货 again from the same form
        // must send arrive1 unchanged and an empty arrive2.
        form.findViewById(R.id.btn_deliver).performClick();
        Bundle b = next(form).getIntent().getExtras();
        assertEquals("临沂商城", b.getStringArray("arrive1")[2]);
        assertEquals("", b.getStringArray("arrive2")[2]);
    }

    /** A type tapped in the invoice dialog and then cancelled (取消 or Back) is not sent. */
    @Test
    public void cancelledInvoiceTypeIsNotSent() throws Exception {
        loggedInShipper();
        NormalExpressActivity form = formFromTianjinToLinyi();

        form.findViewById(R.id.invoice_type_operate).performClick();
        View dialog = dialogView(form, "invoice_type");
        dialog.findViewById(R.id.invoice_no).performClick();
        ((CustomPopBar) dialog.findViewById(R.id.pop_bar)).getLeftPop().performClick();
        idle();
        // Cancelling with the bar's left action leaves the label, and the sent invoice value, at
        // the 专票 default of "3".
        assertEquals("专票>", text(form, R.id.invoice_type_operate));
        assertEquals("3", fillAndDeliver(form).getIntent().getExtras().getString("invoice"));

        form.findViewById(R.id.invoice_type_operate).performClick();
        dialogView(form, "invoice_type").findViewById(R.id.invoice_no).performClick();
        ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("invoice_type")).getDialog().onBackPressed();
        idle();
        assertEquals("专票>", text(form, R.id.invoice_type_operate));
        pause();
        form.findViewById(R.id.btn_deliver).performClick();
        assertEquals("3", next(form).getIntent().getExtras().getString("invoice"));
    }

    /** A time slot tapped but not confirmed (the dialog closed with Back) is not the one ordered. */
    @Test
    public void unconfirmedTimeSlotIsNotOrdered() throws Exception {
        loggedInShipper();
        NormalExpressActivity form = formFromTianjinToLinyi();
        OrderConfirmActivity confirm = fillAndDeliver(form);
        pickDate(confirm, R.id.load_date, 2030, 4, 12);
        pickSlot(confirm, R.id.load_time, "load_time", "8:00~10:00");

        confirm.findViewById(R.id.load_time).performClick();
        // A different slot is tapped but the dialog is closed with Back, so the row keeps the
        // confirmed 8:00~10:00. The submitted order shows that slot too.
        tapRow(dialogView(confirm, "load_time"), R.id.rvPlaceSmart, "20:00~22:00");
        ((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("load_time")).getDialog().onBackPressed();
        idle();
        assertEquals("8:00~10:00", ((CustomLeftTitleRightMore) confirm.findViewById(R.id.load_time)).getSelectedText().getText().toString());

        pickDate(confirm, R.id.unload_date, 2030, 4, 14);
        pickSlot(confirm, R.id.unload_time, "unload_time", "14:00~16:00");
        ((CheckBox) confirm.findViewById(R.id.check_box)).setChecked(true);
        confirm.findViewById(R.id.btn_deliver_confirm).performClick();
        ((DialogTipFragment) confirm.getSupportFragmentManager().findFragmentByTag("tip_dialog")).getDoubleBtn().getConfirm().performClick();
        waitFor("order detail started", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        MileageCalcActivity detail = next(confirm);
        waitFor("order detail", () -> screenText(detail).contains("待接单"));
        String shown = screenText(detail);
        assertTrue(shown, shown.contains("装货：2030-05-12 8:00~10:00"));
    }

    // ---- helpers ----

    /** The 整车 form with 天津港 as its load place and 临沂商城 as its unload place. */
    private static NormalExpressActivity formFromTianjinToLinyi() {
        // Location is granted here so the two place picks open the map picker straight away.
        NormalExpressActivity form = openForm(R.id.normal_express);
        grantLocation();
        pickPlace(form, R.id.rv_load, 0, "天津港");
        pickPlace(form, R.id.rv_unload, 0, "临沂商城");
        return form;
    }

    private static NormalExpressActivity openForm(int entryId) {
        // Each call launches a new MainActivity and waits until the entry button is in its layout,
        // then returns the form the tap started.
        MainActivity main = launchMain();
        waitFor("entry buttons", () -> main.findViewById(entryId) != null);
        main.findViewById(entryId).performClick();
        return next(main);
    }

    /** Taps a stop of the load or unload list and picks the first place found for the keyword. */
    private static void pickPlace(NormalExpressActivity form, int listId, int row, String keyword) {
        RecyclerView list = form.findViewById(listId);
        // row is a child position among laid-out rows, which matches the stop index while every
        // stop is on screen.
        list.getChildAt(row).performClick();
        choosePlace(form, keyword);
    }

    /** In the map picker the form started: type a keyword, tap the first row, hand the result back. */
    private static void choosePlace(NormalExpressActivity form, String keyword) {
        // The picker is the activity that the tap on a stop started.
        MapLocationActivity picker = next(form);
        ((TextView) picker.findViewById(R.id.keyWord)).setText(keyword);
        RecyclerView rows = picker.findViewById(R.id.rv_map_location);
        waitFor("places for " + keyword, () -> screenText(rows).contains(keyword));
        rows.getChildAt(0).performClick();
        // Tapping a result row finishes the picker with a result. receiveResult passes its result
        // code and intent back to the form's onActivityResult.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The user takes a moment before the next tap (BaseActivity drops a repeated start within 0.5 s).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void addStop(NormalExpressActivity form, int listId, int row) {
        RecyclerView list = form.findViewById(listId);
        // The add button belongs to the given row and inserts the new stop after it.
        list.getChildAt(row).findViewById(R.id.address_add).performClick();
        // The new row is laid out on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Opens 货物信息 (which lists every name at first), searches the name and takes the one row found. */
    private static void pickGoods(NormalExpressActivity form, String name) {
        form.findViewById(R.id.goods_info_wrapper).performClick();
        View dialog = dialogView(form, "goods_info");
        RecyclerView names = dialog.findViewById(R.id.rv_goods_name);
        waitFor("goods list", () -> names.getChildCount() > 1);
        ((EditText) dialog.findViewById(R.id.action_search_box)).setText(name);
        dialog.findViewById(R.id.action_search_icon).performClick();
        // The search has to narrow the list to a single row containing the name, or the wait
        // fails.
        waitFor("goods " + name, () -> names.getChildCount() == 1 && screenText(names).contains(name));
        names.getChildAt(0).findViewById(R.id.add_to_goods).performClick();
        idle();
        assertEquals(name + " >", text(form, R.id.goods_info_more));
    }

    /** The minimal cargo for a 整车 order (places already picked), then 发货. */
    private static OrderConfirmActivity fillAndDeliver(NormalExpressActivity form) {
        // These values, 钢材, 托盘, 9.6米, 厢式, 8 and 2000, are the ones later tests expect in the
        // detail summary and the ￥2000.0元 price.
        pickGoods(form, "钢材");
        form.findViewById(R.id.goods_package_wrapper).performClick();
        View pack = dialogView(form, "car_long_type_more");
        tapRow(pack, R.id.rv_pack_way, "托盘");
        confirm(pack);
        form.findViewById(R.id.car_long_type_more).performClick();
        View car = dialogView(form, "car_long_type_more");
        tapRow(car, R.id.rv_car_long, "9.6米");
        tapRow(car, R.id.rv_car_type, "厢式");
        confirm(car);
        input(form, R.id.goods_input_weight).setText("8");
        input(form, R.id.my_bid_input).setText("2000");
        form.findViewById(R.id.btn_deliver).performClick();
        return next(form);
    }

    private static void assertDeliverRefused(NormalExpressActivity form, String message) {
        form.findViewById(R.id.btn_deliver).performClick();
        assertEquals(message, toastText());
        // getNextStartedActivity takes the started intent off the queue, so null proves 发货 started
        // nothing.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    private static void pickDate(OrderConfirmActivity confirm, int rowId, int year, int month, int day) {
        confirm.findViewById(rowId).performClick();
        // The date row opens a DatePickerDialog, the latest dialog shown. Its month argument
        // counts from 0.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void pickSlot(OrderConfirmActivity confirm, int rowId, String tag, String slot) {
        confirm.findViewById(rowId).performClick();
        View dialog = dialogView(confirm, tag);
        tapRow(dialog, R.id.rvPlaceSmart, slot);
        // smart_confirm commits the tapped slot; closing the dialog any other way keeps the
        // earlier slot.
        dialog.findViewById(R.id.smart_confirm).performClick();
        idle();
    }

    /** Taps the row of a dialog's list that shows the text, waiting for the list to load. */
    private static void tapRow(View dialog, int listId, String label) {
        RecyclerView list = dialog.findViewById(listId);
        // The wait only proves the label is somewhere in the list. The loop then clicks the first
        // laid-out row containing it, matching by substring.
        waitFor(label, () -> screenText(list).contains(label));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (screenText(row).contains(label)) {
                row.performClick();
                idle();
                return;
            }
        }
        // Reached when the label is present but in no row that is laid out.
        throw new AssertionError("no row " + label);
    }

    private static void confirm(View dialog) {
        ((CustomPopBar) dialog.findViewById(R.id.pop_bar)).getRightPop().performClick();
        idle();
    }

    private static EditText input(View parent, int id) {
        // CustomGoodsInput wraps the EditText that the form reads; this overload searches inside a
        // dialog view.
        return ((CustomGoodsInput) parent.findViewById(id)).getEtInput();
    }

    private static EditText input(Activity activity, int id) {
        return ((CustomGoodsInput) activity.findViewById(id)).getEtInput();
    }

    /** An Order/add body as OrderAddViewModel sends it: one load and one unload place. */
    private static JsonObject orderBody(String goods) {
        // goodslength holds only the unit 米 here. The 零担 test overwrites it, and type, before
        // posting.
        return obj("type", "1", "invoice", "3", "goods_name", goods, "package_id", "1", "weight", "10",
                "carlength_ids", "4", "cartype_ids", "2", "member_price", "800", "freight_type", "1",
                "load_time", "2030-05-01", "unload_time", "2030-05-02", "load_period", "8:00~10:00",
                "unload_period", "10:00~12:00", "is_receipt", "1", "goodslength", "米",
                "send_longitude", "117.75", "send_latitude", "38.975", "send_poi", "天津港",
                "send_province", "天津市", "send_city", "天津市", "send_county", "滨海新区", "send_street", "滨海新区新港二号路",
                "arrive_longitude", "118.35", "arrive_latitude", "35.08", "arrive_poi", "临沂商城",
                "arrive_province", "山东省", "arrive_city", "临沂市", "arrive_county", "兰山区", "arrive_street", "通达路");
    }
}
