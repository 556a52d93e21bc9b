/*
 * Drives the whole discovery tab under Robolectric. It launches the main activity as after its
 * first run, switches its pager to the third tab, and walks the three inner pages of F_faxian,
 * checking rows, dates and pictures. It then opens the first article and checks its header and
 * body rows. Last, it recreates the activity and checks that the first page shows its rows again.
 * Robolectric runs the main looper paused, so the helpers idle it after each step that posts work.
 */
package com.minofen.tyrj.ui.faxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.minofen.tyrj.R;
import com.minofen.tyrj.tools.SPUtils;
import com.minofen.tyrj.ui.MainXinsaibotiyuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaxianTest {
    /**
     * Matches a four-digit year, then two-digit month and day, then two-digit hour and minute,
     * separated by dashes, a space and a colon; String.matches needs the whole text to fit.
     */
    private static final String DATE = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}";

    /**
     * Runs every task already queued on the paused main looper, such as work that clicks and
     * setup() post; it does not move the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Glide decodes on its own threads: idle the main looper until the picture is set (or give up after 5 s).
    private static void assertPicture(View row) throws InterruptedException {
        ImageView img = row.findViewById(R.id.img_iv);
        // Stops on the first drawable it sees, so a picture set at once costs no wait; after 100
        // empty tries, the assertion below fails.
        for (int i = 0; i < 100 && img.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(img.getDrawable());
    }

    // Taps tab i of a CommonTabLayout or SlidingTabLayout (both hold their tabs in their first child).
    private static void tapTab(View tabLayout, int i) {
        ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(i).performClick();
        idle();
    }

    /**
     * Works only when id is a TextView inside row; findViewById gives null otherwise, and the cast
     * or getText then throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void faxianTabListsThreePagesAndOpensTheArticle() throws InterruptedException {
        // Stored before the activity is built, so MainXinsaibotiyuActivity already sees "tiyan" as
        // "false" while setup() runs.
        SPUtils.put(RuntimeEnvironment.getApplication(), "tiyan", "false");
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // have views when the test reads them.
        ActivityController<MainXinsaibotiyuActivity> controller = Robolectric.buildActivity(MainXinsaibotiyuActivity.class).setup();
        MainXinsaibotiyuActivity main = controller.get();
        // The main screen's vp comes first in the tree; its sibling is the four-tab bar (分类 has its own tab_layout).
        ViewPager mainVp = main.findViewById(R.id.vp);
        // Index 2 is the third tab; the assertion below checks that the tap switched the main
        // pager to page 2.
        tapTab(((ViewGroup) mainVp.getParent()).getChildAt(1), 2);
        assertEquals(2, mainVp.getCurrentItem());

        // faxian() looks for a fragment that the activity's fragment manager already holds, so the
        // tab switch above must have added it.
        F_faxian faxian = faxian(main);
        // Searched inside the fragment's own view, so these find its tab_layout and vp, not the
        // main screen's vp.
        View tabs = faxian.getView().findViewById(R.id.tab_layout);
        ViewPager vp = faxian.getView().findViewById(R.id.vp);
        List<String> firstTitles = Arrays.asList("跑步鞋怎么选：脚型、路面与缓震", "篮球的室内与室外款有何不同", "游泳镜起雾的几个原因");
        // rowCounts[p] is the number of article rows page p must list, e.g. 3 on page 0; each page
        // also shows one footer.
        int[] rowCounts = {3, 2, 2};
        View tapped = null;
        // Last page first, so the first page is on screen when its first row is tapped.
        for (int page = 2; page >= 0; page--) {
            tapTab(tabs, page);
            assertEquals(page, vp.getCurrentItem());
            // getItem must give back the fragment the pager shows; a new instance would have no
            // view yet, and getView() would be null.
            ViewGroup rv = ((FragmentPagerAdapter) vp.getAdapter()).getItem(page)
                    .getView().findViewById(R.id.rv);
            // The rows, then the footer.
            assertEquals(rowCounts[page] + 1, rv.getChildCount());
            assertEquals(firstTitles.get(page), text(rv.getChildAt(0), R.id.title_tv));
            for (int r = 0; r < rowCounts[page]; r++) {
                View row = rv.getChildAt(r);
                // Each row's date must fit DATE in full, with no seconds and no extra text.
                assertTrue(text(row, R.id.date_tv).matches(DATE));
                assertPicture(row);
            }
            // Overwritten on every page; after the loop ends at page 0, it holds that page's first
            // row.
            tapped = rv.getChildAt(0);
        }

        // Robolectric records the started intent instead of launching it, so the test builds the
        // article activity from that intent itself.
        tapped.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleXinsaibotiyuActivity.class.getName(), intent.getComponent().getClassName());
        ArticleXinsaibotiyuActivity article = Robolectric.buildActivity(ArticleXinsaibotiyuActivity.class, intent).setup().get();
        // Lets the article screen finish the work it posted while being set up before its rows are
        // read.
        idle();
        // The screen title repeats the whole row title, e.g. "跑步鞋怎么选：脚型、路面与缓震", while the header
        // row below shows only the short title.
        assertEquals(text(tapped, R.id.title_tv), article.titleTv.getText().toString());
        ViewGroup rv = article.findViewById(R.id.rv);
        View head = rv.getChildAt(0);
        assertEquals("跑步鞋怎么选", text(head, R.id.title_tv));
        assertEquals(text(tapped, R.id.date_tv), text(head, R.id.date_tv));
        // Header, then text, picture, text, and the last text cut before 返回搜狐.
        assertEquals(5, rv.getChildCount());
        assertEquals("先看脚型：足弓高低决定了需要多少支撑。", text(rv.getChildAt(1), R.id.text_tv));
        // Text rows hide their picture view, and picture rows hide their text view, as the next
        // line checks.
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.img_iv).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(2).findViewById(R.id.text_tv).getVisibility());
        assertPicture(rv.getChildAt(2));
        assertEquals("再看路面：公路跑选缓震，越野跑选抓地。", text(rv.getChildAt(3), R.id.text_tv));
        assertEquals("最后试穿时留出一指宽的空间。", text(rv.getChildAt(4), R.id.text_tv));

        // Rotation: Android restores the pages it had, and they read their files again.
        F_faxian restored = faxian(controller.recreate().get());
        idle();
        // FragmentPagerAdapter tags each page as "android:switcher:" plus the pager's id and the
        // page's item id, which by default is its position; this finds page 0.
        rv = restored.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0").getView().findViewById(R.id.rv);
        assertEquals(rowCounts[0] + 1, rv.getChildCount());
        assertEquals(firstTitles.get(0), text(rv.getChildAt(0), R.id.title_tv));
    }

    /**
     * Keeps the last F_faxian the manager lists and fails the test if there is none.
     */
    private static F_faxian faxian(MainXinsaibotiyuActivity main) {
        F_faxian faxian = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof F_faxian) {
                faxian = (F_faxian) f;
            }
        }
        assertNotNull(faxian);
        return faxian;
    }
}
