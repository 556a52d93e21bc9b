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

import androidx.fragment.app.Fragment;

import com.minofen.tyrj.R;
import com.minofen.tyrj.tools.SPUtils;
import com.minofen.tyrj.ui.MainXinsaibotiyuActivity;
import com.minofen.tyrj.ui.WebViewXinsaibotiyuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WodeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainXinsaibotiyuActivity main;
    private View wode;

    /** Starts the app after its first run and taps the 我的 tab. */
    private View wode() {
        SPUtils.put(app, "tiyan", "false");
        main = Robolectric.buildActivity(MainXinsaibotiyuActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(3).performClick();
        idle(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof F_wode) wode = f.getView();
        }
        return wode;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends Activity> T open(Activity from, View v, Class<T> cls) {
        v.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void tapToast(Activity a, int id, String toast) {
        a.findViewById(id).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** LeanCloud's failed login comes back on the main looper after a real connection error. */
    private static void login(Activity login) throws InterruptedException {
        ShadowToast.reset();
        login.findViewById(R.id.login_tv).performClick();
        for (int i = 0; i < 100 && !login.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            idle(0);
        }
    }

    @Test
    public void wodeTabOpensLoginChecksVersionAndClearsPassword() {
        assertEquals("登录/注册", text(wode().findViewById(R.id.login_tv)));
        open(main, wode.findViewById(R.id.photo_iv), LoginXinsaibotiyuActivity.class);
        wode.findViewById(R.id.version_layout).performClick();
        idle(1500);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        SPUtils.put(app, "phone", "13800000000");
        SPUtils.put(app, "password_13800000000", "abc");
        Activity login = open(main, wode.findViewById(R.id.clear), LoginXinsaibotiyuActivity.class);
        assertEquals("main", login.getIntent().getStringExtra("from"));
        assertTrue(main.isFinishing());
        assertEquals("", SPUtils.get(app, "password_13800000000", ""));
    }

    @Test
    public void loginChecksAndSampleAccount() throws InterruptedException {
        Activity login = open(main, wode().findViewById(R.id.login_tv), LoginXinsaibotiyuActivity.class);
        tapToast(login, R.id.login_tv, "请输入手机号码");
        type(login, R.id.phone_edit, "1000000000");
        tapToast(login, R.id.login_tv, "请输入密码");
        type(login, R.id.password_edit, "PASSWORD_PLACEHOLDER");
        tapToast(login, R.id.login_tv, "请输入正确手机号码");
        type(login, R.id.phone_edit, "10000000000");
        tapToast(login, R.id.login_tv, "请阅读用户协议和隐私条款并勾选");
        login.findViewById(R.id.xieyi_layout).performClick();
        type(login, R.id.password_edit, "wrong");
        login(login);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password_edit, "PASSWORD_PLACEHOLDER");
        login(login);
        assertTrue(login.isFinishing());
        assertEquals("10000000000", SPUtils.get(app, "phone", ""));
    }

    @Test
    public void logOutRegisterThenLoginReopensMain() throws InterruptedException {
        Activity login = open(main, wode().findViewById(R.id.out_layout), LoginXinsaibotiyuActivity.class);
        Activity reg = open(login, login.findViewById(R.id.register_tv), RegisterXinsaibotiyuActivity.class);
        type(reg, R.id.phone_edit, "13800000000");
        type(reg, R.id.nickname_edit, "小明");
        type(reg, R.id.password_edit, "abc123");
        type(reg, R.id.password_2_edit, "abc124");
        tapToast(reg, R.id.register_tv, "两次输入的密码不一致");
        type(reg, R.id.password_2_edit, "abc123");
        reg.findViewById(R.id.register_tv).performClick();
        assertTrue(reg.isFinishing());

        type(login, R.id.phone_edit, "13800000000");
        type(login, R.id.password_edit, "abc123");
        login.findViewById(R.id.xieyi_layout).performClick();
        login(login);
        assertTrue(login.isFinishing());
        assertEquals(MainXinsaibotiyuActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("小明", text(wode().findViewById(R.id.login_tv)));
    }

    @Test
    public void personCenterShowsAndEditsData() {
        SPUtils.put(app, "phone", "13800000000");
        SPUtils.put(app, "nickName_13800000000", "小明");
        Activity pc = open(main, wode().findViewById(R.id.login_tv), PersonCenterActivity.class);
        assertEquals("13800000000", text(pc.findViewById(R.id.phone_tv)));
        assertEquals("小明", text(pc.findViewById(R.id.nickname_tv)));
        assertEquals("未填写", text(pc.findViewById(R.id.sex_tv)));
        pc.findViewById(R.id.sex_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.girl_tv).performClick();
        assertEquals("女", text(pc.findViewById(R.id.sex_tv)));
        pc.findViewById(R.id.qianming_layout).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edit)).setText("加油");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        assertEquals("加油", text(pc.findViewById(R.id.qianming_tv)));
        pc.findViewById(R.id.out_login_iv).performClick();
        assertTrue(pc.isFinishing());
        assertEquals("", SPUtils.get(app, "phone", ""));
        pc.findViewById(R.id.delete_user_tv).performClick();
        assertEquals("", SPUtils.get(app, "nickName_13800000000", ""));
        assertEquals("", SPUtils.get(app, "sex_13800000000", ""));
    }

    @Test
    public void feedbackChecksThenThanksAndClears() {
        Activity op = open(main, wode().findViewById(R.id.opinion_layout), OpinionActivity.class);
        tapToast(op, R.id.btn, "请描述您的意见");
        type(op, R.id.edit_1, "很好");
        tapToast(op, R.id.btn, "请填写您的联系方式");
        type(op, R.id.edit_2, "13800000000");
        op.findViewById(R.id.btn).performClick();
        idle(1000);
        assertEquals("我们已收到您的宝贵意见", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(op.findViewById(R.id.edit_1)) + text(op.findViewById(R.id.edit_2)));
    }

    @Test
    public void aboutShowsVersionCopiesEmailAndOpensPolicies() {
        Activity about = open(main, wode().findViewById(R.id.about_layout), AboutXinsaibotiyuActivity.class);
        assertEquals("1.0", text(about.findViewById(R.id.version_tv)));
        tapToast(about, R.id.email_layout, "复制成功");
        ClipboardManager cm = app.getSystemService(ClipboardManager.class);
        assertEquals(text(about.findViewById(R.id.email_tv)), cm.getPrimaryClip().getItemAt(0).getText().toString());
        about.findViewById(R.id.yinsi_layout).performClick();
        assertEquals("file:///android_asset/yinsi.html", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
        Activity web = open(about, about.findViewById(R.id.about_layout), WebViewXinsaibotiyuActivity.class);
        assertEquals("file:///android_asset/yonghuxieyi.html", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void dialStartsActionDial() {
        wode().findViewById(R.id.phone_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals("tel:10000000000", intent.getDataString());
    }

    @Test
    public void cacheSizeShowsAndClearingUpdatesIt() throws Exception {
        try (FileOutputStream out = new FileOutputStream(app.getCacheDir() + "/big")) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        assertEquals("3.00MB", text(wode().findViewById(R.id.cache_tv)));
        wode.findViewById(R.id.cache_layout).performClick();
        assertEquals("0.00B", text(wode.findViewById(R.id.cache_tv)));
    }
}
