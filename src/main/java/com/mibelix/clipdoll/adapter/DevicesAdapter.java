/*
 * Binds SkuEntity items to item_home_device rows showing the doll name, the price, the picture and
 * the machine status. The price text comes from the application singleton's transMoney. The status
 * string is mapped to a label, a text colour and an indicator drawable.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.common.utils.GlideUtil;

import java.util.List;

public class DevicesAdapter extends BaseQuickAdapter<SkuEntity, BaseViewHolder> {

    public DevicesAdapter(@Nullable List<SkuEntity> data) {
        super(R.layout.item_home_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuEntity item) {
        String shopCoins = "";
        // The empty initial value is always replaced here, so the price text is whatever
        // transMoney returns for the raw price.
        shopCoins = ClipDollApplication.instance.transMoney(item.getPrice());
        helper.setText(R.id.doll_name, item.getDoll_name())
                .setText(R.id.doll_gold, shopCoins);
        // The labels mean in use, idle and under maintenance. Busy and error share colorAccent,
        // while idle uses text_time. A status other than these three leaves the state text, colour
        // and icon as the view already had them. Because this is a switch on a String, a null
        // status throws a NullPointerException.
        switch (item.getGrab_doll_machine().getStatus()){
            case "busy":
                helper.setText(R.id.doll_state, "使用中");
                helper.setTextColor(R.id.doll_state, mContext.getResources().getColor(R.color.colorAccent));
                helper.setImageDrawable(R.id.Iv_state, mContext.getResources().getDrawable(R.drawable.shape_leisuredop));
                break;
            case "idle":
                helper.setText(R.id.doll_state, "空闲中");
                helper.setTextColor(R.id.doll_state, mContext.getResources().getColor(R.color.text_time));
                helper.setImageDrawable(R.id.Iv_state, mContext.getResources().getDrawable(R.drawable.shape_nomandop));
               break;
            case "error":
                helper.setText(R.id.doll_state, "维护中");
                helper.setTextColor(R.id.doll_state, mContext.getResources().getColor(R.color.colorAccent));
                helper.setImageDrawable(R.id.Iv_state, mContext.getResources().getDrawable(R.drawable.shape_usedop));
                break;
        }

        ImageView imageView = helper.getView(R.id.doll_pic);
        GlideUtil.loadWithPlaceHolder(mContext,item.getPicture().getUrl(),imageView);
    }
}
