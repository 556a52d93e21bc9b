/*
 * Starts the main activity past the consent dialog and follows the shop flows by tapping views:
 * home products and category shortcuts, the full category grid, the 分类 pages before and after
 * recreation, and search. Shortcut and category taps must leave main pager item 1 showing, with
 * the inner 分类 pager on the tapped index. Product taps must start an ACTION_VIEW intent whose data
 * ends with =itemid. The tall screen set in @Config lets each RecyclerView lay out all its rows,
 * which row() needs.
 */
package com.minofen.tyrj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.minofen.tyrj.R;
import com.minofen.tyrj.tools.SPUtils;
import com.minofen.tyrj.ui.fenlei.F_feilei_child;
import com.minofen.tyrj.ui.fenlei.F_fenlei;
import com.minofen.tyrj.ui.shouye.CategoryActivity;
import com.minofen.tyrj.ui.shouye.F_shouye;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home tab, all categories, the 分类 tab and search, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ShopScreensTest {

    private ActivityController<MainXinsaibotiyuActivity> controller;
    private MainXinsaibotiyuActivity main;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds: work that worker threads hand back to it. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 times at 10 ms, about 10 seconds, then asserts, so a timeout fails the
        // test instead of passing quietly.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void startMain() {
        // A stored "false" under tiyan keeps the first-run dialog closed, so any later latest
        // dialog is one the tested screen opened.
        SPUtils.put(RuntimeEnvironment.getApplication(), "tiyan", "false");
        controller = Robolectric.buildActivity(MainXinsaibotiyuActivity.class).setup();
        main = controller.get();
        idle();
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Searches only fragments added directly to the activity; pages inside 分类 live in
        // F_fenlei's child manager. A missing type throws an AssertionError that names it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    private static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // throws unless the row fits on screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int current(View root) {
        // findViewById matches a view before searching its children, so from the decor view this
        // finds the main pager, and from F_fenlei's view its inner pager.
        return ((ViewPager) root.findViewById(R.id.vp)).getCurrentItem();
    }

    private void assertOnFenleiTab(int category) {
        assertEquals(1, current(main.getWindow().getDecorView()));
        assertEquals(category, current(fragment(F_fenlei.class).getView()));
    }

    private <T extends Activity> T open(View tapped, Class<T> type) {
        // The intent is read from main, so the tapped view must start its activity from main; the
        // new activity is built with that exact intent.
        tapped.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void assertOpensProduct(Activity from, View tapped, String itemid) {
        tapped.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data string doubles as the failure message, so a mismatch shows the whole link.
        assertTrue(intent.getDataString(), intent.getDataString().endsWith("=" + itemid));
    }

    @Test
    public void homeListsRecommendedAndShortcuts() throws InterruptedException {
        startMain();
        View home = fragment(F_shouye.class).getView();
        RecyclerView rv = home.findViewById(R.id.rv);
        ImageView slide = (ImageView) ((ViewGroup) rv.findViewById(R.id.banner)).getChildAt(0);
        await(() -> slide.getDrawable() != null); // Glide loaded R.mipmap.jay1
        assertEquals(6, rv.getAdapter().getItemCount()); // head, 4 products, footer
        assertEquals("专业比赛羽毛球拍", text(row(rv, 2), R.id.shop_title_tv));
        RecyclerView shortcuts = rv.findViewById(R.id.category_rv);
        assertEquals(8, shortcuts.getAdapter().getItemCount());
        assertEquals("网球", text(row(shortcuts, 3), R.id.name_tv));

        // Tapping shortcut 3, 网球, must switch main to the 分类 tab with its inner pager on index 3.
        row(shortcuts, 3).performClick();
        idle();
        assertOnFenleiTab(3);
        assertOpensProduct(main, row(rv, 2), "600201");
        open(home.findViewById(R.id.search_layout), SearchActivity.class);
        open(rv.findViewById(R.id.all_category_tv), CategoryActivity.class);
    }

    @Test
    public void allCategoriesTapClosesAndShowsThatTab() {
        startMain();
        CategoryActivity categories = open(fragment(F_shouye.class).getView().findViewById(R.id.all_category_tv), CategoryActivity.class);
        // The grid is taken as the first child of R.id.layout, so the category list must stay
        // first there.
        RecyclerView grid = (RecyclerView) ((ViewGroup) categories.findViewById(R.id.layout)).getChildAt(0);
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals("全部分类", text(categories.getWindow().getDecorView(), R.id.title_tv));
        assertEquals("自行车", text(row(grid, 8), R.id.name_tv));

        row(grid, 8).performClick();
        idle();
        // A grid tap must close the category screen and leave 分类 on the same index, e.g. 8 for
        // 自行车.
        assertTrue(categories.isFinishing());
        assertOnFenleiTab(8);
    }

    @Test
    public void fenleiPagesListTheirOwnProducts() {
        startMain();
        ((ViewPager) main.findViewById(R.id.vp)).setCurrentItem(1);
        View fenlei = fragment(F_fenlei.class).getView();
        SlidingTabLayout tabs = fenlei.findViewById(R.id.tab_layout);
        assertEquals(14, tabs.getTabCount());
        assertEquals("哑铃", tabs.getTitleView(5).getText().toString());

        ViewPager vp = fenlei.findViewById(R.id.vp);
        vp.setCurrentItem(5);
        idle();
        // getItem(5) has to return the page being shown, because its view is read next.
        F_feilei_child page = (F_feilei_child) ((FragmentPagerAdapter) vp.getAdapter()).getItem(5);
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        assertEquals(4, rv.getAdapter().getItemCount()); // 3 products and the footer
        assertEquals("可调节哑铃一对", text(row(rv, 0), R.id.shop_title_tv));
        assertEquals("包胶哑铃5公斤", text(row(rv, 1), R.id.shop_title_tv));
        assertEquals("女士健身小哑铃", text(row(rv, 2), R.id.shop_title_tv));
        assertOpensProduct(main, row(rv, 1), "600602");

        main = controller.recreate().get(); // rotation: Android restores the pages it had
        idle();
        F_fenlei restored = fragment(F_fenlei.class);
        assertEquals(5, current(restored.getView()));
        // After recreation the fragment manager restores the pages itself under
        // FragmentPagerAdapter's android:switcher:<pager id>:<position> tag, so the page is looked
        // up by that tag.
        rv = restored.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":5").getView().findViewById(R.id.rv);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("可调节哑铃一对", text(row(rv, 0), R.id.shop_title_tv));
    }

    private static void search(Runnable how) throws InterruptedException {
        // The action must open a loading dialog, because the latest dialog is taken as the one to
        // wait for.
        how.run();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }

    @Test
    public void searchListsMatchesOrTheEmptyView() throws InterruptedException {
        startMain();
        SearchActivity activity = open(fragment(F_shouye.class).getView().findViewById(R.id.search_layout), SearchActivity.class);
        EditText edit = activity.findViewById(R.id.edit);
        RecyclerView rv = activity.findViewById(R.id.rv);

        edit.setText("跳绳");
        search(() -> activity.findViewById(R.id.btn).performClick());
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(4, rv.getAdapter().getItemCount()); // 3 matches and the footer
        for (int i = 0; i < 3; i++) {
            assertTrue(text(row(rv, i), R.id.shop_title_tv).contains("跳绳"));
        }

        edit.setText("球"); // more rows than the pool keeps, so the next search recycles past it
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Dialog first = ShadowDialog.getLatestDialog();
        // The second search starts while the first one's dialog still shows, and both dialogs must
        // close before the rows are counted.
        search(() -> edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)); // again before the first is back
        await(() -> !first.isShowing());
        // Sixteen rows rather than 31 means the two overlapping answers did not both add their
        // matches.
        assertEquals(16, rv.getAdapter().getItemCount()); // 15 matches and the footer, once

        edit.setText("儿童");
        search(() -> edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("儿童5号篮球", text(row(rv, 0), R.id.shop_title_tv));
        assertOpensProduct(activity, row(rv, 0), "600102");

        edit.setText("");
        search(() -> edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertEquals(1, rv.getAdapter().getItemCount());
        // An empty query leaves one row, a plain TextView reading 暂无数据, so that row is cast
        // directly.
        assertEquals("暂无数据", ((TextView) row(rv, 0)).getText().toString());
    }
}
