/*
 * Builds the category tab: one F_feilei_child page and one tab title per entry of
 * DataUtils.getCategory, in that list's order. It then listens on EventBus for requests to jump to
 * a category. CategoryActivity and F_shouye send the index of a tapped category in that same list,
 * so page i here is category i there.
 */
package com.minofen.tyrj.ui.fenlei;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.base.BaseFragmentVPAdapter;
import com.minofen.tyrj.bean.Category;
import com.minofen.tyrj.bean.EventMsg;
import com.minofen.tyrj.tools.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class F_fenlei extends BaseFragment {


    private SlidingTabLayout tabLayout;
    private ViewPager vp;

    @Override
    public int getLayoutId() {
        return R.layout.f_fenlei_layout;
    }

    @Override
    public void initView() {
        findView();
        // The handler below uses tabLayout and vp, so findView has to run before events can
        // arrive.
        registerEventBus();

        ArrayList<Fragment> list = new ArrayList<>();
        List<Category> categories = DataUtils.getCategory();
        String[] title = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            title[i] = category.getName();
            F_feilei_child child = new F_feilei_child();
            child.setJsonName(category.getJsonName());
            list.add(child);
        }

        vp.setAdapter(new BaseFragmentVPAdapter(getChildFragmentManager(), list));
        tabLayout.setViewPager(vp, title);
    }

    private void findView() {
        tabLayout = findViewById(R.id.tab_layout);
        vp = findViewById(R.id.vp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMsg eventMsg) {

        // Only code 2 is handled; its value is the category index, set on both the tab strip and
        // the pager so the two stay in step.
        if (eventMsg.getCode() == 2) {
            tabLayout.setCurrentTab(eventMsg.getValue());
            vp.setCurrentItem(eventMsg.getValue());
        }
    }
}
