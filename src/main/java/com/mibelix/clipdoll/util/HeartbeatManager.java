/*
 * Runs the readings on the given Handler's thread. start posts the beat after the delay, and each
 * beat posts itself again after the period until stop removes it. Delay and period are 0 unless
 * set, so set them before start.
 */
package com.mibelix.clipdoll.util;

import android.content.Context;
import android.os.Handler;

/**
 * After the delay and then every period, sends the listener's reading to the handler as
 * message 101010.
 */
public class HeartbeatManager {
    private final Handler handler;
    private final HeartbeatListener listener;
    private int delay, period;
    /**
     * The Runnable reschedules itself, so one start keeps it going. Calling start twice creates
     * two chains, and stop removes both because they share this Runnable.
     */
    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            handler.obtainMessage(101010, listener.onHeartbeat()).sendToTarget();
            handler.postDelayed(this, period);
        }
    };

    public HeartbeatManager(Context context, HeartbeatListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    public HeartbeatManager setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public HeartbeatManager setPeriod(int period) {
        this.period = period;
        return this;
    }

    public void start() {
        handler.postDelayed(beat, delay);
    }

    /**
     * Removes pending beats only; a message already sent still reaches the handler.
     */
    public void stop() {
        handler.removeCallbacks(beat);
    }
}
