/*
 * Binds article content blocks to rows of item_article. A block of type "text" shows its string in
 * text_tv and hides img_iv. Any other type treats its content as an image address, which Glide
 * loads into img_iv while the text is hidden.
 */
package com.minofen.tyrj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Content;

import java.util.List;

public class Adapter_article extends BaseQuickAdapter<Content, BaseViewHolder> {
    public Adapter_article(List<Content> list) {
        super(R.layout.item_article, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Content item) {
        if (item.getType().equals("text")) {
            // Only the last row is trimmed. Its text is cut at the last occurrence of a fixed
            // marker, and the shorter string is stored back into the item. If the marker is
            // missing, lastIndexOf gives -1, substring throws, and the catch leaves the text
            // unchanged.
            if (helper.getLayoutPosition() == getItemCount()-1) {
                try {
                    item.setContent(item.getContent().substring(0, item.getContent().lastIndexOf("返回搜狐")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            helper.setText(R.id.text_tv, item.getContent());
            helper.setGone(R.id.text_tv, true);
            helper.setGone(R.id.img_iv, false);
        } else {
            helper.setGone(R.id.text_tv, false);
            helper.setGone(R.id.img_iv, true);
            ImageView img_iv = helper.getView(R.id.img_iv);
            Glide.with(mContext).load(item.getContent()).into(img_iv);
        }
    }

}
