/*
 * Builds the discovery tab: three F_faxian_child pages, each given one news data file name, go
 * into a ViewPager through BaseFragmentVPAdapter, which is then bound to a SlidingTabLayout.
 */
package com.minofen.tyrj.ui.faxian;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.base.BaseFragmentVPAdapter;

import java.util.ArrayList;

public class F_faxian extends BaseFragment {


    private SlidingTabLayout tabLayout;
    private ViewPager vp;

    @Override
    public int getLayoutId() {
        return R.layout.f_faxian_layout;
    }

    @Override
    public void initView() {
        findView();

        ArrayList<Fragment> list = new ArrayList<>();
        String[] jsonNameArray = {"news_0.json", "news_1.json", "news_2.json"};
        // The bound 3 matches the length of jsonNameArray; changing one without the other skips a
        // file or runs past the array.
        for (int i = 0; i < 3; i++) {
            F_faxian_child f_faxian_child = new F_faxian_child();
            // setJsonName keeps the name in the child's arguments, so it must run before the pager
            // adds this child.
            f_faxian_child.setJsonName(jsonNameArray[i]);
            list.add(f_faxian_child);
        }

        vp.setAdapter(new BaseFragmentVPAdapter(getChildFragmentManager(), list));
        // One title per page, in page order; only the first has visible text, and the array length
        // has to stay equal to the page count.
        String[] title = {"今日新鲜事", "", ""};
        tabLayout.setViewPager(vp, title);
    }

    private void findView() {
        tabLayout = findViewById(R.id.tab_layout);
        vp = findViewById(R.id.vp);
    }

}
