/*
 * Builds the profile tab: it binds rows for cache clearing, a version check, feedback, dialing,
 * the about page, logout and password removal, then fills the user name and cache size from
 * SharedPreferences through initData. The logged-in account is the 'phone' preference, and an
 * empty value means signed out; the per-user keys used here are that number with a nickName_ or
 * password_ prefix. initData runs in initView and again in each onResume, so the name, the
 * avatar's click target and the cache size follow changes made on the login or profile screens.
 */
package com.minofen.tyrj.ui.wode;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.tools.DataCleanManager;
import com.minofen.tyrj.tools.LoadDialog;
import com.minofen.tyrj.tools.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class F_wode extends BaseFragment {
    private TextView cacheTv;
    private TextView userNameTv;
    private CircleImageView photoIv;
    private View.OnClickListener onClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.f_wode_layout;
    }

    @Override
    public void initView() {
        findView();
        findViewById(R.id.cache_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes right after clearing so cacheTv shows the new total at once.
                DataCleanManager.clearAllCache(getContext());
                initData();
            }
        });
        findViewById(R.id.version_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog dialog = LoadDialog.show(getContext());
                // Posting on the clicked view runs the runnable on the UI thread after 1500 ms;
                // the dialog then closes and the up-to-date toast shows, with no version lookup in
                // between.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(getContext(), "已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }, 1500);
            }
        });
        findViewById(R.id.opinion_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OpinionActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.phone_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "10000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        findViewById(R.id.about_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AboutXinsaibotiyuActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.out_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs out by finishing the host activity and blanking 'phone', then opens login
                // with from=main so that a successful login starts MainXinsaibotiyuActivity again
                // instead of just closing.
                getActivity().finish();
                SPUtils.put(context,"phone","");
                Intent intent = new Intent(context, LoginXinsaibotiyuActivity.class);
                intent.putExtra("from","main");
                startActivity(intent);
            }
        });
        findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                // Deletes only the saved password of the current number; 'phone' and the nickname
                // are kept, and with no saved password the login screen's onNext accepts this
                // number on server success alone.
                String phone = (String) SPUtils.get(context, "phone", "");
                SPUtils.remove(context,"password_"+phone);
                Intent intent = new Intent(context, LoginXinsaibotiyuActivity.class);
                intent.putExtra("from","main");
                startActivity(intent);
            }
        });
        initData();
    }


    private void initData() {
        try {
            String phone = (String) SPUtils.get(getContext(), "phone", "");
            // An empty 'phone', whether the key is missing or logout blanked it, means signed out:
            // the name slot becomes a login prompt, and tapping it opens login without the from
            // extra, so that screen just closes after success and onResume refreshes this tab.
            if(phone.isEmpty()){
                userNameTv.setText("登录/注册");
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 登录
                        Intent intent = new Intent(getContext(), LoginXinsaibotiyuActivity.class);
                        startActivity(intent);
                    }
                };
            }else {
                String nickName = (String) SPUtils.get(getContext(), "nickName_" + phone, "");
                userNameTv.setText(nickName);
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), PersonCenterActivity.class);
                        startActivity(intent);
                    }
                };
            }
            // Done after the listener is chosen, so a failure computing the cache size is caught
            // without leaving onClickListener unset.
            cacheTv.setText(DataCleanManager.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        photoIv.setOnClickListener(onClickListener);
        userNameTv.setOnClickListener(onClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void findView() {
        cacheTv = findViewById(R.id.cache_tv);
        userNameTv = findViewById(R.id.login_tv);
        photoIv = findViewById(R.id.photo_iv);
    }
}
