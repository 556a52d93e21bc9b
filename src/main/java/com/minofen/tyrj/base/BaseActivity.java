package com.minofen.tyrj.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Sets the layout from getLayoutId, then calls initView; context is this activity.
 */
public abstract class BaseActivity extends Activity {

    public Activity context;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        initView();
    }
}
