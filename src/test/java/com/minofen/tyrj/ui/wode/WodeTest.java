/*
 * Tests the 我的 tab and the screens it opens under Robolectric. Each test starts the main activity
 * through wode() and then follows taps from screen to screen. The helpers share the screen field:
 * open() moves it to each new activity, so tap, type, text, toast and next all work on the screen
 * shown last. Results are read from toasts, started intents, finishing flags and values saved
 * through SPUtils. One test points the LeanCloud sign-in SDK at a local HTTP server and points it
 * back afterwards.
 */
package com.minofen.tyrj.ui.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minofen.tyrj.R;
import com.minofen.tyrj.tools.SPUtils;
import com.minofen.tyrj.ui.MainXinsaibotiyuActivity;

import cn.leancloud.core.AVOSCloud;
import cn.leancloud.core.AVOSService;
import cn.leancloud.core.PaasClient;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WodeTest {
    /**
     * The application under test; SPUtils reads and writes its saved values before and after the
     * screens run.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * main stays the first activity built by wode(); screen is the one the helpers act on, and
     * open() replaces it.
     */
    private Activity main, screen;

    /** Starts the app after its first run and taps the 我的 tab. */
    private void wode() {
        SPUtils.put(app, "tiyan", "false");
        screen = main = Robolectric.buildActivity(MainXinsaibotiyuActivity.class).setup().get();
        // the tab bar follows the pager (a page's own tab_layout comes first by id)
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.vp).getParent()).getChildAt(1);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(3).performClick();
        idle(0);
    }

    /**
     * idleFor moves the looper's clock by ms and runs the tasks due in that time; the idle after
     * it runs whatever those tasks queued. idle(0) only runs work that is already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
    }

    private void type(int id, String s) {
        ((TextView) screen.findViewById(id)).setText(s);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Compares only the latest toast, so the toast being checked must be the last one shown by the
     * tap.
     */
    private void toast(int id, String toast) {
        tap(id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private Intent next() {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps id and goes on in the activity it started. */
    private Activity open(int id, Class<? extends Activity> cls) {
        tap(id);
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return screen = Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** LeanCloud's failed login comes back on the main looper after a real connection error. */
    private void login() throws InterruptedException {
        // Clearing the toasts first keeps an earlier toast from ending the wait at once; the loop
        // then waits up to 100 times 50 ms for the screen to finish or a toast to show.
        ShadowToast.reset();
        tap(R.id.login_tv);
        for (int i = 0; i < 100 && !screen.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            idle(0);
        }
    }

    @Test
    public void wodeTabOpensLoginChecksVersionAndClearsPassword() {
        wode();
        assertEquals("登录/注册", text(R.id.login_tv));
        // With no phone saved, the avatar opens the login screen.
        tap(R.id.photo_iv);
        assertEquals(LoginXinsaibotiyuActivity.class.getName(), next().getComponent().getClassName());
        tap(R.id.version_layout);
        // Lets the version check answer, which comes after a delay of at most 1.5 s.
        idle(1500);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // The password is saved under "password_" plus the phone, so this pair matches the phone
        // saved just above.
        SPUtils.put(app, "phone", "13800000000");
        SPUtils.put(app, "password_13800000000", "abc");
        // clear must open login with "from" set to "main", finish the main screen and empty that
        // phone's saved password.
        assertEquals("main", open(R.id.clear, LoginXinsaibotiyuActivity.class).getIntent().getStringExtra("from"));
        assertTrue(main.isFinishing());
        assertEquals("", SPUtils.get(app, "password_13800000000", ""));
    }

    @Test
    public void loginChecksAndSampleAccount() throws InterruptedException {
        wode();
        open(R.id.login_tv, LoginXinsaibotiyuActivity.class);
        // The checks run in this order: phone missing, password missing, phone in the wrong form,
        // agreement not ticked. Each step below fixes only what the last toast named.
        toast(R.id.login_tv, "请输入手机号码");
        type(R.id.phone_edit, "1000000000");
        toast(R.id.login_tv, "请输入密码");
        type(R.id.password_edit, "PASSWORD_PLACEHOLDER");
        // "1000000000" has ten digits, so it is refused once both fields are filled; the
        // eleven-digit number below passes.
        toast(R.id.login_tv, "请输入正确手机号码");
        type(R.id.phone_edit, "10000000000");
        toast(R.id.login_tv, "请阅读用户协议和隐私条款并勾选");
        // Ticks the agreement; the login taps after this reach the sign-in step.
        tap(R.id.xieyi_layout);
        type(R.id.password_edit, "wrong");
        login();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(R.id.password_edit, "PASSWORD_PLACEHOLDER");
        login();
        // The same account with its right password finishes the login screen and saves the phone.
        assertTrue(screen.isFinishing());
        assertEquals("10000000000", SPUtils.get(app, "phone", ""));
    }

    /** Points the sign-in SDK at url; it builds its API client once, from the address it has then. */
    private static void signInServer(String url) throws ReflectiveOperationException {
        // The value is set on a static field, so a null target is used; the next sign-in builds a
        // new client from the address set just above.
        AVOSCloud.setServer(AVOSService.API, url);
        Field api = PaasClient.class.getDeclaredField("apiService");
        api.setAccessible(true);
        api.set(null, null);
    }

    @Test
    public void loginTheServerAcceptsNeedsNoPasswordOnTheDevice() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request, on any path, gets status 200 with one user and a session token, so any
        // sign-in counts as a success.
        server.createContext("/", exchange -> {
            byte[] user = "{\"objectId\":\"u1\",\"username\":\"13900000000\",\"mobilePhoneNumber\":\"13900000000\",\"sessionToken\":\"s1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, user.length);
            exchange.getResponseBody().write(user);
            exchange.close();
        });
        server.start();
        try {
            signInServer("http://127.0.0.1:" + server.getAddress().getPort());
            wode();
            open(R.id.login_tv, LoginXinsaibotiyuActivity.class);
            type(R.id.phone_edit, "13900000000");
            type(R.id.password_edit, "abc123");
            tap(R.id.xieyi_layout);
            // No password for 13900000000 was saved on the device, so success here comes only from
            // the server's answer.
            login();
            assertTrue(screen.isFinishing());
            assertEquals("13900000000", SPUtils.get(app, "phone", ""));
        } finally {
            server.stop(0);
            // Runs even if the test fails, so the SDK's static client does not keep the stopped
            // server's address.
            signInServer(app.getString(R.string.serverUrl));
        }
    }

    @Test
    public void logOutRegisterThenLoginReopensMain() throws InterruptedException {
        wode();
        // Logging out opens the login screen; it is kept so the test can come back to it after
        // registering.
        Activity login = open(R.id.out_layout, LoginXinsaibotiyuActivity.class);
        open(R.id.register_tv, RegisterXinsaibotiyuActivity.class);
        type(R.id.phone_edit, "13800000000");
        type(R.id.nickname_edit, "小明");
        type(R.id.password_edit, "abc123");
        type(R.id.password_2_edit, "abc124");
        // A password that differs from its confirmation is refused before anything is registered.
        toast(R.id.register_tv, "两次输入的密码不一致");
        type(R.id.password_2_edit, "abc123");
        tap(R.id.register_tv);
        assertTrue(screen.isFinishing());

        // The register screen has finished; the helpers go back to the kept login screen.
        screen = login;
        type(R.id.phone_edit, "13800000000");
        type(R.id.password_edit, "abc123");
        tap(R.id.xieyi_layout);
        login();
        assertTrue(login.isFinishing());
        // Signing in from the logged-out login screen starts a new main activity.
        assertEquals(MainXinsaibotiyuActivity.class.getName(), next().getComponent().getClassName());
        wode();
        // The nickname given at sign-up, 小明, shows in place of "登录/注册" on a fresh 我的 tab.
        assertEquals("小明", text(R.id.login_tv));
    }

    @Test
    public void personCenterShowsAndEditsData() {
        SPUtils.put(app, "phone", "13800000000");
        SPUtils.put(app, "nickName_13800000000", "小明");
        wode();
        // With a phone saved, the same control opens the personal center instead of the login
        // screen.
        open(R.id.login_tv, PersonCenterActivity.class);
        // Joins three fields to check them in one assertion; a sex that was never set shows 未填写.
        assertEquals("13800000000 小明 未填写", text(R.id.phone_tv) + " " + text(R.id.nickname_tv) + " " + text(R.id.sex_tv));
        tap(R.id.sex_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.girl_tv).performClick();
        assertEquals("女", text(R.id.sex_tv));
        tap(R.id.qianming_layout);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit)).setText("加油");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        assertEquals("加油", text(R.id.qianming_tv));
        // Logging out finishes the screen and clears the saved phone.
        tap(R.id.out_login_iv);
        assertTrue(screen.isFinishing());
        assertEquals("", SPUtils.get(app, "phone", ""));
        tap(R.id.delete_user_tv);
        // Joins both values so that one assertion shows the nickname and the sex saved for that
        // phone are both gone.
        assertEquals("", "" + SPUtils.get(app, "nickName_13800000000", "") + SPUtils.get(app, "sex_13800000000", ""));
    }

    @Test
    public void feedbackChecksThenThanksAndClears() {
        wode();
        open(R.id.opinion_layout, OpinionActivity.class);
        toast(R.id.btn, "请描述您的意见");
        type(R.id.edit_1, "很好");
        toast(R.id.btn, "请填写您的联系方式");
        type(R.id.edit_2, "13800000000");
        tap(R.id.btn);
        // The thanks toast comes after a delay of at most one second; both fields are then
        // emptied.
        idle(1000);
        assertEquals("我们已收到您的宝贵意见", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.edit_1) + text(R.id.edit_2));
    }

    @Test
    public void aboutShowsVersionCopiesEmailAndOpensPolicies() {
        wode();
        open(R.id.about_layout, AboutXinsaibotiyuActivity.class);
        assertEquals("1.0", text(R.id.version_tv));
        toast(R.id.email_layout, "复制成功");
        ClipboardManager cm = app.getSystemService(ClipboardManager.class);
        assertEquals(text(R.id.email_tv), cm.getPrimaryClip().getItemAt(0).getText().toString());
        tap(R.id.yinsi_layout);
        assertEquals("file:///android_asset/yinsi.html", next().getStringExtra("url"));
        // In the About screen, about_layout opens the user agreement page; the page file is passed
        // as the "url" extra.
        tap(R.id.about_layout);
        assertEquals("file:///android_asset/yonghuxieyi.html", next().getStringExtra("url"));
    }

    @Test
    public void dialStartsActionDial() {
        wode();
        tap(R.id.phone_layout);
        Intent intent = next();
        // Action and data are joined so that one assertion checks both; ACTION_DIAL only fills in
        // the dialer and places no call.
        assertEquals(Intent.ACTION_DIAL + " tel:10000000000", intent.getAction() + " " + intent.getDataString());
    }

    @Test
    public void cacheSizeShowsAndClearingUpdatesIt() throws Exception {
        // Written before wode(), so the size is read when the tab is built: 3 × 1024 × 1024 bytes
        // shows as "3.00MB", with units of 1024 and two decimals.
        try (FileOutputStream out = new FileOutputStream(app.getCacheDir() + "/big")) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        wode();
        assertEquals("3.00MB", text(R.id.cache_tv));
        tap(R.id.cache_layout);
        // After clearing, the size is read again, and an empty cache shows as "0.00B".
        assertEquals("0.00B", text(R.id.cache_tv));
    }
}
