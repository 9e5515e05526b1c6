// Stands in for the WeChat open SDK (com.tencent.mm.opensdk) PayResp: WeChat Pay's answer to a PayReq.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
}
