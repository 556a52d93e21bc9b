/*
 * Shows the about screen: the version name from SystemUtils, an email row that copies its text to
 * the clipboard, and two rows that open WebViewXinsaibotiyuActivity on bundled HTML assets for the
 * privacy policy and the user agreement.
 */
package com.minofen.tyrj.ui.wode;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.tools.SystemUtils;
import com.minofen.tyrj.ui.WebViewXinsaibotiyuActivity;

public class AboutXinsaibotiyuActivity extends BaseTitleActivity {
    private TextView emailTv;
    private TextView versionTv;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_about_xinsaibotiyu;
    }

    @Override
    public void init() {
        // Must run first, because the handlers and the version line below read emailTv or
        // versionTv, which stay null until findView binds them.
        findView();
        versionTv.setText(SystemUtils.getVersionName(this));
        findViewById(R.id.email_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever text the layout puts in email_tv, so changing the address means
                // editing the layout, not this code.
                SystemUtils.copy(context,emailTv.getText().toString());
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.yinsi_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewXinsaibotiyuActivity.class);
                // The title and url extras are the same keys the login screen passes to
                // WebViewXinsaibotiyuActivity; the url points into the app's assets folder.
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","file:///android_asset/yinsi.html");
                startActivity(intent);
            }
        });
        findViewById(R.id.about_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewXinsaibotiyuActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url","file:///android_asset/yonghuxieyi.html");
                startActivity(intent);
            }
        });
    }


    private void findView() {
        emailTv = findViewById(R.id.email_tv);
        versionTv = findViewById(R.id.version_tv);
    }

    @Override
    public String getTitleText() {
        return "关于我们";
    }
}
