package com.minofen.tyrj.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minofen.tyrj.R;
import com.minofen.tyrj.adapter.Adapter_category_grid;
import com.minofen.tyrj.base.BaseActivity;
import com.minofen.tyrj.bean.Shop;
import com.minofen.tyrj.tools.DataUtils;
import com.minofen.tyrj.tools.LoadDialog;
import com.minofen.tyrj.tools.TaobaoUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    private RecyclerView rv;
    private EditText edit;
    private List<Shop> data;
    private Adapter_category_grid adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_xinsaibotiyu;
    }

    @Override
    public void initView() {
        findView();
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 1000);
                search();
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        data = new ArrayList<>();
        adapter = new Adapter_category_grid(data);
        rv.setAdapter(adapter);
        rv.setVisibility(View.INVISIBLE);
        View footer = LayoutInflater.from(this).inflate(R.layout.item_footer, rv, false);
        adapter.addFooterView(footer);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_not_data, rv, false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaobaoUtils.to(context, data.get(position).getItemid());
            }
        });
    }

    private void search() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(edit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        data.clear();
        adapter.notifyDataSetChanged();
        final AlertDialog dialog = LoadDialog.show(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String e = edit.getText().toString();
                List<Shop> result = new ArrayList<>();
                if (!TextUtils.isEmpty(e)) {
                    result.addAll(DataUtils.getSearchShops(context, e));
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        data.clear();
                        data.addAll(result);
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();
                        if (rv.getVisibility() != View.VISIBLE) {
                            rv.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }).start();
    }

    private void findView() {
        rv = findViewById(R.id.rv);
        edit = findViewById(R.id.edit);
    }
}
