/*
 * Callbacks between danmaku lanes and their scheduler: queue an entry, or report that a lane is
 * free.
 */
package com.mibelix.clipdoll.widget.DanmuBase;

import com.mibelix.clipdoll.model.entity.CatchDollUserInfoBean;

public interface DanmakuAction {
    void addDanmaku(CatchDollUserInfoBean user);
    void onChannelFree();
}
