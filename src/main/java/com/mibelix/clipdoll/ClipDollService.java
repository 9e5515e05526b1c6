/*
 * Declares the app's server calls, grouped by path prefix: user, app, home, doll, game, task, rps,
 * address, order, pay and oss. Retrofit turns the interface into the implementation that
 * ClipDollApplication keeps as its static service. Each method returns a cold RxJava Observable,
 * so no request goes out until it is subscribed. Screens such as MissionActivity compose
 * BaseModelTransformer on the enveloped calls before reading getData. Retrofit leaves out any
 * query parameter whose value is null, which matters for the boxed Long and Integer arguments.
 */
package com.mibelix.clipdoll;

import com.mibelix.clipdoll.model.entity.*;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.base.ListModel;

import java.util.List;
import java.util.Map;

import cn.qqtheme.framework.entity.Province;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The server API, relative to the base URL. Every call is a POST; scalar arguments go as query
 * parameters, RequestBody arguments as the JSON body. Answers are the envelope
 * {"state","msg","data"} except getRank, start, getDetailsList and uploadAvatar.
 */
public interface ClipDollService {
    // user
    @POST("user/weChatLogin")
    Observable<BaseModel<LoginEntity>> weChatLogin(@Query("code") String code, @Query("deviceId") String deviceId);

    /**
     * All eight profile fields travel URL-encoded in the query string, not in the body, and a null
     * field is left out of the request.
     */
    @POST("user/qQLogin")
    Observable<BaseModel<LoginEntity>> qQLogin(@Query("name") String name, @Query("gender") String gender, @Query("openid") String openid, @Query("unionid") String unionid,
                                               @Query("province") String province, @Query("city") String city, @Query("photoUrl") String photoUrl, @Query("deviceId") String deviceId);

    @POST("user/getUserMessage")
    Observable<BaseModel<LoginEntity>> getUserMessage();

    /**
     * Answers with the same LoginEntity type as the two login calls.
     */
    @POST("user/updateUserMessage")
    Observable<BaseModel<LoginEntity>> updateUserMessage(@Query("pictureId") String pictureId, @Query("nickname") String nickname);

    @POST("user/logOut")
    Observable<BaseModel<Object>> logOut();

    @POST("user/getUserLevel")
    Observable<BaseModel<UserLevelEntity>> getUserLevel();

    @POST("user/getUserLevelInfo")
    Observable<BaseModel<String>> getUserLevelInfo();

    @POST("user/getVipCard")
    Observable<BaseModel<String>> getVipCard();

    @POST("user/getVipEveryDayMoney")
    Observable<BaseModel<Status>> getVipEveryDayMoney();

    /**
     * deviceId is sent alongside the code, as in weChatLogin.
     */
    @POST("user/activeInviteCode")
    Observable<BaseModel<Object>> activeInviteCode(@Query("code") String code, @Query("deviceId") String deviceId);

    @POST("user/adviceBack")
    Observable<BaseModel<Object>> adviceBack(@Query("content") String content, @Query("phone") String phone);

    /**
     * Not enveloped: the answer parses straight into RankEntity, so there is no getData step and
     * no BaseModel state to check.
     */
    @POST("user/getRank")
    Observable<RankEntity> getRank(@Query("billBoardEnum") String billBoardEnum);

    @POST("user/getNewUserGift")
    Observable<BaseModel<List<SkuEntity>>> getNewUserGift();

    @POST("user/reveiveNewUserGift")
    Observable<BaseModel<String>> reveiveNewUserGift(@Query("skuId") int skuId);

    @POST("user/newUserGift")
    Observable<BaseModel<Boolean>> newUserGift();

    @POST("user/getGameRecordList")
    Observable<BaseModel<List<GameRecordEntity>>> getGameRecordList();

    @POST("user/getBillList")
    Observable<BaseModel<List<BillEntity>>> getBillList();

    @POST("user/getDeliveryRecordList")
    Observable<BaseModel<List<DeliveryRecordEntity>>> getDeliveryRecordList();

    // app
    @POST("app/getHomepage")
    Observable<BaseModel<SplashBean>> getHomepage(@Query("type") int type);

