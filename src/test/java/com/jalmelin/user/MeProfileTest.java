/*
 * Tests the Me tab and the screens behind it against the server: profile card, avatar, phone
 * number, ID and enterprise verification, reputation, followed and blocked drivers with paging,
 * and invitations. Native graphics mode gives real bitmaps, so shownColour can read a picked
 * image's middle pixel and the QR code can be decoded with ZXing. Helpers reach screens through
 * the Me tab, its grid or the personal-info screen, and wait with waitFor because screens fill
 * from later server answers.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.LoginShipperBean;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightEdit;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightMore;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.view.AttentionPeopleActivity;
import com.jalmelin.cuslib.view.EnterpriseCertificationActivity;
import com.jalmelin.cuslib.view.IdCardInfoActivity;
import com.jalmelin.cuslib.view.ReputationActivity;
import com.jalmelin.cuslib.view.ShieldDriverActivity;
import com.jalmelin.cuslib.viewnew.InvitationCodeActivity;
import com.jalmelin.cuslib.viewnew.InviteRecordActivity;
import com.jalmelin.cuslib.viewnew.WaitReviewActivity;
import com.jalmelin.user.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** The Me tab's profile card, profile edits, verification and relations. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, so a test can tell which picture an ImageView shows
public class MeProfileTest extends AppTest {

    /**
     * One password serves registration and every later login through the API, so the phone-change
     * test can log in again.
     */
    private static final String PASSWORD = "pass1234";

    // ---- helpers ----

    /** A shipper with this phone number and a stored login, as after a first login on this phone. */
    private static LoginShipperBean.ShipperUser shipper(String phone) throws IOException {
        // The caller picks the phone so it can later expect that number on screen or in invite
        // records; saving the user lets the app start logged in as this shipper.
        LoginShipperBean.ShipperUser user = registerShipper(phone, PASSWORD);
        UserManager.saveShipperUser(user);
        return user;
    }

    /** Opens the Me tab and waits for the profile card (Member/detail); returns the tab's view. */
    private static View meTab(MainActivity main) {
        main.findViewById(R.id.menu_me).performClick();
        idle();
        View card = main.findViewById(R.id.user_card);
        // A non-empty name on the card marks that Member/detail has answered; the card's parent is
        // returned as the tab's view.
        waitFor("profile card", () -> ((TextView) card.findViewById(R.id.name)).length() > 0);
        return (View) card.getParent();
    }

    /** Taps the Me grid's function tile with this title and returns the screen it opens. */
    private static <T extends Activity> T tapGrid(MainActivity main, View me, String title) {
        RecyclerView grid = me.findViewById(R.id.recycler);
        // Only tiles laid out as children are searched, and contentEquals compares the title's
        // CharSequence directly.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            TextView t = tile.findViewById(R.id.title);
            if (t != null && title.contentEquals(t.getText())) {
                tile.performClick();
                return next(main);
            }
        }
        // A missing tile fails with the grid's whole text, so the titles on offer show in the
        // message.
        throw new AssertionError("no tile " + title + " in\n" + screenText(grid));
    }

    /** The personal-info screen, from the Me tab's "个人资料更改" with the profile loaded. */
    private static Activity personalInfo(MainActivity main) {
        View me = meTab(main);
        me.findViewById(R.id.action_right_1).performClick();
        Activity info = next(main);
        // The info screen loads the profile too, so its name field is polled until filled.
        waitFor("personal info", () -> text(info, R.id.name).length() > 0);
        return info;
    }

    /** The colour in the middle of the picture the ImageView shows, -1 while it shows none. */
    private static int shownColour(ImageView view) {
        // The alpha byte is masked off: an opaque red pixel 0xFFFF0000 gives 0xFF0000. Masked
        // values range from 0 to 0xFFFFFF, so -1 can only mean that no bitmap is shown.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return -1;
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) & 0xFFFFFF;
    }

    private static EditText input(Activity a, int id) {
        return ((CustomLeftTitleRightEdit) a.findViewById(id)).getEtInput();
    }

    private static JsonObject detail(LoginShipperBean.ShipperUser user) throws IOException {
        // Returns the data object of Member/detail, the server's copy of the profile that tests
        // check their edits against.
        return post("Member/detail", user.getToken(), "member", obj()).getAsJsonObject("data");
    }

    /** A driver registered and logged in on the platform's driver app; returns its login data. */
    private static JsonObject driver() throws IOException {
        // Registers a driver with a fresh phone, taking the code from the SMS answer after 发送成功,
        // and returns the login data, whose driver_id and nickname the tests read.
        String phone = newPhone();
        JsonObject sms = post("Member/sendSms", null, null, obj("mobile", phone));
        post("Driver/add", null, null, obj("mobile", phone, "password", PASSWORD,
                "verify", sms.get("msg").getAsString().split("发送成功")[1], "verify_id", sms.get("key").getAsString()));
        return post("Driver/login", null, null, obj("mobile", phone, "password", PASSWORD)).getAsJsonObject("data");
    }

    /** Confirms the tip dialog the screen shows. */
    private static void confirmTip(Activity a) {
        // The tip dialog sits in the activity's own fragment manager under the tip_dialog tag;
        // idle() lets the confirm action run.
        DialogTipFragment tip = (DialogTipFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag("tip_dialog");
        assertTrue("no tip dialog", tip != null);
        tip.getDoubleBtn().getConfirm().performClick();
        idle();
    }

    /** The screen's list once its first load has put the page in place with this many rows. */
    private static RecyclerView shownList(Activity a, int id, int rows) {
        // The list view itself may not exist until the screen's first load, so both its presence
        // and the exact row count are polled.
        waitFor("page 1", () -> a.findViewById(id) != null
                && ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount() == rows);
        return a.findViewById(id);
    }

    // ---- profile card ----

    @Test
    public void profileCardShowsMemberDetail() throws Exception {
        // Nickname, company, ID number and photos are set on the server first; the card must show
        // nickname and company, show the certification badge and load some avatar picture.
        LoginShipperBean.ShipperUser user = loggedInShipper();
        post("Member/update", user.getToken(), "member", obj("nickname", "张三", "companyname", "远航物流",
                "idnumber", "11010519491231002X", "idphoto", "a.png,b.png"));
        View card = meTab(launchMain()).findViewById(R.id.user_card);
        assertEquals("张三", ((TextView) card.findViewById(R.id.name)).getText().toString());
        assertEquals("远航物流", ((TextView) card.findViewById(R.id.user_info)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.certification).getVisibility());
        waitFor("avatar", () -> shownColour(card.findViewById(R.id.head_icon)) != -1);
    }

    @Test
    public void profileCardOfUncertifiedMemberHidesBadge() throws Exception {
        loggedInShipper();
        View card = meTab(launchMain()).findViewById(R.id.user_card);
        // Without the profile update of the test above, the badge must be GONE, not merely
        // INVISIBLE.
        assertEquals(View.GONE, card.findViewById(R.id.certification).getVisibility());
    }

    // ---- avatar ----

    @Test
    public void changeAvatarFromGallery() throws Exception {
        LoginShipperBean.ShipperUser user = loggedInShipper();
        grantStorage();
        Activity info = personalInfo(launchMain());
        ImageView head = info.findViewById(R.id.head_icon);
        waitFor("old avatar", () -> shownColour(head) != -1);
        // The old avatar must not already be red, or the later check could not show that the
        // picture changed.
        assertTrue(shownColour(head) != 0xFF0000);

        info.findViewById(R.id.modify_avatar).performClick();
        pick(info, png(0xFF0000));
        waitFor("new avatar shown", () -> shownColour(head) == 0xFF0000);
        String avatar = detail(user).get("avatar").getAsString();
        // The server's avatar must now point at an uploaded file under /uploads/.
        assertTrue(avatar, avatar.contains("/uploads/"));
    }

    // ---- phone number ----

    @Test
    public void changePhoneNumber() throws Exception {
        String phone = newPhone();
        LoginShipperBean.ShipperUser user = shipper(phone);
        Activity info = personalInfo(launchMain());
        // The number is shown masked: its first three digits, four asterisks, then the digits from
        // index 7 on, which are the last four of an eleven-digit number.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(info, R.id.mobile_phone_number));

        // The same field shows the masked number and takes the new one, so its text is replaced
        // whole.
        String newPhone = newPhone();
        ((EditText) info.findViewById(R.id.mobile_phone_number)).setText(newPhone);
        info.findViewById(R.id.mobile_phone_modify).performClick();
        waitFor("new phone shown", () -> text(info, R.id.mobile_phone_number).equals(newPhone.substring(0, 3) + "****" + newPhone.substring(7)));
        assertEquals(newPhone, detail(user).get("phone").getAsString());
        // The new number is stored on the server and logs in with the unchanged password.
        assertEquals(200, post("Member/login", null, null, obj("mobile", newPhone, "password", PASSWORD)).get("status").getAsInt());
    }

    @Test
    public void phoneChangeRefusedForBadOrTakenNumber() throws Exception {
        String taken = newPhone();
        registerShipper(taken, PASSWORD);
        String phone = newPhone();
        LoginShipperBean.ShipperUser user = shipper(phone);
        Activity info = personalInfo(launchMain());
        EditText number = info.findViewById(R.id.mobile_phone_number);

        // Seven digits fail the app's own format check, so only idle() is needed before the toast
        // is read.
        number.setText("1390000");
        info.findViewById(R.id.mobile_phone_modify).performClick();
        idle();
        assertEquals("请输入正确的手机号！", toastText());

        number.setText(taken);
        info.findViewById(R.id.mobile_phone_modify).performClick();
        // A number another shipper holds passes the format check, but the server refuses it and
        // the stored phone stays the old one.
        waitFor("refusal", () -> "修改失败！请重试！".equals(toastText()));
        assertEquals(phone, detail(user).get("phone").getAsString());
    }

    // ---- ID card ----

    @Test
    public void verifyIdCard() throws Exception {
        LoginShipperBean.ShipperUser user = loggedInShipper();
        grantStorage();
        Activity info = personalInfo(launchMain());
        info.findViewById(R.id.id_card_modify).performClick();
        IdCardInfoActivity card = next(info);
        // The name field is filled from the profile, so its arrival shows the screen has loaded.
        waitFor("prefilled name", () -> input(card, R.id.id_card_name).length() > 0);

        card.findViewById(R.id.btn_save).performClick();
        // Saving is refused first for missing photos, then for a bad ID number, then for a missing
        // expiry date.
        assertEquals("请上传全部身份证照片！", toastText());

        View head = card.findViewById(R.id.id_card_head);
        View emblem = card.findViewById(R.id.id_card_emblem);
        head.performClick();
        pick(card, png(0x00AA00));
        // The OCR stand-in recognises nothing: the front's image_status is "unknown".
        waitFor("front uploaded and read", () -> shownColour(head.findViewById(R.id.load_img)) == 0x00AA00
                && "未知状态".equals(toastText()));
        pause(); // BaseActivity drops a second start of the same screen within 0.5 s
        emblem.performClick();
        pick(card, png(0x0000AA));
        waitFor("back uploaded", () -> shownColour(emblem.findViewById(R.id.load_img)) == 0x0000AA);
        idle();

        input(card, R.id.id_card_name).setText("李四");
        // Seventeen characters are refused; the eighteen-character number ending in X is accepted.
        input(card, R.id.id_card_number).setText("11010519491231002");
        card.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写正确身份证号码！", toastText());
        input(card, R.id.id_card_number).setText("11010519491231002X");
        card.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择到期日期！", toastText());

        card.findViewById(R.id.id_card_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the stored date reads 2035-05-01.
        date.updateDate(2035, 4, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        card.findViewById(R.id.btn_save).performClick();
        waitFor("saved", card::isFinishing);
        assertEquals("保存成功！", toastText());

        JsonObject stored = detail(user);
        assertEquals("李四", stored.get("nickname").getAsString());
        assertEquals("11010519491231002X", stored.get("idnumber").getAsString());
        assertEquals("2035-05-01", stored.get("iddate").getAsString());
        // Both pictures, front and back, are stored, and is_auth becomes 1 once the card is saved.
        assertEquals(2, stored.getAsJsonArray("idphoto").size());
        assertEquals(1, stored.get("is_auth").getAsInt());

        // Shown again: the screen opened anew is filled from Member/detail.
        pause();
        // Reopening right after the save needs the pause() before it, for the same guard against
        // quick second starts.
        info.findViewById(R.id.id_card_modify).performClick();
        IdCardInfoActivity again = next(info);
        waitFor("saved card shown", () -> "李四".contentEquals(input(again, R.id.id_card_name).getText()));
        assertEquals("11010519491231002X", input(again, R.id.id_card_number).getText().toString());
        assertEquals("2035-05-01", ((CustomLeftTitleRightMore) again.findViewById(R.id.id_card_date)).getSelectedText().getText().toString());
        // Only the front photo's colour is checked, the green one uploaded above.
        waitFor("saved photos shown", () -> shownColour(again.findViewById(R.id.id_card_head).findViewById(R.id.load_img)) == 0x00AA00);
    }

    // ---- enterprise certification ----

    @Test
    public void enterpriseCertificationEndsAtWaitForReview() throws Exception {
        loggedInShipper();
        grantStorage();
        MainActivity main = launchMain();
        EnterpriseCertificationActivity cert = tapGrid(main, meTab(main), "企业认证");
        // The confirm button sits inside the double-button row and is looked up through it.
        TextView confirm = ((ViewGroup) cert.findViewById(R.id.double_btn)).findViewById(R.id.confirm);
        confirm.performClick();
        // The checks run in order: licence picture first, then company name, each with its own
        // toast.
        assertEquals("请上传营业执照照片！", toastText());

        cert.findViewById(R.id.load_img).performClick();
        pick(cert, png(0xAA00AA));
        // The OCR stand-in recognises nothing, so the fields stay empty for typing.
        waitFor("licence uploaded", () -> shownColour(cert.findViewById(R.id.load_img_src)) == 0xAA00AA);
        confirm.performClick();
        assertEquals("请输入企业名称！", toastText());

        input(cert, R.id.enterprise_name).setText("远航物流有限公司");
        input(cert, R.id.enterprise_code).setText("91440300MA5F000000");
        input(cert, R.id.legal_person_name).setText("王五");
        confirm.performClick();
        // The wait-for-review screen starts only after the server answers, so the intent is polled
        // without being taken.
        waitFor("saved", () -> shadowOf(cert).peekNextStartedActivity() != null);
        assertEquals(WaitReviewActivity.class.getName(),
                shadowOf(cert).getNextStartedActivity().getComponent().getClassName());
        // A newly launched main screen reads the profile again, and its Me card must show the
        // company name just entered.
        MainActivity again = launchMain();
        waitFor("the company on the Me card", () -> screenText(meTab(again)).contains("远航物流有限公司"));
    }

    // ---- reputation ----

    @Test
    public void reputationRecordLists() throws Exception {
        loggedInShipper();
        MainActivity main = launchMain();
        meTab(main).findViewById(R.id.user_card_reputation).performClick();
        ReputationActivity rep = next(main);
        // Registration leaves a reputation record, and the screen must show it with the value 100.
        waitFor("record", () -> screenText(rep).contains("新用户初始信誉分"));
        String shown = screenText(rep);
        assertTrue(shown, shown.contains("注册成功") && shown.contains("100"));
    }

    // ---- followed vehicle owners ----

    @Test
    public void unfollowVehicleOwner() throws Exception {
        LoginShipperBean.ShipperUser user = loggedInShipper();
        JsonObject driver = driver();
        int driverId = driver.get("driver_id").getAsInt();
        // Follow/add is sent the id as a string, so the int is joined to an empty string; the
        // answer must be 200.
        assertEquals(200, post("Follow/add", user.getToken(), "member", obj("driver_id", "" + driverId)).get("status").getAsInt());
        MainActivity main = launchMain();
        meTab(main).findViewById(R.id.user_card_attention_people).performClick();
        AttentionPeopleActivity list = next(main);
        String name = driver.get("nickname").getAsString();
        waitFor("followed owner", () -> screenText(list).contains(name));

        // findViewById returns the first button with that id in the tree, which here is on the
        // only row.
        list.findViewById(R.id.btn_attention).performClick();
        idle();
        confirmTip(list);
        waitFor("unfollowed", () -> "取消关注成功！".equals(toastText()));
        waitFor("list reloaded", () -> !screenText(list).contains(name));
        // The server's own follow list must be empty afterwards, not just the screen.
        assertEquals(0, post("Follow/index", user.getToken(), "member", obj())
                .getAsJsonObject("data").getAsJsonArray("data").size());
    }

    /**
     * With 25 followed drivers and 20 rows a page, page 1 holds 20, page 2 brings 25 and page 3 is
     * empty. After one unfollow the list reloads page 1 with 20 rows, and loading more must work
     * again, reaching 20 + 4 = 24.
     */
    @Test
    public void unfollowAfterTheLastPageLetsLaterPagesLoadAgain() throws Exception {
        LoginShipperBean.ShipperUser user = loggedInShipper();
        for (int i = 0; i < 25; i++) {
            post("Follow/add", user.getToken(), "member", obj("driver_id", driver().get("driver_id").getAsString()));
        }
        MainActivity main = launchMain();
        meTab(main).findViewById(R.id.user_card_attention_people).performClick();
        AttentionPeopleActivity list = next(main);
        RecyclerView rv = shownList(list, R.id.rv_attention_people_mine, 20);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh);
        assertTrue(refresh.autoLoadMore());
        waitFor("page 2", () -> rv.getAdapter().getItemCount() == 25);
        pause();
        assertTrue(refresh.autoLoadMore()); // page 3 is empty: no more data
        awaitAnswers();
        pause();

        list.findViewById(R.id.btn_attention).performClick();
        idle();
        confirmTip(list);
        waitFor("unfollowed", () -> "取消关注成功！".equals(toastText()));
        waitFor("page 1 again", () -> rv.getAdapter().getItemCount() == 20);
        pause();
        // The reload must let loading resume even though page 3 came back empty before it.
        assertTrue("load-more refused after the reload", refresh.autoLoadMore());
        waitFor("page 2 again", () -> rv.getAdapter().getItemCount() == 24);
    }

    // ---- blocked drivers ----

    @Test
    public void unblockDriver() throws Exception {
        LoginShipperBean.ShipperUser user = loggedInShipper();
        JsonObject driver = driver();
        assertEquals(200, post("Blacklist/add", user.getToken(), "member",
                obj("driver_id", driver.get("driver_id").getAsString())).get("status").getAsInt());
        MainActivity main = launchMain();
        ShieldDriverActivity list = tapGrid(main, meTab(main), "屏蔽司机");
        String name = driver.get("nickname").getAsString();
        waitFor("blocked driver", () -> screenText(list).contains(name));

        // Unblocking asks for no confirmation, unlike unfollowing above.
        list.findViewById(R.id.btn_cancel_shield).performClick();
        waitFor("unblocked", () -> "取消屏蔽成功！".equals(toastText()));
        waitFor("list reloaded", () -> !screenText(list).contains(name));
        // The server's blacklist must be empty as well.
        assertEquals(0, post("Blacklist/index", user.getToken(), "member", obj())
                .getAsJsonObject("data").getAsJsonArray("data").size());
    }

    /**
     * The same paging check with 22 blocked drivers: 20 rows on page 1 and 22 after page 2, then
     * 20 again after the reload and 20 + 1 = 21 after loading more.
     */
    @Test
    public void blockedDriversLoadPageByPageAlsoAfterAnUnblock() throws Exception {
        LoginShipperBean.ShipperUser user = loggedInShipper();
        for (int i = 0; i < 22; i++) {
            post("Blacklist/add", user.getToken(), "member", obj("driver_id", driver().get("driver_id").getAsString()));
        }
        MainActivity main = launchMain();
        ShieldDriverActivity list = tapGrid(main, meTab(main), "屏蔽司机");
        RecyclerView rv = shownList(list, R.id.rv_shield_driver, 20);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh);
        assertTrue(refresh.autoLoadMore());
        waitFor("page 2", () -> rv.getAdapter().getItemCount() == 22);
        pause();
        assertTrue(refresh.autoLoadMore()); // page 3 is empty: no more data
        awaitAnswers();
        pause();

        list.findViewById(R.id.btn_cancel_shield).performClick();
        waitFor("unblocked", () -> "取消屏蔽成功！".equals(toastText()));
        waitFor("page 1 again", () -> rv.getAdapter().getItemCount() == 20);
        pause();
        assertTrue("load-more refused after the reload", refresh.autoLoadMore());
        waitFor("page 2 again", () -> rv.getAdapter().getItemCount() == 21);
    }

    // ---- invitations ----

    @Test
    public void invitationQrAndRecords() throws Exception {
        // The invited shipper registers with invite_by set to the inviter's phone, which must be
        // what the QR code carries and must then show in the inviter's records.
        String phone = newPhone();
        LoginShipperBean.ShipperUser user = shipper(phone);
        String invited = newPhone();
        JsonObject sms = post("Member/sendSms", null, null, obj("mobile", invited));
        post("Member/register", null, null, obj("mobile", invited, "password", PASSWORD, "invite_by", phone,
                "verify", sms.get("msg").getAsString().split("发送成功")[1], "verify_id", sms.get("key").getAsString()));

        String nickname = detail(user).get("nickname").getAsString();

        MainActivity main = launchMain();
        InvitationCodeActivity qr = tapGrid(main, meTab(main), "邀请二维码");
        // The QR image and the owner's nickname both load from the server before the code is read.
        waitFor("QR code", () -> shownColour(qr.findViewById(R.id.iv_qrcode)) != -1
                && text(qr, R.id.name).equals(nickname));
        // The QR code hands on the inviter's phone, which registration takes as the invite code.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, the layout RGBLuminanceSource takes.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals(phone, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        ((ViewGroup) qr.findViewById(R.id.double_btn)).findViewById(R.id.confirm).performClick();
        // The confirm side of the double button opens the invite records.
        InviteRecordActivity records = next(qr);
        // A record is labelled with the role and the digits from index 7 on, the last four of an
        // eleven-digit phone.
        waitFor("invitation record", () -> screenText(records).contains("货主" + invited.substring(7)));
        assertEquals("货主", text(records, R.id.often_send));
    }

    /**
     * The invite record must count the driver's finished orders as trades and all its orders as
     * shipments.
     */
    @Test
    public void invitedDriverShowsTradesAsFinishedAndShipmentsAsAllOrders() throws Exception {
        String phone = newPhone();
        LoginShipperBean.ShipperUser user = shipper(phone);
        String driverPhone = newPhone();
        JsonObject sms = post("Member/sendSms", null, null, obj("mobile", driverPhone));
        post("Driver/add", null, null, obj("mobile", driverPhone, "password", PASSWORD, "invite_by", phone,
                "verify", sms.get("msg").getAsString().split("发送成功")[1], "verify_id", sms.get("key").getAsString()));
        String driver = post("Driver/login", null, null, obj("mobile", driverPhone, "password", PASSWORD))
                .getAsJsonObject("data").get("token").getAsString();
        // Two orders taken, one of them carried through to 已完成.
        String[][] steps = {{"beginload", "begintransport", "unload", "arrived"}, {"beginload"}};
        for (String[] orderSteps : steps) {
            String id = post("Order/add", user.getToken(), "member", obj("goods_name", "钢材", "member_price", "100",
                    "freight_type", "1", "send_province", "广东省", "send_city", "深圳市", "send_county", "南山区",
                    "send_poi", "科技园", "send_latitude", "22.54", "send_longitude", "113.95",
                    "arrive_province", "广东省", "arrive_city", "广州市", "arrive_county", "天河区",
                    "arrive_poi", "体育中心", "arrive_latitude", "23.13", "arrive_longitude", "113.32"))
                    .get("data").getAsString();
            for (String step : orderSteps) {
                // Every step must answer 200, or the counts checked below would not match.
                assertEquals(200, post("Order/" + step, driver, "driver", obj("order_id", id)).get("status").getAsInt());
            }
        }

        MainActivity main = launchMain();
        InvitationCodeActivity qr = tapGrid(main, meTab(main), "邀请二维码");
        ((ViewGroup) qr.findViewById(R.id.double_btn)).findViewById(R.id.confirm).performClick();
        InviteRecordActivity records = next(qr);
        waitFor("the driver's record", () -> screenText(records).contains("司机" + driverPhone.substring(7)));
        String shown = screenText(records);
        // One of the two orders finished, so trades read 1 and shipments 2.
        assertTrue(shown, shown.contains("交易数1 发货数2 好评率100%"));
    }
}
