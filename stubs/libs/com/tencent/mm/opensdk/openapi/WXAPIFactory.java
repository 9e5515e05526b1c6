// Stands in for the WeChat open SDK (com.tencent.mm.opensdk) WXAPIFactory: sendReq answers like WeChat, by starting the app's
// wxapi.WXEntryActivity (WXPayEntryActivity for a PayReq) with the answer, which handleIntent hands to its onResp.
// Sign-in answers with the code of this device's one WeChat user (kept in the app's preferences); pay answers cancelled (-2).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // registerApp only compares ids, and checkSignature is ignored.
                return appId == null || appId.equals(id);
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent answer = new Intent().putExtra("_wxapi_transaction", req.transaction);
                String entry = "WXEntryActivity";
                if (req instanceof SendAuth.Req) {
                    SharedPreferences prefs = context.getSharedPreferences("wechat_sdk", Context.MODE_PRIVATE);
                    String user = prefs.getString("user", null);
                    if (user == null) {
                        // The same code comes back on every sign-in, whereas WeChat issues a new
                        // one-time code each time.
                        user = UUID.randomUUID().toString().replace("-", "");
                        prefs.edit().putString("user", user).apply();
                    }
                    answer.putExtra("_wxapi_type", "auth").putExtra("_wxapi_code", user)
                            .putExtra("_wxapi_state", ((SendAuth.Req) req).state);
                } else if (req instanceof PayReq) {
                    answer.putExtra("_wxapi_type", "pay").putExtra("_wxapi_errcode", BaseResp.ErrCode.ERR_USER_CANCEL)
                            .putExtra("_wxapi_prepayid", ((PayReq) req).prepayId);
                    entry = "WXPayEntryActivity";
                } else if (req instanceof SendMessageToWX.Req) {
                    // A share answers with errCode 0 because no errcode extra is set, though
                    // nothing is shared.
                    answer.putExtra("_wxapi_type", "share");
                } else {
                    return false;
                }
                answer.setClassName(context, context.getPackageName() + ".wxapi." + entry).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                String type = intent.getStringExtra("_wxapi_type");
                BaseResp resp;
                if ("auth".equals(type)) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra("_wxapi_code");
                    auth.state = intent.getStringExtra("_wxapi_state");
                    resp = auth;
                } else if ("pay".equals(type)) {
                    PayResp pay = new PayResp();
                    pay.prepayId = intent.getStringExtra("_wxapi_prepayid");
                    resp = pay;
                } else if ("share".equals(type)) {
                    resp = new SendMessageToWX.Resp();
                } else {
                    return false;
                }
                resp.errCode = intent.getIntExtra("_wxapi_errcode", BaseResp.ErrCode.ERR_OK);
                resp.transaction = intent.getStringExtra("_wxapi_transaction");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
