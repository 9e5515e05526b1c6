package com.mibelix.clipdoll.MVP.Setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;

/**
 * Shows one web page (game, article, agreement) under a title bar with a back button.
 */
public class WebActivity extends BaseActivity {

    public WebActivity() {
        super(R.layout.activity_web);
    }

    public static void start2(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        showTip(getIntent().getStringExtra("title"), R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });
        WebView webView = (WebView) findViewById(R.id.web_view);
        // The H5 games need JavaScript, and links stay inside this screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
