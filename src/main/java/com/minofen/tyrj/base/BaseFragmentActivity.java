/*
 * Base for fragment activities: onCreate sets context, inflates the subclass's layout, then calls
 * initView, so initView can rely on the views existing. EventBus registration is opt-in through
 * registerEventBus and undone in onDestroy.
 */
package com.minofen.tyrj.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the layout from getLayoutId, then calls initView; context is this activity.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    public FragmentActivity context;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for activities that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //需要时手动调用注册EventBus
    public void registerEventBus() {
        // The guard makes repeated calls harmless, since EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
