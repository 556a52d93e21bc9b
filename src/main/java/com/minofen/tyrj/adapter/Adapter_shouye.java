/*
 * Binds Shop items to item_shop list rows, filling in short title, final price, a ¥-prefixed
 * original price drawn with a line through it, coupon amount, sales and picture. Unlike the grid
 * adapter, price, coupon and sales are shown as bare values, with no label text around them.
 */
package com.minofen.tyrj.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Shop;

import java.util.List;

public class Adapter_shouye extends BaseQuickAdapter<Shop, BaseViewHolder> {
    public Adapter_shouye(List<Shop> list) {
        super(R.layout.item_shop, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        helper.setText(R.id.shop_title_tv, item.getItemshorttitle());
        helper.setText(R.id.shop_price_tv, item.getItemendprice());
        helper.setText(R.id.shop_original_price_tv, "¥" + item.getItemprice());
        String couponmoney = item.getCouponmoney();
        // An empty coupon, or the literal string "null", is shown as 0.
        if (TextUtils.isEmpty(couponmoney)||TextUtils.equals("null",couponmoney)){
            couponmoney="0";
        }
        helper.setText(R.id.shop_coupon_money_tv, couponmoney);

        helper.setText(R.id.shop_deposit_tv, item.getItemsale());

        TextView shop_original_price_tv = helper.getView(R.id.shop_original_price_tv);
        // Setting strike-through as the only paint flag clears anti-aliasing, so the next line
        // turns it back on.
        shop_original_price_tv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        shop_original_price_tv.getPaint().setAntiAlias(true);//抗锯齿
        ImageView shop_pic_iv = helper.getView(R.id.shop_pic_iv);
        Glide.with(mContext).load(item.getItempic()).into(shop_pic_iv);
    }

}
