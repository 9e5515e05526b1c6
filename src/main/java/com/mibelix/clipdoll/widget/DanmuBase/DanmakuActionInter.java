/*
 * Contract for a danmaku view: poll entries, or add one built from user info.
 */
package com.mibelix.clipdoll.widget.DanmuBase;

import com.mibelix.clipdoll.model.entity.CatchDollUserInfoBean;

public interface DanmakuActionInter {
    public void pollDanmu();
    public void addDanmu(CatchDollUserInfoBean busiId);
}
