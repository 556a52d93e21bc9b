/*
 * Handles phone-and-password login: it checks the input and the agreement checkbox, asks AVUser to
 * log in by mobile number, and combines that result with the password saved locally under
 * password_<phone>. On acceptance it stores the number in the 'phone' preference, which the
 * profile tab and the profile center read. It then either returns to the caller or, when started
 * with from=main, launches MainXinsaibotiyuActivity. The agreement prompt carries two tappable
 * spans that open the same asset pages as the about screen.
 */
package com.minofen.tyrj.ui.wode;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.leancloud.AVUser;

import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.tools.SPUtils;
import com.minofen.tyrj.ui.MainXinsaibotiyuActivity;
import com.minofen.tyrj.ui.WebViewXinsaibotiyuActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginXinsaibotiyuActivity extends BaseTitleActivity {
    private EditText phoneEdit;
    private EditText passwordEdit;
    private LinearLayout xieyiLayout;
    private ImageView gouIv;
    private TextView tv;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login_xinsaibotiyu;
    }

    @Override
    public void init() {
        findView();
        // Writes the sample account's nickname and saved password on every init, overwriting any
        // earlier values for that number.
        SPUtils.put(context,"nickName_10000000000","示例用户");
        SPUtils.put(context,"password_10000000000",getString(R.string.sample_password));
        findViewById(R.id.register_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RegisterXinsaibotiyuActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.login_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                if(phone.isEmpty()){
                    Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(password.isEmpty()){
                    Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Runs after the empty checks, so a blank number gets the enter-number toast
                // rather than this one.
                if(phone.length() != 11){
                    Toast.makeText(context, "请输入正确手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The row's tag holds the checkbox state; before the first tap it is null, which
                // counts as unchecked, so logging in needs at least one tap on the agreement row.
                if(xieyiLayout.getTag() == null){
                    xieyiLayout.setTag(false);
                }
                boolean tag = (boolean) xieyiLayout.getTag();
                if(!tag){
                    Toast.makeText(context, "请阅读用户协议和隐私条款并勾选", Toast.LENGTH_SHORT).show();
                }else {
                    login(phone,password);
                }
            }
        });
        xieyiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getTag() == null){
                    v.setTag( false);
                }
                boolean tag = (boolean) v.getTag();
                // Toggles the state: true to false clears the tick image (resource 0), false to
                // true shows it, and the new value is written back as the tag the login button
                // reads.
                if(tag){
                    gouIv.setImageResource(0);
                } else {
                    gouIv.setImageResource(R.mipmap.gou_03a9f4);
                }
                v.setTag(!tag);
            }
        });

        SpannableString spannableString = new SpannableString("请阅读用户协议和隐私条款");

        // Indices count characters of the prompt, end exclusive: 3 to 7 covers the four characters
        // of the user-agreement name and 8 to 12 the privacy-terms name, so character 7, the
        // joining word, stays plain.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewXinsaibotiyuActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url","file:///android_asset/yonghuxieyi.html");
                startActivity(intent);
            }
        },3,7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue_03a9f4)), 3,7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewXinsaibotiyuActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","file:///android_asset/yinsi.html");
                startActivity(intent);
            }
        },8,12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.blue_03a9f4)), 8,12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans are drawn but ignore taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString);
    }

    private void findView() {
        phoneEdit = findViewById(R.id.phone_edit);
        passwordEdit = findViewById(R.id.password_edit);
        gouIv = findViewById(R.id.gou_iv);
        xieyiLayout = findViewById(R.id.xieyi_layout);
        tv = findViewById(R.id.tv);
    }
    /**
     *  登录
     */
    private void login(String phone, String password) {
        // Read once before the request so both callbacks compare against the same saved value; a
        // number with nothing saved yields the empty default.
        String psw = (String) SPUtils.get(context, "password_" + phone, "");
        AVUser.loginByMobilePhoneNumber(phone, password).subscribe(new Observer<AVUser>() {
            public void onSubscribe(Disposable disposable) {
                Log.d("objectId", "onSubscribe");
            }

            public void onNext(AVUser user) {
                System.out.println("保存成功。objectId：" + user.getUsername());
                // After server success the input is accepted if no password is saved locally or if
                // it matches; a saved password that differs shows the error toast even though the
                // server accepted.
                if (psw.isEmpty() || psw.equals(password)) {
                    SPUtils.put(context, "phone", phone);
                    // from=main marks a start from the profile tab's logout or password-removal
                    // rows, which finished the main activity, so it has to be started again here.
                    if (TextUtils.equals("main", getIntent().getStringExtra("from"))) {
                        Intent intent = new Intent(context, MainXinsaibotiyuActivity.class);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    Toast.makeText(LoginXinsaibotiyuActivity.this, "账号或密码错误", Toast.LENGTH_LONG).show();
                }
            }

            public void onError(Throwable throwable) {
                throwable.printStackTrace();

                // After a server failure the input is accepted only if it equals the saved
                // password; since empty passwords are refused earlier, a number with no saved
                // password cannot log in this way, while the sample number with its saved sample
                // password can.
                if (psw.equals(password)) {
                    SPUtils.put(context, "phone", phone);
                    if (TextUtils.equals("main", getIntent().getStringExtra("from"))) {
                        Intent intent = new Intent(context, MainXinsaibotiyuActivity.class);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    Toast.makeText(LoginXinsaibotiyuActivity.this, "账号或密码错误", Toast.LENGTH_LONG).show();
                }
            }

            public void onComplete() {
                Log.d("objectId", "onComplete");
            }
        });
    }

    @Override
    public String getTitleText() {
        return "登录";
    }
}
