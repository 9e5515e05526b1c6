// Stands in for Tencent LiteAV (com.tencent.rtmp) TXLivePlayer: draws nothing, reports play events 2004 and 2003 to the listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXLivePlayConfig config = new TXLivePlayConfig();
    private TXCloudVideoView playerView;
    private int renderMode;
    private boolean autoPlay = true;
    private boolean started;
    private boolean begun;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) { this.listener = listener; }

    public void setConfig(TXLivePlayConfig config) { this.config = config; }

    public void setRenderMode(int mode) { renderMode = mode; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public void setPlayerView(TXCloudVideoView view) { playerView = view; }

    /**
     * The URL and play type are checked only for being empty: nothing connects or decodes, and the
     * config, render mode and view are stored but not used.
     */
    public int startPlay(String playUrl, int playType) {
        if (TextUtils.isEmpty(playUrl)) return -1;
        started = true;
        if (autoPlay) begin();
        return 0;
    }

    public void pause() {
        handler.removeCallbacksAndMessages(null);
        begun = false;
    }

    public void resume() {
        if (started && !begun) begin();
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        started = false;
        begun = false;
        return 0;
    }

    private void begin() {
        begun = true;
        report(2004, "视频播放开始");
        report(2003, "渲染首个视频数据包(IDR)");
    }

    private void report(final int event, String message) {
        final Bundle param = new Bundle();
        param.putString("EVT_MSG", message);
        handler.post(() -> {
            if (listener != null) listener.onPlayEvent(event, param);
        });
    }
}
