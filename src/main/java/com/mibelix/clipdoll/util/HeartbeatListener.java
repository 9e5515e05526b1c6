/*
 * Each call returns the device-wide bytes received since the previous call, as whole KB per
 * second.
 */
package com.mibelix.clipdoll.util;

import android.net.TrafficStats;

/**
 * Measures the download speed since the previous beat.
 */
public class HeartbeatListener {
    private long lastBytes = -1, lastTime;

    public String onHeartbeat() {
        // Clamps the -1 that TrafficStats returns on unsupported devices to 0.
        long bytes = Math.max(TrafficStats.getTotalRxBytes(), 0), now = System.currentTimeMillis();
        // The first call, or two calls within the same millisecond, give 0. Otherwise, for
        // example, 2,048,000 bytes over 1000 ms gives 2000 kb/s.
        long speed = lastBytes < 0 || now == lastTime ? 0 : (bytes - lastBytes) * 1000 / (now - lastTime) / 1024;
        lastBytes = bytes;
        lastTime = now;
        return speed + "kb/s";
    }
}
