// Stands in for Tencent LiteAV (com.tencent.rtmp.ui) TXCloudVideoView: the view a player renders into, here a plain FrameLayout.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private boolean logDisabled;

    public TXCloudVideoView(Context context) { super(context); }

    public TXCloudVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void disableLog(boolean disable) { logDisabled = disable; }
}
