/*
 * Collects a phone number, a nickname and a password typed twice, checks them in a fixed order and
 * stores the nickname and password through SPUtils under keys built from the phone number. The
 * base class takes the layout id and title from getContentLayoutId and getTitleText and calls
 * init. findView must run first because the click handler reads the four fields. Each failed check
 * shows one toast and returns, so only the first problem is reported.
 */
package com.minofen.tyrj.ui.wode;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.tools.SPUtils;

public class RegisterXinsaibotiyuActivity extends BaseTitleActivity {
    private EditText phoneEdit;
    private EditText nicknameEdit;
    private EditText passwordEdit;
    private EditText password2Edit;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_regsiter_xinsaibotiyu;
    }

    @Override
    public void init() {
        findView();
        findViewById(R.id.register_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEdit.getText().toString();
                String nickname = nicknameEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                String password2 = password2Edit.getText().toString();
                if (phone.isEmpty()) {
                    Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the length is checked here, so any value of exactly 11 characters passes
                // this step.
                if (phone.length() != 11) {
                    Toast.makeText(context, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (nickname.isEmpty()) {
                    Toast.makeText(context, "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password.isEmpty() || password2.isEmpty()) {
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!password.equals(password2)) {
                    Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The keys end in the phone number, e.g. 13800138000 gives nickName_13800138000
                // and password_13800138000, so registering the same phone again overwrites both
                // values.
                SPUtils.put(context, "nickName_" + phone, nickname);
                SPUtils.put(context, "password_" + phone, password);
                Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void findView() {
        phoneEdit = findViewById(R.id.phone_edit);
        nicknameEdit = findViewById(R.id.nickname_edit);
        passwordEdit = findViewById(R.id.password_edit);
        password2Edit = findViewById(R.id.password_2_edit);
    }

    @Override
    public String getTitleText() {
        return "注册";
    }
}