    @POST("app/getUpDateInfo")
    Observable<BaseModel<Status>> getUpDateInfo(@Query("version") int version);

    @POST("app/getActivityStartTime")
    Observable<BaseModel<ActivityTImeBean>> getActivityStartTime();

    @POST("app/getActivityEndTime")
    Observable<BaseModel<ActivityTImeBean>> getActivityEndTime();

    // home
    @POST("home/getBannerList")
    Observable<BaseModel<List<BannerEntity>>> getBannerList();

    @POST("home/getGoodsType")
    Observable<BaseModel<ListModel<GoodsType>>> getGoodsType();

    /**
     * getSkuList and getSkuList2 take identical parameters and return the same type; they differ
     * only in the path they post to.
     */
    @POST("home/getSkuList")
    Observable<BaseModel<ListModel<SkuEntity>>> getSkuList(@Query("typeId") int typeId, @Query("fold") String fold);

    @POST("home/getSkuList2")
    Observable<BaseModel<ListModel<SkuEntity>>> getSkuList2(@Query("typeId") int typeId, @Query("fold") String fold);

    @POST("home/getDollList")
    Observable<BaseModel<ListModel<DollEntity>>> getDollList(@Query("fold") String fold);

    @POST("home/getFoldList")
    Observable<BaseModel<ListModel<SkuEntity>>> getFoldList(@Query("foldRoomId") int foldRoomId, @Query("fold") String fold);

    @POST("home/getSearchList")
    Observable<BaseModel<ListModel<SkuEntity>>> getSearchList(@Query("name") String name);

    @POST("home/getGameList")
    Observable<BaseModel<List<H5GameBean>>> getGameList();

    // dolls
    @POST("doll/getMyDoll")
    Observable<BaseModel<List<MyDollEntity>>> getMyDoll();

    @POST("doll/getConvertDolls")
    Observable<BaseModel<List<MyDollEntity>>> getConvertDolls(@Query("type") int type);

    /**
     * Mixes a query parameter with a RequestBody that Retrofit sends as the POST body, so the
     * caller builds that body's content and media type itself.
     */
    @POST("doll/convertDolls")
    Observable<BaseModel<String>> convertDolls(@Query("dollId") int dollId, @Body RequestBody body);

    @POST("doll/receiveWord")
    Observable<BaseModel<SkuEntity>> receiveWord(@Query("machineId") int machineId);

    // machine room
    @POST("game/start")
    Observable<StartEntity> start(@Query("machineId") int machineId, @Query("skuId") int skuId, @Query("count") long count);

    /**
     * isCatch is boxed: passing null omits the catch parameter entirely, while any number, 0
     * included, is sent.
     */
    @POST("game/control")
    Observable<BaseModel<Object>> control(@Query("machineId") int machineId, @Body RequestBody body, @Query("catch") Long isCatch);

    @POST("game/enterSkuRoom")
    Observable<BaseModel<SkuRoomEntity>> enterSkuRoom(@Query("skuId") int skuId);

    @POST("game/sendDanmaku")
    Observable<BaseModel<Object>> sendDanmaku(@Query("machineId") int machineId, @Query("text") String text);

    /**
     * Takes no arguments and answers with a bare ListModel rather than a BaseModel.
     */
    @POST("game/getDetailsList")
    Observable<ListModel<DetailsEntity>> getDetailsList();

    /**
     * joinRoom, endPlay and checkWaitTime carry Void data, so only the envelope's state and msg
     * are meaningful to callers.
     */
    @POST("game/joinRoom")
    Observable<BaseModel<Void>> joinRoom(@Query("machineId") int machineId);

    @POST("game/endPlay")
    Observable<BaseModel<Void>> endPlay(@Query("machineId") int machineId);

    @POST("game/checkWaitTime")
    Observable<BaseModel<Void>> checkWaitTime(@Query("machineId") int machineId);

    // tasks
    @POST("task/getActivity")
    Observable<BaseModel<TaskBean>> getActivity();

    @POST("task/receiveActivity")
    Observable<BaseModel<String>> receiveActivity(@Query("activityType") String activityType);

    @POST("task/taskList")
    Observable<BaseModel<List<MissionEntity>>> taskList();

