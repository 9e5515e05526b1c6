/*
 * Builds a text log of a play session for users whose level is not REGISTER_USER, then writes it
 * to a cache file and uploads it. setIsReport or setGameReport must run first to reset the log and
 * baselines and name the file. dealLog, addLog and addGameLog then append lines while isReport is
 * set. startUploadLog or startGameUploadLog overwrites the file with the log and uploads it in two
 * steps: a getOssMessage request for signed form fields, then a multipart upload of the file to a
 * fixed storage URL.
 */
package com.mibelix.clipdoll.utils;

import android.net.TrafficStats;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.constant.UserLevelEnum;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.OssMessageEntity;
import com.mibelix.clipdoll.model.entity.UploadEntity;
import com.mibelix.common.net.transformer.DefaultTransformer;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static session state for one report at a time. Starting a new session empties the log and
 * overwrites file, fileName, the traffic baseline and the stall flag.
 */
public class UploadGameDelayLogUtils {

    private static final String TAG = "UploadGameDelayLogUtils";
    /**
     * These are null until a session has been started, and both upload methods read them.
     */
    static File file;
    static String fileName;
    /**
     * Holds lines of the form "time----message\n", built up by string concatenation. It is not
     * cleared after an upload.
     */
    static String log = "";
    /**
     * Device-wide received-byte count at the start of the current measuring interval. It is reset
     * at session start and after each recorded stall.
     */
    private static long total_data = TrafficStats.getTotalRxBytes();
    /**
     * Millisecond timestamp that pairs with total_data, used as the divisor base in dealLog.
     */
    private static long times;
    /**
     * Gates every append. Once it is false, new lines are dropped but the existing log is kept.
     */
    public static boolean isReport;
    /**
     * Set by dealLog when a stall line is recorded. startUploadLog uploads nothing unless this is
     * true.
     */
    private static boolean isHasDelay;


    /**
     * Any stored level other than REGISTER_USER counts, and the comparison ignores case.
     */
    public static boolean isVip() {
        String vipLevel = SPUtil.getString("USER_LEVEL");
        if (!vipLevel.equalsIgnoreCase(UserLevelEnum.REGISTER_USER.toString())) {
            return true;
        }
        return false;
    }

