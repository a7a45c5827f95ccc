/*
 * Drives the library's driver-side screens under Robolectric against the backend that AppTest
 * starts, with DriverApp standing in as the library's caller and recording each callback. Helpers
 * first set up state on the platform through plain HTTP posts: registering a driver, logging in,
 * adding trucks, publishing a shipper's order and carrying it. Tests then open a screen, type,
 * pick and tap as a person would, and check both the screen and what the backend stored. The
 * shared state is the token and channel that signIn copies into BaseApplication, which every
 * driverCall sends. So loggedInDriver, or logIn on the login screen, has to run before any
 * driverCall that needs a driver.
 */
package com.jalmelin.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.LoginDriverBean;
import com.jalmelin.cuslib.bean.LoginShipperBean;
import com.jalmelin.cuslib.callback.IAtyCallback;
import com.jalmelin.cuslib.callback.LibAtyManager;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightEdit;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightMore;
import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.ocr.OcrRetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.view.CarInfoActivity;
import com.jalmelin.cuslib.view.CarrierQualificationActivity;
import com.jalmelin.cuslib.view.DrivingLicenseActivity;
import com.jalmelin.cuslib.view.LoginActivity;
import com.jalmelin.cuslib.view.PersonalInfoDriverActivity;
import com.jalmelin.cuslib.view.ReceiptDetailActivity;
import com.jalmelin.cuslib.view.ReceiptListActivity;
import com.jalmelin.cuslib.view.ReceiptMailActivity;
import com.jalmelin.cuslib.viewnew.MyCarActivity;
import com.jalmelin.cuslib.viewnew.OrderActivity;
import com.jalmelin.cuslib.viewnew.OrderAllFragment;
import com.jalmelin.cuslib.viewnew.PayeeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The library's driver-side screens. The drivers' app is not in this repository;
 * the tests play its part as the library's caller: they register its IAtyCallback, start the
 * screens as it would and, after a login, keep the token and channel "driver" in BaseApplication.
 */
public class DriverTest extends AppTest {

    /**
     * The password loggedInDriver and the shipper registrations use. The register and reset tests
     * pick their own so that old and new passwords can be told apart.
     */
    private static final String PASSWORD = "pass1234";

    // ---- the drivers' app, as the library's caller ----

    /** The driver app's IAtyCallback: it notes each call the library makes. */
    private static class DriverApp implements IAtyCallback {
        /**
         * One entry per library callback, in call order. JUnit 4 builds a new test instance for
         * each test, so each test starts with an empty list. Assertions compare the whole list, so
         * an unexpected extra callback makes them fail.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onLoginSuccess(Context context) {
            // logIn expects exactly this one entry after a login, so a second onLoginSuccess would
            // fail it.
            calls.add("login");
        }

        @Override
        public void onMeFocusGoodsClick(Context context) {
            // Recorded like the other callbacks, so it would show up in any whole-list assertion.
            calls.add("focus goods");
        }

        @Override
        public void onDialogConfirm(Context context) {
            // Recorded the same way; none of these tests expect it in the list.
            calls.add("dialog");
        }

        @Override
        public void onOrderClick(Context context, String orderId) {
            // The order id is kept in the entry so driversOrdersByTab can check which card's
            // button reached the caller.
            calls.add("order " + orderId);
        }
    }

    /**
     * Per-test instance, registered with the library before each test.
     */
    private final DriverApp app = new DriverApp();

    @Before
    public void registerDriverApp() {
        // JUnit runs the superclass's @Before first, so the Application and utilcode are already
        // bound to this test's phone when the callback is registered.
        LibAtyManager.getInstance().registerIAtyCallback(app);
    }

    /** Starts a library screen as the driver app would, with the extras it hands in. */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // An explicit component for the screen, so the intent resolves like one the driver app
        // builds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Null means the screen takes no extras. Otherwise the given intent's extras are copied
        // onto this one.
        if (extras != null) intent.putExtras(extras);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        controller.create();
        // An activity that finishes in onCreate gets no further lifecycle, matching what Android
        // does.
        if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
        // Runs the main-looper work queued during start-up. Requests the screen sent are still in
        // flight; callers wait for them with awaitAnswers.
        idle();
        return controller.get();
    }

    /** What the driver app does once the library stored a login: it keeps the token and channel. */
    private static LoginDriverBean.DriverUser signIn() {
        // Needs a driver login already stored through UserManager; with none stored, the next line
        // fails on null.
        LoginDriverBean.DriverUser user = UserManager.getDriverUser();
        // driverCall reads this token for the Authorization header, so every later platform call
        // acts as this driver.
        BaseApplication.inst().token = user.getToken();
        // The channel header value sent with the token; publishedOrder sends "member" instead for
        // a shipper.
        BaseApplication.inst().channel = "driver";
        return user;
    }

    // ---- the platform ----

    /** A driver registered on the platform (Driver/add with an SMS code). */
    private static void registerDriver(String phone, String password) throws IOException {
        // The SMS answer carries the code inside msg, after the marker string, and a key that
        // Driver/add wants as verify_id.
        JsonObject sms = post("Member/sendSms", null, null, obj("mobile", phone));
        JsonObject added = post("Driver/add", null, null, obj("mobile", phone, "password", password,
                "verify", sms.get("msg").getAsString().split("发送成功")[1], "verify_id", sms.get("key").getAsString()));
        // The whole answer is the assertion message, so a refusal shows the backend's own reason.
        assertEquals(added.toString(), 200, added.get("status").getAsInt());
    }

    /** A driver registered and logged in (Driver/login), stored as the driver app stores a login. */
    private static LoginDriverBean.DriverUser loggedInDriver() throws IOException {
        // A number no other test has used, so registration never meets an existing account.
        String phone = newPhone();
        registerDriver(phone, PASSWORD);
        JsonObject login = post("Driver/login", null, null, obj("mobile", phone, "password", PASSWORD));
        // The login answer's data is stored as the library would store it after its own login,
        // then signIn copies the token.
        UserManager.saveDriverUser(new Gson().fromJson(login.get("data"), LoginDriverBean.DriverUser.class));
        return signIn();
    }

    private static JsonObject driverCall(String path, JsonObject body) throws IOException {
        // Sends whatever token signIn last stored; before any sign-in, post gets null and sends no
        // auth headers.
        return post(path, BaseApplication.inst().token, "driver", body);
    }

    // ---- the phone ----

