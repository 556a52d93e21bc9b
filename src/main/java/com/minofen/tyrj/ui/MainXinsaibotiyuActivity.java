package com.minofen.tyrj.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaesCustomTab;
import com.minofen.tyrj.base.BaseFragmentActivity;
import com.minofen.tyrj.base.BaseFragmentVPAdapter;
import com.minofen.tyrj.bean.EventMsg;
import com.minofen.tyrj.tools.SPUtils;
import com.minofen.tyrj.tools.WebViewUtils;
import com.minofen.tyrj.ui.faxian.F_faxian;
import com.minofen.tyrj.ui.fenlei.F_fenlei;
import com.minofen.tyrj.ui.shouye.F_shouye;
import com.minofen.tyrj.ui.wode.F_wode;
import com.minofen.tyrj.view.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainXinsaibotiyuActivity extends BaseFragmentActivity {

    public static boolean JUMP_NOW;
    private NoScrollViewPager vp;
    private CommonTabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_xinsaibotiyu;
    }

    @Override
    public void initView() {
        findView();
        Handler handler = new Handler();
        new Thread() {
            @Override
            public void run() {
                WebViewUtils.getJsonInfo(MainXinsaibotiyuActivity.this, handler, true, 0);
            }
        }.start();
        if (((String) SPUtils.get(context, "tiyan", "true")).equals("true")) {
            initFirst();
        } else {
            checkUpdate();
        }
    }


    private void initFirst() {
        findViewById(R.id.tiyan_layout).setVisibility(View.VISIBLE);
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_yinsi_xinsaibotiyu);
        TextView text_tv = dialog.findViewById(R.id.text_tv);
        String content = "使用此应用过程中需要使用网络权限、位置权限等相应权限，我们会严格保密你个人信息并不会向第三方共享你的信息。要了解协议和隐私的更多内容，请阅读用户协议和隐私条款";
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewXinsaibotiyuActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "file:///android_asset/yonghuxieyi.html");
                startActivity(intent);
            }
        }, 70, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue_03a9f4)), 70, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewXinsaibotiyuActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "file:///android_asset/yinsi.html");
                startActivity(intent);
            }
        }, 75, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue_03a9f4)), 75, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_tv.setMovementMethod(LinkMovementMethod.getInstance());
        text_tv.setText(spannableString);
        dialog.findViewById(R.id.no_agree_tv).setOnClickListener(v -> {
            dialog.dismiss();
            MainXinsaibotiyuActivity.this.finish();
        });
        dialog.findViewById(R.id.agree_tv).setOnClickListener(v -> {
            SPUtils.put(context, "tiyan", "false");
            dialog.dismiss();
            initView();
        });
    }

    private void checkUpdate() {
        nextUi();
    }

    private void jumpWeb(String url, String desc) {
        if ("1".equals(desc)) {
            openBrowser(url);
        } else {
            toMyWeb(url);
        }
    }

    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            Log.d("MainActivity", intent.resolveActivity(context.getPackageManager()).getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            finish();
        } else {
            Toast.makeText(context, "链接错误或无浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    public void toMyWeb(String url) {
        Intent intent = new Intent(context, WebViewXinsaibotiyuActivity.class);
        intent.putExtra("hide_title", true);
        intent.putExtra("url", url);
        startActivity(intent);
        finish();
    }

    private void nextUi() {
        findViewById(R.id.tiyan_layout).postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.tiyan_layout).setVisibility(View.GONE);
            }
        }, 3000);
        try {
            registerEventBus();
            ArrayList<Fragment> list = new ArrayList<>();
            list.add(new F_shouye());
            list.add(new F_fenlei());
            list.add(new F_faxian());
            list.add(new F_wode());
            vp.setAdapter(new BaseFragmentVPAdapter(getSupportFragmentManager(), list));
            String[] titles = {"首页", "分类", "发现", "我的"};
            ArrayList<CustomTabEntity> tabs = new ArrayList<>();
            tabs.add(new BaesCustomTab(titles[0], R.mipmap.select_rhome, R.mipmap.unselect_rhome));
            tabs.add(new BaesCustomTab(titles[1], R.mipmap.select_fenlei, R.mipmap.unselect_fenlei));
            tabs.add(new BaesCustomTab(titles[2], R.mipmap.select_faxian, R.mipmap.unselect_faxian));
            tabs.add(new BaesCustomTab(titles[3], R.mipmap.select_wode, R.mipmap.unselect_wode));
            tabLayout.setTabData(tabs);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    vp.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findView() {
        vp = findViewById(R.id.vp);
        tabLayout = findViewById(R.id.tab_layout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMsg eventMsg) {
        if (eventMsg.getCode() == 0 && "tab_2".equals(eventMsg.getData())) {
            tabLayout.setCurrentTab(1);
            vp.setCurrentItem(1);
        }
    }
}
