/*
 * Shows each owned doll in an item_my_package row as its picture plus either a coin price or, when
 * the goods price is 0, the doll's name.
 */
package com.mibelix.clipdoll.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.util.ImageLoader2;

import java.util.List;

public class MyPackageAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, MyDollEntity item) {
        bindView(helper, item);
    }

    public MyPackageAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.item_my_package, data);
    }

    protected void bindView(BaseViewHolder helper, MyDollEntity item) {
        ImageView dollPic = helper.getView(R.id.doll_pic);
        ImageLoader2.loadImage(mContext, item.getPicture().getUrl(), dollPic);
        // A zero price is the signal to show the name; it is not displayed as 0币.
        if (item.getGoods().getPrice() == 0) {
            helper.setText(R.id.doll_price, item.getGoods().getDoll_name());
        } else {
            // The stored price is divided by 10 before display; for example, a price of 200 shows
            // 20币.
            helper.setText(R.id.doll_price, item.getGoods().getPrice() / 10 + "币");
        }
    }
}
