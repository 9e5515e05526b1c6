package com.mibelix.clipdoll.wxapi;

import com.mibelix.clipdoll.model.entity.PaySuccessEventEntity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay starts this screen with its answer. A paid answer posts success "1" on EventBus, which
 * PayWayActivity takes; a cancelled or failed one posts nothing. The screen closes either way.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            PaySuccessEventEntity entity = new PaySuccessEventEntity();
            entity.success = "1";
            EventBus.getDefault().post(entity);
        }
    }
}
