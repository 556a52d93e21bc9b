/*
 * Shows and edits the local profile of the logged-in number: initData reads 'phone' and the
 * nickName_, sex_ and qianming_ keys suffixed with it. Each edit writes one key and calls initData
 * again to refresh the labels. Logging out removes only 'phone', while deleting the user removes
 * 'phone' and all four per-number keys; the code here makes no network call.
 */
package com.minofen.tyrj.ui.wode;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.tools.SPUtils;

public class PersonCenterActivity extends BaseTitleActivity {
    private TextView phoneTv;
    private TextView nicknameTv;
    private TextView sexTv;
    private TextView qianmingTv;
    /**
     * Set by initData from the 'phone' preference; the handlers build their keys from this copy,
     * so they act on the number read at the last refresh.
     */
    private String phone;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_person_center_xinsaibotiyu;
    }

    @Override
    public void init() {
        findView();
        initData();
        findViewById(R.id.out_login_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the login key goes; the nickname, password and profile fields stay stored
                // under this number.
                SPUtils.remove(context,"phone");
                finish();
            }
        });
        findViewById(R.id.delete_user_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing 'phone' first does not affect the removals below, because they use the
                // field read earlier, not a new preference lookup.
                SPUtils.remove(context,"phone");
                SPUtils.remove(context,"nickName_"+phone);
                SPUtils.remove(context,"password_"+phone);
                SPUtils.remove(context,"sex_"+phone);
                SPUtils.remove(context,"qianming_"+phone);
                finish();
            }
        });
        findViewById(R.id.sex_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
                dialog.show();
                // Comes after show(), and the dialog's findViewById calls follow it, because the
                // sex options are not in the dialog's view tree before this call.
                dialog.setContentView(R.layout.dialog_sex_xinsaibotiyu);
                dialog.findViewById(R.id.boy_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored value is the display text itself, so initData shows it as is.
                        SPUtils.put(context, "sex_"+phone, "男");
                        dialog.dismiss();
                        initData();
                    }
                });
                dialog.findViewById(R.id.girl_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils.put(context, "sex_"+phone, "女");
                        dialog.dismiss();
                        initData();
                    }
                });
            }
        });

        findViewById(R.id.qianming_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
                dialog.show();
                // Let the dialog's EditText take focus and show the soft keyboard
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.setContentView(R.layout.dialog_qianming_xinsaibotiyu);
                final EditText editText = dialog.findViewById(R.id.edit);
                dialog.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saving empty text stores an empty string, which initData shows as the
                        // not-filled placeholder, the same as a signature never set.
                        String s = editText.getText().toString();
                        SPUtils.put(context, "qianming_"+phone, s);
                        dialog.dismiss();
                        initData();
                    }
                });
            }
        });
    }
    private void initData() {
        phone = (String) SPUtils.get(context, "phone", "");
        phoneTv.setText(phone);
        String nickname = (String) SPUtils.get(context, "nickName_"+phone, "");
        nicknameTv.setText(nickname);
        String sex = (String) SPUtils.get(context, "sex_"+phone, "");
        // Empty means never set, so it gets the same placeholder as the signature.
        if(sex.isEmpty()) {
            sexTv.setText("未填写");
        } else {
            sexTv.setText(sex);
        }
        String qianming = (String) SPUtils.get(context, "qianming_"+phone, "");
        if(qianming.isEmpty()) {
            qianmingTv.setText("未填写");
        } else {
            qianmingTv.setText(qianming);
        }
    }

    private void findView() {
        phoneTv = findViewById(R.id.phone_tv);
        nicknameTv = findViewById(R.id.nickname_tv);
        sexTv = findViewById(R.id.sex_tv);
        qianmingTv = findViewById(R.id.qianming_tv);
    }

    @Override
    public String getTitleText() {
        return "个人中心";
    }
}
