/*
 * Gives activities a shared title layout. initView finds the content container and the title text,
 * and sets the back button to call onFinish and then finish. It then inflates the subclass's
 * content layout into the container, calls init, and sets the title last.
 */
package com.minofen.tyrj.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minofen.tyrj.R;

public abstract class BaseTitleActivity extends BaseActivity {

    public abstract String getTitleText();

    public abstract int getContentLayoutId();

    public abstract void init();

    public void onFinish() {
    }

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
                onFinish();
                BaseTitleActivity.this.finish();
            }
        });
        int contentLayoutId = getContentLayoutId();
        if (contentLayoutId != 0) {
            // The view is inflated against the container to get its layout params but is not
            // attached, so addContent adds it exactly once. A layout id of 0 skips this step.
            View view = LayoutInflater.from(BaseTitleActivity.this).inflate(contentLayoutId, layout, false);
            addContent(view);
        }
        // init runs after content is added, so it can find content views. The title is set
        // afterwards, so getTitleText may rely on state set in init.
        init();
        titleTv.setText(getTitleText());
    }

    public final void addContent(View view) {
        layout.addView(view);
    }
}
