/*
 * Base for fragments that inflate a subclass-chosen layout and then call the subclass's initView.
 * A hand-built view can be supplied instead when no layout id is given. The inflated root is kept
 * so findViewById searches inside it. EventBus registration is opt-in and is undone in onDestroy.
 */
package com.minofen.tyrj.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutId();

    public View getContentView(){
        return null;
    }


    public Activity context;
    private View view;

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        int layoutId = getLayoutId();
        // A layout id of 0 returns getContentView() instead. In that case initView is skipped and
        // the stored root stays null.
        if (layoutId == 0) {
            return getContentView();
        }
        view = inflater.inflate(getLayoutId(), container, false);
        // Runs after the root is stored, so findViewById calls inside initView can find views.
        initView();
        return view;
    }

    public <T extends View> T findViewById(int id) {
        // There is no root before inflation, or when the layout id is 0, so every lookup returns
        // null.
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    public void log(String tag, String msg) {
    }

    public void log(String msg) {
        log(null, msg);
    }

    public void log(int msg) {
        log(null, String.valueOf(msg));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, which pairs with registerEventBus and allows that call
        // to be skipped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //需要时手动调用注册EventBus
    public void registerEventBus(){
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
