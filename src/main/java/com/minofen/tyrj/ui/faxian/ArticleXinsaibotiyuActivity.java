/*
 * Shows one article. launch packs a title, a data name and a timestamp into the Intent, and init
 * reads them back, loads the article through DataUtils.getArticles and lists its contents. A
 * header row above the contents shows the article title and the formatted time.
 */
package com.minofen.tyrj.ui.faxian;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minofen.tyrj.R;
import com.minofen.tyrj.adapter.Adapter_article;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.bean.Article;
import com.minofen.tyrj.tools.DataUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ArticleXinsaibotiyuActivity extends BaseTitleActivity {
    private RecyclerView rv;
    private Adapter_article adapter;

    /**
     * The jsonName extra goes unchanged to DataUtils.getArticles; the news list passes an item's
     * URL field here, together with the time that row displayed.
     */
    public static void launch(Context context,String title,String jsonName,long time) {
        Intent intent = new Intent(context, ArticleXinsaibotiyuActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("jsonName",jsonName);
        intent.putExtra("time",time);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_article_xinsaibotiyu;
    }

    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public void init() {
        findView();
        rv.setLayoutManager(new LinearLayoutManager(context));
        String jsonName = getIntent().getStringExtra("jsonName");
        // A missing time extra reads as 0, which formats as the epoch instant in the device's time
        // zone.
        long time = getIntent().getLongExtra("time",0);

        Article article = DataUtils.getArticles(context, jsonName);
        adapter = new Adapter_article(article.getContents());
        rv.setAdapter(adapter);

        // The header is inflated with rv as parent but not attached, so its layout params suit the
        // list; addHeaderView below places it above the content rows.
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_head, rv, false);

        TextView title_tv = view.findViewById(R.id.title_tv);
        TextView date_tv = view.findViewById(R.id.date_tv);

        title_tv.setText(article.getTitle());
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm");
        Date date = new Date(time);
        date_tv.setText(formatter.format(date));
        adapter.addHeaderView(view);
    }

    private void findView() {
        rv = findViewById(R.id.rv);
    }
}
