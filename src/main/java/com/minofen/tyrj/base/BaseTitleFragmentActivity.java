/*
 * Uses the same title layout for fragment-hosting activities, but has no content-layout hook.
 * Subclasses add their content during init through either addContent overload. The back button
 * only finishes the activity.
 */
package com.minofen.tyrj.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minofen.tyrj.R;

public abstract class BaseTitleFragmentActivity extends BaseFragmentActivity {

    public abstract String getTitleText();

    public abstract void init();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_title_xinsaibotiyu;
    }

    public LinearLayout layout;
    public TextView titleTv;

    @Override
    public final void initView() {
        layout = findViewById(R.id.layout);
        titleTv = findViewById(R.id.title_tv);
        findViewById(R.id.black_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseTitleFragmentActivity.this.finish();
            }
        });
        init();
        titleTv.setText(getTitleText());
    }

    public final void addContent(View view) {
        layout.addView(view);
    }

    public final void addContent(int layoutId) {
        // The view is inflated against the container to get its layout params but is not attached,
        // so addContent attaches it exactly once.
        View view = LayoutInflater.from(BaseTitleFragmentActivity.this).inflate(layoutId, layout, false);
        addContent(view);
    }

}
