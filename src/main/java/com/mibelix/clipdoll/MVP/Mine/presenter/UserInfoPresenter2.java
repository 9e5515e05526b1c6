/*
 * Drives a personal-data View2 by running RxJava requests against the shared ClipDoll service and
 * reporting results through the view's loading, display and toast calls. Every request hands its
 * Disposable to the view with addDisposable, and dropView disposes them through the view before
 * releasing it. The avatar upload is a three-step chain: request an upload policy for the file's
 * MIME type, post the file with that policy as a multipart form, then write the returned picture
 * id into the user profile. The static MIME helpers derive the type from the file name only, never
 * from its contents.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import io.reactivex.ObservableSource;

import android.webkit.MimeTypeMap;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contract.PersonalDataContract;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.OssMessageEntity;
import com.mibelix.clipdoll.model.entity.UploadEntity;
import com.mibelix.common.error.transformer.BaseModelTransformer;
import com.mibelix.common.error.transformer.ResultTransformer;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for the personal-data screen: it loads the profile, uploads an avatar, renames the
 * user and logs out.
 */
public class UserInfoPresenter2 implements PersonalDataContract.Presenter {

    /**
     * Must be attached with takeView or setView before any request method runs; every callback
     * calls through it.
     */
    PersonalDataContract.View2 view;

    @Override
    public void takeView(Object view) {
        setView((PersonalDataContract.View2) view);
    }

    @Inject
    public UserInfoPresenter2() {

    }

    /**
     * Takes the text after the last dot of the file name; a name with no dot, or whose only dot is
     * the first character, yields an empty string. For example "a.tar.gz" gives "gz" and
     * ".nomedia" gives "".
     */
    private static String getExtension(final File file) {

        String path = file.getName();
        int lastdot = path.lastIndexOf(".");

        if (lastdot > 0) {
            return path.substring(lastdot + 1);
        } else {
            return "";
        }
    }

    /**
     * MimeTypeMap returns null for an unknown or empty extension, which is sent as
     * "application/octet-stream". For example "photo.png" gives "image/png".
     */
    public static String getMimeType(final File file) {

        String extension = getExtension(file);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String mimeType = mime.getMimeTypeFromExtension(extension);

        return mimeType != null ? mimeType : "application/octet-stream";
    }

    /**
     * Shows no loading message and has no onError override, so failures go only to ErrorObserver's
     * default handling. The nested getters require the response's user and its avatar picture to
     * be non-null, since a missing one throws inside onNext.
     */
    @Override
    public void loadUserInfo() {
        ClipDollApplication.getClipDollService()
                .getUserMessage()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(LoginEntity result) {
                        view.showUserInfo(result.getUser().getAvatar_picture().getUrl(), result.getUser().getNickname(),result.getUser().getId());

                    }
                });
    }

    /**
     * Loading is shown once at the start and hidden in the final onNext or onError, so a failure
     * at any of the three chained steps ends in the same onError.
     */
    @Override
    public void uploadAvatar2(File file) {

        view.showLoading("上传图片中...");

        String mimeType = getMimeType(file);

        Map<String, RequestBody> params = new HashMap<>();
        // The policy request's only field, "type", carries the MIME text as a plain form part, so
        // the policy is asked for that content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),mimeType);

        params.put("type", requestBody);

        // Fetch the OSS upload policy, upload the file to OSS, then set the uploaded picture as the avatar
        ClipDollApplication.getClipDollService()
                .getOssMessage(params)
                .compose(new ResultTransformer<>())
                .flatMap(new Function<OssMessageEntity, ObservableSource<UploadEntity>>() {
                    @Override
                    public ObservableSource<UploadEntity> apply(OssMessageEntity ossMessageEntity) throws Exception {

                        // The file part reuses the MIME type computed before the chain, so the
                        // uploaded content type agrees with the one the policy was requested for.
                        MediaType MEDIA_TYPE = MediaType.parse(mimeType);

                        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, file);
                        MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("file", file.getName(),requestBody);

                        Map<String,RequestBody> params = new HashMap<>();

                        // The five policy values from the first response are copied unchanged into
                        // form fields of the same names, sent alongside the "file" part built
                        // above.
                        RequestBody OSSAccessKeyId = RequestBody.create(MediaType.parse("multipart/form-data"),ossMessageEntity.getOSSAccessKeyId());
                        RequestBody Signature = RequestBody.create(MediaType.parse("multipart/form-data"),ossMessageEntity.getSignature());
                        RequestBody callback = RequestBody.create(MediaType.parse("multipart/form-data"),ossMessageEntity.getCallback());
                        RequestBody key = RequestBody.create(MediaType.parse("multipart/form-data"),ossMessageEntity.getKey());
                        RequestBody policy = RequestBody.create(MediaType.parse("multipart/form-data"),ossMessageEntity.getPolicy());

                        params.put("OSSAccessKeyId",OSSAccessKeyId);
                        params.put("Signature",Signature);
                        params.put("callback",callback);
                        params.put("key",key);
                        params.put("policy",policy);

                        // subscribeOn(Schedulers.io()) moves the upload subscription onto the IO
                        // pool; no transformer is applied to this response, so the UploadEntity is
                        // passed on directly.
                        return ClipDollApplication.getClipDollService()
                                .uploadAvatar("https://oss.example",params,bodyPart)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .flatMap(new Function<UploadEntity, ObservableSource<BaseModel<LoginEntity>>>() {
                    // Writes the uploaded picture id into the profile with a null nickname; the
                    // BaseModel it returns is unwrapped to LoginEntity by the ResultTransformer
                    // composed next.
                    @Override
                    public ObservableSource<BaseModel<LoginEntity>> apply(UploadEntity uploadEntity) throws Exception {
                        return ClipDollApplication.getClipDollService()
                                .updateUserMessage(uploadEntity.getPictureId(), null);
                    }
                })
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    // Only confirms with a toast; showUserInfo is not called here, so loadUserInfo
                    // has to run again for the new picture to appear on screen.
                    @Override
                    public void onNext(LoginEntity result) {
                        view.dismissLoading();
                        ToastUtil.show("上传图片成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoading();
                    }
                });

    }

    /**
     * Sends a null picture id with the new nickname; success only hides the loading message, with
     * no toast or view callback.
     */
    @Override
    public void updateNickname(String nickname) {
        view.showLoading("更新用户名...");
        ClipDollApplication.getClipDollService()
                .updateUserMessage(null, nickname)
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(LoginEntity result) {
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoading();
                    }
                });
    }

    public void setView(PersonalDataContract.View2 view) {
        this.view = view;
    }

    /**
     * The view's disposables are released before the reference is cleared, so pending requests
     * stop before their callbacks could reach a null view.
     */
    @Override
    public void dropView() {
        view.dispose();
        view = null;
    }

    /**
     * onNext ignores the response's state, so any parsed response counts as a successful logout.
     */
    @Override
    public void logout() {

        view.showLoading("登出中...");
        ClipDollApplication
                .getClipDollService()
                .logOut()
                .compose(new BaseModelTransformer<>())
                .subscribe(new ErrorObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel result) {
                        view.dismissLoading();
                        view.showLogoutSuccess();

                    }

                    // The view is notified even when the logout request fails
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoading();
                        view.showLogoutSuccess();

                    }
                });
    }
}
