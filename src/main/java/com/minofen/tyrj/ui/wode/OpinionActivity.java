/*
 * Collects a feedback text and a contact entry. Once both are filled it shows a loading dialog for
 * 1000 ms, then clears the fields and confirms with a toast; the handler sends neither value
 * anywhere.
 */
package com.minofen.tyrj.ui.wode;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseTitleActivity;
import com.minofen.tyrj.tools.LoadDialog;

public class OpinionActivity extends BaseTitleActivity {
    private EditText edit1,edit2;
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_opinion_xinsaibotiyu;
    }

    @Override
    public void init() {
        findView();
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is checked before the contact, so with both empty only the
                // description prompt appears.
                if(edit1.getText().toString().isEmpty()) {
                    Toast.makeText(context, "请描述您的意见", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(edit2.getText().toString().isEmpty()) {
                    Toast.makeText(context, "请填写您的联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                final AlertDialog dialog = LoadDialog.show(context);
                // The delayed runnable runs on the UI thread, so it can touch the EditTexts and
                // show the toast directly.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        edit1.setText("");
                        edit2.setText("");
                        Toast.makeText(context, "我们已收到您的宝贵意见", Toast.LENGTH_SHORT).show();
                    }
                },1000);
            }
        });
    }

    private void findView() {
        edit1 = findViewById(R.id.edit_1);
        edit2 = findViewById(R.id.edit_2);
    }


    @Override
    public String getTitleText() {
        return "意见反馈";
    }
}
