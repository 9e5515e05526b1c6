package com.mibelix.clipdoll.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mibelix.clipdoll.databinding.FragmentDollDetailBinding;

/**
 * Room tab "娃娃详情": the detail page of the room's doll, loaded once setRoomId gives the id.
 */
public class DollDetailFragment extends Fragment {
    private WebView webView;
    private int roomId;

    public static DollDetailFragment newInstance() {
        return new DollDetailFragment();
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
        loadDetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDollDetailBinding binding = FragmentDollDetailBinding.inflate(inflater, container, false);
        webView = binding.dollDetailWeb;
        webView.setWebViewClient(new WebViewClient());
        loadDetail();
        return binding.getRoot();
    }

    // The id may arrive before or after the view exists, so both paths call this.
    private void loadDetail() {
        if (webView != null && roomId != 0) {
            webView.loadUrl("https://api.example/webview/#/" + "skuPage" + "?id=" + roomId);
        }
    }
}
