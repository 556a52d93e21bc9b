/*
 * Shows each Category as an item_category row, with its icon and its name as text.
 */
package com.minofen.tyrj.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Category;

import java.util.List;

//商品分类
public class Adapter_category extends BaseQuickAdapter<Category, BaseViewHolder> {
    public Adapter_category(List<Category> list) {
        super(R.layout.item_category, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        // The icon value is used directly as a drawable resource id, with no image loading.
        helper.setImageResource(R.id.icon_iv, item.getIcon());
        helper.setText(R.id.name_tv, item.getName());

    }
}
