/*
 * Lists the dolls chosen for an order in item_order_confirm rows. Each row shows the doll's
 * picture, its name, and its creation time formatted by DateUtils.formatTime with a null second
 * argument.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.clipdoll.util.DateUtils;
import com.mibelix.common.util.ImageLoader2;

import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MyDollEntity item) {
        bindView(helper, item);
    }

    public OrderConfirmAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.item_order_confirm, data);
    }

    /**
     * Reads getPicture().getUrl() with no check, so each entity must carry a picture.
     */
    protected void bindView(BaseViewHolder helper, MyDollEntity dollEntity) {
        ImageView dollPic = helper.getView(R.id.order_confirm_pic);
        ImageLoader2.loadImage(mContext, dollEntity.getPicture().getUrl(), dollPic);

        helper.setText(R.id.order_confirm_title, dollEntity.getName());
        helper.setText(R.id.order_confirm_time, DateUtils.formatTime(dollEntity.getCreateTime(), null));
    }
}
