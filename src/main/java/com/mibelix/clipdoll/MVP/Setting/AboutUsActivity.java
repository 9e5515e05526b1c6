/*
 * Shows an About screen whose title bar has a back button, whose version label is filled from the
 * installed package info, and whose protocol link opens a web page in WebActivity.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;

public class AboutUsActivity extends BaseActivity{
    @BindView(R.id.about_us_version_tv)
    TextView mVersionTv;

    public AboutUsActivity() {
        super(R.layout.activity_about_us);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();

        showTip("关于我们", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });
        // Starts empty so that if the package lookup throws, the label still reads "v" followed by
        // nothing instead of failing.
        String version = "";
        try {
            // Flags of 0 request only the basic PackageInfo, which already includes versionName.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mVersionTv.setText("v"+version);
    }

    @OnClick(R.id.check_protocol)
    public void onViewClicked() {
        WebActivity.start2(context, "用户协议", "https://api.example/userAgreement.html");
    }
}
