// Stands in for Tencent LiteAV (com.tencent.rtmp) TXLivePlayConfig: the player's cache settings in seconds.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    boolean autoAdjustCacheTime = true;
    float cacheTime = 5f;
    float maxAutoAdjustCacheTime = 5f;
    float minAutoAdjustCacheTime = 1f;

    public void setAutoAdjustCacheTime(boolean autoAdjust) { autoAdjustCacheTime = autoAdjust; }

    public void setCacheTime(float seconds) { cacheTime = seconds; }

    public void setMaxAutoAdjustCacheTime(float seconds) { maxAutoAdjustCacheTime = seconds; }

    public void setMinAutoAdjustCacheTime(float seconds) { minAutoAdjustCacheTime = seconds; }
}
