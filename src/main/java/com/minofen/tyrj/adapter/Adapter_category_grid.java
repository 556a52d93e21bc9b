/*
 * Binds Shop items to item_shop_grid cards. Each card's outer margins depend on whether its
 * position is even or odd, so the two columns share an even gap in the middle. Picture, short
 * title, final price, coupon, original price, sales and store name are then filled from the item.
 * A missing coupon shows as 0, and a missing store nick falls back to a fixed label.
 */
package com.minofen.tyrj.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Shop;
import com.minofen.tyrj.tools.DensityUtil;

import java.util.List;

public class Adapter_category_grid extends BaseQuickAdapter<Shop, BaseViewHolder> {
    public Adapter_category_grid(List<Shop> list) {
        super(R.layout.item_shop_grid, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        View layout = helper.getView(R.id.shop_item_layout);
        // Even positions act as the left column, with a full margin on the left and half on the
        // right, and odd positions mirror this. If the margin converts to 24 px, an even cell gets
        // left 24 and right 12 and its odd neighbour gets left 12 and right 24. The centre gap is
        // then 12 + 12 = 24 px, matching the outer edges.
        if (helper.getLayoutPosition() % 2 == 0) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtil.dip2px(mContext, 12f);
            linearParams.topMargin = margin;
            linearParams.leftMargin = margin;
            linearParams.rightMargin = margin / 2;
            layout.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
            helper.setText(R.id.shop_title_tv, helper.getLayoutPosition() + "");
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtil.dip2px(mContext, 12f);
            linearParams.topMargin = margin;
            linearParams.leftMargin = margin / 2;
            linearParams.rightMargin = margin;
            layout.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
            helper.setText(R.id.shop_title_tv, helper.getLayoutPosition() + "");
        }
        ImageView shop_pic_iv = helper.getView(R.id.shop_pic_iv);
        Glide.with(mContext).load(item.getItempic()).into(shop_pic_iv);
        // Overwrites the title text set in the margin branch above, so the card ends up showing
        // the item's short title.
        helper.setText(R.id.shop_title_tv, item.getItemshorttitle());
        helper.setText(R.id.price_unit_tv, "¥ " + item.getItemendprice());
        String couponmoney = item.getCouponmoney();
        // A coupon that arrives empty or as the literal text "null" is shown as 0.
        if (TextUtils.isEmpty(couponmoney)||TextUtils.equals("null",couponmoney)){
            couponmoney="0";
        }
        helper.setText(R.id.shop_coupon_tv, "优惠券¥" + couponmoney);
        helper.setText(R.id.shop_original_price_tv, "原价¥" + item.getItemprice());
        helper.setText(R.id.shop_sales_tv, "销量" + item.getItemsale());
        if (!TextUtils.isEmpty(item.getNick())) {
            helper.setText(R.id.store_name_tv, item.getNick());
        } else {
            helper.setText(R.id.store_name_tv, "淘宝店铺");
        }

        TextView shop_original_price_tv = helper.getView(R.id.shop_original_price_tv);
        // setPaintFlags replaces all existing paint flags with strike-through alone, which is why
        // anti-aliasing is switched back on in the next line.
        shop_original_price_tv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        shop_original_price_tv.getPaint().setAntiAlias(true);//抗锯齿
    }
}
