/*
 * Binds delivery records into bill-layout rows. The first doll's name and picture stand for the
 * whole record. The status reads shipped or waiting depending on whether a tracking number exists,
 * and the count shows how many dolls the record holds.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.DeliveryRecordEntity;
import com.mibelix.clipdoll.util.DateUtils;

import java.util.List;

/**
 * Title:配送记录
 */

public class DeliveryRecordAdapter extends BaseQuickAdapter<DeliveryRecordEntity, BaseViewHolder> {

    public DeliveryRecordAdapter(@Nullable List<DeliveryRecordEntity> data) {
        super(R.layout.item_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeliveryRecordEntity item) {
        bindRecord(holder, item);
    }

    protected void bindRecord(BaseViewHolder holder, DeliveryRecordEntity entity) {
        // With no dolls, the time, title and picture are not set here, so a recycled row keeps the
        // previous record's values in those views.
        if(entity.getDolls().size()>0){
            holder
                    .setText(R.id.bill_item_time, DateUtils.format(entity.getCreate_time(),null))
                    .setText(R.id.bill_item_title, entity.getDolls().get(0).getName()+"等");
            ImageView   doll_imgurl =holder.getView(R.id.Iv_billUrl);
            Glide.with(mContext)
                    .load(entity.getDolls().get(0).getPicture().getUrl())
                    .into(doll_imgurl);
        }

        // Both branches set the tracking text, so a recycled row never shows another record's
        // number.
        if(!TextUtils.isEmpty(entity.getTracking_no())){
            holder
                    .setText(R.id.Tv_status, "已发货");
            holder
                    .setText(R.id.bill_item_track, entity.getTracking_no());
        }else{
            holder
                    .setText(R.id.Tv_status, "待发货");
            holder
                    .setText(R.id.bill_item_track, "");
        }

        TextView tv_value = holder.getView(R.id.bill_item_value);
        tv_value
                .setText("x"+entity.getDolls().size());
        tv_value
                .setTextColor(mContext.getResources().getColor(R.color.text_main_color));

    }
}
