/*
 * Binds each Faxian item to an item_faxian row. Glide loads its image address into img_iv, its
 * title is shown as text, and its time value is formatted by DateUtils.toDateString for date_tv.
 */
package com.minofen.tyrj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Faxian;
import com.minofen.tyrj.tools.DateUtils;

import java.util.List;

public class Adapter_faxian extends BaseQuickAdapter<Faxian, BaseViewHolder> {
    public Adapter_faxian(List<Faxian> list) {
        super(R.layout.item_faxian, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Faxian item) {
        ImageView img_iv = helper.getView(R.id.img_iv);
        Glide.with(mContext).load(item.getImg()).into(img_iv);
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.date_tv, DateUtils.toDateString(item.getTime()));
    }

}