    /**
     * When the user is not VIP, the call does nothing, not even a change to isReport. Passing
     * false only stops logging and leaves the log and file as they are.
     */
    public static void setIsReport(boolean isReports) {
        Log.i(TAG, "setIsReport: " + isVip());
        if (isVip()) {
            isReport = isReports;
            if (isReports) {
                try {
                    log = "";
                    // isReport was set just above, so addLog records this first entry. If these
                    // steps were swapped, the entry would be dropped.
                    addLog("开始游戏");
                    total_data = TrafficStats.getTotalRxBytes();
                    times = System.currentTimeMillis();
                    isHasDelay = false;
                    // Produces "UserId<id>--<formatted time>.txt". It needs a LoginEntity stored
                    // under "user".
                    fileName = "UserId" + ((LoginEntity) SPUtil.getObjectFromShare("user")).getUser().getId() + "--" + dealFileName(TimeUtils.millis2String(System.currentTimeMillis())) + ".txt";
                    file = new File(ClipDollApplication.instance.getCacheDir(), fileName);
                    // createNewFile returns false when the file already exists. An IOException is
                    // only printed, so logging goes on in memory.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * Resets the session in the same way as setIsReport, but with no VIP check, a different first
     * entry, and a name of the form "Game--UserId<id>--other<otherUser>--<time>.txt".
     */
    public static void setGameReport(boolean isReports, String otherUser) {
        isReport = isReports;
        if (isReports) {
            try {
                log = "";
                addLog("匹配成功");
                total_data = TrafficStats.getTotalRxBytes();
                times = System.currentTimeMillis();
                isHasDelay = false;
                fileName = "Game" + "--" + "UserId" + ((LoginEntity) SPUtil.getObjectFromShare("user")).getUser().getId() + "--"+"other" + otherUser + "--" + dealFileName(TimeUtils.millis2String(System.currentTimeMillis())) + ".txt";
                file = new File(ClipDollApplication.instance.getCacheDir(), fileName);
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Replaces spaces and colons with hyphens, so "a b:c" becomes "a-b-c".
     */
    static String dealFileName(String oriName) {
        String name = oriName.replace(" ", "-").replace(":", "-");
        return name;
    }

    /**
     * Only messages containing the marker text are recorded. Each one gets the average download
     * rate since the last stall or since session start.
     */
    public static void dealLog(String gameLiveLog) {
        if (isVip()) {
            if (isReport) {
                if (gameLiveLog.contains("卡顿")) {
                    isHasDelay = true;
                    long traffic_data = TrafficStats.getTotalRxBytes() - total_data;
                    // This is floating-point division, so it gives fractional bytes per
                    // millisecond. For example, 5000 bytes over 2000 ms yields 2.5. If no
                    // milliseconds have passed, the result is Infinity or NaN.
                    double netSpeed = ((double) traffic_data / (System.currentTimeMillis() - times));
                    // Resetting both baselines here makes the next rate cover only the interval
                    // after this stall.
                    times = System.currentTimeMillis();
                    total_data = TrafficStats.getTotalRxBytes();
                    // The line is appended directly, so it shares addLog's format but not its
                    // check.
                    log = log + TimeUtils.millis2String(System.currentTimeMillis()) + "----" + gameLiveLog + "当前网速：" + netSpeed + "\n";
                }
            }
        }
    }

    /**
     * It matches addGameLog exactly. Neither checks VIP status, only isReport.
     */
    public static void addLog(String message) {
        if (isReport) {
            log = log + TimeUtils.millis2String(System.currentTimeMillis()) + "----" + message + "\n";
        }
    }

    public static void addGameLog(String message) {
        if (isReport) {
            log = log + TimeUtils.millis2String(System.currentTimeMillis()) + "----" + message + "\n";
        }
    }

    /**
     * Checks nothing about VIP status, an empty log or stalls. It always rewrites the file and
     * starts the upload.
     */
    public static void startGameUploadLog() {
        // FileWriter without append truncates the file, so each call writes the whole current log
        // again.
        try (BufferedWriter out = new BufferedWriter(new FileWriter(file))) {
            out.write(new String(log.getBytes(), "UTF-8"));
            out.flush();
            Log.i(TAG, "startUploadLog: 写入文件成功");
        } catch (IOException e) {
            e.printStackTrace();

        }

        // The first request sends just the type and the file name and receives the signed fields
        // for the storage upload.
        final HashMap<String, RequestBody> map = new HashMap<>();
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                "html/text");
        map.put("type", typeBody);

        RequestBody fileNamebody = RequestBody.create(MediaType.parse("multipart/form-data"),
                fileName);
        map.put("fileName", fileNamebody);
        ClipDollApplication.getService().getOssMessage(map)
                .compose(new DefaultTransformer<OssMessageEntity>())
                .flatMap(new Function<OssMessageEntity, ObservableSource<UploadEntity>>() {
                    @Override
                    public ObservableSource<UploadEntity> apply(OssMessageEntity ossMessageEntity) throws Exception {
                        // A ".txt" name gives the extension "txt", which MimeTypeMap resolves to
                        // "text/plain".
                        String mimeType = getMimeType(file);
                        RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);


                        HashMap<String, RequestBody> map = new HashMap<>();
                        RequestBody OSSAccessKeyIdBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getOSSAccessKeyId());
                        RequestBody SignatureBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getSignature());
                        RequestBody callbackBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getCallback());
                        RequestBody keyBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getKey());
                        RequestBody policyBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getPolicy());

                        map.put("OSSAccessKeyId", OSSAccessKeyIdBody);
                        map.put("Signature", SignatureBody);
                        map.put("callback", callbackBody);
                        map.put("key", keyBody);
                        map.put("policy", policyBody);

                        Log.i(TAG, "apply: 开始上传");
                        Log.i(TAG, "keyBody: " + ossMessageEntity.getKey());

                        // The upload is subscribed on the io scheduler.
                        return ClipDollApplication.getService().
                                uploadAvatar("https://storage.example", map, part)
                                .subscribeOn(Schedulers.io());

                    }
                }).subscribe(new Consumer<UploadEntity>() {
            // Success and failure are only logged, and callers get no result.
            @Override
            public void accept(UploadEntity uploadEntity) throws Exception {
                Log.i(TAG, "accept: 上传成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.i(TAG, "accept: 上传失败" + throwable.getMessage());
            }
        });

    }

    /**
     * Returns without writing when the user is not VIP, when the log is empty, or when no stall
     * was recorded. After a session start the log already holds its first entry, so in practice
     * isHasDelay decides. Otherwise it runs the same write-then-two-step upload as
     * startGameUploadLog.
     */
    public static void startUploadLog() {
        if (!isVip()) {
            return;
        }
        if (!TextUtils.isEmpty(log)) {
            if(!isHasDelay){
                return;
            }
            try (BufferedWriter out = new BufferedWriter(new FileWriter(file))) {
                out.write(new String(log.getBytes(), "UTF-8"));
                out.flush();
                Log.i(TAG, "startUploadLog: 写入文件成功");
            } catch (IOException e) {
                e.printStackTrace();

            }

            final HashMap<String, RequestBody> map = new HashMap<>();
            RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    "html/text");
            map.put("type", typeBody);

            RequestBody fileNamebody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    fileName);
            map.put("fileName", fileNamebody);

            ClipDollApplication.getService().getOssMessage(map)
                    .compose(new DefaultTransformer<OssMessageEntity>())
                    .flatMap(new Function<OssMessageEntity, ObservableSource<UploadEntity>>() {
                        @Override
                        public ObservableSource<UploadEntity> apply(OssMessageEntity ossMessageEntity) throws Exception {
                            String mimeType = getMimeType(file);
                            RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);


                            HashMap<String, RequestBody> map = new HashMap<>();
                            RequestBody OSSAccessKeyIdBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                    ossMessageEntity.getOSSAccessKeyId());
                            RequestBody SignatureBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                    ossMessageEntity.getSignature());
                            RequestBody callbackBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                    ossMessageEntity.getCallback());
                            RequestBody keyBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                    ossMessageEntity.getKey());
                            RequestBody policyBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                    ossMessageEntity.getPolicy());

                            map.put("OSSAccessKeyId", OSSAccessKeyIdBody);
                            map.put("Signature", SignatureBody);
                            map.put("callback", callbackBody);
                            map.put("key", keyBody);
                            map.put("policy", policyBody);

                            Log.i(TAG, "apply: 开始上传");
                            Log.i(TAG, "keyBody: " + ossMessageEntity.getKey());

                            return ClipDollApplication.getService().
                                    uploadAvatar("https://storage.example", map, part)
                                    .subscribeOn(Schedulers.io());

                        }
                    }).subscribe(new Consumer<UploadEntity>() {
                @Override
                public void accept(UploadEntity uploadEntity) throws Exception {
                    Log.i(TAG, "accept: 上传成功");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Log.i(TAG, "accept: 上传失败" + throwable.getMessage());
                }
            });
        }
    }


    /**
     * MimeTypeMap returns null for an extension it does not know, including the empty one.
     */
    public static String getMimeType(File file) {
        String extension = getExtension(file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type;
    }

    /**
     * Because of idx > 0, a name with no dot or with only a leading dot yields "".
     * "UserId7--a.txt" yields "txt".
     */
    private static String getExtension(File file) {
        String name = file.getName();
        int idx = name.lastIndexOf(".");
        String suffix = "";
        if (idx > 0) {
            suffix = name.substring(idx + 1);
        }
        return suffix;
    }


}
