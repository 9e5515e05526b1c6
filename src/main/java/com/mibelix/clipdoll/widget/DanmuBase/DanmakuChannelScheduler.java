/*
 * Queues user entries and hands each one to a DanmakuChannel whose occupied flag is false,
 * checking channels in the order they were added. dispatch runs whenever an entry is added or a
 * channel reports it is free.
 */
package com.mibelix.clipdoll.widget.DanmuBase;

import com.mibelix.clipdoll.model.entity.CatchDollUserInfoBean;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class DanmakuChannelScheduler implements DanmakuAction {

    public List<DanmakuChannel> channels = new LinkedList<>();
    public Queue<CatchDollUserInfoBean> pendingUsers = new LinkedList<>();

    @Override
    public void addDanmaku(CatchDollUserInfoBean user) {
        pendingUsers.add(user);
        dispatch();
    }

    @Override
    public void onChannelFree() {
        dispatch();
    }

    public void addChannel(DanmakuChannel channel) {
        channels.add(channel);
    }

    public void dispatch() {
        for (int i = 0; i < channels.size(); i++) {
            // Each free channel takes at most one entry per pass, e.g. three queued entries and
            // two free channels leave one queued until onChannelFree.
            if (!channels.get(i).occupied && pendingUsers.size() > 0) {
                CatchDollUserInfoBean user = pendingUsers.poll();
                channels.get(i).showDanmaku(user);
            }
        }
    }
}
