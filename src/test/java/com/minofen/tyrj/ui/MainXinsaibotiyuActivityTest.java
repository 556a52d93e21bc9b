/*
 * Drives MainXinsaibotiyuActivity through the first-run consent dialog and its bottom tabs. The
 * stored tiyan flag picks the path. With no value the dialog appears. Agreeing closes it, stores
 * "false" and shows the tabs. A stored "false" skips the dialog, and declining finishes the
 * activity. The tiyan_layout splash stays visible after agreeing and is gone once three seconds of
 * looper time pass.
 */
package com.minofen.tyrj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseFragmentVPAdapter;
import com.minofen.tyrj.tools.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainXinsaibotiyuActivityTest {

    private MainXinsaibotiyuActivity start() {
        return Robolectric.buildActivity(MainXinsaibotiyuActivity.class).setup().get();
    }

    /**
     * Finds word in the dialog text and requires exactly one ClickableSpan over it. It clicks that
     * span and expects WebViewXinsaibotiyuActivity to start with the given url extra.
     * getNextStartedActivity consumes the intent, so two calls check two links separately.
     */
    private void assertLink(MainXinsaibotiyuActivity activity, TextView textTv, String word, String url) {
        Spanned text = (Spanned) textTv.getText();
        int at = text.toString().indexOf(word);
        ClickableSpan[] spans = text.getSpans(at, at + word.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(textTv);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewXinsaibotiyuActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    private void assertTabs(MainXinsaibotiyuActivity activity) {
        // The 分类 page has its own tab_layout and vp, so take the main screen's by position.
        ViewGroup main = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tiyan_layout).getParent()).getChildAt(0);
        ViewPager vp = (ViewPager) main.getChildAt(0);
        CommonTabLayout tabs = (CommonTabLayout) main.getChildAt(1);
        String[] titles = {"首页", "分类", "发现", "我的"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
        }
        assertEquals(0, vp.getCurrentItem());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, vp.getCurrentItem());
        assertEquals(2, tabs.getCurrentTab());
        assertEquals(R.mipmap.select_faxian, shadowOf(tabs.getIconView(2).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.unselect_rhome, shadowOf(tabs.getIconView(0).getDrawable()).getCreatedFromResId());
        // The page at position 2 must be resumed, not only created, after the switch.
        assertTrue(((BaseFragmentVPAdapter) vp.getAdapter()).getItem(2).isResumed());
    }

    @Test
    public void firstRunShowsDialogWithLinksAndAgreeShowsTabs() {
        MainXinsaibotiyuActivity activity = start();
        View splash = activity.findViewById(R.id.tiyan_layout);
        assertEquals(View.VISIBLE, splash.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView textTv = dialog.findViewById(R.id.text_tv);
        assertLink(activity, textTv, "用户协议", "file:///android_asset/yonghuxieyi.html");
        assertLink(activity, textTv, "隐私条款", "file:///android_asset/yinsi.html");

        dialog.findViewById(R.id.agree_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("false", SPUtils.get(activity, "tiyan", "true"));
        assertTabs(activity);

        assertEquals(View.VISIBLE, splash.getVisibility());
        // Advancing the looper clock by 3 seconds is what hides the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, splash.getVisibility());
    }

    @Test
    public void laterStartSkipsDialog() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "tiyan", "false");
        MainXinsaibotiyuActivity activity = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertTabs(activity);
    }

    @Test
    public void disagreeClosesApp() {
        MainXinsaibotiyuActivity activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.no_agree_tv).performClick();
        assertTrue(activity.isFinishing());
    }
}
