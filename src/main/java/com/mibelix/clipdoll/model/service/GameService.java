/*
 * Android service that joins a rock-paper-scissors game room over a WebSocket. It authenticates
 * with the SESSION cookie and passes room and user values read from SpUtils as query parameters.
 * When the socket opens, a one-shot 7-second timer asks the server to add a robot unless a type 5
 * message has arrived by then, which the stflag check detects. Only the first type 5 message is
 * posted on RxBus as GameDataEntity, while types 6, 7 and 8 are each posted as GameMsgEntity.
 * Socket errors set the errorsoket preference to yes, and onClose uses that preference together
 * with the close code to decide whether to upload the game delay log.
 */
package com.mibelix.clipdoll.model.service;

import io.reactivex.disposables.Disposable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.util.LogUtil;
import com.mibelix.clipdoll.util.RxBus;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.util.UploadGameDelayLogUtils;
import com.mibelix.clipdoll.model.entity.GameDataEntity;
import com.mibelix.clipdoll.model.entity.GameMsgEntity;
import com.mibelix.clipdoll.model.entity.SocketGameEntity;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Cookie;

/**
 * 用 SESSION cookie 和本地保存的房间、用户信息连接猜拳游戏的 WebSocket
 */
public class GameService extends Service {
    private static final String TAG = "GameService";
    /**
     * Static and public, so other classes can reach the current game socket. Each successful
     * webSocketConnect overwrites it.
     */
    public static org.java_websocket.client.WebSocketClient mClient1;
    /**
     * Starts at 0 and becomes 1 when the first type 5 message is handled. It is never reset, so
     * later type 5 messages in this service instance are ignored, even on a new connection.
     */
    private int flag = 0;
    /**
     * Set to 1 only after the type 5 game data has been posted. The robot timer reads it to decide
     * whether a robot is still needed.
     */
    public int stflag = 0;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command opens a new connection without closing the one held in mClient1.
        webSocketConnect();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Only logs. The socket in mClient1 is not closed here, so it remains reachable through
        // the static field.
        Log.i(TAG, "onDestroy: ");
        super.onDestroy();
    }

    public void webSocketConnect() {
        String cookie = "";
        for (Cookie cookie1 : ClipDollApplication.cookieCache) {
            LogUtil.e(cookie1.name());
            if ("SESSION".equals(cookie1.name())) {
                cookie = cookie1.value();
                LogUtil.e("SESSION=***");
            }
        }
        // Without a SESSION cookie, no room values are read and no connection is attempted.
        if (!TextUtils.isEmpty(cookie)) {
            String roomId = SpUtils.getString("roomId");
            String gameRoomTypeEnum = SpUtils.getString("gameRoomTypeEnum");
            String HardUrl = SpUtils.getString("HardUrl");
            String NickName = SpUtils.getString("NickName");
            int Id = SpUtils.getInt("Id");
            int Bpswin = SpUtils.getInt("Bpswin");
            String Id1 = HardUrl.substring(HardUrl.lastIndexOf("/") + 1);
            try {
                // URLEncoder uses form encoding, so a nickname of "A B" becomes "A+B" and the "/"
                // in an icon URL becomes %2F. Because utf-8 is always supported, the catch is not
                // expected to run.
                NickName = URLEncoder.encode(NickName, "utf-8");
                HardUrl = URLEncoder.encode(HardUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The nickname and icon URL are encoded above. The other stored values are appended as read.
            String connectUrl = "wss://api1.game-server.example/socket/game_rps?token=" + cookie + "&roomId=" + roomId + "&gameRoomTypeEnum=" + gameRoomTypeEnum + "&userIcon=" + HardUrl + "&userNickname=" + NickName + "&gameRpsWin=" + Bpswin + "&userId=" + Id;
            try {
                // The anonymous client's callbacks run on the Java-WebSocket thread, not the main
                // thread.
                mClient1 = new org.java_websocket.client.WebSocketClient(new URI(ClipDollApplication.serverUrl(connectUrl))) {
                    @Override
                    public void onOpen(org.java_websocket.handshake.ServerHandshake handshakedata) {
                        LogUtil.e("GameService onOpen" + handshakedata.getHttpStatusMessage());
                        // Each open creates its own Timer and therefore its own background thread.
                        final Timer timer = new Timer();
                        // 7 秒后仍未开局则请求加入机器人
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Cancelling inside the task ends the Timer's thread after this
                                // single run.
                                timer.cancel();
                                // stflag is still 0 when no type 5 message was handled within the
                                // 7 seconds, which is the case that triggers the robot request.
                                if (stflag == 0) {
                                    // The addRobot result is ignored, because onNext and
                                    // onSubscribe do nothing. Only a failure is surfaced to the
                                    // user.
                                    ClipDollApplication.getClipDollService().addRobot()
                                            .compose(new ResultTransformer<>())
                                            .subscribe(new ErrorObserver<GameDataEntity>() {

                                                @Override
                                                public void onSubscribe(Disposable disposable) {
                                                }

                                                @Override
                                                public void onNext(GameDataEntity gameData) {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    // The toast shows "e" followed by the throwable's
                                                    // toString.
                                                    ToastUtil.show("e" + e);
                                                }
                                            });
                                }
                            }
                        }, 7000);

                    }

                    @Override
                    public void onMessage(String message) {
                        LogUtil.e("GameService onMessage" + message);
                        // Every text frame is logged before it is dispatched by type.
                        dealMessage(message);
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        LogUtil.e("GameService onClose" + reason + "code = " + code + "  remote = " + remote);
                        // Uploads the delay log, once a match has started one, if an error was
                        // flagged or the close code is not 1000, the WebSocket normal-closure code.
                        // The flag is reset to "no" before the upload.
                        if (UploadGameDelayLogUtils.recording && (SpUtils.getString("errorsoket").equals("yes") || code != 1000)) {
                            // The close code is logged as text before the flag is cleared and the
                            // upload starts. For example, a close with code 1006 uploads even when
                            // errorsoket is "no", and a close with code 1000 uploads only if
                            // errorsoket was "yes".
                            UploadGameDelayLogUtils.logMessage("" + code);
                            SpUtils.putString("errorsoket", "no");
                            UploadGameDelayLogUtils.uploadLog();
                        }

                    }

                    @Override
                    public void onError(Exception ex) {
                        // Marking the error lets a later onClose upload the log even if that close
                        // reports code 1000.
                        SpUtils.putString("errorsoket", "yes");
                        LogUtil.e("GameService onError" + ex.getMessage());
                    }
                };
                mClient1.connect();
            } catch (URISyntaxException e) {
                // A malformed URI also sets the error flag. In that case no client is created and
                // mClient1 keeps its previous value.
                SpUtils.putString("errorsoket", "yes");
                e.printStackTrace();
            }
        }
    }

    private void dealMessage(String message) {
        // The message is parsed once to read its type, and then parsed again into the matching
        // entity below.
        SocketGameEntity socketGameEntity = new Gson().fromJson(message, SocketGameEntity.class);
        if (socketGameEntity.getType() == 5) {// 只处理第一条该类型消息
            // The flag is set before parsing, so a first type 5 message that fails to parse still
            // blocks later ones. stflag then stays 0 and the timer goes on to request a robot.
            if (flag == 1) {
                return;
            } else {
                flag = 1;
            }
            try {
                GameDataEntity gameData = new Gson().fromJson(message, GameDataEntity.class);
                RxBus.getDefault().post(gameData);
                // Reached only if the post did not throw, so the robot request is skipped only
                // when the game data actually reached RxBus.
                stflag = 1;
            } catch (Exception e) {
                LogUtil.e("GameService onError" + e.getMessage());
            }
        }
        // Types 6, 7 and 8 are handled identically, each posting a GameMsgEntity. Any other type,
        // apart from 5, is ignored.
        if (socketGameEntity.getType() == 6) {
            try {
                GameMsgEntity gameMsg = new Gson().fromJson(message, GameMsgEntity.class);
                RxBus.getDefault().post(gameMsg);
            } catch (Exception e) {
                LogUtil.e("GameService onError" + e.getMessage());
            }
        }
        if (socketGameEntity.getType() == 7) {
            try {
                GameMsgEntity gameMsg = new Gson().fromJson(message, GameMsgEntity.class);
                RxBus.getDefault().post(gameMsg);
            } catch (Exception e) {
                LogUtil.e("GameService onError" + e.getMessage());
            }
        }
        if (socketGameEntity.getType() == 8) {
            try {
                GameMsgEntity gameMsg = new Gson().fromJson(message, GameMsgEntity.class);
                RxBus.getDefault().post(gameMsg);
            } catch (Exception e) {
                LogUtil.e("GameService onError" + e.getMessage());
            }
        }
    }

}
