/*
 * Nickname editor that returns the entered text to its caller. Save rejects an empty field with a
 * toast; otherwise it finishes with result code 2 and the name in the "data" extra, which
 * PersonalDataActivity reads for request 2.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.widget.ClearEditText;
import com.mibelix.common.util.ToastUtil;

public class PersonalNameActivity extends BaseActivity {

    @BindView(R.id.personal_name_et)
    ClearEditText mPersonalNameEt;

    public PersonalNameActivity() {
        super(R.layout.activity_personal_name);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        showTip("修改昵称", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });
    }

    @OnClick(R.id.personal_save_btn)
    public void onViewClicked() {
        String name = mPersonalNameEt.getText().toString();
        // Whitespace-only names pass, since TextUtils.isEmpty checks only for null or zero length.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("昵称不能为空");
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", name);
            setResult(2, intent);
            finishSlideOut();
        }
    }
}
