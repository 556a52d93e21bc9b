/*
 * Builds the home tab: a list of recommended products with a header and a footer, plus a search
 * bar that opens SearchActivity. The header holds a banner and a grid of the first eight
 * categories. Product taps pass the item id to TaobaoUtils.to; category taps post EventBus
 * messages that switch to the category tab at that index. The all-categories link opens
 * CategoryActivity.
 */
package com.minofen.tyrj.ui.shouye;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minofen.tyrj.R;
import com.minofen.tyrj.adapter.Adapter_category;
import com.minofen.tyrj.adapter.Adapter_shouye;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.bean.Category;
import com.minofen.tyrj.bean.EventMsg;
import com.minofen.tyrj.bean.Shop;
import com.minofen.tyrj.tools.DataUtils;
import com.minofen.tyrj.tools.GlideImageLoader;
import com.minofen.tyrj.tools.TaobaoUtils;
import com.minofen.tyrj.ui.SearchActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class F_shouye extends BaseFragment {


    private RecyclerView rv;
    private Adapter_shouye adapter;
    private RecyclerView categoryRv;

    @Override
    public int getLayoutId() {
        return R.layout.f_shouye_layout;
    }

    @Override
    public void initView() {

        findView();
        initRv();

    }

    private void findView() {
        rv = findViewById(R.id.rv);
    }

    private void initRv() {

        findViewById(R.id.search_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
            }
        });

        List<Shop> list = DataUtils.getTuiJianData(getContext());
        adapter = new Adapter_shouye(list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        initHead();

        // Runs after initHead, because categoryRv is only found inside the header view inflated
        // there; calling it earlier would hit a null categoryRv.
        initCategoryRv();

        View footer = LayoutInflater.from(getContext()).inflate(R.layout.item_footer, rv, false);
        adapter.addFooterView(footer);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // BaseQuickAdapter subtracts the header from the click position, so i indexes list
                // even though the header sits above the first product.
                TaobaoUtils.to(getContext(), list.get(i).getItemid());
            }
        });
    }


    private void initHead() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_shouye_head, rv, false);

        categoryRv = view.findViewById(R.id.category_rv);


        view.findViewById(R.id.all_category_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CategoryActivity.class);
                startActivity(intent);
            }
        });

        List<Integer> list=new ArrayList<>();
        list.add(R.mipmap.jay1);

        Banner banner = view.findViewById(R.id.banner);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.isAutoPlay(true);
        // While auto play is on, the banner changes page every 3000 ms.
        banner.setDelayTime(3000);
        banner.start();


        adapter.addHeaderView(view);
    }

    private void initCategoryRv() {
        categoryRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<Category> list = DataUtils.getCategory();
        // Needs at least eight categories, or subList throws IndexOutOfBoundsException. The
        // sublist keeps the full list's order, so position i here is index i in
        // DataUtils.getCategory and the tab index in F_fenlei.
        Adapter_category adapter = new Adapter_category(list.subList(0, 8));
        categoryRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // These are the same two messages CategoryActivity sends, but nothing is closed
                // here because this fragment stays in place.
                EventBus.getDefault().post(new EventMsg(0, "tab_2"));
                EventBus.getDefault().post(new EventMsg(2, i));
            }
        });
    }

}
