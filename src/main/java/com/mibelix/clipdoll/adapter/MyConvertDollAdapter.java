/*
 * Binds MyDollEntity items to item_my_package rows with the picture and a price line taken from
 * the item's goods. When the goods price is zero, the doll name is shown instead.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.utils.GlideUtil;

import java.util.List;

public class MyConvertDollAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {
    public MyConvertDollAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.item_my_package, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDollEntity item) {
        GlideUtil.loadWithPlaceHolder(mContext, item.getPicture().getUrl(),(ImageView) helper.getView(R.id.doll_pic));
        if (item.getGoods().getPrice() == 0) {//价格为0时显示娃娃名称
            helper.setText(R.id.doll_price, item.getGoods().getDoll_name());
        }else {
            // This is integer division, so the shown number is truncated: a price of 125 gives
            // "12币" and a price of 5 gives "0币".
            helper.setText(R.id.doll_price, item.getGoods().getPrice() / 10 + "币");
        }
    }
}
