/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each page's key is the view itself: it is
 * added to the container when instantiated and removed when destroyed. A null list counts as zero
 * pages.
 */
package com.minofen.tyrj.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BaseVPAdapter extends PagerAdapter {
    private List<View> views;

    public BaseVPAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view from the container lets it be added again when the page is recreated,
        // since a view can have only one parent.
        container.removeView(views.get(position));
    }
}