    /** The screen comes back to the front after the one it started has finished. */
    private static void returnTo(Activity activity) {
        // Lifecycle calls in the order Android makes them when a finished screen uncovers this
        // one. Pause must come before stop, and restart before start and resume.
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(activity);
        in.callActivityOnStop(activity);
        in.callActivityOnRestart(activity);
        in.callActivityOnStart(activity);
        // onResume is where the screens checked here reload. The profile assertions after returnTo
        // depend on that reload.
        in.callActivityOnResume(activity);
        // Waits for the requests sent on resume, and any sent on their answers, before the caller
        // reads the screen.
        awaitAnswers();
    }

    /** Taps a photo slot (a CustomLoadImg), picks the picture and waits until the uploaded one is shown. */
    private static void upload(Activity activity, int slotId, byte[] picture) {
        // The slot is looked up before the click so the wait below can search inside it.
        View slot = activity.findViewById(slotId);
        // BaseActivity drops a second start within 0.5 s, and the previous upload or screen start
        // may be that recent. One second of looper time keeps the gallery pick from being dropped.
        pause();
        slot.performClick();
        // Finds the ACTION_PICK request among the started activities and answers it with a content
        // Uri serving these bytes.
        pick(activity, picture);
        // Waits for the upload and any recognition request it leads to on the OCR client.
        awaitAnswers();
        // The slot's placeholder hides once a picture is loaded into it, which marks the upload as
        // finished on screen.
        waitFor("picture shown", () -> slot.findViewById(R.id.load_icon_placeholder).getVisibility() != View.VISIBLE);
    }

    /** The bytes of an uploaded file, as served back by URL. */
    private static byte[] fetch(String url) throws IOException {
        // Reads the stored file back so tests can compare it byte for byte with the PNG that was
        // picked.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static EditText edit(Activity activity, int id) {
        // The editable field inside one of the form's title/edit rows.
        return ((CustomLeftTitleRightEdit) activity.findViewById(id)).getEtInput();
    }

    private static String more(Activity activity, int id) {
        // The text a title/more row shows for its current choice, such as a picked date or colour.
        return ((CustomLeftTitleRightMore) activity.findViewById(id)).getSelectedText().getText().toString();
    }

