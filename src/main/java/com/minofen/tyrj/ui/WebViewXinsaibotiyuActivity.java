package com.minofen.tyrj.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseActivity;
import com.minofen.tyrj.http.Http;
import com.minofen.tyrj.http.OnDownloadListener;
import com.minofen.tyrj.tools.LoadDialog;
import com.rCode.tools.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebViewXinsaibotiyuActivity extends BaseActivity {

    private String url;
    private String title;
    private TextView title_tv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view_xinsaibotiyu;
    }

    @Override
    public void initView() {
        boolean hide_title = getIntent().getBooleanExtra("hide_title", false);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (hide_title) {
            findViewById(R.id.title_layotu).setVisibility(View.GONE);
        }
        title_tv = findViewById(R.id.title_tv);
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        final AlertDialog dialog = LoadDialog.show(context, "加载中...");
        WebView webview = findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webview.addJavascriptInterface(this, "android");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (view.getProgress() == 100) {
                    view.loadUrl(String.format("javascript:getAppName('%s');", getString(R.string.app_name)));
                    dialog.dismiss();
                    if (TextUtils.isEmpty(title)) {
                        if (!TextUtils.isEmpty(view.getTitle())) {
                            title_tv.setText(view.getTitle());
                        }
                    }
                }
            }
        });
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                final int[] progress = new int[1];
                final AlertDialog dialog = LoadDialog.show(context, "正在下载(0/100)");
                TextView text_tv = dialog.findViewById(R.id.text_tv);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (isFinishing()) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progress[0] == -1) {
                                    Toast.makeText(WebViewXinsaibotiyuActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                                } else if (progress[0] < 100) {
                                    Toast.makeText(WebViewXinsaibotiyuActivity.this, "正在后台下载", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                String fileName = String.format("web_view_%s.apk", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                Http.download(url, context.getExternalFilesDir("cache").getAbsolutePath(), fileName, new OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(final File file) {
                        if (isFinishing()) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                text_tv.setText(String.format("正在下载(%d/100)", 100));
                                dialog.dismiss();
                                AppUtils.install(context, file);
                            }
                        });
                    }

                    @Override
                    public void onDownloading(final int value) {
                        if (isFinishing()) {
                            return;
                        }
                        progress[0] = value;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                text_tv.setText(String.format("正在下载(%d/100)", value));
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        e.printStackTrace();
                        if (isFinishing()) {
                            return;
                        }
                        progress[0] = -1;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }
        });
        webview.loadUrl(url);
    }

}
