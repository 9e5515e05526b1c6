/*
 * Shows each doll in a delivery's detail list as its name and a picture, which ImageLoader2 loads
 * from the entity's picture URL.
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

public class DollDetailAdapter extends BaseQuickAdapter<MyDollEntity, BaseViewHolder> {
    public DollDetailAdapter(@Nullable List<MyDollEntity> data) {
        super(R.layout.item_delivery_dolls_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyDollEntity item) {
        bindDoll(holder, item);
    }

    protected void bindDoll(BaseViewHolder holder, MyDollEntity entity) {
        holder
                .setText(R.id.doll_name, entity.getName());
        ImageView doll_Im=holder.getView(R.id.doll_Im);
        // getPicture() must be non-null, or binding the row throws.
        ImageLoader2.load(mContext, entity.getPicture().getUrl(), doll_Im);
    }
}