    /** Taps a date row and sets the date in the picker it opens. */
    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        // The row's click opens a DatePickerDialog, taken here as the latest dialog shown.
        activity.findViewById(id).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so the caller passes a calendar month. For example,
        // pickDate(…, 2010, 3, 5) sets month index 2, and the backend then stores 2010-03-05.
        date.updateDate(year, month - 1, day);
        // The positive button delivers the date to the row's listener. The dialog's own date alone
        // would not reach the form.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the row of a dialog's list that shows the text, waiting for the list to load. */
    private static void tapRow(View dialog, int listId, String label) {
        RecyclerView list = dialog.findViewById(listId);
        // The list fills from an answer, so the label is awaited before any row is searched.
        waitFor(label, () -> screenText(list).contains(label));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // An exact match on the trimmed row text, since contains would also pick a row whose
            // text only includes the label. Only rows currently laid out are searched.
            if (screenText(row).trim().equals(label)) {
                row.performClick();
                idle();
                return;
            }
        }
        // Reached when the label is in the list text but no single row shows exactly that text.
        throw new AssertionError("no row " + label);
    }

    private static void confirm(View dialog) {
        ((CustomPopBar) dialog.findViewById(R.id.pop_bar)).getRightPop().performClick();
        idle();
    }

    /** Confirms the tip dialog the screen shows and waits for what it asked of the backend. */
    private static void confirmTip(AppCompatActivity activity, String text) {
        // Commits the pending fragment transaction so the tip dialog can be found under its tag.
        idle();
        DialogTipFragment tip = (DialogTipFragment) activity.getSupportFragmentManager().findFragmentByTag("tip_dialog");
        assertTrue("no tip dialog", tip != null);
        // Checks the question text so the test confirms the dialog it meant, not some other tip.
        assertTrue(screenText(tip.requireView()), screenText(tip.requireView()).contains(text));
        tip.getDoubleBtn().getConfirm().performClick();
        // Confirming sends a request; its answer, and any list reload it starts, are awaited.
        awaitAnswers();
    }

    /** Each vehicle of My Cars as "plate colour|length|type status". */
    private static List<String> cars(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Loops over the adapter's count, not the laid-out children, so rows scrolled off-screen
        // are included through row().
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View car = row(list, i);
            // Plate, then the colour/length/type line, then the trimmed status text, each
            // separated by a space.
            out.add(((TextView) car.findViewById(R.id.plate_number)).getText() + " "
                    + ((TextView) car.findViewById(R.id.color_long_type)).getText() + " "
                    + screenText(car.findViewById(R.id.car_status)).trim());
        }
        return out;
    }

    /** A row of a list, scrolled into view as a person would. */
    private static View row(RecyclerView list, int position) {
        // Scrolls and lets layout run, because a view holder exists only for positions that are
        // laid out.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Still null means the position was not laid out, for example one past the adapter's end.
        assertTrue("row " + position + " not laid out", holder != null);
        return holder.itemView;
    }

    /** Taps save and waits for the answer: the screen closes on success. */
    private static void save(Activity activity) {
        // A form check that fails shows its toast without sending a request. In that case
        // awaitAnswers returns at once and the toast is already there.
        activity.findViewById(R.id.btn_save).performClick();
        awaitAnswers();
    }

    // ---- login, register, reset on LoginActivity with MODULE_SIJI ----

    private LoginActivity openLogin() {
        // The extra puts LoginActivity into the mode these driver tests run in.
        Intent extras = new Intent().putExtra("MODULE_YMM", "MODULE_SIJI");
        return open(LoginActivity.class, extras);
    }

    /** Taps login and waits for the library to hand the login to the driver app. */
    private LoginDriverBean.DriverUser logIn(LoginActivity login) {
        tap(login, R.id.login_or_register);
        // Both must hold: the screen finishing, and the library having stored the driver login
        // that signIn reads.
        waitFor("login", () -> login.isFinishing() && UserManager.getDriverUser() != null);
        // Exactly one login callback and nothing else.
        assertEquals(List.of("login"), app.calls);
        return signIn();
    }

    @Test
    public void driverRegistersWithSmsCodeThenLogsInWithPassword() throws Exception {
        String phone = newPhone();
        LoginActivity login = openLogin();
        // Switches the form to registration, which the register toast and the button text below
        // confirm.
        tap(login, R.id.switch_interface);
        type(login, R.id.input_phone, phone);
        sendCode(login);
        type(login, R.id.input_password, "drive123");
        tap(login, R.id.check_agreement);
        tap(login, R.id.login_or_register);
        waitFor("registered", () -> "注册成功！".equals(toastText()));
        // After registering, the button reads as a login button on the same screen.
        assertEquals("立即登录", text(login, R.id.login_or_register));
        // The account is a driver's: the shippers' login does not know the number.
        assertEquals("该手机号未注册", post("Member/login", null, null, obj("mobile", phone, "password", "drive123"))
                .get("msg").getAsString());

        // Typed again so the login does not depend on whether registration left the field filled.
        type(login, R.id.input_password, "drive123");
        LoginDriverBean.DriverUser user = logIn(login);
        // The push alias stored in the push prefs is "driver_" followed by the driver id.
        assertEquals("driver_" + user.getDriver_id(), pushAlias());
        // Authenticated with the token signIn copied, so the detail is the new driver's own.
        JsonObject detail = driverCall("Driver/detail", obj()).getAsJsonObject("data");
        assertEquals(phone, detail.get("mobile").getAsString());
        assertEquals(user.getDriver_id(), detail.get("driver_id").getAsInt());
    }

    @Test
    public void smsLoginOfANewNumberOpensADriverAccount() throws Exception {
        String phone = newPhone();
        LoginActivity login = openLogin();
        // No password is typed: the login uses the SMS code that sendCode waits for.
        type(login, R.id.input_phone, phone);
        sendCode(login);
        tap(login, R.id.check_agreement);
        LoginDriverBean.DriverUser user = logIn(login);
        // newPhone gives 11 digits and substring(7) keeps the last four. For "13912345678" that is
        // "5678", appended to the nickname's prefix.
        assertEquals("司机" + phone.substring(7), user.getNickname());
        assertEquals("driver_" + user.getDriver_id(), pushAlias());
        assertEquals(phone, driverCall("Driver/detail", obj()).getAsJsonObject("data").get("mobile").getAsString());
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() throws Exception {
        String phone = newPhone();
        // Registered through the platform, so the screen only has to reset and log in.
        registerDriver(phone, "oldpass1");
        LoginActivity login = openLogin();
        resetPassword(login, phone, "newpass2");
        // Waits for the refusal toast of the old password after the reset.
        tryPassword(login, "oldpass1");
        assertFalse(login.isFinishing());
        // A refused login must not reach the driver app at all.
        assertTrue(app.calls.isEmpty());
        type(login, R.id.input_password, "newpass2");
        logIn(login);
        assertEquals(phone, driverCall("Driver/detail", obj()).getAsJsonObject("data").get("mobile").getAsString());
    }

    // ---- the driver's profile ----

    /** The five papers a driver hands in, as their edit screens send them. */
    private static void handInFivePapers() throws IOException {
        // Sends the profile's papers straight to the platform with the driver's token, in the
        // field names their edit screens use. Each answer is turned into its JSON text.
        String[] answers = {
                driverCall("Driver/update", obj("nickname", "王建国", "idnumber", "11010519491231002X",
                        "idphoto", "a.png,b.png")).toString(),
                driverCall("drivinglicense/add", obj("photo", "h.png,e.png", "driver_name", "王建国", "permitted_model", "A2",
                        "number", "110105194912310021", "effective_start", "2020-01-01", "effective_end", "2030-01-01",
                        "first_date", "2010-01-01", "file_no", "110100123456")).toString(),
                driverCall("Truck/add", obj("caridphoto", "h.png,e.png", "carlength_id", "4", "cartype_id", "3",
                        "is_business", "货运", "trucktype_id", "重型厢式货车", "carusername", "王建国", "carnumber", "LZZ1234567890",
                        "coreno", "1100000001", "registerdate", "2019-05-01", "certdate", "2019-05-02", "yearreview", "2026-05",
                        "mass", "18", "reviewphoto", "y.png", "carphoto", "c.png", "platenumber", "京A12345", "platecolor", "黄色")).toString(),
                driverCall("Driverinfo/add", obj("transphoto", "t1.png,t2.png", "transnumber", "110100001234", "owner", "王建国",
                        "platenumber", "京A12345", "trucktype_id", "重型厢式货车", "carlong", "9600", "carwide", "2400", "carhigh", "2600",
                        "certdate", "2019-06-01", "licenseno", "京交运管许可110100号", "qualiphoto", "q1.png,q2.png",
                        "qualinumber", "110105194912310021", "qualidate", "2028-01-01")).toString()};
        // Gson writes compact JSON, so a successful answer contains this exact text. The message
        // is the full answer.
        for (String answer : answers) assertTrue(answer, answer.contains("\"status\":200"));
    }

    @Test
    public void profileShowsTheDriverAndItsPapersOnEachReturn() throws Exception {
        LoginDriverBean.DriverUser user = loggedInDriver();
        // The stored number, read back so the masking below can be checked against it.
        String phone = driverCall("Driver/detail", obj()).getAsJsonObject("data").get("mobile").getAsString();
        PersonalInfoDriverActivity info = open(PersonalInfoDriverActivity.class, null);
        awaitAnswers();
        assertEquals(user.getNickname(), text(info, R.id.name));
        // Masked as the first three digits, four stars and the last four. For example,
        // "13912345678" becomes "139****5678".
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(info, R.id.mobile_phone_number));
        // The state marker stays hidden until papers are on file, then shows after they are handed
        // in.
        assertEquals(View.GONE, info.findViewById(R.id.info_state_driver).getVisibility());
        assertEquals("", text(info, R.id.drive_license_number));

        // The driver hands in the papers on their screens and comes back.
        handInFivePapers();
        // The papers are on the platform but the screen still shows old data. The resume inside
        // returnTo makes it reload.
        returnTo(info);
        assertEquals("王建国", text(info, R.id.name));
        // An 18-character ID number shown as its first three characters, eleven stars and its last
        // four.
        assertEquals("110***********002X", text(info, R.id.id_card_number));
        assertEquals("A2", text(info, R.id.driving_license_car_type));
        assertEquals("110105194912310021", text(info, R.id.drive_license_number));
        assertEquals("京A12345", text(info, R.id.car_plate));
        // Combines plate colour, type, length and mass. The length and type ids sent in Truck/add
        // come back as these names.
        assertEquals("黄色/厢式/4.2米/18吨", text(info, R.id.car_info_type));
        assertEquals("110100001234", text(info, R.id.road_transport_number));
        assertEquals("110105194912310021", text(info, R.id.carrier_qualification_number));
        assertEquals(View.VISIBLE, info.findViewById(R.id.info_state_driver).getVisibility());
    }

    @Test
    public void changeAvatarFromGallery() throws Exception {
        loggedInDriver();
        // Picking from the gallery needs storage permission granted on the phone.
        grantStorage();
        PersonalInfoDriverActivity info = open(PersonalInfoDriverActivity.class, null);
        awaitAnswers();
        byte[] picture = png(0xFF0000);
        // Starts the gallery pick that the next line answers.
        info.findViewById(R.id.modify_avatar).performClick();
        pick(info, picture);
        // Waits for the upload and the profile update that follows it.
        awaitAnswers();
        String avatar = driverCall("Driver/detail", obj()).getAsJsonObject("data").get("avatar").getAsString();
        assertTrue(avatar, avatar.contains("/uploads/"));
        // The avatar URL serves exactly the picked bytes, so nothing was lost between pick, upload
        // and storage.
        assertArrayEquals(picture, fetch(avatar));
    }

    // ---- driving licence ----

    @Test
    public void drivingLicenceAddedThenEditedFromTheProfile() throws Exception {
        loggedInDriver();
        grantStorage();
        PersonalInfoDriverActivity info = open(PersonalInfoDriverActivity.class, null);
        awaitAnswers();
        info.findViewById(R.id.driving_license_modify).performClick();
        DrivingLicenseActivity licence = next(info);
        // With no licence stored yet, the profile opens the form in add mode.
        assertTrue(licence.getIntent().getBooleanExtra("is_add", false));
        awaitAnswers();
        // An empty save is refused on the phone with a toast, before any request.
        save(licence);
        assertEquals("请上传全部身份证照片！", toastText());

        upload(licence, R.id.drive_license_head, png(0x00AA00));
        upload(licence, R.id.drive_license_emblem, png(0x0000AA));
        // The OCR stand-in recognises nothing: the fields are typed and picked.
        edit(licence, R.id.drive_license_name).setText("王建国");
        save(licence);
        // With photos and name present, the next required field the form reports is the permitted
        // model.
        assertEquals("请填写准驾车型", toastText());
        licence.findViewById(R.id.drive_license_drive_type).performClick();
        // The bottom dialog under the tag the licence form uses for its model list.
        View types = dialogView(licence, "drive_type");
        tapRow(types, R.id.rv_carrier_type, "A2");
        confirm(types);
        assertEquals("A2", more(licence, R.id.drive_license_drive_type));
        edit(licence, R.id.drive_license_number).setText("110105194912310021");
        edit(licence, R.id.drive_file_number).setText("110100123456");
        pickDate(licence, R.id.drive_license_start_date, 2020, 1, 1);
        pickDate(licence, R.id.drive_license_end_date, 2030, 1, 1);
        pickDate(licence, R.id.drive_license_first_date, 2010, 3, 5);
        // A complete form is sent, and on success the screen finishes.
        save(licence);
        assertEquals("保存成功！", toastText());
        assertTrue(licence.isFinishing());
        JsonObject stored = driverCall("drivinglicense/detail", obj()).getAsJsonObject("data");
        assertEquals("王建国", stored.get("driver_name").getAsString());
        assertEquals("A2", stored.get("permitted_model").getAsString());
        assertEquals("2010-03-05", stored.get("first_date").getAsString());
        // Both sides' photos are stored as one comma-joined value.
        assertEquals(2, stored.get("photo").getAsString().split(",").length);

        returnTo(info);
        assertEquals("110105194912310021", text(info, R.id.drive_license_number));
        // Lets more than the 0.5 s that BaseActivity needs pass since the last screen start.
        pause();
        info.findViewById(R.id.driving_license_modify).performClick();
        // Opened again from the profile, the form loads the stored licence rather than starting
        // empty.
        DrivingLicenseActivity again = next(info);
        awaitAnswers();
        assertEquals("王建国", edit(again, R.id.drive_license_name).getText().toString());
        assertEquals("2010-03-05", more(again, R.id.drive_license_first_date));
        // Only the number changes. The stored dates and model must be sent again unchanged.
        edit(again, R.id.drive_license_number).setText("110105194912310099");
        save(again);
        assertEquals("保存成功！", toastText());
        assertEquals("110105194912310099", driverCall("drivinglicense/detail", obj())
                .getAsJsonObject("data").get("number").getAsString());
        returnTo(info);
        assertEquals("110105194912310099", text(info, R.id.drive_license_number));
    }

    // ---- vehicle add and edit ----

    /** Picks car length and type in the form's dialog. */
    private static void pickLengthAndType(CarInfoActivity form, String length, String type) {
        form.findViewById(R.id.car_long_and_type).performClick();
        // Length and type sit in one dialog, and both lists are tapped before a single confirm.
        View dialog = dialogView(form, "car_long_and_type");
        tapRow(dialog, R.id.rv_car_long, length);
        tapRow(dialog, R.id.rv_car_type, type);
        confirm(dialog);
    }

    private static void pickPlateColour(CarInfoActivity form, String colour) {
        form.findViewById(R.id.plate_color).performClick();
        // The colour list reuses the list id of the licence form's model dialog.
        View dialog = dialogView(form, "plate_color");
        tapRow(dialog, R.id.rv_carrier_type, colour);
        confirm(dialog);
    }

    @Test
    public void vehicleAddedFromMyCarsThenEditedFromTheProfile() throws Exception {
        loggedInDriver();
        grantStorage();
        MyCarActivity cars = open(MyCarActivity.class, null);
        awaitAnswers();
        cars.findViewById(R.id.btn_add_car).performClick();
        CarInfoActivity form = next(cars);
        // Opened from My Cars, the form is in add mode.
        assertTrue(form.getIntent().getBooleanExtra("is_add_car", false));
        awaitAnswers();
        upload(form, R.id.car_head, png(0x112233));
        upload(form, R.id.car_emblem, png(0x223344));
        edit(form, R.id.plate_number).setText("京A12345");
        // The plate is typed twice, and a mismatch is refused on the phone.
        edit(form, R.id.car_plate_number).setText("京A12346");
        save(form);
        assertEquals("两次填写的车牌号码不同！", toastText());
        edit(form, R.id.car_plate_number).setText("京A12345");
        save(form);
        // The next refusal is the missing length or type.
        assertEquals("请选择车长或车型！", toastText());
        pickLengthAndType(form, "4.2米", "厢式");
        // The row shows the picked length and type joined by a slash.
        assertEquals("4.2米/厢式", more(form, R.id.car_long_and_type));
        edit(form, R.id.car_use_nature).setText("货运");
        edit(form, R.id.carrier_car_type).setText("重型厢式货车");
        edit(form, R.id.car_owner).setText("王建国");
        edit(form, R.id.car_number).setText("LZZ1234567890");
        edit(form, R.id.car_core_numb).setText("1100000001");
        pickDate(form, R.id.car_register_date, 2019, 5, 1);
        pickDate(form, R.id.car_release_date, 2019, 5, 2);
        // The full date is kept. Truck/detail below returns it as 2026-05-31.
        pickDate(form, R.id.car_year_check_date, 2026, 5, 31);
        edit(form, R.id.car_mass).setText("18");
        save(form);
        // Text fields done, the year-check photo is the next requirement.
        assertEquals("请上传年审有效期照片！", toastText());
        upload(form, R.id.year_check_pic, png(0x334455));
        upload(form, R.id.car_pic, png(0x445566));
        pickPlateColour(form, "黄色");
        save(form);
        assertEquals("保存成功！", toastText());
        assertTrue(form.isFinishing());

        returnTo(cars);
        RecyclerView list = cars.findViewById(R.id.rv_my_car);
        // The only vehicle is listed as the one in use.
        assertEquals(List.of("京A12345 黄色|4.2米|厢式 使用中"), cars(list));
        JsonObject truck = driverCall("Truck/detail", obj()).getAsJsonObject("data");
        assertEquals("2026-05-31", truck.get("yearreview").getAsString());
        // The two ID-side photos come back as a JSON array of two.
        assertEquals(2, truck.getAsJsonArray("caridphoto").size());

        PersonalInfoDriverActivity info = open(PersonalInfoDriverActivity.class, null);
        awaitAnswers();
        assertEquals("黄色/厢式/4.2米/18吨", text(info, R.id.car_info_type));
        info.findViewById(R.id.car_info_modify).performClick();
        CarInfoActivity again = next(info);
        // A default of true makes the check fail unless the extra is explicitly false, that is,
        // edit mode.
        assertFalse(again.getIntent().getBooleanExtra("is_add_car", true));
        // The form is handed the stored vehicle's id to edit.
        assertEquals(truck.get("truck_id").getAsString(), again.getIntent().getStringExtra("truck_id"));
        awaitAnswers();
        assertEquals("京A12345", edit(again, R.id.plate_number).getText().toString());
        assertEquals("2019-05-01", more(again, R.id.car_register_date));
        // Only the mass changes; the profile line below shows the new value.
        edit(again, R.id.car_mass).setText("25");
        // The stored length, type and colour are saved again without picking them.
        save(again);
        assertEquals("保存成功！", toastText());
        returnTo(info);
        assertEquals("黄色/厢式/4.2米/25吨", text(info, R.id.car_info_type));
        // Still one vehicle: the edit updated the stored one rather than adding a second.
        assertEquals(1, driverCall("Truck/lists", obj()).getAsJsonObject("data").get("total").getAsInt());
    }

    // ---- my vehicles ----

    /** A vehicle the driver added (Truck/add as the vehicle form sends it); returns its id. */
    private static int addTruck(String plate) throws IOException {
        // The same fields the vehicle form sends, with only the plate varying between calls.
        JsonObject answer = driverCall("Truck/add", obj("caridphoto", "h.png,e.png", "carlength_id", "4", "cartype_id", "3",
                "is_business", "货运", "trucktype_id", "重型厢式货车", "carusername", "王建国", "carnumber", "LZZ1234567890",
                "coreno", "1100000001", "registerdate", "2019-05-01", "certdate", "2019-05-02", "yearreview", "2026-05-31",
                "mass", "18", "reviewphoto", "y.png", "carphoto", "c.png", "platenumber", plate, "platecolor", "黄色"));
        assertEquals(answer.toString(), 200, answer.get("status").getAsInt());
        // data of a successful add is the new vehicle's id.
        return answer.get("data").getAsInt();
    }

    @Test
    public void myCarsSetInUseAndDelete() throws Exception {
        LoginDriverBean.DriverUser user = loggedInDriver();
        addTruck("京A11111");
        int second = addTruck("京B22222");
        MyCarActivity cars = open(MyCarActivity.class, null);
        awaitAnswers();
        RecyclerView list = cars.findViewById(R.id.rv_my_car);
        // The later vehicle comes first, and the first vehicle added is the one in use.
        assertEquals(List.of("京B22222 黄色|4.2米|厢式 空闲", "京A11111 黄色|4.2米|厢式 使用中"), cars(list));

        // Choosing the top vehicle asks for confirmation before anything is sent.
        row(list, 0).findViewById(R.id.car_choose).performClick();
        confirmTip(cars, "确定使用该车辆？");
        // In-use status moves to the chosen vehicle and leaves the other one idle.
        assertEquals(List.of("京B22222 黄色|4.2米|厢式 使用中", "京A11111 黄色|4.2米|厢式 空闲"), cars(list));
        // Truck/detail answers with the vehicle in use.
        assertEquals(second, driverCall("Truck/detail", obj()).getAsJsonObject("data").get("truck_id").getAsInt());
        // The list keeps the vehicle in use for the profile's vehicle section.
        assertEquals(String.valueOf(second),
                SPUtils.getInstance("SP_NAME_YMM").getString(String.valueOf(user.getDriver_id())));

        // Row 1 is now the idle vehicle; deleting it leaves the one in use.
        row(list, 1).findViewById(R.id.car_delete).performClick();
        confirmTip(cars, "确定删除车辆？");
        assertEquals(List.of("京B22222 黄色|4.2米|厢式 使用中"), cars(list));
        row(list, 0).findViewById(R.id.car_delete).performClick();
        confirmTip(cars, "确定删除车辆？");
        // After the last delete the list is empty, and the platform agrees.
        assertEquals(List.of(), cars(list));
        assertEquals(0, driverCall("Truck/lists", obj()).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void plateColourPickedThenCancelledKeepsTheStoredColourOnSave() throws Exception {
        loggedInDriver();
        addTruck("京A12345");
        // My Cars keeps the vehicle in use for the profile's vehicle section.
        open(MyCarActivity.class, null);
        awaitAnswers();
        PersonalInfoDriverActivity info = open(PersonalInfoDriverActivity.class, null);
        awaitAnswers();
        info.findViewById(R.id.car_info_modify).performClick();
        CarInfoActivity form = next(info);
        awaitAnswers();
        // The edit form shows the colour stored on the platform.
        assertEquals("黄色", more(form, R.id.plate_color));
        form.findViewById(R.id.plate_color).performClick();
        View dialog = dialogView(form, "plate_color");
        // A different colour is tapped in the list but never confirmed.
        tapRow(dialog, R.id.rv_carrier_type, "蓝色");
        ((CustomPopBar) dialog.findViewById(R.id.pop_bar)).getLeftPop().performClick();
        // Left pop cancels; the form row must keep the stored colour.
        idle();
        assertEquals("黄色", more(form, R.id.plate_color));
        // Clears earlier toasts so the one checked comes from this save.
        ShadowToast.reset();
        save(form);
        assertEquals("保存成功！", toastText());
        // The save sent the stored colour, not the row tapped before cancelling.
        assertEquals("黄色", driverCall("Truck/detail", obj()).getAsJsonObject("data").get("platecolor").getAsString());
    }

    // ---- carrier qualification ----

    @Test
    public void carrierQualificationAddedThenEdited() throws Exception {
        loggedInDriver();
        grantStorage();
        PersonalInfoDriverActivity info = open(PersonalInfoDriverActivity.class, null);
        awaitAnswers();
        info.findViewById(R.id.carrier_qualification_modify).performClick();
        CarrierQualificationActivity form = next(info);
        awaitAnswers();
        save(form);
        // The road transport photos are the first requirement reported.
        assertEquals("请上传全部道路运输证照片！", toastText());
        upload(form, R.id.car_head, png(0x550000));
        upload(form, R.id.car_emblem, png(0x005500));
        edit(form, R.id.carrier_number).setText("110100001234");
        edit(form, R.id.carrier_name).setText("王建国");
        edit(form, R.id.carrier_plate).setText("京A12345");
        edit(form, R.id.carrier_car_type).setText("重型厢式货车");
        edit(form, R.id.carrier_car_long).setText("9600");
        edit(form, R.id.carrier_car_width).setText("2400");
        edit(form, R.id.carrier_car_height).setText("2600");
        pickDate(form, R.id.carrier_date, 2019, 6, 1);
        edit(form, R.id.carrier_license_number).setText("京交运管许可110100号");
        save(form);
        // With the road transport part filled, the qualification photos are reported next.
        assertEquals("请上传全部从业资格证照片！", toastText());
        upload(form, R.id.employed_head, png(0x000055));
        upload(form, R.id.employed_emblem, png(0x555500));
        edit(form, R.id.employed_number).setText("110105194912310021");
        pickDate(form, R.id.employed_date, 2028, 1, 1);
        save(form);
        assertEquals("保存成功！", toastText());
        assertTrue(form.isFinishing());
        JsonObject stored = driverCall("Driverinfo/detail", obj()).getAsJsonObject("data");
        assertEquals("2019-06-01", stored.get("certdate").getAsString());
        assertEquals("2028-01-01", stored.get("qualidate").getAsString());
        // Each pair of photos comes back as a JSON array of two.
        assertEquals(2, stored.getAsJsonArray("transphoto").size());
        assertEquals(2, stored.getAsJsonArray("qualiphoto").size());

        returnTo(info);
        assertEquals("110100001234", text(info, R.id.road_transport_number));
        // Lets the looper pass the 0.5 s start window before opening the form again.
        pause();
        info.findViewById(R.id.carrier_qualification_modify).performClick();
        CarrierQualificationActivity again = next(info);
        awaitAnswers();
        // The edit form loads the stored licence number and date.
        assertEquals("京交运管许可110100号", edit(again, R.id.carrier_license_number).getText().toString());
        assertEquals("2019-06-01", more(again, R.id.carrier_date));
        // Only the transport number changes; the dates go back unchanged.
        edit(again, R.id.carrier_number).setText("110100009999");
        // The stored dates are saved again without picking them.
        save(again);
        assertEquals("保存成功！", toastText());
        returnTo(info);
        assertEquals("110100009999", text(info, R.id.road_transport_number));
        JsonObject edited = driverCall("Driverinfo/detail", obj()).getAsJsonObject("data");
        // Same id before and after: the save edited the stored record instead of adding one.
        assertEquals(stored.get("driverinfo_id"), edited.get("driverinfo_id"));
        assertEquals("2028-01-01", edited.get("qualidate").getAsString());
    }

    @Test
    public void carrierFormSurvivesRecreationAfterARecognitionRun() throws Exception {
        loggedInDriver();
        grantStorage();
        PersonalInfoDriverActivity info = open(PersonalInfoDriverActivity.class, null);
        awaitAnswers();
        info.findViewById(R.id.carrier_qualification_modify).performClick();
        CarrierQualificationActivity form = next(info);
        awaitAnswers();
        // A single photo is enough to start a recognition run on the OCR client.
        upload(form, R.id.car_head, png(0x550000));
        // The loading dialog under "loading" must be gone once the run's answer is in.
        assertTrue("recognition still running", form.getSupportFragmentManager().findFragmentByTag("loading") == null);
        form.recreate(); // as on a rotation
        idle();
        // The recreated form must still be open rather than finishing during recreation.
        assertFalse(form.isFinishing());
    }

    // ---- payee account ----

    @Test
    public void payeeAccountAddedThenEdited() throws Exception {
        loggedInDriver();
        PayeeActivity payee = open(PayeeActivity.class, null);
        awaitAnswers();
        edit(payee, R.id.account_name).setText("王建国");
        // The number is typed with spaces, and the reopened screen shows it unchanged.
        edit(payee, R.id.account_num).setText("6222 0212 3456 7890 123");
        edit(payee, R.id.account_bank).setText("工商银行北京分行");
        // Seven digits is refused on the phone before any request.
        edit(payee, R.id.account_phone).setText("1390000");
        payee.findViewById(R.id.btn_add_or_edit).performClick();
        // The refusal is a toast; nothing was sent, so no awaitAnswers is needed.
        assertEquals("短信通知手机号有误", toastText());
        edit(payee, R.id.account_phone).setText("13900001111");
        payee.findViewById(R.id.btn_add_or_edit).performClick();
        awaitAnswers();
        assertEquals("添加成功！", toastText());
        // After a successful add, the same button turns into the edit button.
        assertEquals("修改", text(payee, R.id.btn_add_or_edit));

        edit(payee, R.id.account_bank).setText("建设银行北京分行");
        edit(payee, R.id.account_alias).setText("工资卡");
        payee.findViewById(R.id.btn_add_or_edit).performClick();
        // Editing asks for confirmation, and the request goes out only after confirming.
        confirmTip(payee, "确定修改？");
        assertEquals("修改成功！", toastText());
        JsonObject stored = driverCall("bankaccount/detail", obj()).getAsJsonObject("data");
        assertEquals("建设银行北京分行", stored.get("bank").getAsString());
        assertEquals("工资卡", stored.get("alias_name").getAsString());

        // Shown again when the screen is opened anew.
        PayeeActivity shown = open(PayeeActivity.class, null);
        awaitAnswers();
        assertEquals("6222 0212 3456 7890 123", edit(shown, R.id.account_num).getText().toString());
        assertEquals("建设银行北京分行", edit(shown, R.id.account_bank).getText().toString());
    }

    @Test
    public void payeeRefusedAccountNumberShowsThePlatformsMessage() throws Exception {
        loggedInDriver();
        PayeeActivity payee = open(PayeeActivity.class, null);
        awaitAnswers();
        edit(payee, R.id.account_name).setText("王建国");
        // A four-digit number passes the phone's checks and is refused by the platform.
        edit(payee, R.id.account_num).setText("6222");
        edit(payee, R.id.account_bank).setText("工商银行");
        payee.findViewById(R.id.btn_add_or_edit).performClick();
        awaitAnswers();
        // The toast is the platform's message for the refused number.
        assertEquals("请填写正确的银行卡号", toastText());
        // The button keeps its add label because nothing was stored.
        assertFalse("修改".contentEquals(text(payee, R.id.btn_add_or_edit)));
    }

    // ---- the platform's other side: a shipper's orders the driver carries ----

    /** An order a shipper published, as the publish screen sends it; returns its id. */
    private static int publishedOrder(LoginShipperBean.ShipperUser shipper, String goods) throws IOException {
        // Sent with the shipper's token and channel "member". The length and type ids match the
        // ones the tests' trucks use.
        JsonObject answer = post("Order/add", shipper.getToken(), "member", obj("goods_name", goods,
                "send_province", "浙江省", "send_city", "杭州市", "send_county", "西湖区", "send_poi", "西湖文化广场",
                "send_latitude", "30.2741", "send_longitude", "120.1551",
                "arrive_province", "上海市", "arrive_city", "上海市", "arrive_county", "浦东新区", "arrive_poi", "陆家嘴",
                "arrive_latitude", "31.2304", "arrive_longitude", "121.4737", "package_id", "1", "carlength_ids", "4",
                "cartype_ids", "3", "load_time", "2030-05-01", "unload_time", "2030-05-02", "weight", "10",
                "member_price", "1000", "freight_type", "2", "type", "1", "is_receipt", "1"));
        assertEquals(answer.toString(), 200, answer.get("status").getAsInt());
        // data of a successful publish is the new order's id.
        return answer.get("data").getAsInt();
    }

    /** The logged-in driver's calls on an order (Order/beginload takes it ... Order/arrived finishes it). */
    private static void carry(int orderId, String... calls) throws IOException {
        // Calls run in the given order, and each must answer 200 before the next is sent.
        for (String call : calls) {
            JsonObject answer = driverCall("Order/" + call, obj("order_id", String.valueOf(orderId)));
            assertEquals(call + ": " + answer, 200, answer.get("status").getAsInt());
        }
    }

    /**
     * The whole sequence from taking the order to arrival. driversOrdersByTab uses prefixes of it
     * to leave orders part way through.
     */
    private static final String[] FINISH = {"beginload", "begintransport", "unload", "arrived"};

    private static String orderSn(int orderId) throws IOException {
        // Receipts refer to an order by its sn, which only the detail answer gives.
        return driverCall("Order/detail", obj("order_id", String.valueOf(orderId))).getAsJsonObject("data")
                .get("order_sn").getAsString();
    }

    /** The page of OrderActivity's pager at this tab, once shown and answered. */
    private static OrderAllFragment page(OrderActivity orders, int tab) {
        // The pager's fragment for a tab is found under "f" followed by the tab index.
        String tag = "f" + tab;
        // Waits until the page is resumed, which is when it asks for its orders.
        waitFor("page " + tab, () -> orders.getSupportFragmentManager().findFragmentByTag(tag) != null
                && orders.getSupportFragmentManager().findFragmentByTag(tag).isResumed());
        // Then waits for that answer, so the cards are the platform's current list.
        awaitAnswers();
        return (OrderAllFragment) orders.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Each card of an order page as "goods status shipper". */
    private static List<String> cards(OrderAllFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.rvOrderAll);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View card = row(list, i);
            // Only the goods name, the text before the first "|", is kept, then the status and the
            // shipper's name.
            out.add(((TextView) card.findViewById(R.id.goods)).getText().toString().split("\\|")[0] + " "
                    + ((TextView) card.findViewById(R.id.order_state)).getText() + " "
                    + ((TextView) card.findViewById(R.id.name)).getText());
        }
        return out;
    }

    // ---- receipts ----

    @Test
    public void receiptsListAndDetail() throws Exception {
        loggedInDriver();
        String shipperPhone = newPhone();
        LoginShipperBean.ShipperUser shipper = registerShipper(shipperPhone, PASSWORD);
        int orderId = publishedOrder(shipper, "钢材");
        carry(orderId, FINISH);
        // Builds the photo URL from the api URL. For order 7, an api URL ending in /api/ becomes
        // one ending in /static/receipt-7.png.
        String photo = backend.apiUrl().replace("/api/", "/static/receipt-" + orderId + ".png");
        JsonObject mailed = driverCall("Receipt/add", obj("order_sn", orderSn(orderId), "type", "1",
                "express", "SF1234567890", "receiptphoto", photo));
        // The receipt is mailed through the platform; the screens here only list and show it.
        assertEquals(mailed.toString(), 200, mailed.get("status").getAsInt());

        ReceiptListActivity list = open(ReceiptListActivity.class, null);
        awaitAnswers();
        RecyclerView receipts = list.findViewById(R.id.rv_receipt);
        // Exactly one receipt: the one mailed above.
        assertEquals(1, receipts.getAdapter().getItemCount());
        View receipt = row(receipts, 0);
        String shown = screenText(receipt);
        // The card shows the express number, the shipper's name with the last four digits of their
        // number, one trade and the rating.
        assertTrue(shown, shown.contains("物流编号：SF1234567890") && shown.contains("货主" + shipperPhone.substring(7))
                && shown.contains("交易1次") && shown.contains("好评100%"));

        receipt.findViewById(R.id.look_over).performClick();
        ReceiptDetailActivity detail = next(list);
        awaitAnswers();
        assertEquals("货主" + shipperPhone.substring(7), text(detail, R.id.name));
        // The shipper's reputation value, as the platform reports it for this one finished order.
        assertEquals("信誉值102", text(detail, R.id.reputation));
        // Type "1" sent in Receipt/add shows as this label.
        assertEquals("纸质回单", text(detail, R.id.express_type));
        assertEquals("SF1234567890", text(detail, R.id.express_number));
        assertEquals("物流编号：SF1234567890", text(detail, R.id.logistics_number));
        detail.findViewById(R.id.express_pic).performClick();
        idle();
        DialogFragment picture = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog_img");
        // Tapping the photo opens the picture dialog under "dialog_img", and it must actually be
        // showing.
        assertTrue(picture != null && picture.getDialog().isShowing());
    }

    @Test
    public void receiptMailedFromAFinishedOrder() throws Exception {
        loggedInDriver();
        grantStorage();
        LoginShipperBean.ShipperUser shipper = registerShipper(newPhone(), PASSWORD);
        int orderId = publishedOrder(shipper, "钢材");
        carry(orderId, FINISH);
        // The extra opens the order screen on tab 4, where finished orders are.
        OrderActivity orders = open(OrderActivity.class, new Intent().putExtra("tab_index", 4));
        // Advances the main looper's clock by 200 ms so work the screen posts with a delay runs
        // before the page is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View card = row(page(orders, 4).requireView().findViewById(R.id.rvOrderAll), 0);
        TextView button = card.findViewById(R.id.btn_receipt);
        // A finished order's card offers the receipt upload.
        assertEquals("上传回单", button.getText().toString());
        button.performClick();
        ReceiptMailActivity mail = next(orders);
        // The mail screen is handed the order's sn, which it sends with the receipt.
        assertEquals(orderSn(orderId), mail.getIntent().getStringExtra("order_sn"));

        mail.findViewById(R.id.confirm).performClick();
        // Without a chosen receipt type, confirming is refused on the phone.
        assertEquals("请选择回单类型！", toastText());
        mail.findViewById(R.id.type_ele).performClick();
        ((EditText) mail.findViewById(R.id.express_number)).setText("YT9876543210");
        mail.findViewById(R.id.confirm).performClick();
        // With type and number given, the photo is still required.
        assertEquals("请上传回单照片！", toastText());
        // Lets the 0.5 s start window pass before the gallery pick is started.
        pause();
        mail.findViewById(R.id.upload_pic).performClick();
        pick(mail, png(0x777777));
        awaitAnswers();
        mail.findViewById(R.id.confirm).performClick();
        // Waits for the submit request before the toast and finishing are checked.
        awaitAnswers();
        assertEquals("回单提交成功！", toastText());
        assertTrue(mail.isFinishing());

        JsonObject receipt = driverCall("Receipt/index", obj()).getAsJsonObject("data").getAsJsonArray("data")
                .get(0).getAsJsonObject();
        // Choosing type_ele stores type 2.
        assertEquals(2, receipt.get("type").getAsInt());
        assertEquals("YT9876543210", receipt.get("express").getAsString());
        // The stored receipt photo is exactly the picked PNG.
        assertArrayEquals(png(0x777777), fetch(receipt.get("receiptphoto").getAsString()));
    }

    @Test
    public void receiptWithAnExpressNumberTypedThenClearedAsksForTheNumber() throws Exception {
        loggedInDriver();
        grantStorage();
        int orderId = publishedOrder(registerShipper(newPhone(), PASSWORD), "钢材");
        carry(orderId, FINISH);
        OrderActivity orders = open(OrderActivity.class, new Intent().putExtra("tab_index", 4));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        row(page(orders, 4).requireView().findViewById(R.id.rvOrderAll), 0).findViewById(R.id.btn_receipt).performClick();
        ReceiptMailActivity mail = next(orders);
        mail.findViewById(R.id.type_ele).performClick();
        EditText express = mail.findViewById(R.id.express_number);
        express.setText("YT9876543210");
        // The field is cleared after typing, so the form must go by its current text.
        express.setText("");
        pause();
        mail.findViewById(R.id.upload_pic).performClick();
        pick(mail, png(0x777777));
        awaitAnswers();
        // Clears earlier toasts so the checked one comes from this confirm.
        ShadowToast.reset();
        mail.findViewById(R.id.confirm).performClick();
        awaitAnswers();
        assertEquals("请填写快递单号！", toastText());
        assertFalse(mail.isFinishing());
        // Nothing was stored for the refused receipt.
        assertEquals(0, driverCall("Receipt/index", obj()).getAsJsonObject("data").getAsJsonArray("data").size());
    }

    // ---- the driver's orders by tab ----

    @Test
    public void driversOrdersByTab() throws Exception {
        loggedInDriver();
        String shipperPhone = newPhone();
        LoginShipperBean.ShipperUser shipper = registerShipper(shipperPhone, PASSWORD);
        int loading = publishedOrder(shipper, "钢材");
        // Left after taking the order, so it is waiting to load.
        carry(loading, "beginload");
        int moving = publishedOrder(shipper, "水泥");
        // Left in transport.
        carry(moving, "beginload", "begintransport");
        int done = publishedOrder(shipper, "木材");
        carry(done, FINISH);
        publishedOrder(shipper, "玻璃"); // waiting for a driver: not this driver's
        String owner = "货主" + shipperPhone.substring(7);

        OrderActivity orders = open(OrderActivity.class, new Intent().putExtra("tab_index", 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TabLayout tabs = orders.findViewById(R.id.gradient_tab_layout);
        // The tab_index extra selects tab 2, and its page shows only the order in transport.
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(List.of("水泥 运输中 " + owner), cards(page(orders, 2)));

        tabs.getTabAt(0).view.performClick();
        // Tab 0 lists all three of this driver's orders, newest first. The unassigned one is
        // absent.
        assertEquals(List.of("木材 已完成 " + owner, "水泥 运输中 " + owner, "钢材 待装货 " + owner), cards(page(orders, 0)));
        tabs.getTabAt(1).view.performClick();
        OrderAllFragment waiting = page(orders, 1);
        assertEquals(List.of("钢材 待装货 " + owner), cards(waiting));
        // The button on the loading order's card hands its id to the driver app through
        // onOrderClick.
        row(waiting.requireView().findViewById(R.id.rvOrderAll), 0).findViewById(R.id.btn_look_over).performClick();
        assertEquals(List.of("order " + loading), app.calls);
        tabs.getTabAt(5).view.performClick();
        // Tab 5 shows no cards for this driver.
        assertEquals(List.of(), cards(page(orders, 5)));
    }
}
