/*
 * Shows one news list page. initView reads the data file name from the arguments, loads the items
 * from the news folder, stamps each with a generated time and lists them with a footer. Tapping a
 * row opens ArticleXinsaibotiyuActivity with that row's title, URL and time, so the article header
 * shows the same time as the list.
 */
package com.minofen.tyrj.ui.faxian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minofen.tyrj.R;
import com.minofen.tyrj.adapter.Adapter_faxian;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.bean.Faxian;
import com.minofen.tyrj.tools.DataUtils;
import com.minofen.tyrj.tools.DateUtils;

import java.util.List;

public class F_faxian_child extends BaseFragment {


    private RecyclerView rv;
    private String jsonName;

    @Override
    public int getLayoutId() {
        return R.layout.f_faxian_child_layout;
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
        jsonName = getArguments().getString("jsonName");
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // For example a name of news_0.json loads news/news_0.json.
        List<Faxian> list = DataUtils.getNews(getContext(), "news/" + jsonName);
        // One time per item; the times are generated again on each initView, so they change
        // whenever the view is rebuilt.
        long[] randomDate = DateUtils.getRandomDate(list.size());
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTime(randomDate[i]);
        }

        Adapter_faxian adapter = new Adapter_faxian(list);
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.item_footer, rv, false);
        adapter.addFooterView(footer);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list directly; the footer comes after the last item, so it
                // never shifts item positions.
                Faxian faxian = list.get(position);
                ArticleXinsaibotiyuActivity.launch(getContext(),faxian.getTitle(),faxian.getUrl(),faxian.getTime());
            }
        });
    }
}
