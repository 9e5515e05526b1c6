package com.mibelix.clipdoll.widget.DanmuBase;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The machine room's lane; it behaves like the home page lane and is fed by
 * DanmakuChannelScheduler.
 */
public class DanmakuChannel extends HomeDanmakuChannel {

    public DanmakuChannel(Context context) {
        super(context);
    }

    public DanmakuChannel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
