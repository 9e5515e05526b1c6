/*
 * Presenter for the profile screen: it loads the user's avatar URL, nickname and id, renames the
 * user, uploads a new avatar and logs out. The avatar upload is a three-step chain. First it asks
 * the service for upload credentials for the file's MIME type. Then it posts the file with those
 * credentials as a multipart form to a fixed upload URL, and finally it sends the returned picture
 * id to updateUserMessage. Every request registers its Disposable with the view in mView, which
 * takeView sets and dropView disposes and clears, and every request except getUserMessage opens a
 * loader.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import android.webkit.MimeTypeMap;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contact.PersonalDataContact;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.OssMessageEntity;
import com.mibelix.clipdoll.model.entity.UploadEntity;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.net.BaseObserver;
import com.mibelix.common.net.transformer.BaseTransformer;
import com.mibelix.common.net.transformer.DefaultTransformer;
import com.mibelix.common.utils.ToastUtils;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalDataPresenter implements PersonalDataContact.Presenter {

    /**
     * Non-null only between takeView and dropView; the callbacks use it unguarded.
     */
    PersonalDataContact.View mView;

    @Inject
    public PersonalDataPresenter() {
    }

    @Override
    public void getUserMessage() {
        // No loader here, and onError is not overridden, so failures get only BaseObserver's
        // default handling.
        ClipDollApplication.getService().getUserMessage().compose(new DefaultTransformer<LoginEntity>()).
                subscribe(new BaseObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // The avatar URL is reached through user and avatar_picture with no null
                        // checks, so the response must carry both.
                        mView.updateUserMessage(loginEntity.getUser().getAvatar_picture().getUrl(),
                                loginEntity.getUser().getNickname(), loginEntity.getUser().getId());
                    }
                });
    }

    @Override
    public void updateAvatar(final File file) {
        mView.showLoading("上传图片中...");
        // Computed once and used twice: as the "type" field of the credential request and as the
        // content type of the file part, e.g. image/png for avatar.png.
        String mimeType = getMimeType(file);

        HashMap<String, RequestBody> params = new HashMap<>();
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), mimeType);
        params.put("type", type);

        // The credential request; DefaultTransformer unwraps it, so the first flatMap receives the
        // OssMessageEntity directly.
        ClipDollApplication.getService().getOssMessage(params).compose(new DefaultTransformer<OssMessageEntity>())
                .flatMap(new Function<OssMessageEntity, ObservableSource<UploadEntity>>() {
                    @Override
                    public ObservableSource<UploadEntity> apply(OssMessageEntity entity) throws Exception {
                        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
                        // MultipartBody.Part is used to send also the actual file name
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);


                        // This inner map shadows the outer params and carries the five credential
                        // fields from the entity as separate form parts alongside the file.
                        HashMap<String, RequestBody> params = new HashMap<>();
                        RequestBody OSSAccessKeyId = RequestBody.create(MediaType.parse("multipart/form-data"), entity.getOSSAccessKeyId());
                        RequestBody Signature = RequestBody.create(MediaType.parse("multipart/form-data"), entity.getSignature());
                        RequestBody callback = RequestBody.create(MediaType.parse("multipart/form-data"), entity.getCallback());
                        RequestBody key = RequestBody.create(MediaType.parse("multipart/form-data"), entity.getKey());
                        RequestBody policy = RequestBody.create(MediaType.parse("multipart/form-data"), entity.getPolicy());
                        params.put("OSSAccessKeyId", OSSAccessKeyId);
                        params.put("Signature", Signature);
                        params.put("callback", callback);
                        params.put("key", key);
                        params.put("policy", policy);

                        // The upload goes to a fixed URL passed into the service;
                        // subscribeOn(Schedulers.io()) runs the file upload on the IO scheduler.
                        return ClipDollApplication.getService().uploadAvatar("https://oss-upload.example", params, body)
                                .subscribeOn(Schedulers.io());
                    }
                }).flatMap(new Function<UploadEntity, ObservableSource<BaseModel<LoginEntity>>>() {
                    @Override
                    public ObservableSource<BaseModel<LoginEntity>> apply(UploadEntity entity) throws Exception {
                        // Sends only the new picture id and passes null for the name, the reverse
                        // of updateUserName.
                        return ClipDollApplication.getService().updateUserMessage(entity.getPictureId(), null);
                    }
                }).compose(new DefaultTransformer<LoginEntity>())
                .subscribe(new BaseObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // Reached only after all three steps succeed; a failure in any step goes
                        // to onError instead, which closes the loader without the toast.
                        mView.dismissLoading();
                        ToastUtils.showShort("上传图片成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoading();
                    }
                });

    }

    @Override
    public void updateUserName(String userNameStr) {
        mView.showLoading("更新用户名...");
        // Passes null for the picture and sends only the new name; the returned LoginEntity is not
        // used beyond closing the loader, so the view is not refreshed here.
        ClipDollApplication.getService().updateUserMessage(null, userNameStr).compose(new DefaultTransformer<LoginEntity>())
                .subscribe(new BaseObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void takeView(PersonalDataContact.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        // The view is disposed before the reference is cleared, so dropView needs a view attached
        // when it is called.
        mView.dispose();
        mView = null;
    }

    @Override
    public void logOut() {
        mView.showLoading("登出中...");
        // logOutCallBack fires on both success and error, and success never checks the state, so
        // the view goes on with logging out whatever the server answers.
        ClipDollApplication.getService().logOut()
                .compose(new BaseTransformer<BaseModel>())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.dismissLoading();
                        mView.logOutCallBack();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoading();
                        mView.logOutCallBack();
                    }
                });
    }

    /**
     * Returns the text after the last dot, or "" when there is no dot or the only dot leads the
     * name: "face.jpg" gives "jpg", "a.tar.gz" gives "gz", and ".nomedia" and "photo" both give
     * "".
     */
    private static String getExtension(File file) {
        String path = "";
        String name = file.getName();
        int dot = name.lastIndexOf(".");
        if ((dot > 0)) {
            path = name.substring(dot + 1);
        }
        return path;
    }

    /**
     * Gives "application/octet-stream" when the extension has no MIME mapping, including the empty
     * extension.
     */
    public static String getMimeType(File file) {
        String extension = getExtension(file);

        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getMimeTypeFromExtension(extension);

        return type != null ? type : "application/octet-stream";
    }
}
