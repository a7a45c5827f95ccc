package com.jalmelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalmelin.cuslib.bean.LoginShipperBean;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.custom.CustomLoginInput;
import com.jalmelin.cuslib.view.LoginActivity;
import com.jalmelin.cuslib.ocr.OcrRetrofitCreator;
import com.jalmelin.user.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import backend.BackendServer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Runs the app under Robolectric against the backend stand-in, started once per JVM in-process.
 * The phone is set up as Android would have it: one Application per test, utilcode bound to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer backend;
    private static int phoneCounter = (int) (System.nanoTime() % 1000);

    @Before
    public void setUpPhone() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("jalmelin.api.url", backend.apiUrl());
            System.setProperty("jalmelin.ocr.url", backend.ocrUrl());
        }
        // Bugly's crash handler would end the JVM on a background thread's exception.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // utilcode keeps the first Application and its SharedPreferences in statics; a phone has
        // one Application, each test a new one.
        Utils.init(RuntimeEnvironment.getApplication());
        Field map = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        map.setAccessible(true);
        ((Map<?, ?>) map.get(null)).clear();
    }

    /** Lets the looper run until every request the screens made, and any made on the answers, is answered. */
    protected static void awaitAnswers() {
        Dispatcher api = ((OkHttpClient) RetrofitCreator.getInstance().getRetrofit().callFactory()).dispatcher();
        Dispatcher ocr = ((OkHttpClient) OcrRetrofitCreator.getInstance().getRetrofit().callFactory()).dispatcher();
        do {
            waitFor("the backend's answers", () -> api.runningCallsCount() + ocr.runningCallsCount() == 0);
        } while (api.runningCallsCount() + ocr.runningCallsCount() > 0);
    }

    /** No answer of this test's calls is left to land in the next test's screens. */
    @After
    public void settleCalls() {
        awaitAnswers();
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        return String.format("139%08d", ++phoneCounter * 7919 % 100000000);
    }

    /** Posts JSON to the backend stand-in, as a second device of the platform would. */
    protected static JsonObject post(String path, String token, String channel, Object body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.apiUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", token);
            c.setRequestProperty("channel", channel);
        }
        try (OutputStream os = c.getOutputStream()) {
            os.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream is = c.getInputStream()) {
            return new Gson().fromJson(new String(is.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    protected static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    /** Registers a shipper on the platform and returns the login answer's user. */
    protected static LoginShipperBean.ShipperUser registerShipper(String phone, String password) throws IOException {
        JsonObject sms = post("Member/sendSms", null, null, obj("mobile", phone));
        String code = sms.get("msg").getAsString().split("发送成功")[1];
        post("Member/register", null, null, obj("mobile", phone, "verify", code,
                "verify_id", sms.get("key").getAsString(), "password", password));
        JsonObject login = post("Member/login", null, null, obj("mobile", phone, "password", password));
        return new Gson().fromJson(login, LoginShipperBean.class).getData();
    }

    /** A shipper with a stored login, as after a first login on this phone. */
    protected static LoginShipperBean.ShipperUser loggedInShipper() throws IOException {
        LoginShipperBean.ShipperUser user = registerShipper(newPhone(), "pass1234");
        UserManager.saveShipperUser(user);
        return user;
    }

    protected static MainActivity launchMain() {
        return start(Robolectric.buildActivity(MainActivity.class));
    }

    /** Android skips the rest of the lifecycle of an activity that finishes in onCreate. */
    private static <T extends Activity> T start(ActivityController<T> controller) {
        T activity = controller.create().get();
        if (!activity.isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        idle();
        return activity;
    }

    /** Starts the screen that the given one asked for, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started from " + from.getClass().getSimpleName(), intent != null);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return start(Robolectric.buildActivity(cls, intent));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone's last known position, which the app may read. */
    protected static void phoneAt(double latitude, double longitude) {
        grantLocation();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds, as answers come from the backend. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Every text the view tree shows, one per line. */
    protected static String screenText(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    private static void collect(View view, StringBuilder b) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            b.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), b);
            }
        }
    }

    protected static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }


    /**
     * The text of the latest toast, shown through android's Toast or through utilcode's
     * ToastUtils (which puts its text in a view of its own, android.R.id.message), else null.
     */
    protected static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText();
        }
        return text == null ? null : text.toString();
    }

    /**
     * Saves a PNG of the activity's window, drawn from its decor view, as name.png in the
     * directory named by the system property screenshotDir (the pom sets it to the build
     * directory's screenshots/). The test class needs @GraphicsMode(NATIVE) and a qualifiers
     * config to draw.
     */
    protected static java.io.File saveScreenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File out = new java.io.File(System.getProperty("screenshotDir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new java.io.FileOutputStream(out)) {
            assertTrue("PNG not written", bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, os));
        }
        return out;
    }

    /** A PNG of one colour, as a photo on the phone would be. */
    protected static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Answers the gallery pick the activity asked for with a content Uri of the given picture. */
    protected static void pick(Activity activity, byte[] picture) {
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(activity).getNextStartedActivityForResult();
            assertTrue("no gallery pick asked for", asked != null);
        } while (!Intent.ACTION_PICK.equals(asked.intent.getAction()));
        Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(picture));
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** Lets time pass as between two taps of a person (BaseActivity drops a second start within 0.5 s). */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The activity as Android builds it anew on a rotation, with its saved state. */
    protected static <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.recreate();
        idle();
        return controller.get();
    }

    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The content of the bottom dialog shown under the tag. */
    protected static View dialogView(FragmentActivity activity, String tag) {
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue("no dialog " + tag, dialog != null);
        return dialog.requireView();
    }

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void type(LoginActivity login, int id, String text) {
        ((CustomLoginInput) login.findViewById(id)).getInput().setText(text);
    }

    protected static String input(LoginActivity login, int id) {
        return ((CustomLoginInput) login.findViewById(id)).getInput().getText().toString();
    }

    /** Taps send and waits for the code the backend sends to be filled in. */
    protected static void sendCode(LoginActivity login) {
        tap(login, R.id.send_verification);
        waitFor("code filled in", () -> input(login, R.id.input_verification).matches("\\d{6}"));
    }

    /** Goes from the login screen to the reset form and sets a new password with an SMS code. */
    protected static void resetPassword(LoginActivity login, String phone, String password) {
        tap(login, R.id.title_right);
        tap(login, R.id.forget_password);
        assertEquals("立即修改密码", text(login, R.id.login_or_register));
        type(login, R.id.input_phone, phone);
        sendCode(login);
        type(login, R.id.input_password, password);
        tap(login, R.id.login_or_register);
        waitFor("reset", () -> "重置成功！".equals(toastText()));
    }

    /** Tries a password the backend refuses. */
    protected static void tryPassword(LoginActivity login, String password) {
        type(login, R.id.input_password, password);
        tap(login, R.id.check_agreement);
        tap(login, R.id.login_or_register);
        waitFor("password refused", () -> "密码错误".equals(toastText()));
    }

    /** The alias the push service stand-in keeps for this device. */
    protected static String pushAlias() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cn.jpush.android.prefs", Context.MODE_PRIVATE)
                .getString("alias", null);
    }
}
