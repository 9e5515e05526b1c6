/*
 * Android service that opens a WebSocket for catch-doll messages and relays user-info updates to
 * the rest of the app. Each start command closes any existing client, looks up the SESSION cookie
 * in ClipDollApplication.cookieCache and, only if it finds one, connects with that cookie as the
 * token query parameter. Incoming text is parsed with Gson to read its type. Type 3 messages are
 * parsed again as CatchDollUserInfoBean and posted on RxBus, and other types are ignored.
 * onDestroy closes the client, and binding is refused, so the service works only when started.
 */
package com.mibelix.clipdoll.model.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.util.LogUtil;
import com.mibelix.clipdoll.util.RxBus;
import com.mibelix.clipdoll.model.entity.CatchDollUserInfoBean;
import com.mibelix.clipdoll.model.entity.SocketTypeEntity;

import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.Cookie;

/**
 * 用 SESSION cookie 连接抓娃娃消息的 WebSocket
 */
public class CatchDollService extends Service {
    private static final String TAG = "CatchDollService";
    /**
     * The single live connection, kept so that reconnecting and onDestroy can close it. It stays
     * null when no SESSION cookie was found or the URI failed to parse.
     */
    org.java_websocket.client.WebSocketClient mClient;

    @Override
    public IBinder onBind(Intent intent) {
        // Throwing here makes any bindService attempt fail, so the service can only be driven
        // through start commands.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand: ");
        // Every start command reconnects, even if a connection is already open.
        webSocketConnect();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        if (mClient != null) {
            mClient.close();
            mClient = null;
        }
        super.onDestroy();
    }

    public void webSocketConnect() {
        // Closing the previous client before replacing it keeps at most one socket per service
        // instance.
        if (mClient != null) {
            mClient.close();
            mClient = null;
        }

        String cookie = "";
        // Every cookie name is logged. If several cookies are named SESSION, the last one in the
        // cache wins.
        for (Cookie cookie1 : ClipDollApplication.cookieCache) {
            LogUtil.e(cookie1.name());
            if ("SESSION".equals(cookie1.name())) {
                cookie = cookie1.value();
                LogUtil.e("SESSION=***");
            }
        }
        // With no SESSION value nothing connects and mClient stays null, since it was cleared
        // above.
        if (!TextUtils.isEmpty(cookie)) {
            String connectUrl = "wss://api1.game-server.example/socket/grab_message?token=" + cookie;
            try {
                mClient = new org.java_websocket.client.WebSocketClient(new URI(ClipDollApplication.serverUrl(connectUrl))) {
                    @Override
                    public void onOpen(org.java_websocket.handshake.ServerHandshake handshakedata) {
                        LogUtil.e("CatchDollService onOpen" + handshakedata.getHttpStatusMessage());
                    }

                    @Override
                    public void onMessage(String message) {
                        LogUtil.e("CatchDollService onMessage" + message);
                        dealMessage(message);
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        LogUtil.e("CatchDollService onClose" + reason + "code = " + code + "  remote = " + remote);
                    }

                    @Override
                    public void onError(Exception ex) {
                        LogUtil.e("CatchDollService onError" + ex.getMessage());
                    }
                };
                // Java-WebSocket's connect() returns immediately and runs the callbacks below on
                // its own thread, so dealMessage is not called on the main thread.
                mClient.connect();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    private void dealMessage(String message) {
        // First pass: the text is parsed only to read its numeric type field.
        SocketTypeEntity socketTypeEntity = new Gson().fromJson(message, SocketTypeEntity.class);
        // Only type 3 is handled; messages of any other type are dropped without further parsing.
        if (socketTypeEntity.getType() == 3) {
            try {
                CatchDollUserInfoBean catchDollUserInfoBean = new Gson().fromJson(message, CatchDollUserInfoBean.class);
                // RxBus subscribers receive the parsed bean. If the second parse fails, the error
                // is logged and the message is dropped.
                RxBus.getDefault().post(catchDollUserInfoBean);
            } catch (Exception e) {
                LogUtil.e("CatchDollService onError" + e.getMessage());
            }
        }
    }
}
