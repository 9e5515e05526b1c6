/*
 * An Android service that sends one request per start command and stops that start once the
 * request completes. The "data" extra chooses the call: the exact string "catch" posts a JSON Move
 * command with claw set to 1 to control, and any other value, including a missing extra, calls
 * endPlay. The machine comes from the "id" extra, which is 0 when absent. The request runs on the
 * io scheduler, its result is delivered on the main thread, and errors are handled by
 * ErrorObserver.
 */
package com.mibelix.clipdoll.model.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.model.entity.RequestEntity;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends one room request for machine "id" that must outlive GameTXActivity: "catch" drops the
 * claw, "exit_room" ends the play on that machine.
 */
public class RoomService extends Service {

    /**
     * Returning null means clients cannot bind, so the service is only driven through startService
     * intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        int machineId = intent.getIntExtra("id", 0);
        Observable<? extends BaseModel> request;
        // Calling equals on the literal means a missing "data" extra falls through to endPlay
        // instead of throwing.
        if ("catch".equals(intent.getStringExtra("data"))) {
            RequestEntity requestEntity = new RequestEntity();
            requestEntity.setType("Move");
            requestEntity.setClaw(1);
            // The body is the Gson JSON of the Move command, sent with a UTF-8 JSON media type.
            RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(requestEntity));
            request = ClipDollApplication.getClipDollService().control(machineId, json, 1L);
        } else {
            request = ClipDollApplication.getClipDollService().endPlay(machineId);
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // stopSelf(startId) stops the service only if this is the newest start; if
                        // another command arrived meanwhile, the service keeps running until that
                        // command's own stopSelf.
                        stopSelf(startId);
                    }
                });
        // With START_NOT_STICKY the service is not recreated after its process is killed, so
        // onStartCommand is never redelivered with a null intent.
        return START_NOT_STICKY;
    }
}
