/*
 * Turns a finished social login's profile map into a MessageEvent on the default EventBus, with
 * the gender text reduced to a code. The start, error and cancel callbacks do nothing.
 */
package com.mibelix.clipdoll.listener;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mibelix.clipdoll.model.entity.MessageEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QQUMAuthListener implements UMAuthListener {
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
        String name = map.get("name");
        String openid = map.get("openid");
        String photoUrl = map.get("iconurl");
        String gender = map.get("gender");
        String city = map.get("city");
        String province = map.get("province");
        // The first gender literal becomes "1", the second becomes "2", and any other text becomes
        // "0".
        if (gender.equals("男")) {
            gender = "1";
        } else if (gender.equals("女")) {
            gender = "2";
        } else {
            gender = "0";
        }

        // The other profile values are copied as they arrived, so a key missing from the map
        // leaves that field null. Subscribers to MessageEvent on the default EventBus receive it.
        MessageEvent event = new MessageEvent();
        event.setName(name);
        event.setOpenid(openid);
        event.setPhotoUrl(photoUrl);
        event.setGender(gender);
        event.setCity(city);
        event.setProvince(province);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {

    }
}
