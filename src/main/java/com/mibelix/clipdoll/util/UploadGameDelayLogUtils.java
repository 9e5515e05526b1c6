/*
 * Collects timestamped game and match events into an in-memory string, samples received-byte
 * counts whenever a stutter is reported, then writes that string to a text file in the app cache
 * directory and uploads it. A session starts with setRecording(true) or startMatchLog(true, ...),
 * which reset the buffer, the stutter flag and the traffic baseline, and create the file.
 * logEvent, logMessage and recordStutter append only while recording is true. uploadLog or
 * uploadStutterLog then rewrite the file and run a two-step request chain: fetch upload parameters
 * with getOssMessage, then post the file as multipart together with those parameters. All state is
 * static and shared by every caller, so each new session replaces the previous buffer and file
 * name.
 */
package com.mibelix.clipdoll.util;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.net.TrafficStats;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.constants.UserTier;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.OssMessageEntity;
import com.mibelix.clipdoll.model.entity.UploadEntity;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadGameDelayLogUtils {
    private static final String TAG = "UploadGameDelayLogUtils";

    /**
     * Whole log of the current session, grown by string concatenation on each append and written
     * to the file in full on upload; emptied at each session start.
     */
    static String logContent = "";
    /**
     * Name of the current session's file, also sent as the fileName form part when requesting
     * upload parameters.
     */
    static String fileName;
    static File logFile = null;
    /**
     * Baseline for the speed figure in recordStutter: each stutter sample measures from the
     * previous sample or from the session start; lastRxBytes is also read once when the class
     * loads.
     */
    private static long lastSampleTime = 0;
    private static long lastRxBytes = TrafficStats.getTotalRxBytes();

    /**
     * Set only by recordStutter, and uploadStutterLog does nothing unless it is true.
     */
    private static boolean hasStutter;
    /**
     * Gate for every append; public, so callers can read it or set it directly.
     */
    public static boolean recording = false;

    /**
     * True for any stored tier other than REGISTER_USER, compared case-insensitively with the
     * enum's toString; the stored string must be non-null because equalsIgnoreCase is called on
     * it.
     */
    public static boolean isNotRegisterUser() {
        String userTier = SpUtils.getString("USER_LEVEL");
        return !userTier.equalsIgnoreCase(UserTier.REGISTER_USER.toString());
    }

    /**
     * Only non-registered-tier users can change recording here; for others the call is ignored and
     * recording keeps its value. Passing false only stops appending, leaving the buffer and file
     * as they are.
     */
    public static void setRecording(boolean isReport) {
        Log.i(TAG, "setIsReport: " + isNotRegisterUser());
        if (isNotRegisterUser()) {
            recording = isReport;
            if (isReport) {
                try {
                    logContent = "";
                    //记录日志
                    logEvent("开始游戏");
                    //初始化上一秒的总接收数据量
                    lastRxBytes = TrafficStats.getTotalRxBytes();
                    //初始化上一次采样的时间戳
                    lastSampleTime = System.currentTimeMillis();

                    // Cleared so a stutter from an earlier session cannot make uploadStutterLog
                    // send this one.
                    hasStutter = false;

                    // Name is "UserId", the user id, "--", the sanitized current time and ".txt";
                    // the cast expects the stored "user" object to be a LoginEntity.
                    fileName = "UserId" + ((LoginEntity) SpUtils.getObject("user")).getUser().getId() +
                            "--" + sanitizeFileName(DateUtils.formatTime(System.currentTimeMillis())) + ".txt";
                    logFile = new File(ClipDollApplication.instance.getCacheDir(), fileName);
                    // createNewFile leaves an existing file untouched; an IOException is only
                    // printed, and recording stays true.
                    logFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same setup as setRecording but without the tier check; the other argument goes into the file
     * name after "--other", and the name starts with "Game--".
     */
    public static void startMatchLog(boolean isReport, String other) {
        recording = isReport;
        if (isReport) {
            try {
                logContent = "";
                //记录日志
                logEvent("匹配成功");
                //初始化上一秒的总接收数据量
                lastRxBytes = TrafficStats.getTotalRxBytes();
                //初始化上一次采样的时间戳
                lastSampleTime = System.currentTimeMillis();

                hasStutter = false;

                fileName = "Game" + "--UserId" + ((LoginEntity) SpUtils.getObject("user")).getUser().getId() +
                        "--other" + other +
                        "--" + sanitizeFileName(DateUtils.formatTime(System.currentTimeMillis())) + ".txt";
                logFile = new File(ClipDollApplication.instance.getCacheDir(), fileName);
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 替换文件名中的不支持的字符
    static String sanitizeFileName(String fileName) {
        // Turns spaces and colons into hyphens, e.g. "12:30:05" becomes "12-30-05".
        return fileName.replace(" ", "-").replace(":", "-");
    }

    //记录卡顿日志
    public static void recordStutter(String message) {
        // While recording, only messages containing the stutter marker are logged here; any other
        // message is dropped.
        if (isNotRegisterUser()) {
            if (recording) {
                if (message.contains("卡顿")) {
                    hasStutter = true;
                    //获取当前毫秒数时间戳
                    long currentTime = System.currentTimeMillis();
                    //获取当前总接收数据量
                    long currentRxBytes = TrafficStats.getTotalRxBytes();
                    //计算总网速
                    double rxSpeed = (double) (currentRxBytes - lastRxBytes) / (currentTime - lastSampleTime);
                    // rxSpeed is bytes received since the last sample divided by elapsed
                    // milliseconds, e.g. 50,000 bytes over 1,000 ms gives 50.0; the baseline is
                    // re-read here so the next sample measures from this point.
                    lastSampleTime = System.currentTimeMillis();
                    lastRxBytes = TrafficStats.getTotalRxBytes();
                    // Each stutter line is time, "----", the message, the speed label and rxSpeed.
                    logContent += DateUtils.formatTime(System.currentTimeMillis()) + "----" +
                            message +
                            "当前网速：" + rxSpeed + "\n";
                }
            }
        }
    }

    /**
     * logEvent and logMessage append the same format and check nothing but recording.
     */
    public static void logEvent(String message) {
        if (recording) {
            logContent += DateUtils.formatTime(System.currentTimeMillis()) + "----" +
                    message + "\n";
        }
    }

    public static void logMessage(String message) {
        if (recording) {
            logContent += DateUtils.formatTime(System.currentTimeMillis()) + "----" +
                    message + "\n";
        }

    }

    /**
     * Has no tier, content or stutter check, and uses the logFile and fileName from the most
     * recent session start.
     */
    public static void uploadLog() {
        //将logContent写入文件
        // FileWriter without append, so each call rewrites the file with the full buffer.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(logFile))) {
            // getBytes uses the default charset and the bytes are decoded as UTF-8; on Android the
            // default is UTF-8, so the text passes through unchanged before FileWriter encodes it
            // again.
            byte[] bytes = logContent.getBytes();
            String utf8String = new String(bytes, "UTF-8");
            writer.write(utf8String);
            writer.flush();
            Log.i(TAG, "startUploadLog: 写入文件成功");
        } catch (IOException e) {
            // A write failure is only printed; the upload below still runs with whatever the file
            // holds.
            e.printStackTrace();
        }

        //获取OSS信息
        Map<String, RequestBody> map = new HashMap<>();
        // The parameter request carries two form parts: a fixed type value and the log file name.
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "html/text");
        RequestBody fileNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileName);
        map.put("type", typeBody);
        map.put("fileName", fileNameBody);
        // The upload in flatMap starts only after the parameter response arrives through
        // ResultTransformer; an error from either request goes to the single error consumer below.
        ClipDollApplication.getClipDollService().getOssMessage(map)
                .compose(new ResultTransformer<>())
                .flatMap(new Function<OssMessageEntity, ObservableSource<UploadEntity>>() {
                    @Override
                    public ObservableSource<UploadEntity> apply(OssMessageEntity ossMessageEntity) throws Exception {

                        // The part's media type comes from the file extension via getMimeType,
                        // "txt" for these files.
                        RequestBody requestBody = RequestBody.create(MediaType.parse(getMimeType(logFile)), logFile);
                        MultipartBody.Part formData = MultipartBody.Part.createFormData("file",
                                logFile.getName(), requestBody);
                        //创建上传文件所需要的参数
                        Map<String, RequestBody> uploadMap = new HashMap<>();
                        RequestBody OSSAccessKeyId = RequestBody.create(MediaType.parse
                                ("multipart/form-data"), ossMessageEntity.getOSSAccessKeyId());
                        RequestBody Signature = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getSignature());
                        RequestBody callback = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getCallback());
                        RequestBody keyBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getKey());
                        RequestBody policy = RequestBody.create(MediaType.parse("multipart/form-data"), ossMessageEntity.getPolicy());
                        // The five values from the parameter response are sent unchanged under
                        // these form field names beside the file part.
                        uploadMap.put("OSSAccessKeyId", OSSAccessKeyId);
                        uploadMap.put("Signature", Signature);
                        uploadMap.put("callback", callback);
                        uploadMap.put("key", keyBody);
                        uploadMap.put("policy", policy);
                        Log.i(TAG, "apply: 开始上传");
                        Log.i(TAG, "keyBody: " + ossMessageEntity.getKey());
                        String uploadUrl = "https://log-bucket.example";
                        // The upload is subscribed on the io scheduler and nothing switches
                        // threads afterwards, so the success consumer runs there.
                        return ClipDollApplication.getClipDollService()
                                .uploadAvatar(uploadUrl, uploadMap, formData)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .subscribe(new Consumer<UploadEntity>() {
                    // The outcome is only logged; there is no retry and no state changes on
                    // success or failure.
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
     * Same write-and-upload as uploadLog, but exits unless the user is not REGISTER_USER, the
     * buffer is non-empty and a stutter was recorded since the last session start; neither flag
     * nor buffer is cleared here, so a repeat call before the next session start uploads the same
     * file again.
     */
    public static void uploadStutterLog() {
        if (!isNotRegisterUser() || TextUtils.isEmpty(logContent) || !hasStutter) {
            return;
        }
        //将logContent写入文件
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(logFile))) {
            byte[] bytes = logContent.getBytes();
            String utf8String = new String(bytes, "UTF-8");
            writer.write(utf8String);
            writer.flush();
            Log.i(TAG, "startUploadLog: 写入文件成功");
        } catch (IOException e) {
            e.printStackTrace();
        }

        //获取OSS信息
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "html/text");
        RequestBody fileNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileName);
        map.put("type", typeBody);
        map.put("fileName", fileNameBody);
        // From here the request chain matches uploadLog step for step.
        ClipDollApplication.getClipDollService().getOssMessage(map)
                .compose(new ResultTransformer<>())
                .flatMap(new Function<OssMessageEntity, ObservableSource<UploadEntity>>() {
                    @Override
                    public ObservableSource<UploadEntity> apply(OssMessageEntity ossMessageEntity) throws Exception {

                        RequestBody requestBody = RequestBody.create(MediaType.parse(getMimeType(logFile)), logFile);
                        MultipartBody.Part formData = MultipartBody.Part.createFormData("file",
                                logFile.getName(), requestBody);
                        //创建上传文件所需要的参数
                        Map<String, RequestBody> uploadMap = new HashMap<>();
                        RequestBody OSSAccessKeyId = RequestBody.create(MediaType.parse
                                ("multipart/form-data"), ossMessageEntity.getOSSAccessKeyId());
                        RequestBody Signature = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getSignature());
                        RequestBody callback = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getCallback());
                        RequestBody keyBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                                ossMessageEntity.getKey());
                        RequestBody policy = RequestBody.create(MediaType.parse("multipart/form-data"), ossMessageEntity.getPolicy());
                        uploadMap.put("OSSAccessKeyId", OSSAccessKeyId);
                        uploadMap.put("Signature", Signature);
                        uploadMap.put("callback", callback);
                        uploadMap.put("key", keyBody);
                        uploadMap.put("policy", policy);
                        Log.i(TAG, "apply: 开始上传");
                        Log.i(TAG, "keyBody: " + ossMessageEntity.getKey());
                        String uploadUrl = "https://log-bucket.example";
                        return ClipDollApplication.getClipDollService()
                                .uploadAvatar(uploadUrl, uploadMap, formData)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .subscribe(new Consumer<UploadEntity>() {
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
     * Returns whatever MimeTypeMap maps the extension to, which is null for an extension it does
     * not know.
     */
    public static String getMimeType(File file) {
        String extension = getFileExtension(file);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    private static String getFileExtension(File file) {
        String fileName = file.getName();
        int lastDotIndex = fileName.lastIndexOf(".");
        // Requiring the dot past index 0 means ".log" has no extension; "a.b.txt" gives "txt" and
        // a name without a dot gives "".
        if (lastDotIndex > 0) {
            return fileName.substring(lastDotIndex + 1);
        }
        return "";
    }
}
