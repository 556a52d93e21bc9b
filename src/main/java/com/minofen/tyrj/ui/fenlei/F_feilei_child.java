/*
 * Shows one category's products. initView reads the data file name from the arguments, loads the
 * shops from the category folder and lays them out in a grid with a footer. Tapping an item passes
 * its itemid to TaobaoUtils.to.
 */
package com.minofen.tyrj.ui.fenlei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minofen.tyrj.R;
import com.minofen.tyrj.adapter.Adapter_category_grid;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.bean.Shop;
import com.minofen.tyrj.tools.DataUtils;
import com.minofen.tyrj.tools.TaobaoUtils;

import java.util.List;

/**
 * 分类的子页面
 */
public class F_feilei_child extends BaseFragment {


    private RecyclerView rv;
    private String jsonName;

    @Override
    public int getLayoutId() {
        return R.layout.f_fenlei_child_layout;
    }

    /**
     * Must be called before the fragment is added. The name is kept in the arguments, so a fragment
     * that Android recreates (rotation, process restore) reads it again in initView.
     */
    public void setJsonName(String jsonName) {
        this.jsonName = jsonName;
        Bundle bundle = new Bundle();
        bundle.putString("jsonName", jsonName);
        setArguments(bundle);
    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        // If setJsonName was never called, getArguments returns null and this line throws
        // NullPointerException.
        jsonName = getArguments().getString("jsonName");
        // Two columns: items 0 and 1 form the first row, 2 and 3 the next.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // A category whose jsonName is shoes.json loads category/shoes.json.
        List<Shop> list = DataUtils.getShops(getContext(),"category/"+jsonName);
        Adapter_category_grid adapter=new Adapter_category_grid(list);

        View footer = LayoutInflater.from(getContext()).inflate(R.layout.item_footer, rv, false);
        adapter.addFooterView(footer);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // i indexes list in order; the footer follows the last item, so it does not shift
                // item positions.
                TaobaoUtils.to(getContext(), list.get(i).getItemid());
            }
        });
    }
}
