/*
 * Shows a list of image addresses, one per item_shop_details row. Each string item is itself the
 * address that Glide loads into the row's img_iv.
 */
package com.minofen.tyrj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;

import java.util.List;

public class Adapter_shop_details extends BaseQuickAdapter<String, BaseViewHolder> {
    public Adapter_shop_details(List<String> list) {
        super(R.layout.item_shop_details, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img_iv = helper.getView(R.id.img_iv);
        Glide.with(mContext).load(item).into(img_iv);
    }

}
