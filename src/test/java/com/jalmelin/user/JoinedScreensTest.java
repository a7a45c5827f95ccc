/*
 * Follows two screen paths against the server: the pay button of an order awaiting payment up to
 * the payment chooser, and the invitation screen's second button up to the invited-by record.
 * Server state is made with post, screens are driven by clicks, and each opened screen is taken
 * from the intent its caller started.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalmelin.cuslib.viewnew.BeInvitedRecordActivity;
import com.jalmelin.cuslib.viewnew.InvitationCodeActivity;
import com.jalmelin.user.ui.activity.MainActivity;
import com.jalmelin.user.ui.activity.MileageCalcActivity;
import com.jalmelin.user.ui.activity.PayActivity;
import com.jalmelin.user.ui.fragment.MeFragment;

import org.junit.Test;

/** Screens that nothing else started, joined where the existing code points at them. */
public class JoinedScreensTest extends AppTest {

    /** Whether the image view shows the given drawable resource. */
    private static boolean shows(ImageView view, int drawable) {
        // A drawable loaded from the same resource shares its constant state, so equal states mean
        // the same picture; a view with no drawable counts as not showing it.
        return view.getDrawable() != null && view.getDrawable().getConstantState()
                .equals(view.getContext().getDrawable(drawable).getConstantState());
    }

    /**
     * The driver loads, transports and unloads the order without arriving, with freight_type 2.
     * The order must then offer 立即支付 on both its card and its detail, and the chooser must keep
     * exactly one of online and offline marked.
     */
    @Test
    public void payNowOnAnOrderAwaitingPaymentOpensThePaymentChooser() throws Exception {
        String shipper = loggedInShipper().getToken();
        String phone = newPhone();
        JsonObject sms = post("Member/sendSms", null, null, obj("mobile", phone));
        post("Driver/add", null, null, obj("mobile", phone, "verify", sms.get("msg").getAsString().split("发送成功")[1],
                "verify_id", sms.get("key").getAsString(), "password", "pass1234"));
        String driver = post("Driver/login", null, null, obj("mobile", phone, "password", "pass1234"))
                .getAsJsonObject("data").get("token").getAsString();
        String orderId = post("Order/add", shipper, "member", obj("goods_name", "木材",
                "send_province", "浙江省", "send_city", "杭州市", "send_county", "西湖区", "send_poi", "西湖文化广场",
                "send_latitude", "30.2741", "send_longitude", "120.1551",
                "arrive_province", "上海市", "arrive_city", "上海市", "arrive_county", "浦东新区", "arrive_poi", "陆家嘴",
                "arrive_latitude", "31.2304", "arrive_longitude", "121.4737",
                "load_time", "2030-05-01", "unload_time", "2030-05-02", "weight", "10",
                "member_price", "1000", "freight_type", "2", "type", "1")).get("data").getAsString();
        // These three calls are sent without checking their status; the card's button text is what
        // shows the order reached payment.
        for (String call : new String[]{"beginload", "begintransport", "unload"}) {
            post("Order/" + call, driver, "driver", obj("order_id", orderId));
        }

        MainActivity main = launchMain();
        main.findViewById(R.id.menu_order).performClick();
        idle();
        // The list and its card button come from the library's resources, hence the other R.
        RecyclerView list = main.findViewById(com.jalmelin.cuslib.R.id.rvOrderAll);
        waitFor("the order card", () -> list.getChildCount() > 0);
        TextView payOnCard = list.getChildAt(0).findViewById(com.jalmelin.cuslib.R.id.btn_receipt);
        assertEquals("立即支付", payOnCard.getText().toString());
        payOnCard.performClick();
        MileageCalcActivity detail = next(main);
        // The detail loads from the server, so its state text is polled before the button is read.
        waitFor("the order's detail", () -> text(detail, R.id.order_state).equals("待支付"));
        assertEquals("立即支付", text(detail, R.id.single_btn));

        detail.findViewById(R.id.single_btn).performClick();
        PayActivity pay = next(detail);
        assertEquals("支付", text(pay, R.id.action_title));
        ImageView online = pay.findViewById(R.id.pay_online_state);
        ImageView offline = pay.findViewById(R.id.pay_offline_state);
        // Each tap must mark the tapped option and unmark the other, checked in both directions.
        pay.findViewById(R.id.pay_offline).performClick();
        assertTrue(shows(offline, R.drawable.selected) && shows(online, R.drawable.unselected));
        pay.findViewById(R.id.pay_online).performClick();
        assertTrue(shows(online, R.drawable.selected) && shows(offline, R.drawable.unselected));
    }

    @Test
    public void secondButtonOfTheInvitationCodeOpensTheInvitedByRecord() throws Exception {
        loggedInShipper();
        MainActivity main = launchMain();
        main.findViewById(R.id.menu_me).performClick();
        idle();
        // me stays null when no MeFragment is attached, and with several the last one wins.
        View me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) me = f.getView();
        }
        RecyclerView grid = me.findViewById(R.id.recycler);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Tiles are matched by any text inside them, and every matching tile is clicked.
            if (screenText(grid.getChildAt(i)).contains("邀请二维码")) grid.getChildAt(i).performClick();
        }
        InvitationCodeActivity qr = next(main);

        ((ViewGroup) qr.findViewById(R.id.double_btn)).findViewById(R.id.cancel).performClick();
        // The cancel side of the double button opens the invited-by record rather than closing the
        // screen.
        BeInvitedRecordActivity record = next(qr);
        assertEquals("被邀记录", text(record, R.id.action_title));
    }
}
