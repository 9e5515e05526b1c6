/*
 * Queues user entries in FIFO order and hands each one to the first HomeDanmakuChannel that is not
 * occupied, in the order channels were added. dispatch runs when an entry is added and when a lane
 * reports itself free, so entries wait until a lane opens.
 */
package com.mibelix.clipdoll.widget.DanmuBase;

import com.mibelix.clipdoll.model.entity.CatchDollUserInfoBean;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class HomeDanmakuScheduler implements DanmakuAction {

    public List<HomeDanmakuChannel> channels = new LinkedList<>();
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

    public void addChannel(HomeDanmakuChannel channel) {
        channels.add(channel);
    }

    public void dispatch() {
        for (int i = 0; i < channels.size(); i++) {
            // The size check comes before poll, so a pass stops assigning entries once the queue
            // is empty, even if more lanes are free.
            if (!channels.get(i).occupied && pendingUsers.size() > 0) {
                CatchDollUserInfoBean user = pendingUsers.poll();
                channels.get(i).showDanmaku(user);
            }
        }
    }
}
