// Stands in for the WeChat open SDK (com.tencent.mm.opensdk) IWXAPIEventHandler: the app's callback activity, handed WeChat's answers by handleIntent.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
