/*
 * Inflates three generated data-binding classes in two ways, through inflate and through bind on a
 * separately inflated layout. It checks that each generated view field is the view with the
 * matching id and that the layout's variables accept values and read back. check serves the two
 * article layouts, which declare bean and adapter. item_tree is checked inline with its own
 * TreeItemBean.
 */
package com.example.jingbin.cloudreader;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jingbin.cloudreader.adapter.WanAndroidAdapter;
import com.example.jingbin.cloudreader.bean.wanandroid.ArticlesBean;
import com.example.jingbin.cloudreader.bean.wanandroid.TreeItemBean;
import com.example.jingbin.cloudreader.databinding.ItemTreeBinding;
import com.example.jingbin.cloudreader.databinding.ItemWanAndroidBinding;
import com.example.jingbin.cloudreader.databinding.ItemWanAndroidSkeletonBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ItemBindingsTest {
    /**
     * One bean and one adapter are shared by every article binding, so the later assertSame calls
     * test identity, not equality.
     */
    private final ArticlesBean bean = new ArticlesBean();
    private final WanAndroidAdapter adapter = new WanAndroidAdapter();

    /** Each view must be the one with that id in the binding's layout; the variables must stay set. */
    private void check(ViewDataBinding b, int[] ids, View... views) {
        for (int i = 0; i < ids.length; i++) {
            assertSame(b.getRoot().findViewById(ids[i]), views[i]);
        }
        assertTrue(b.setVariable(BR.bean, bean));
        assertTrue(b.setVariable(BR.adapter, adapter));
        b.executePendingBindings();
        assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
    }

    @Test
    public void inflateAndBindGiveTheViewsAndKeepTheVariables() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        TreeItemBean treeBean = new TreeItemBean();
        for (ItemTreeBinding b : Arrays.asList(ItemTreeBinding.inflate(inflater),
                ItemTreeBinding.bind(inflater.inflate(R.layout.item_tree, null)))) {
            // The root of item_tree must be the view bound as llItemTop, so moving that element
            // out of the root position breaks this check.
            assertSame(b.llItemTop, b.getRoot());
            assertSame(b.getRoot().findViewById(R.id.tv_tree_title), b.tvTreeTitle);
            assertSame(b.getRoot().findViewById(R.id.fl_tree), b.flTree);
            b.setBean(treeBean);
            assertSame(treeBean, b.getBean());
        }
        for (ItemWanAndroidBinding b : Arrays.asList(ItemWanAndroidBinding.inflate(inflater),
                ItemWanAndroidBinding.bind(inflater.inflate(R.layout.item_wan_android, null)))) {
            check(b, new int[] {R.id.iv_image, R.id.iv_new, R.id.rl_header, R.id.tv_desc, R.id.tv_tag_name,
                    R.id.tv_time, R.id.tv_title, R.id.vb_collect, R.id.view_mask},
                    b.ivImage, b.ivNew, b.rlHeader, b.tvDesc, b.tvTagName, b.tvTime, b.tvTitle, b.vbCollect, b.viewMask);
            assertSame(bean, b.getBean());
            assertSame(adapter, b.getAdapter());
        }
        for (ItemWanAndroidSkeletonBinding b : Arrays.asList(ItemWanAndroidSkeletonBinding.inflate(inflater),
                ItemWanAndroidSkeletonBinding.bind(inflater.inflate(R.layout.item_wan_android_skeleton, null)))) {
            // The skeleton layout has no tv_desc and has view_item2 where the full layout has
            // view_mask, so this list has eight ids against nine above.
            check(b, new int[] {R.id.iv_image, R.id.iv_new, R.id.rl_header, R.id.tv_tag_name, R.id.tv_time,
                    R.id.tv_title, R.id.vb_collect, R.id.view_item2},
                    b.ivImage, b.ivNew, b.rlHeader, b.tvTagName, b.tvTime, b.tvTitle, b.vbCollect, b.viewItem2);
            assertSame(bean, b.getBean());
            assertSame(adapter, b.getAdapter());
        }
    }
}
