/*
 * Binds game records into rows that show the goods' doll name, the record time, a success or
 * failure label and a picture.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.GameRecordEntity;
import com.mibelix.clipdoll.util.DateUtils;
import com.mibelix.common.util.ImageLoader2;

import java.util.List;

public class GameRecordAdapter extends BaseQuickAdapter<GameRecordEntity, BaseViewHolder> {
    public GameRecordAdapter(@Nullable List<GameRecordEntity> data) {
        super(R.layout.item_game_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameRecordEntity item) {
        bindGameRecord(holder, item);
    }

    protected void bindGameRecord(BaseViewHolder holder, GameRecordEntity entity) {
        // getmGoods() must be non-null, because the title and the picture check below both read it
        // directly.
        holder
                .setText(R.id.game_record_title, entity.getmGoods().getDoll_name())
                .setText(R.id.game_record_time, DateUtils.format(entity.getCreateTime(), null));
        TextView tv = holder.getView(R.id.game_record_is_success);
        // Both branches set the text and the colour, so a recycled row never keeps the other
        // state's colour.
        if (entity.isSuccess()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.text_main_color));

            tv.setText("抓取成功");
        } else {
            tv.setText("抓取失败");
            tv.setTextColor(mContext.getResources().getColor(R.color.green));

        }
        //抓取记录图片，商品无图时使用设备图片
        if (entity.getmGoods().getPicture() == null) {
            // The fallback needs getDollDeviceEntity() and its picture to be non-null; only the
            // goods picture is checked for null.
            ImageView iv_url = holder.getView(R.id.Iv_recordurl);
            ImageLoader2.load(mContext, entity.getDollDeviceEntity().getPicture().getUrl(), iv_url);
        } else {
            ImageView iv_url = holder.getView(R.id.Iv_recordurl);
            ImageLoader2.load(mContext, entity.getmGoods().getPicture().getUrl(), iv_url);

        }

    }
}
