/*
 * Lists every category in a four-column grid that is built in code rather than inflated. A tap
 * closes the screen and posts two EventBus messages that switch the app to the category tab at the
 * tapped index.
 */
package com.minofen.tyrj.ui.shouye;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minofen.tyrj.adapter.Adapter_category;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.bean.Category;
import com.minofen.tyrj.bean.EventMsg;
import com.minofen.tyrj.tools.DataUtils;
import com.minofen.tyrj.tools.DensityUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryActivity extends BaseTitleActivity {
    @Override
    public void init() {


        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        rv.setLayoutManager(new GridLayoutManager(this, 4));

        List<Category> list = DataUtils.getCategory();
        Adapter_category adapter = new Adapter_category(list);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // finish only schedules the close, so the posts below still run. The code-2
                // message carries the grid position, which matches the category index F_fenlei
                // uses for its tabs.
                finish();
                EventBus.getDefault().post(new EventMsg(0, "tab_2"));
                EventBus.getDefault().post(new EventMsg(2, position));
            }
        });

        addContent(rv);
        // layout comes from BaseTitleActivity; 12 dip is converted to pixels for this screen and
        // used as top padding above the grid.
        layout.setPadding(0, DensityUtil.dip2px(context, 12), 0, 0);
    }

    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        return "全部分类";
    }


}
