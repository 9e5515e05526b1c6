package com.mibelix.clipdoll.MVP.Setting;

import android.view.View;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.util.ShareHelper;
import com.mibelix.clipdoll.util.SpUtils;

/**
 * The campaign card page opened from the room's share icon. Extra "share" (the room takes part
 * in the sharing campaign) shows the button that shares the invite link to WeChat moments.
 */
public class CardDetailActivity extends BaseActivity {

    public CardDetailActivity() {
        super(R.layout.activity_card_detail);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        showTip("卡片详情", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });
        View shareButton = findViewById(R.id.card_share_btn);
        shareButton.setVisibility(getIntent().getBooleanExtra("share", false) ? View.VISIBLE : View.GONE);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareHelper().shareToWxSpace(CardDetailActivity.this,
                        WXAPIFactory.createWXAPI(CardDetailActivity.this, "YOUR_WECHAT_APP_ID", false),
                        "https://share.example/doll/share.html?" + SpUtils.getString("myInviteCode"),
                        getString(R.string.share_title), getString(R.string.share_thumb));
            }
        });
    }
}