    @POST("task/taskEntrance")
    Observable<BaseModel<String>> taskEntrance(@Query("taskType") String taskType);

    @POST("task/taskStatus")
    Observable<BaseModel<String>> taskStatus();

    @POST("task/checkAllTask")
    Observable<BaseModel<List<AllTaskBean>>> checkAllTask();

    @POST("task/taskReward")
    Observable<BaseModel<Object>> taskReward(@Query("type") int type);

    // rock-paper-scissors
    @POST("rps/dollList")
    Observable<BaseModel<List<SkuEntity>>> dollList();

    @POST("rps/startRPS")
    Observable<BaseModel<startGameEntity>> startRPS(@Query("roomId") String roomId, @Query("gameRoomTypeEnum") String gameRoomTypeEnum);

    /**
     * addRecordRPS and winRPS share one signature; opponentUserId is a long, while recordId and
     * player are ints.
     */
    @POST("rps/addRecordRPS")
    Observable<BaseModel<Object>> addRecordRPS(@Query("recordId") int recordId, @Query("opponentUserId") long opponentUserId, @Query("player") int player);

    @POST("rps/winRPS")
    Observable<BaseModel<Object>> winRPS(@Query("recordId") int recordId, @Query("opponentUserId") long opponentUserId, @Query("player") int player);

    @POST("rps/sendMessage")
    Observable<BaseModel<Object>> sendMessage(@Body RequestBody body);

    @POST("rps/addRobot")
    Observable<BaseModel<GameDataEntity>> addRobot();

    // addresses and orders
    @POST("address/getAddressList")
    Observable<BaseModel<List<AddressEntity>>> getAddressList();

    @POST("address/addOrEditAddress")
    Observable<BaseModel<Object>> addOrEditAddress(@Body RequestBody body);

    @POST("address/setDefault")
    Observable<BaseModel<Object>> setDefault(@Body RequestBody body);

    /**
     * id is boxed, so a null id sends the request with no id parameter at all.
     */
    @POST("address/deleteAddress")
    Observable<BaseModel<Object>> deleteAddress(@Query("id") Integer id);

    @POST("address/getCities")
    Observable<BaseModel<List<Province>>> getCities();

    @POST("order/getOrderTransport")
    Observable<BaseModel<OrderPostageEntity>> getOrderTransport(@Body RequestBody body);

    /**
     * postage and addressId go in the query string and the RequestBody goes in the POST body, so
     * one call needs both.
     */
    @POST("order/commitOrder")
    Observable<BaseModel<Object>> commitOrder(@Query("postage") String postage, @Query("addressId") int addressId, @Body RequestBody body);

    // payment
    @POST("pay/getRechargeList")
    Observable<BaseModel<List<RechargeEntity>>> getRechargeList(@Query("type") long type);

    /**
     * price is a long in every pay call; type is a String here and in wxPay but a long in
     * getRechargeList.
     */
    @POST("pay/alPay")
    Observable<BaseModel<String>> alPay(@Query("price") long price, @Query("type") String type);

    @POST("pay/createAliOutOrder")
    Observable<BaseModel<String>> createAliOutOrder(@Query("price") long price, @Query("orderId") String orderId);

    @POST("pay/aliPayOrder")
    Observable<BaseModel<String>> aliPayOrder(@Query("addressId") int addressId, @Body RequestBody body);

    /**
     * The three WeChat pay calls answer with WXPayEntity, while their al and ali counterparts
     * answer with a plain String.
     */
    @POST("pay/wxPay")
    Observable<BaseModel<WXPayEntity>> wxPay(@Query("price") long price, @Query("type") String type);

    @POST("pay/createWxOutOrder")
    Observable<BaseModel<WXPayEntity>> createWxOutOrder(@Query("price") long price, @Query("orderId") String orderId);

    @POST("pay/wxPayOrder")
    Observable<BaseModel<WXPayEntity>> wxPayOrder(@Query("addressId") int addressId, @Body RequestBody body);

    // uploads: OSS form fields from the server, then a multipart POST to the storage URL
    @Multipart
    @POST("oss/getOssMessage")
    Observable<BaseModel<OssMessageEntity>> getOssMessage(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST
    Observable<UploadEntity> uploadAvatar(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
}
